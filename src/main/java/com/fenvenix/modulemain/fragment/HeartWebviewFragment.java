/*
 * Hosts a web page in a fragment. onLoadUrl builds the page address from the host activity's URL,
 * sets cookies for it, installs this file's chrome and page clients, adds an "android" bridge
 * object that calls back into this fragment, and then loads the page. File requests from the page
 * open the system image picker under request code 1100, and onActivityResult answers whichever
 * callback is pending, then clears it. The fragment is on the default EventBus from onAttach to
 * onDetach, and mIsResume, true from onResume until onStop, lets only the page in front act on
 * jump events.
 */
package com.fenvenix.modulemain.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.activity.SampleWebViewActivity;

import io.heart.web.AndroidInterface;
import io.heart.web.CookieWebViewHelper;
import io.heart.web.HeartWebURLHelper;
import io.heart.web.JumpAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartWebviewFragment extends SampleWebviewFragment implements AndroidInterface.ICallBack {

    /**
     * Single-URI callback stored by the openFileChooser overloads; onActivityResult answers it
     * once, then sets it to null.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Array callback stored by onShowFileChooser; it is answered and cleared in
     * onActivityResultAboveL, or answered with null when a result for another request code
     * arrives.
     */
    public ValueCallback<Uri[]> myFilePathCallback;
    /**
     * Only its mode is read, to decide whether the picker may return several images; it stays null
     * until onShowFileChooser has run.
     */
    public WebChromeClient.FileChooserParams chooserParams;
    public static final int FILE_CHOOSER_RESULT_CODE = 1100;

    /**
     * Checked by onJumpAction. It is cleared in onStop rather than onPause, so a paused page that
     * is still visible still counts as in front.
     */
    public boolean mIsResume = false;
    /**
     * Last address taken from the host activity; it stays null if the host is not a
     * SampleWebViewActivity.
     */
    public String url;


    /**
     * The callback gets null unless the result is RESULT_OK with an intent. ClipData items fill
     * the array one URI per item, but a data string, if present, replaces that array. For example,
     * three clip items plus a data string give a one-element array.
     */
    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || myFilePathCallback == null) {
            return;
        }

        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Cleared after answering, so a later result cannot deliver to the same request twice.
        myFilePathCallback.onReceiveValue(results);
        myFilePathCallback = null;
    }

    /**
     * Offers only images from external storage whatever type the page asked for. Multiple
     * selection is allowed only when the stored params ask for MODE_OPEN_MULTIPLE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (chooserParams != null && chooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Re-reads the address from a SampleWebViewActivity host on each call; any other host leaves
     * the previous field value, which is then passed to HeartWebURLHelper for formatting.
     */
    public String getFormatUrl() {
        if (getActivity() instanceof SampleWebViewActivity) {
            url = ((SampleWebViewActivity) getActivity()).getWebUrl();
        }
        return  HeartWebURLHelper.getURLFormat(getContext(),url);
    }

    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                myFilePathCallback = filePathCallback;
                chooserParams = fileChooserParams;
                openImageChooserActivity();
                return true;
            }

            // These overloads carry no @Override because they are not part of the public
            // WebChromeClient API; each one stores the single-URI callback and opens the same
            // picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

        };
    }

    /**
     * Page start and finish events are passed on to refreshWebclient only when one is set.
     */
    public WebViewClient getWebClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (refreshWebclient != null) {
                    refreshWebclient.onPageFinished(view, url);
                }


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (refreshWebclient != null) {
                    refreshWebclient.onPageStarted(view, url, favicon);
                }

            }


        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (myFilePathCallback != null) {
                myFilePathCallback.onReceiveValue(null);
                myFilePathCallback = null;
            }
            return;
        }

        if (uploadMessage == null && myFilePathCallback == null) return;

        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        if (myFilePathCallback != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Registered before super.onAttach, so onJumpAction can receive events for the whole time
        // the fragment is attached.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Removes the "android" bridge added in onLoadUrl before the WebView is destroyed.
        WebView webView = getWebView();
        if (webView != null) {
            webView.removeJavascriptInterface("android");
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * A page's jump request through the "android" bridge: "heartmusic://main" (AndroidInterface's
     * ACTION_MAIN) goes back to the main screen and closes this page; another action is opened as a
     * link when a screen takes it. Every open page gets the event; only the one in front acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpAction(JumpAction jumpAction) {
        if (jumpAction == null || TextUtils.isEmpty(jumpAction.getAction()) || getActivity() == null || !mIsResume) {
            return;
        }
        if (TextUtils.equals(jumpAction.getAction(), "heartmusic://main")) {
            ARouter.getInstance().build("/activity/main").navigation(getActivity());
            onFinishActivity();
            return;
        }
        // The link starts only when resolveActivity finds a handler, because startActivity throws
        // if no activity can take the Intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpAction.getAction()));
        if (link.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(link);
        }
    }

    @Override
    public void onFinishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onLoadUrl() {
        // Cookies are set for the same formatted address before it is loaded. If any step throws,
        // the remaining steps, including the load, are skipped and the trace is printed.
        String formatUrl = getFormatUrl();
        try {
            AndroidInterface ai = new AndroidInterface();
            ai.addICallBack(this);
            /**注入cookie*/
            webviewHelper = new CookieWebViewHelper(getWebView())
                    .setCookie(getContext(), formatUrl)
                    /**界面设置**/
                    .setWebviewSetting()
                    /**设置自定义WebChromeClient*/
                    .setCostomWebChromeClient(getWebChromeClient())
                    /**刷新webView 界面等数据*/
                    .setRefreshWebViewClient(getWebClient())
                    /**设置于网页交互 供js与客户端相互调用数据*/
                    .addJavascriptInterface(ai, "android")
                    /**加载webUrl*/
                    .loadURL(formatUrl);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mIsResume = false;

    }

}
