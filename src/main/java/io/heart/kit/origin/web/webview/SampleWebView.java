/*
 * Extends WebView only to pass each scroll change on to a single settable listener. The platform
 * calls onScrollChanged as the content scrolls, and the override hands the same four values on.
 */
package io.heart.kit.origin.web.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll changes to one listener.
 */
public class SampleWebView extends WebView {

    public interface OnScrollChangedListener {
        /** Same arguments as View.onScrollChanged; returns whether the listener acted on it. */
        boolean onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * At most one listener is held; setting another replaces it, and null stops the forwarding.
     */
    public OnScrollChangedListener onScrollChangedListener;

    public SampleWebView(Context context) {
        super(context);
    }

    public SampleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so WebView's own scroll handling is done before the listener hears of
        // it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
