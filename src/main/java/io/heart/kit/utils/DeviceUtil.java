package io.heart.kit.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device identifiers. Each returns "" when Android does not let the app read it.
 */
public class DeviceUtil {

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The IMEI; needs READ_PHONE_STATE, and from Android 10 only privileged apps may read it.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The IMEI where it can be read, otherwise the ANDROID_ID.
     */
    public static String getAndroidIMEI(Context context) {
        String imei = getImei(context);
        return imei.isEmpty() ? getAndroidID(context) : imei;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * A UUID that stays the same for this device and app signing key: derived from the ANDROID_ID
     * and the device's build names.
     */
    public static String getDeviceLongUuId(Context context) {
        String seed = getAndroidID(context) + Build.BRAND + Build.MODEL + Build.DEVICE + Build.MANUFACTURER;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    /**
     * MAC address of wlan0 as "aa:bb:cc:dd:ee:ff"; newer Android versions hide it from apps.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || ni.getHardwareAddress() == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : ni.getHardwareAddress()) {
                    sb.append(String.format("%02x:", b));
                }
                return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
