/*
 * Carries one user's profile in both transport forms Android offers: writeToParcel and the Parcel
 * constructor turn it into a flat Parcel and back, while Java serialization handles it as a whole
 * object graph. The nested GreetingBean repeats the same pattern for its two fields, and a
 * UserInfoBean writes and reads its greeting through that bean's own CREATOR. Both forms have to
 * cover every field, so a new field must be added to the field list, writeToParcel and the Parcel
 * constructor together.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A user as the server describes it: the signed-in user (kept through PreUtils.putObject, hence
 * Serializable) as well as other users in lists, rooms and dialogs (passed in Bundles, hence
 * Parcelable). gender is 1 for male and 2 for female; followStatus is 0 none, 1 following, 2
 * mutual; birthday is "yyyy-MM-dd" and hometown is dash-separated, e.g. "A-B-C".
 */
public class UserInfoBean implements Parcelable, Serializable {

    /**
     * Fixed at 1, so a stored object still reads back after compatible changes such as added
     * fields; an incompatible change to the fields needs a new value here.
     */
    private static final long serialVersionUID = 1L;

    public String userId;
    /**
     * Numeric id used as the voice-channel uid.
     */
    public String id;
    public String userName;
    public String avatar;
    public int gender;
    public String birthday;
    public String desc;
    public String address;
    public String hometown;
    public int type;
    public int followStatus;
    public int inviteStatus;
    public boolean online;
    public boolean onlineStatus;
    public String onlineStatusDesc;
    public String headsetStatus;
    public GreetingBean greeting;
    /**
     * The room the user is in now, or null.
     */
    public ChannelBean onlineRoom;

    /**
     * Declared because the Parcel constructor would otherwise remove the implicit no-argument one.
     */
    public UserInfoBean() {
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddress() {
        return address;
    }

    public String getHometown() {
        return hometown;
    }

    public int getType() {
        return type;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public String getOnlineStatusDesc() {
        return onlineStatusDesc;
    }

    public String getHeadsetStatus() {
        return headsetStatus;
    }

    public GreetingBean getGreeting() {
        return greeting;
    }

    public ChannelBean getOnlineRoom() {
        return onlineRoom;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel keeps no field names, only values in sequence, so this order must match the
        // reads in the Parcel constructor exactly; swapping or adding a field on one side only
        // shifts every later value.
        dest.writeString(userId);
        dest.writeString(id);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(desc);
        dest.writeString(address);
        dest.writeString(hometown);
        dest.writeInt(type);
        dest.writeInt(followStatus);
        dest.writeInt(inviteStatus);
        // Booleans travel as one byte, 1 or 0, and the constructor reads any nonzero byte back as
        // true.
        dest.writeByte(online ? (byte) 1 : (byte) 0);
        dest.writeByte(onlineStatus ? (byte) 1 : (byte) 0);
        dest.writeString(onlineStatusDesc);
        dest.writeString(headsetStatus);
        // writeParcelable records the object's class name before its data, or a null marker, so a
        // null greeting or onlineRoom comes back as null.
        dest.writeParcelable(greeting, flags);
        dest.writeParcelable(onlineRoom, flags);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    public UserInfoBean(Parcel in) {
        userId = in.readString();
        id = in.readString();
        userName = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        birthday = in.readString();
        desc = in.readString();
        address = in.readString();
        hometown = in.readString();
        type = in.readInt();
        followStatus = in.readInt();
        inviteStatus = in.readInt();
        online = in.readByte() != 0;
        onlineStatus = in.readByte() != 0;
        onlineStatusDesc = in.readString();
        headsetStatus = in.readString();
        // The bean's own class loader is passed so readParcelable can load the class named in the
        // parcel.
        greeting = in.readParcelable(GreetingBean.class.getClassLoader());
        onlineRoom = in.readParcelable(ChannelBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when it rebuilds the bean from a Parcel,
     * including from Bundles.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Only sizes the array; its slots start as null and are filled by the caller.
            return new UserInfoBean[size];
        }
    };

    /**
     * The user's recorded voice greeting; duration is in milliseconds.
     */
    public static class GreetingBean implements Parcelable, Serializable {

        /**
         * GreetingBean must be Serializable too, because it is a field of a Serializable
         * UserInfoBean; otherwise writing a user with a greeting would throw
         * NotSerializableException.
         */
        private static final long serialVersionUID = 1L;

        public String audioPath;
        public int duration;

        /**
         * Needed for the same reason as the outer no-argument constructor.
         */
        public GreetingBean() {
        }

        public String getAudioPath() {
            return audioPath;
        }

        public int getDuration() {
            return duration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The path is written before the duration; the Parcel constructor reads them back in
            // that order.
            dest.writeString(audioPath);
            dest.writeInt(duration);
        }

        public GreetingBean(Parcel in) {
            audioPath = in.readString();
            duration = in.readInt();
        }

        public static final Creator<GreetingBean> CREATOR = new Creator<GreetingBean>() {
            @Override
            public GreetingBean createFromParcel(Parcel source) {
                return new GreetingBean(source);
            }

            @Override
            public GreetingBean[] newArray(int size) {
                return new GreetingBean[size];
            }
        };
    }
}
