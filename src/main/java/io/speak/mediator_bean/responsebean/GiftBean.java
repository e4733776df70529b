/*
 * Describes one gift by id, name, icon, effect, sound, price, weights and state, and moves it
 * through Android Parcels. writeToParcel and the Parcel constructor use their own order: giftId,
 * name, icon, price, weights, state, effect, sound. That is not the order the fields are declared
 * in, so a new field must be added at the same spot in both methods.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftBean implements Parcelable {

    public String giftId;
    public String name;
    public String icon;
    public String effect;
    public String sound;
    public int price;
    public int weights;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int state;


    /**
     * Reads in the exact write order. Reading a string where an int was written would misalign
     * every field after it.
     */
    public GiftBean(Parcel in) {
        this.giftId = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.price = in.readInt();
        this.weights = in.readInt();
        this.state = in.readInt();
        this.effect = in.readString();
        this.sound = in.readString();

    }

    public String getGiftId() {
        return giftId;
    }

    public String getEffect() {
        return effect;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getSound() {
        return sound;
    }

    /**
     * getWeight and getWeights both return the weights field, and setWeight and setWeights both
     * write it, so either pair reaches the same value.
     */
    public int getWeight() {
        return weights;
    }

    public int getWeights() {
        return weights;
    }


    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setWeight(int weights) {
        this.weights = weights;
    }

    public void setWeights(int weights) {
        this.weights = weights;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftId);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.price);
        dest.writeInt(this.weights);
        dest.writeInt(this.state);
        dest.writeString(this.effect);
        dest.writeString(this.sound);
    }



    /**
     * Static creator through which Android unmarshals GiftBean and builds typed arrays of it.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

}
