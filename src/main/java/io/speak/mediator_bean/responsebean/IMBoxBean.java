/*
 * Bundles a user's id, nick name, avatar and web user id with a box id, a question's id and
 * content, and an answer's path and duration, all as strings, and parcels them. An instance can be
 * built empty and filled by setters, or rebuilt from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor walk the nine fields in one fixed order, and toString prints the same
 * nine in that order.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class IMBoxBean implements Parcelable {
    public String userId;
    public String nickName;
    public String avatar;
    public String webUserId;
    public String boxId;
    public String questionId;
    public String questionContent;
    public String answerPath;
    /**
     * A duration kept as text, unlike the int durations in HistoryBoxBean, so it must be parsed
     * before any arithmetic.
     */
    public String answerDuration;

    // 无参构造函数
    public IMBoxBean() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. Because every field is a
     * String, a reordering would not throw; it would silently put values into the wrong fields.
     */
    public IMBoxBean(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.webUserId = in.readString();
        this.boxId = in.readString();
        this.questionId = in.readString();
        this.questionContent = in.readString();
        this.answerPath = in.readString();
        this.answerDuration = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, as no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so unset fields come back as null
        // after the round trip.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.webUserId);
        dest.writeString(this.boxId);
        dest.writeString(this.questionId);
        dest.writeString(this.questionContent);
        dest.writeString(this.answerPath);
        dest.writeString(this.answerDuration);
    }

    /**
     * Android finds this static field by its name to unmarshal IMBoxBean and to allocate arrays of
     * it.
     */
    public static final Parcelable.Creator<IMBoxBean> CREATOR = new Parcelable.Creator<IMBoxBean>() {
        @Override
        public IMBoxBean createFromParcel(Parcel in) {
            return new IMBoxBean(in);
        }

        @Override
        public IMBoxBean[] newArray(int size) {
            return new IMBoxBean[size];
        }
    };

    public String getAnswerDuration() {
        return answerDuration;
    }

    public String getAnswerPath() {
        return answerPath;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWebUserId() {
        return webUserId;
    }

    public void setAnswerDuration(String answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setAnswerPath(String answerPath) {
        this.answerPath = answerPath;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebUserId(String webUserId) {
        this.webUserId = webUserId;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes. String concatenation prints a null field as the word
        // null inside those quotes.
        return "IMBoxBean{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", webUserId='" + webUserId + '\'' +
                ", boxId='" + boxId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", questionContent='" + questionContent + '\'' +
                ", answerPath='" + answerPath + '\'' +
                ", answerDuration='" + answerDuration + '\'' +
                '}';
    }
}
