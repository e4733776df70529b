/*
 * Carries one voice channel's name, token and push path between the server model and Android
 * components. writeToParcel and the Parcel constructor move the three strings in one fixed order,
 * and equals and hashCode compare instances by value.
 */
package io.speak.mediator_bean.agora;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Voice channel data from the server: the RTC channel name, its token and the bypass push URL.
 * Two instances are equal when all three match, so equalsChannel() recognises the same channel
 * parsed twice.
 */
public class FreedomSpeakRtc implements Parcelable {

    public String channelName;
    public String rtcToken;
    public String pushPath;

    public FreedomSpeakRtc() {
    }

    /**
     * Reads in the order writeToParcel writes: name, token, push path. Reordering one side without
     * the other would swap the values.
     */
    protected FreedomSpeakRtc(Parcel in) {
        channelName = in.readString();
        rtcToken = in.readString();
        pushPath = in.readString();
    }

    public String getChannelName() {
        return channelName;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public String getPushPath() {
        return pushPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FreedomSpeakRtc)) return false;
        FreedomSpeakRtc other = (FreedomSpeakRtc) o;
        // TextUtils.equals treats two nulls as equal, so two instances with nothing set compare
        // equal.
        return TextUtils.equals(channelName, other.channelName)
                && TextUtils.equals(rtcToken, other.rtcToken)
                && TextUtils.equals(pushPath, other.pushPath);
    }

    @Override
    public int hashCode() {
        // Leaves pushPath out but still gives equal objects equal hashes. For example, a null name
        // gives 0 * 31 plus the token's hash. Instances that differ only in push path share a hash
        // but stay unequal.
        return (channelName == null ? 0 : channelName.hashCode()) * 31 + (rtcToken == null ? 0 : rtcToken.hashCode());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelName);
        dest.writeString(rtcToken);
        dest.writeString(pushPath);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<FreedomSpeakRtc> CREATOR = new Creator<FreedomSpeakRtc>() {
        @Override
        public FreedomSpeakRtc createFromParcel(Parcel in) {
            return new FreedomSpeakRtc(in);
        }

        @Override
        public FreedomSpeakRtc[] newArray(int size) {
            return new FreedomSpeakRtc[size];
        }
    };
}
