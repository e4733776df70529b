/*
 * Models one voice channel, with nested types for its labels and for the followed users in it. All
 * three flatten themselves to a Parcel field by field and rebuild through their CREATORs.
 * ChannelBean writes the nested objects as Parcelables or as a typed list, so the read side must
 * use the matching class loader or CREATOR in the same order. The three types also declare
 * themselves Serializable with a fixed version id.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import io.speak.mediator_bean.agora.FreedomSpeakRtc;

import java.io.Serializable;
import java.util.List;

/**
 * A voice channel (room): its ids, name, labels, host, member count and the voice-engine
 * credentials for joining it. Parcelable for dialog arguments; Serializable because it can sit
 * inside a stored UserInfoBean as its onlineRoom.
 */
public class ChannelBean implements Parcelable, Serializable {

    /**
     * Stays fixed so Java serialization keeps accepting stored instances after compatible changes.
     * A different value makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    public String id;
    /**
     * IM chat-room id joined together with the channel.
     */
    public String chatRoomId;
    public String name;
    public int onlineNum;
    /**
     * Because the field is named isPublic, its accessors are isPublic() and setPublic().
     */
    public boolean isPublic;
    public String hostUserId;
    public UserInfoBean hostInfo;
    public FreedomSpeakRtc rtcInfo;
    public TagBean tag;
    /**
     * Followed users who are in this channel; null when none are.
     */
    public List<FollowUserBean> followUser;

    public ChannelBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId;
    }

    public UserInfoBean getHostInfo() {
        return hostInfo;
    }

    public void setHostInfo(UserInfoBean hostInfo) {
        this.hostInfo = hostInfo;
    }

    public FreedomSpeakRtc getRtcInfo() {
        return rtcInfo;
    }

    public void setRtcInfo(FreedomSpeakRtc rtcInfo) {
        this.rtcInfo = rtcInfo;
    }

    public TagBean getTag() {
        return tag;
    }

    public List<FollowUserBean> getFollowUser() {
        return followUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(chatRoomId);
        dest.writeString(name);
        dest.writeInt(onlineNum);
        // Written as 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(isPublic ? (byte) 1 : (byte) 0);
        dest.writeString(hostUserId);
        // writeParcelable stores the class name ahead of the data and writes a null field as a
        // null marker, which readParcelable turns back into null.
        dest.writeParcelable(hostInfo, flags);
        dest.writeParcelable(rtcInfo, flags);
        dest.writeParcelable(tag, flags);
        // A null list is written as a count of -1, which createTypedArrayList turns back into
        // null. So "no followed users" comes through as null rather than an empty list.
        dest.writeTypedList(followUser);
    }

    /**
     * Must read in the exact order writeToParcel uses: id, chat-room id, name, count, public byte,
     * host id, host info, voice credentials, labels, followed users. One mismatch shifts every
     * later value.
     */
    public ChannelBean(Parcel in) {
        id = in.readString();
        chatRoomId = in.readString();
        name = in.readString();
        onlineNum = in.readInt();
        isPublic = in.readByte() != 0;
        hostUserId = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can resolve the
        // class name stored in the data.
        hostInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        rtcInfo = in.readParcelable(FreedomSpeakRtc.class.getClassLoader());
        tag = in.readParcelable(TagBean.class.getClassLoader());
        // Uses FollowUserBean.CREATOR directly because writeTypedList stores only the entries, not
        // their class names.
        followUser = in.createTypedArrayList(FollowUserBean.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds channels from Intents or
     * Bundles.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };

    /**
     * The channel's three labels: area, work and hobby; each may be empty.
     */
    public static class TagBean implements Parcelable, Serializable {

        /**
         * Kept fixed for the same reason as the outer class, since labels are serialized together
         * with their channel.
         */
        private static final long serialVersionUID = 1L;

        public String location;
        public String job;
        public String hobby;

        public TagBean() {
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor below reads location, job and hobby in this same order.
            dest.writeString(location);
            dest.writeString(job);
            dest.writeString(hobby);
        }

        public TagBean(Parcel in) {
            location = in.readString();
            job = in.readString();
            hobby = in.readString();
        }

        /**
         * Used by the outer class's readParcelable call once the stored class name resolves to
         * TagBean.
         */
        public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
            @Override
            public TagBean createFromParcel(Parcel source) {
                return new TagBean(source);
            }

            @Override
            public TagBean[] newArray(int size) {
                return new TagBean[size];
            }
        };
    }

    /**
     * A followed user shown as a small avatar on the channel card.
     */
    public static class FollowUserBean implements Parcelable, Serializable {

        /**
         * Kept fixed so followed-user lists inside stored channels still deserialize.
         */
        private static final long serialVersionUID = 1L;

        public String userId;
        public String userName;
        public String avatar;

        public FollowUserBean() {
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(userName);
            dest.writeString(avatar);
        }

        /**
         * Mirrors writeToParcel: user id, then name, then avatar. createTypedArrayList calls this
         * once per entry.
         */
        public FollowUserBean(Parcel in) {
            userId = in.readString();
            userName = in.readString();
            avatar = in.readString();
        }

        public static final Creator<FollowUserBean> CREATOR = new Creator<FollowUserBean>() {
            @Override
            public FollowUserBean createFromParcel(Parcel source) {
                return new FollowUserBean(source);
            }

            @Override
            public FollowUserBean[] newArray(int size) {
                return new FollowUserBean[size];
            }
        };
    }
}
