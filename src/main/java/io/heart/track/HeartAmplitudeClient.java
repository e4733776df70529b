/*
 * Extends AmplitudeClient so the two logEvent overloads shown also write each event name to KLog
 * under TAG after the superclass handles it; all other behaviour is inherited.
 */
package io.heart.track;

import com.amplitude.api.AmplitudeClient;
import com.google.gson.Gson;
import com.socks.library.KLog;

import org.json.JSONObject;

public class HeartAmplitudeClient extends AmplitudeClient{
    public static final String TAG = "io.heart.track.HeartAmplitudeClient";


    public Gson mGson = new Gson();

    /**
     * The string goes straight to the AmplitudeClient constructor.
     */
    public HeartAmplitudeClient(String apiKey) {
        super(apiKey);

    }
    @Override
    public void logEvent(String eventName) {
        super.logEvent(eventName);
        KLog.d(TAG,eventName);
    }

    @Override
    public void logEvent(String eventName, JSONObject eventProperties) {
        super.logEvent(eventName, eventProperties);
        // Logged after the super call, with the properties as their JSON text.
        KLog.d(TAG,eventName + ":" + String.valueOf(eventProperties));
    }

}
