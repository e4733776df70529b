/*
 * Describes one province (code, name and level) with its list of CityBean entries. It implements
 * Parcelable, so the province and its cities can be written to and rebuilt from an Android Parcel.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceBean implements Parcelable {

    public String cityCode;
    public String name;
    public String level;
    public List<CityBean> data;



    public String getCityCode() {
        return cityCode;
    }

    public List<CityBean> getData() {
        return data;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setData(List<CityBean> data) {
        this.data = data;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(name);
        dest.writeString(level);
        dest.writeTypedList(data);
    }

    /**
     * This is the only declared constructor, so code that creates a ProvinceBean with new has to
     * pass a Parcel.
     */
    public ProvinceBean(Parcel in) {
        cityCode = in.readString();
        name = in.readString();
        level = in.readString();
        // createTypedArrayList rebuilds each element through CityBean.CREATOR into a new
        // ArrayList; a list written as null comes back as null.
        data = in.createTypedArrayList(CityBean.CREATOR);
    }

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel in) {
            return new ProvinceBean(in);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };
}
