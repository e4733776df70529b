/*
 * Bundles four strings for sharing (question, qrUrl, inviteCode and downloadUrl) and implements
 * Parcelable so they can be written to and rebuilt from an Android Parcel.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareBean implements Parcelable{

    public String question;
    public String qrUrl;
    public String inviteCode;
    public String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(qrUrl);
        dest.writeString(inviteCode);
        dest.writeString(downloadUrl);
    }
    /**
     * This is the only declared constructor, so the class has no no-argument constructor.
     * readString returns null for a string written as null, so null fields survive the round trip.
     */
    public ShareBean(Parcel in){
        question = in.readString();
        qrUrl = in.readString();
        inviteCode = in.readString();
        downloadUrl = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR when it unparcels ShareBean
     * instances or arrays.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel source) {
            return new ShareBean(source);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };
}
