/*
 * Describes an available app update and moves it between components as a Parcel. writeToParcel and
 * the Parcel constructor share one field order, and the setters let a caller build an instance
 * locally.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A new app version. isForce and isPrompt are 1 for yes and 0 for no, as Update.isForce()/isPrompt()
 * give them.
 */
public class HeartUpdateBean implements Parcelable {

    public String version;
    /**
     * The numeric build version, kept beside the display string in version.
     */
    public int versionCode;
    public String desc;
    public int isForce;
    public int isPrompt;

    public HeartUpdateBean() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setIsPrompt(int isPrompt) {
        this.isPrompt = isPrompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeInt(versionCode);
        dest.writeString(desc);
        dest.writeInt(isForce);
        dest.writeInt(isPrompt);
    }

    /**
     * Must match writeToParcel: version, code, description, force flag, prompt flag. The two flags
     * are adjacent ints, so swapping them on one side alone would silently exchange their
     * meanings.
     */
    public HeartUpdateBean(Parcel in) {
        version = in.readString();
        versionCode = in.readInt();
        desc = in.readString();
        isForce = in.readInt();
        isPrompt = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds updates from a Parcel.
     */
    public static final Creator<HeartUpdateBean> CREATOR = new Creator<HeartUpdateBean>() {
        @Override
        public HeartUpdateBean createFromParcel(Parcel source) {
            return new HeartUpdateBean(source);
        }

        @Override
        public HeartUpdateBean[] newArray(int size) {
            return new HeartUpdateBean[size];
        }
    };
}
