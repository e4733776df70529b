/*
 * Maps an integer host type to a base server URL, choosing between a release set and a debug set.
 * isDebug returns false, so getHostUrl takes the release branch, where each URL passes through
 * HostSetting.apply; debug URLs are plain literals. Type 0 and any unlisted type give the app API,
 * 2 gives upload and 3 gives H5.
 */
package io.heart.config.http.constants;

import io.heart.http.IHost;

public class ApiConstant implements IHost {
    public static  boolean isDebug() {
        return false;
    }


    /**
     * Type 1 has no case of its own, so it falls to the default and gets the app API, as any other
     * unlisted value does.
     */
    public static String getHostUrl(int type) {
        if (isDebug()) {
            switch (type) {
                case 0:
                    return APP_DEBUG();
                case 2:
                    return UPLOAD_DEBUG();
                case 3:
                    return H5_DEBUG();
                default:
                    return APP_DEBUG();
            }
        } else {
            switch (type) {
                case 0:
                    return APP();
                case 2:
                    return UPLOAD();
                case 3:
                    return H5();
                default:
                    return APP();
            }
        }
    }

    /**
     * Delegates to the static lookup so callers going through IHost get exactly the same mapping
     * as static callers.
     */
    @Override
    public String getBaseServerUrl(int type) {
        return getHostUrl(type);
    }

    public static String APP() {
        return HostSetting.apply("https://api.example/api/");
    }

    public static String APP_DEBUG() {
        return "http://203.0.113.10:8070/api/";
    }

    public static String H5() {
        return HostSetting.apply("https://h5.example/");
    }

    public static String H5_DEBUG() {
        return "https://h5test.example/";
    }

    public static String UPLOAD() {
        return HostSetting.apply("https://api.example/api/");
    }

    public static String UPLOAD_DEBUG() {
        return "http://203.0.113.10:8070/api/";
    }

}
