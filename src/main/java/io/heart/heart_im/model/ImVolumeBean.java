/*
 * Bundles user ids, nickname, avatar, reply and greeting ids, a long duration and a voicePath
 * string, and passes them between Android components as a Parcelable. The parcel layout is fixed:
 * six strings, then the long, then voicePath. The Parcel constructor, writeToParcel and CREATOR
 * all depend on that layout.
 */
package io.heart.heart_im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImVolumeBean implements Parcelable {

    public String userId, toUserId, nickName, avatar, replyId, greetingId;

    /**
     * Kept as a long and parcelled with writeLong/readLong rather than as a string, so its slot
     * sits between greetingId and voicePath; it is 0 until set.
     */
    public long duration;

    public String voicePath;

    public ImVolumeBean() {
    }

    /**
     * Reads mirror writeToParcel exactly, with readLong in seventh place between greetingId and
     * voicePath; reading voicePath before duration would treat the long's bytes as a string and
     * misalign the rest.
     */
    public ImVolumeBean(Parcel in) {
        userId = in.readString();
        toUserId = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        replyId = in.readString();
        greetingId = in.readString();
        duration = in.readLong();
        voicePath = in.readString();
    }

    /**
     * Platform-required CREATOR; createFromParcel hands off to the Parcel constructor, so that
     * constructor decides what is restored.
     */
    public static final Creator<ImVolumeBean> CREATOR = new Creator<ImVolumeBean>() {
        @Override
        public ImVolumeBean createFromParcel(Parcel in) {
            return new ImVolumeBean(in);
        }

        @Override
        public ImVolumeBean[] newArray(int size) {
            return new ImVolumeBean[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public long getDuration() {
        return duration;
    }

    public String getGreetingId() {
        return greetingId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGreetingId(String greetingId) {
        this.greetingId = greetingId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    @Override
    public String toString() {
        return "ImVolumeBean{" +
                "userId='" + userId + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", replyId='" + replyId + '\'' +
                ", greetingId='" + greetingId + '\'' +
                ", duration=" + duration +
                ", voicePath='" + voicePath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong writes a fixed-size value, unlike the length-prefixed strings, so readLong
        // must be called at exactly the same seventh position when reading.
        dest.writeString(userId);
        dest.writeString(toUserId);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(replyId);
        dest.writeString(greetingId);
        dest.writeLong(duration);
        dest.writeString(voicePath);
    }
}
