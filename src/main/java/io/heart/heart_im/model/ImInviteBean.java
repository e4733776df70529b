/*
 * Carries an invitation between components through a Parcel. writeToParcel writes the five
 * strings, then the online count, then the tag's location, job and hobby. The Parcel constructor
 * reads them back in that same order, and CREATOR hands each parcel to it. A null tag is written
 * as three nulls and comes back as a non-null TagBean whose fields are null.
 */
package io.heart.heart_im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Invitation into a channel, shown by InviteDialog: the inviter, and the channel's id, chat room,
 * name, online count and tags.
 */
public class ImInviteBean implements Parcelable {

    public String nickName, avatar, channelId, chatRoomId, channelName;
    public int onlineNum;
    public TagBean tag;

    public ImInviteBean() {
    }

    /**
     * Reads in writeToParcel's order; the tag travels as its three strings.
     */
    public ImInviteBean(Parcel in) {
        // Parcel values carry no names, so adding or reordering a field must be done identically
        // here and in writeToParcel; otherwise every later read shifts.
        nickName = in.readString();
        avatar = in.readString();
        channelId = in.readString();
        chatRoomId = in.readString();
        channelName = in.readString();
        onlineNum = in.readInt();
        tag = new TagBean();
        tag.location = in.readString();
        tag.job = in.readString();
        tag.hobby = in.readString();
    }

    public static final Creator<ImInviteBean> CREATOR = new Creator<ImInviteBean>() {
        @Override
        public ImInviteBean createFromParcel(Parcel in) {
            return new ImInviteBean(in);
        }

        @Override
        public ImInviteBean[] newArray(int size) {
            return new ImInviteBean[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public TagBean getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(channelId);
        dest.writeString(chatRoomId);
        dest.writeString(channelName);
        dest.writeInt(onlineNum);
        // The null checks let a bean without a tag be written; the reader gets back these nulls
        // and stores them in a new TagBean.
        dest.writeString(tag == null ? null : tag.location);
        dest.writeString(tag == null ? null : tag.job);
        dest.writeString(tag == null ? null : tag.hobby);
    }

    /**
     * Channel tags: area, job and hobby.
     */
    public static class TagBean {
        public String location, job, hobby;

        public String getLocation() {
            return location;
        }

        public String getJob() {
            return job;
        }

        public String getHobby() {
            return hobby;
        }
    }
}
