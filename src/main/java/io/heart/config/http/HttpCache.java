/*
 * Wraps preference storage through PreUtils on the BaseApp instance for three HTTP values: the
 * host override, a string under KEY_T, and the cookie set. Getters fall back to "" or a new empty
 * set when nothing is stored.
 */
package io.heart.config.http;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.PreUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 网络请求相关sp封装
 */
public class HttpCache {

    //域名
    public static final String KEY_HOST="key_host";
    public static void putHost(String host){
        PreUtils.putString(BaseApp.getInstance(),KEY_HOST,host);
    }
    /**
     * Read at start-up by HttpApplicationDelegate.initHost; an empty result keeps the default
     * host.
     */
    public static String getHost(){
        return PreUtils.getString(BaseApp.getInstance(),KEY_HOST,"");
    }

    public static final String KEY_T="key_t";
    public static void putT(String t){
        PreUtils.putString(BaseApp.getInstance(),KEY_T,t);
    }
    public static String getT(){
        return PreUtils.getString(BaseApp.getInstance(),KEY_T,"");
    }

    //保存cookie
    public static final String KEY_COOKIE="key_cookie";
    public static void putCookie(HashSet<String> cookie){
        PreUtils.putStringSet(BaseApp.getInstance(),KEY_COOKIE,cookie);
    }
    /**
     * A fresh empty HashSet is passed as the default on every call, so callers do not share one
     * default instance.
     */
    public static Set<String> getCookie(){
        return PreUtils.getStringSet(BaseApp.getInstance(),KEY_COOKIE,new HashSet<String>());
    }
}
