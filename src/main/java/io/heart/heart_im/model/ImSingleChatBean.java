/*
 * Holds the same four user fields as the online bean plus a channelId, and moves them across
 * Android components as a Parcelable. Parceling writes and reads the five strings in one fixed
 * order, with channelId last, and CREATOR rebuilds instances through the Parcel constructor.
 */
package io.heart.heart_im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImSingleChatBean implements Parcelable {

    public String userId, toUserId, nickName, avatar, channelId;

    public ImSingleChatBean() {
    }

    /**
     * Field order must match writeToParcel: userId, toUserId, nickName, avatar, then channelId. A
     * new field must go at the same position in both methods.
     */
    public ImSingleChatBean(Parcel in) {
        userId = in.readString();
        toUserId = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        channelId = in.readString();
    }

    /**
     * The platform uses this public static CREATOR to unparcel the class; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<ImSingleChatBean> CREATOR = new Creator<ImSingleChatBean>() {
        @Override
        public ImSingleChatBean createFromParcel(Parcel in) {
            return new ImSingleChatBean(in);
        }

        @Override
        public ImSingleChatBean[] newArray(int size) {
            return new ImSingleChatBean[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getChannelId() {
        return channelId;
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

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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
                ", channelId='" + channelId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or dropping a write here without the matching read shifts every later field, for
        // example leaving channelId to read whatever comes next.
        dest.writeString(userId);
        dest.writeString(toUserId);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(channelId);
    }
}
