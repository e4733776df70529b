/*
 * Serializable settings for uploads: caller identity fields plus two base URLs. Endpoint URLs are
 * built by appending fixed paths to those bases. getUrl picks a path on the static base by mode,
 * and getLiveUrl appends an upload path to the live base.
 */
package io.heart.upload;

import java.io.Serializable;

public class Parameter implements Serializable {

    public static final int NORMAL = 0;
    public static final int CHAT = 1;
    /**
     * The base URLs are joined directly to the paths with no separator, so a replacement base must
     * end with a slash.
     */
    public String staticUrl = "http://static-api.example/api/";
    public String t;
    public String uid;
    public String appVersion;
    public String c;
    public String liveUrl = "https://live-api.example/";

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * CHAT gives the chat path, while NORMAL and any other value give the picture-update path; for
     * example getUrl(7) returns the same string as getUrl(0).
     */
    public String getUrl(int n) {
        switch (n) {
            case NORMAL:
                return String.format("%suser/updatepic", staticUrl);
            case CHAT:
                return String.format("%sv1/chat", staticUrl);
            default:
                return String.format("%suser/updatepic", staticUrl);
        }
    }

    public String getLiveUrl() {
        return String.format("%sv1/upload", liveUrl);
    }
}
