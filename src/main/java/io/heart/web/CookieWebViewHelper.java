package io.heart.web;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import io.heart.config.http.HttpCache;
import io.heart.kit.origin.web.SampleWebviewHelper;

/**
 * WebView set-up that first gives the page the login cookies the HTTP layer stored
 * (HttpCache.getCookie()), so H5 pages run as the signed-in user.
 */
public class CookieWebViewHelper extends SampleWebviewHelper {

    public CookieWebViewHelper(WebView webView) {
        super(webView);
    }

    public CookieWebViewHelper setCookie(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : HttpCache.getCookie()) {
            cookieManager.setCookie(url, cookie);
        }
        cookieManager.flush();
        return this;
    }
}
