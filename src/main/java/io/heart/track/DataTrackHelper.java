/*
 * Sends analytics events through a named HeartAmplitude instance. init stores the instance name
 * and configures that instance, so setUserId and trackWithParam depend on init running first. Each
 * tracked event carries a device id, the caller's key/value pairs, and device and app version
 * fields in one JSON object.
 */
package io.heart.track;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import io.heart.config.http.constants.HostSetting;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DeviceUtil;
import io.heart.kit.utils.SystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DataTrackHelper implements IDataTrackConstant {

    public static String instaceName;

    /**
     * If put throws a JSONException, it is printed and the object is returned without the entry.
     */
    public static JSONObject getCommonJSONObject(String key, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }


    public static void init(Application application) {
        instaceName = "FREEDOM_SPEAK";
        // Logging is verbose, opt-out is off, and the server URL is passed through
        // HostSetting.apply before use.
        HeartAmplitude.getInstance(instaceName).initialize(application, "YOUR_AMPLITUDE_API_KEY");
        HeartAmplitude.getInstance(instaceName).enableCoppaControl();
        HeartAmplitude.getInstance(instaceName).enableLogging(true);
        HeartAmplitude.getInstance(instaceName).setLogLevel(Log.VERBOSE);
        HeartAmplitude.getInstance(instaceName).setOptOut(false);
        HeartAmplitude.getInstance(instaceName).setServerUrl(HostSetting.apply("https://api2.amplitude.com/"));

    }

    public static void setUserId(String uid) {
        HeartAmplitude.getInstance(instaceName).setUserId(uid);
    }

    public static void trackWithParam(String track_name, String... paramKeyValues) {
        // A call with no pairs logs nothing at all.
        if (paramKeyValues.length == 0) {
            return;
        }
        JSONObject jsonObject = getCommonJSONObject("Device_ID", DeviceUtil.getDeviceLongUuId(BaseApp.getInstance()));
        try {
            // Arguments are read as key/value pairs, and an odd trailing key is skipped:
            // ("a","1","b") stores only a=1, since at i=2 the test 2 < 2 fails.
            for (int i = 0; i < paramKeyValues.length - 1; i = i + 2) {
                jsonObject.put(paramKeyValues[i], paramKeyValues[i + 1]);
            }
            // These are put after the caller's pairs, so they overwrite caller values with the
            // same keys.
            jsonObject.put("Device_Model", Build.MODEL);
            jsonObject.put("System_Version", Build.VERSION.RELEASE);
            jsonObject.put("App_Version", SystemUtil.getApkVersionName(BaseApp.getInstance()));
            jsonObject.put("IMEI",DeviceUtil.getAndroidIMEI(BaseApp.getInstance()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HeartAmplitude.getInstance(instaceName).logEvent(track_name, jsonObject);
    }
}
