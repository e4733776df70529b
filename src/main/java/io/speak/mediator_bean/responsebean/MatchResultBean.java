/*
 * Describes a matched chat: the two UserInfoBean parties user and host, session and chat room ids,
 * four long time values, an int type, and a FreedomSpeakRtc object for each side. Nested
 * UserInfoBean and FreedomSpeakRtc values are written by writeParcelable and read back by
 * readParcelable. The Parcel constructor and writeToParcel must list all eleven fields in the same
 * order, since a Parcel keeps no field names.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import io.speak.mediator_bean.agora.FreedomSpeakRtc;

public class MatchResultBean implements Parcelable {

    public UserInfoBean user;
    public UserInfoBean host;
    public String sessionId;
    public String chatRoomId;
    public long  startTime;
    public long endTime;
    public long chatTime;
    public long serverTime;
    public int  type;
    public FreedomSpeakRtc  userRtc;
    public FreedomSpeakRtc hostRtc;


    public MatchResultBean(Parcel in) {
        // readParcelable needs a class loader that can find the nested class, and UserInfoBean's
        // loader is passed for both users.
        user = in.readParcelable(UserInfoBean.class.getClassLoader());
        host = in.readParcelable(UserInfoBean.class.getClassLoader());
        sessionId= in.readString();
        chatRoomId= in.readString();
        // Four longs in a row: startTime, endTime, chatTime, serverTime. Swapping two of them here
        // would not fail; it would silently exchange their values.
        startTime = in.readLong();
        endTime = in.readLong();
        chatTime = in.readLong();
        serverTime = in.readLong();
        type = in.readInt();
        // FreedomSpeakRtc's loader is passed for the two RTC objects, which come last in the
        // Parcel.
        userRtc = in.readParcelable(FreedomSpeakRtc.class.getClassLoader());
        hostRtc = in.readParcelable(FreedomSpeakRtc.class.getClassLoader());
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public long getChatTime() {
        return chatTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public UserInfoBean getHost() {
        return host;
    }

    public FreedomSpeakRtc getHostRtc() {
        return hostRtc;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public FreedomSpeakRtc getUserRtc() {
        return userRtc;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatTime(long chatTime) {
        this.chatTime = chatTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHost(UserInfoBean host) {
        this.host = host;
    }

    public void setHostRtc(FreedomSpeakRtc hostRtc) {
        this.hostRtc = hostRtc;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUserRtc(FreedomSpeakRtc userRtc) {
        this.userRtc = userRtc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name before its data, which lets the
        // constructor rebuild it with readParcelable. A null field is written as null and read
        // back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.host, flags);
        dest.writeString(this.sessionId);
        dest.writeString(this.chatRoomId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.chatTime);
        dest.writeLong(this.serverTime);
        dest.writeInt(this.type);
        dest.writeParcelable(this.userRtc, flags);
        dest.writeParcelable(this.hostRtc, flags);
    }

    /**
     * Static creator Android uses to unmarshal MatchResultBean and to make arrays of it.
     */
    public static final Creator<MatchResultBean> CREATOR = new Creator<MatchResultBean>() {
        @Override
        public MatchResultBean createFromParcel(Parcel in) {
            return new MatchResultBean(in);
        }

        @Override
        public MatchResultBean[] newArray(int size) {
            return new MatchResultBean[size];
        }
    };
}
