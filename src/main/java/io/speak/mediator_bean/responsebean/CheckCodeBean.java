/*
 * Holds the result of checking a code: a type string, the user and target user ids, a validity
 * flag, a room id, and optional nested ChannelBean room and UserInfoBean user. It implements
 * Parcelable, so writeToParcel and the Parcel constructor must keep the same order: type, userId,
 * toUserId, isValid, roomId, room, user. CREATOR rebuilds instances through that constructor.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckCodeBean implements Parcelable {

    public String type;
    public String userId;
    public String toUserId;
    public boolean isValid;
    public String roomId;
    public ChannelBean room;
    public UserInfoBean user;

    /**
     * No-argument constructor for building instances without a Parcel.
     */
    public CheckCodeBean() {
    }

    public ChannelBean getRoom() {
        return room;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The is prefix is repeated in the accessors (isIsValid/setIsValid), so the property they
     * expose keeps the name isValid.
     */
    public boolean isIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setRoom(ChannelBean room) {
        this.room = room;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.toUserId);
        // The boolean is stored as one byte, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
        dest.writeString(this.roomId);
        // Room and user are written with writeParcelable, so ChannelBean and UserInfoBean must
        // both be Parcelable. Null values round-trip as null.
        dest.writeParcelable(this.room, flags);
        dest.writeParcelable(this.user, flags);
    }

    public CheckCodeBean(Parcel in) {
        this.type = in.readString();
        this.userId = in.readString();
        this.toUserId = in.readString();
        this.isValid = in.readByte() != 0;
        this.roomId = in.readString();
        // Each nested read passes its own type's class loader so the Parcel can find the matching
        // CREATOR.
        this.room = in.readParcelable(ChannelBean.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<CheckCodeBean> CREATOR = new Creator<CheckCodeBean>() {
        @Override
        public CheckCodeBean createFromParcel(Parcel source) {
            return new CheckCodeBean(source);
        }

        @Override
        public CheckCodeBean[] newArray(int size) {
            return new CheckCodeBean[size];
        }
    };
}
