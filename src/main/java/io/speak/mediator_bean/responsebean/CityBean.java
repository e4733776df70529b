/*
 * A city's code and display name, flattened to a Parcel as two strings so it can travel inside
 * Intents.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city inside a ProvinceBean; travels with it through Intents.
 */
public class CityBean implements Parcelable {

    public String cityCode;
    public String name;

    public CityBean() {
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(name);
    }

    /**
     * Reads the code before the name, mirroring writeToParcel. Swapping either side alone would
     * put the name into cityCode.
     */
    public CityBean(Parcel in) {
        cityCode = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single cities and city
     * arrays.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
