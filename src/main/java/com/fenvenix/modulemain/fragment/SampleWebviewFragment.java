/*
 * Hosts a web page inside a pull-to-refresh container, with the page URL passed through the
 * fragment arguments under "url". initData wires the refresh gesture to reload the page and allows
 * the gesture only while the page is scrolled to the top. It then builds a WebViewClient that
 * starts and stops the refresh spinner around each page load, and finally loads the URL through
 * SampleWebviewHelper. mIsWebViewAvailable is true from initData until onDestroyView, and
 * getWebView hands out the view only in that window. Pause and resume are forwarded to the web
 * view.
 */
package com.fenvenix.modulemain.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentHeartWebviewBinding;
import com.fenvenix.modulemain.viewmodel.WebviewFragmentViewModel;

import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.web.SampleWebviewHelper;
import io.heart.kit.origin.web.webview.SampleWebView;

public class SampleWebviewFragment extends BaseFragment<FragmentHeartWebviewBinding, WebviewFragmentViewModel> {
    public SampleWebviewHelper webviewHelper;
    public boolean mIsWebViewAvailable;
    public WebViewClient refreshWebclient;

    public static SampleWebviewFragment newInstance(String url) {
        SampleWebviewFragment fragment = new SampleWebviewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null once onDestroyView has cleared the flag, and also before initData has set it.
     */
    public SampleWebView getWebView() {
        return mIsWebViewAvailable ? binding.heartWeb : null;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_heart_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must be set before onLoadUrl, because onLoadUrl gets the view through getWebView and
        // would otherwise pass null to the helper.
        mIsWebViewAvailable = true;
        binding.heartRefresh.setOnRefreshListener(() -> {
            binding.heartWeb.reload();
        });
        // When isSwipeRefreshEnable is false, the listener leaves the refresh layout as it is and
        // returns false. Otherwise the gesture is allowed only at scrollY 0. For example, at
        // scrollY 120 it is disabled, so a downward drag scrolls the page instead of refreshing.
        binding.heartWeb.setOnScrollChangedListener((t, s, t1, s1) -> {
            if (!isSwipeRefreshEnable()) {
                return false;
            }
            if (binding.heartWeb.getScrollY() == 0) {
                binding.heartRefresh.setEnabled(true);
            } else {
                binding.heartRefresh.setEnabled(false);
            }
            return true;
        });
        // Built before onLoadUrl runs, since onLoadUrl hands this client to the helper.
        refreshWebclient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The spinner is only driven while the layout is enabled, so when refresh is
                // turned off or the page is scrolled down, page loads show no spinner.
                if (binding.heartRefresh != null && binding.heartRefresh.isEnabled()) {
                    binding.heartRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (binding.heartRefresh != null && binding.heartRefresh.isEnabled()) {
                    binding.heartRefresh.setRefreshing(true);
                }
            }
        };
        // Initial state mirrors the hook. A subclass that overrides isSwipeRefreshEnable to return
        // false keeps the gesture off for good, because the scroll listener then never re-enables
        // it.
        binding.heartRefresh.setEnabled(isSwipeRefreshEnable());
        onLoadUrl();
    }

    public boolean isSwipeRefreshEnable() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Cleared before destroy so that later getWebView calls return null rather than a
        // destroyed view.
        mIsWebViewAvailable = false;
        if (binding.heartWeb != null) {
            binding.heartWeb.destroy();
            webviewHelper = null;
        }
        super.onDestroyView();

    }

    /**
     * 加载URL
     */
    public void onLoadUrl() {
        try {
            String url = getArguments().getString("url");
            if (url == null || url.isEmpty()) {
                // This is thrown inside the try and caught below, so a missing or empty URL only
                // prints a stack trace and nothing is loaded.
                throw new RuntimeException("you must set URL by intent.for example: intent.putExtra(\"url\",your URL)");
            }
            webviewHelper = new SampleWebviewHelper(getWebView())
                    .setWebviewSetting()
                    .setCostomWebChromeClient(new WebChromeClient())
                    .setRefreshWebViewClient(refreshWebclient)
                    .loadURL(url);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.heartWeb.onPause();
    }

    @Override
    public void onResume() {
        // The web view is resumed before the fragment's own resume, and in onPause it is paused
        // after it.
        binding.heartWeb.onResume();
        super.onResume();
    }

    @Override
    public WebviewFragmentViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // The ViewModel is scoped to this fragment, so each instance of this fragment gets its
        // own.
        return ViewModelProviders.of(this, factory).get(WebviewFragmentViewModel.class);

    }
}
