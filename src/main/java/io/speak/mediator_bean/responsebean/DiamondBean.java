/*
 * Holds a points count, a chat time and a recharge flag, and carries them across Android component
 * boundaries as a Parcelable. The Parcel constructor and writeToParcel must use the same field
 * order: points, chatTime, then recharge.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiamondBean implements Parcelable {
    public int points;
    public int chatTime;
    public boolean recharge;


    public DiamondBean(Parcel in) {
        this.points = in.readInt();
        this.chatTime = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads back as true. This matches
        // the 1 or 0 that writeToParcel writes.
        this.recharge = in.readByte() != 0;
    }

    public int getChatTime() {
        return chatTime;
    }

    public int getPoints() {
        return points;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public void setChatTime(int chatTime) {
        this.chatTime = chatTime;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.points);
        dest.writeInt(this.chatTime);
        dest.writeByte((byte) (this.recharge ? 1 : 0));
    }

    /**
     * Android looks up this static field by its name to rebuild instances from a Parcel.
     */
    public static final Creator<DiamondBean> CREATOR = new Creator<DiamondBean>() {
        @Override
        public DiamondBean createFromParcel(Parcel in) {
            return new DiamondBean(in);
        }

        @Override
        public DiamondBean[] newArray(int size) {
            return new DiamondBean[size];
        }
    };
}
