/*
 * Carries four string fields, userId, toUserId, nickName and avatar, and lets Android pass them
 * between components as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * field order, because CREATOR rebuilds instances through that constructor.
 */
package io.heart.heart_im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImOnlineBean implements Parcelable {

    public String userId, toUserId, nickName, avatar;

    public ImOnlineBean() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; swapping two lines
     * would quietly put, say, the nickname into avatar.
     */
    public ImOnlineBean(Parcel in) {
        userId = in.readString();
        toUserId = in.readString();
        nickName = in.readString();
        avatar = in.readString();
    }

    /**
     * Android looks this static field up by name to unparcel the class, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<ImOnlineBean> CREATOR = new Creator<ImOnlineBean>() {
        @Override
        public ImOnlineBean createFromParcel(Parcel in) {
            return new ImOnlineBean(in);
        }

        @Override
        public ImOnlineBean[] newArray(int size) {
            return new ImOnlineBean[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ImOnlineBean{" +
                "userId='" + userId + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; null fields survive the round trip because
     * Parcel.writeString and readString both carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(toUserId);
        dest.writeString(nickName);
        dest.writeString(avatar);
    }
}
