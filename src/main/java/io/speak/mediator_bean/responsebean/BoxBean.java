/*
 * Models a box record with ids, title, status, timestamps, question and answer counts, a chatroom
 * id and nested RTC info. It implements Parcelable so it can be passed through Android Intents or
 * Bundles. writeToParcel and the Parcel constructor must write and read the fields in exactly the
 * same order and with the same types, because a Parcel stores values by position with no field
 * names. CREATOR is the entry point the platform calls to rebuild an instance from a Parcel.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import io.speak.mediator_bean.agora.FreedomSpeakRtc;

public class BoxBean implements Parcelable {

    public int answerCount;
    public String chatroomId;
    public String createTime;
    public String id;
    public int questionCount;
    public FreedomSpeakRtc rtcInfo;
    public int status;
    public String title;
    public String updateTime;
    public String userId;

    /**
     * No-argument constructor for building the bean field by field rather than from a Parcel.
     */
    public BoxBean() {
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public FreedomSpeakRtc getRtcInfo() {
        return rtcInfo;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setRtcInfo(FreedomSpeakRtc rtcInfo) {
        this.rtcInfo = rtcInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes id, userId, createTime, status, title, updateTime, chatroomId, rtcInfo,
        // questionCount, then answerCount. The Parcel constructor reads them back in the same
        // sequence. Adding or moving a field means changing both places identically; otherwise
        // later values land in the wrong fields or the read fails.
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(createTime);
        parcel.writeInt(status);
        parcel.writeString(title);
        parcel.writeString(updateTime);
        parcel.writeString(chatroomId);
        // rtcInfo goes through writeParcelable, so FreedomSpeakRtc must itself be Parcelable. A
        // null rtcInfo is written as a null marker and read back as null.
        parcel.writeParcelable(rtcInfo, i);
        parcel.writeInt(questionCount);
        parcel.writeInt(answerCount);
    }

    public BoxBean(Parcel parcel) {
        this.id = parcel.readString();
        this.userId = parcel.readString();
        this.createTime = parcel.readString();
        this.status = parcel.readInt();
        this.title = parcel.readString();
        this.updateTime = parcel.readString();
        this.chatroomId = parcel.readString();
        // Passing FreedomSpeakRtc's class loader lets the Parcel find that type's CREATOR when
        // unmarshalling the nested object.
        this.rtcInfo = parcel.readParcelable(FreedomSpeakRtc.class.getClassLoader());
        this.questionCount = parcel.readInt();
        this.answerCount = parcel.readInt();
    }

    /**
     * Must be a public static field named CREATOR for the platform to locate it by reflection.
     */
    public static final Parcelable.Creator<BoxBean> CREATOR = new Parcelable.Creator<BoxBean>() {
        @Override
        public BoxBean createFromParcel(Parcel in) {
            return new BoxBean(in);
        }

        @Override
        public BoxBean[] newArray(int size) {
            // Lets the platform allocate typed arrays of this bean when reading Parcelable arrays.
            return new BoxBean[size];
        }
    };
}
