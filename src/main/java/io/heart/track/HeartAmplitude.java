package io.heart.track;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps one HeartAmplitudeClient per instance name (case-insensitive; empty means the default
 * instance), so every getInstance(name) call reaches the same initialised client.
 */
public class HeartAmplitude {
    private static final Map<String, HeartAmplitudeClient> instances = new HashMap<>();

    public static synchronized HeartAmplitudeClient getInstance(String instance) {
        String name = TextUtils.isEmpty(instance) ? "$default_instance" : instance.toLowerCase(Locale.ROOT);
        HeartAmplitudeClient client = instances.get(name);
        if (client == null) {
            client = new HeartAmplitudeClient(name);
            instances.put(name, client);
        }
        return client;
    }
}
