package io.heart.kit.origin.web;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Chained set-up of a WebView: settings, clients, JavaScript bridges, then the page.
 */
public class SampleWebviewHelper {
    public final WebView webView;

    public SampleWebviewHelper(WebView webView) {
        this.webView = webView;
    }

    /** JavaScript, DOM storage and wide-viewport layout, as H5 pages expect. */
    @SuppressLint("SetJavaScriptEnabled")
    public SampleWebviewHelper setWebviewSetting() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }

    public SampleWebviewHelper setCostomWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
        return this;
    }

    /** The client that gets page start/finish, which drives the refresh indicator. */
    public SampleWebviewHelper setRefreshWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public SampleWebviewHelper addJavascriptInterface(Object bridge, String name) {
        webView.addJavascriptInterface(bridge, name);
        return this;
    }

    public SampleWebviewHelper loadURL(String url) {
        webView.loadUrl(url);
        return this;
    }
}
