package io.heart.config.http.constants;

/**
 * Points the app's hosts at another server when the "heart.host" setting (a system property such
 * as http://127.0.0.1:8080/) names one, keeping each URL's path; without it the URL stays as given.
 */
public final class HostSetting {

    public static String apply(String url) {
        String host = System.getProperty("heart.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]+", "");
    }
}
