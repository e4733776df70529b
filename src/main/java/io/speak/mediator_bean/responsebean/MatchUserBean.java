/*
 * Pairs a sending and an accepting UserInfoBean with a greeting id and passes them through
 * Parcels. The sender is written first, then the acceptor, then the greeting id. Both users go
 * through writeParcelable and come back through readParcelable.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchUserBean implements Parcelable {

    public UserInfoBean senderUser;
    public UserInfoBean acceptUser;
    public int greetingId;

    public MatchUserBean(Parcel in) {
        // Uses UserInfoBean's class loader so readParcelable can resolve the nested type for both
        // users.
        this.senderUser = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.acceptUser = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.greetingId = in.readInt();
    }

    public static final Creator<MatchUserBean> CREATOR = new Creator<MatchUserBean>() {
        @Override
        public MatchUserBean createFromParcel(Parcel in) {
            return new MatchUserBean(in);
        }

        @Override
        public MatchUserBean[] newArray(int size) {
            return new MatchUserBean[size];
        }
    };

    public UserInfoBean getAcceptUser() {
        return acceptUser;
    }

    public int getGreetingId() {
        return greetingId;
    }

    /**
     * The accessor names say sendUser while the field is senderUser; getSendUser and setSendUser
     * both work on senderUser.
     */
    public UserInfoBean getSendUser() {
        return senderUser;
    }

    public void setAcceptUser(UserInfoBean acceptUser) {
        this.acceptUser = acceptUser;
    }

    public void setGreetingId(int greetingId) {
        this.greetingId = greetingId;
    }

    public void setSendUser(UserInfoBean sendUser) {
        this.senderUser = sendUser;
    }

    @Override
    public int describeContents() {
        // Zero, as no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.senderUser, flags);
        dest.writeParcelable(this.acceptUser, flags);
        dest.writeInt(this.greetingId);
    }



}
