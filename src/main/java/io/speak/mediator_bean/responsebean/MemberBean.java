/*
 * Holds one member entry (status, role, mic status, seat index and user) and implements Parcelable
 * so it can be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberBean implements Parcelable {
    public int status;
    public int role;
    public int micStatus;
    public int index;
    public UserInfoBean user;

    /**
     * micStatus and index are not set here, so they stay 0 until their setters run.
     */
    public MemberBean(int status, int role, UserInfoBean user) {
        this.status = status;
        this.role = role;
        this.user = user;
    }

    public int getIndex() {
        return index;
    }

    public int getMicStatus() {
        return micStatus;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMicStatus(int micStatus) {
        this.micStatus = micStatus;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(role);
        dest.writeInt(micStatus);
        dest.writeInt(index);
        // writeParcelable records the user's class name before its data, so a null user is written
        // as null and comes back as null.
        dest.writeParcelable(user, flags);
    }
    public MemberBean(Parcel in){
        status = in.readInt();
        role = in.readInt();
        micStatus = in.readInt();
        index = in.readInt();
        // UserInfoBean's class loader is passed so the Parcel can resolve the nested object's
        // class while unmarshalling.
        user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }
    /**
     * Android looks up this public static CREATOR field by name to rebuild MemberBean instances
     * and arrays from a Parcel.
     */
    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel source) {
            return new MemberBean(source);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };
}
