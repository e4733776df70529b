/*
 * Carries a picture URL, an action string and a show time. writeToParcel writes them in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchBean implements Parcelable {

    public String picUrl;
    public String action;

    /**
     * Written with writeInt after the two strings, so it is third in the Parcel.
     */
    public int showTime;

    public LaunchBean(Parcel in) {
        this.picUrl = in.readString();
        this.action = in.readString();
        this.showTime = in.readInt();
    }

    /**
     * Declared before the accessors but used the same way: Android unmarshals LaunchBean and
     * builds arrays of it through this static field.
     */
    public static final Creator<LaunchBean> CREATOR = new Creator<LaunchBean>() {
        @Override
        public LaunchBean createFromParcel(Parcel in) {
            return new LaunchBean(in);
        }

        @Override
        public LaunchBean[] newArray(int size) {
            return new LaunchBean[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.action);
        dest.writeInt(this.showTime);
    }
}
