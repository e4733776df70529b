/*
 * Bridges calls from a WebView page into the app. Each @JavascriptInterface method posts its work
 * to the main thread through deliver: close_webview asks the ICallBack set by addICallBack to
 * finish the screen, and jump_main, copy_to_clipboard and callDialog all hand their JSON argument
 * to jump, which posts a parsed JumpAction on the default EventBus.
 */
package io.heart.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.socks.library.KLog;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AndroidInterface {
    /**
     * Bound to the main looper because WebView calls interface methods on a background thread.
     */
    public Handler deliver = new Handler(Looper.getMainLooper());

    public interface ICallBack {
        void onFinishActivity();
    }

    public ICallBack iCallBack;

    public void addICallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    @JavascriptInterface
    public void close_webview(final String withParams) {
        deliver.post(() -> {
            if (iCallBack != null) {
                iCallBack.onFinishActivity();
            }
        });
    }

    /**
     * 跳转首页
     */
    public String ACTION_MAIN = "heartmusic://main";

    @JavascriptInterface
    public void jump_main(final String withParams) {
        jump(withParams);
    }

    @JavascriptInterface
    public void copy_to_clipboard(final String withParams) {
        KLog.d("web", withParams);
        jump(withParams);
    }

    @JavascriptInterface
    public void callDialog(final String withParams) {
        KLog.d("web", withParams);
        jump(withParams);
    }

    public void jump(final String action) {
        KLog.d("..." + action);
        deliver.post(() -> {
            try {
                // Unparseable JSON throws here and ends in the catch's toast, so nothing is
                // posted.
                JumpAction action1 = new Gson().fromJson(action, JumpAction.class);
                EventBus.getDefault().post(action1);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(BaseApp.getInstance(), "无法解析");
            }
        });
    }
}
