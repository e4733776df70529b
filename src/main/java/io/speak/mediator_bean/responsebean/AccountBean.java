/*
 * Holds a single wallet balance and flattens it to a Parcel as one int, so it can be passed
 * between screens.
 */
package io.speak.mediator_bean.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wallet balance. Parcelable so the wallet screen can hand it to the withdraw page.
 */
public class AccountBean implements Parcelable {

    public int assetsCount;

    public AccountBean() {
    }

    public int getAssetsCount() {
        return assetsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads this same single int back. A new field must be written and
        // read at the same position on both sides.
        dest.writeInt(assetsCount);
    }

    public AccountBean(Parcel in) {
        assetsCount = in.readInt();
    }

    public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel source) {
            return new AccountBean(source);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
