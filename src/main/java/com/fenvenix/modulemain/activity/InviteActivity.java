/*
 * Shows the invitation page inside a WebView. The URL is a hash route on a host taken from
 * ApiConstant, and every link the page follows is loaded in the same WebView. JavaScript is
 * enabled, and a JSShareInterface instance is exposed to the page under the name "android".
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityInviteBinding;
import com.fenvenix.modulemain.viewmodel.InviteShareViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.BaseActivity;
import io.speak.mediator_bean.responsebean.BoxBean;

@Route(path = "/activity/invite")
public class InviteActivity extends BaseActivity<ActivityInviteBinding,InviteShareViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("邀请有礼");
        initWeb();
        // The hash route and its query string are appended to the host returned by
        // ApiConstant.getHostUrl(3).
        String url = ApiConstant.getHostUrl(3)+"#/invitationgift"+"?Userid=";
        binding.webView.loadUrl(url);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public InviteShareViewModel initViewModel() {
        InviteShareViewModel   mViewModel  = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(InviteShareViewModel.class);
        return mViewModel;
    }

    private void initWeb(){
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the share method below as android.share().
        binding.webView.addJavascriptInterface(new JSShareInterface(),"android");
    }

    public class JSShareInterface {
        /**
         * 供js调用的分享方法
         */
        @JavascriptInterface
        public void share() {
            // JavascriptInterface methods are called on a WebView background thread, so the work
            // is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Fills a BoxBean with a fixed id and the page title on the UI thread.
                    BoxBean box  = new BoxBean();
                    box.setId("8");
                    box.setTitle("邀请有礼");
                }
            });
        }
    }

}
