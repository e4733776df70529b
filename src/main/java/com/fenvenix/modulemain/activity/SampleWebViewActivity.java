/*
 * Shows a web page whose URL and title come from query parameters of the intent's data Uri. When
 * both report user ids are present, a report route is appended to the URL fragment. The page is
 * rendered by a HeartWebviewFragment placed in the second_layer container, and getWebUrl exposes
 * the resolved URL. setBarStatus makes the status bar translucent and lays content out under it.
 */
package com.fenvenix.modulemain.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivitySampleWebViewBinding;
import com.fenvenix.modulemain.fragment.HeartWebviewFragment;
import com.fenvenix.modulemain.viewmodel.SampleWebViewModel;
import com.socks.library.KLog;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.StatusBarUtil;

/**
 * desc   : 网页页面，通过HeartWebviewFragment显示webview
 */
@Route(path = "/activity/webview")
public class SampleWebViewActivity extends BaseActivity<ActivitySampleWebViewBinding, SampleWebViewModel> {

    public String webUrl;
    public String webTitle;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sample_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void setBarStatus() {
        super.setBarStatus();
        StatusBarUtil.setTranslucentForImageView(SampleWebViewActivity.this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the page draw beneath the status bar. LIGHT_STATUS_BAR, which
            // needs API 23 (hence the M check), switches the status-bar icons to a dark color.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    @Override
    public void initData() {
        super.initData();

        Uri uri = getIntent().getData();
        // Without a data Uri, webUrl and webTitle stay null and the title LiveData receives null.
        if (uri != null) {
            webUrl = uri.getQueryParameter("webUrl");
            webTitle = uri.getQueryParameter("title");
            //举报页面所需的参数
            String userid = uri.getQueryParameter("reportFromUserid");
            String toUserid = uri.getQueryParameter("reportToUserid");
            String roomId = uri.getQueryParameter("roomId");
            // Both ids must be non-empty, while roomId is appended as it is. Example: with base
            // URL U and ids 5, 7 and room 9, the result is
            // U#/carchat-report?reportFromUserid=5&reportToUserid=7&roomId=9.
            if (!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(toUserid)) {
                webUrl += "#/carchat-report?" + "reportFromUserid=" + userid + "&reportToUserid=" + toUserid + "&roomId=" + roomId;
            }

            KLog.e("devtag---webUrl--", webUrl);
        }
        viewModel.lv_title.setValue(webTitle);
        setWebView();
    }

    private void setWebView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the fragment it already
        // holds, so this check keeps a second web fragment from being stacked on it.
        if (supportFragmentManager.findFragmentById(R.id.second_layer) == null) {
            HeartWebviewFragment fragment = new HeartWebviewFragment();
            supportFragmentManager.beginTransaction().add(R.id.second_layer, fragment).commit();
        }
    }

    /**
     * Returns the URL as resolved in initData, including any appended report route.
     */
    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public SampleWebViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(this.getApplication(), this);
        return ViewModelProviders.of(this, factory).get(SampleWebViewModel.class);
    }
}
