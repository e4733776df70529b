/*
 * Turns system broadcasts into calls on a HeadsetPlugListener. Bluetooth A2DP connection changes
 * and wired headset plug events become onHeadsetPlug(connected, isBluetooth). Screen on and off
 * become onScreenOn, and a connectivity change to a mobile network calls onNetWorkChange. Plug
 * events pass through onHeadsetPlugOpen and onHeadsetPlugClose, which each keep their own
 * timestamp and drop repeats. Every forwarding path calls the listener directly, so setListener
 * has to run before broadcasts arrive.
 */
package com.fenvenix.modulemain.receiver;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.fenvenix.modulemain.listener.HeadsetPlugListener;

/**
 * 蓝牙耳机广播接收器
 */
public class BlueToothBroadcastReceiver extends BroadcastReceiver {

    /**
     * Debounce window in milliseconds: an event of one kind is forwarded only if more than this
     * has passed since the last one of that kind was forwarded.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;//点击间隔最少
    public static final String TAG = "BlueTooth";
    public HeadsetPlugListener listener;
    /**
     * Separate open and close timestamps, so a disconnect right after a connect is still
     * forwarded; starting at 0 lets the first event of each kind through.
     */
    public long lastOpenTime = 0;
    public long lastCloseTime = 0;

    public HeadsetPlugListener getListener() {
        return listener;
    }

    public void setListener(HeadsetPlugListener listener) {
        this.listener = listener;
    }

    public void onHeadsetPlugClose(boolean isbluetoothHeadset) {
        // Example: last forwarded close at 10000 and a new one at 11500 gives 1500, not over 2000,
        // so it is dropped and lastCloseTime stays 10000; the window counts from the last
        // forwarded event, not the last received one.
        long currentTime = System.currentTimeMillis();
        // 两秒内重复的事件忽略
        if ((currentTime - lastCloseTime) > MIN_CLICK_DELAY_TIME) {
            lastCloseTime = currentTime;
            listener.onHeadsetPlug(false, isbluetoothHeadset);
        }
    }

    public void onHeadsetPlugOpen(boolean isbluetoothHeadset) {
        long currentTime = System.currentTimeMillis();
        // 两秒内重复的事件忽略
        if ((currentTime - lastOpenTime) > MIN_CLICK_DELAY_TIME) {
            lastOpenTime = currentTime;
            listener.onHeadsetPlug(true, isbluetoothHeadset);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Only Bluetooth broadcasts carry a device extra; for the others device is null and
        // nothing is logged here.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device != null) {
            Log.e(TAG, "action：" + action + "---deviceAddress----" + device.getAddress() + "----deviceName----" + device.getName());
        }


        //手机监听回调过来的数据
        if (TextUtils.isEmpty(action)) return;

        switch (action) {
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                // The -1 default for a missing extra matches no case, and connecting or
                // disconnecting states also fall through, so only fully connected and fully
                // disconnected reach the listener.
                int a2dpState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                Log.e(TAG, "蓝牙耳机:a2dpState-----" + a2dpState);
                switch (a2dpState) {
                    case BluetoothA2dp.STATE_CONNECTED:
                        Log.e(TAG, "蓝牙耳机连接");
                        onHeadsetPlugOpen(true); //连接了
                        break;
                    case BluetoothA2dp.STATE_DISCONNECTED:
                        Log.e(TAG, "蓝牙耳机断开连接");
                        onHeadsetPlugClose(true); // 断开了
                        break;
                }
                break;
            // Headset-profile changes are received but produce no callback; only A2DP drives the
            // Bluetooth plug events.
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                break;
            case Intent.ACTION_HEADSET_PLUG: {
                // The wired plug "state" extra is 0 for unplugged and 1 for plugged; any other
                // value, or no extra at all, is ignored.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        Log.e(TAG, "有线耳机断开连接");
                        onHeadsetPlugClose(false); //断开了
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        Log.e(TAG, "有线耳机播放连接");
                        onHeadsetPlugOpen(false);//连接了
                    }
                }
                break;
            }
            case Intent.ACTION_SCREEN_OFF: {
                // Screen events skip the debounce and are forwarded every time.
                listener.onScreenOn(false);
                break;
            }
            case Intent.ACTION_SCREEN_ON: {
                listener.onScreenOn(true);
                break;
            }
            case Intent.ACTION_USER_PRESENT: {

                break;
            }
            case ConnectivityManager.CONNECTIVITY_ACTION: {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when no network is active, which lands in the
                // no-network branch.
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    Log.e(TAG, "netInfo：" + activeNetworkInfo.toString());
                    // Only a mobile connection calls onNetWorkChange; Wi-Fi, other types and loss
                    // of network are just logged.
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                        Log.e(TAG, "wifi");
                    else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.e(TAG, "4G");
                        listener.onNetWorkChange();
                    } else
                        Log.e(TAG, "无");
                } else {
                    Log.e(TAG, "没有网络");
                }
                break;
            }
        }
    }
}
