/*
 * Plays a video in a VideoView with a MediaController, using the address passed in the intent
 * extra "uri". initParam reads the extra and initData wires the back button before calling
 * initVideo. initVideo shows a loading popup, sets the URI and registers the callbacks. Once
 * playback is prepared, onPrepared closes the popup and starts the video. On an error, onError
 * shows a toast and finishes the activity, and onDestroy stops playback.
 */
package com.fenvenix.modulemain.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityVideoBinding;
import com.fenvenix.modulemain.viewmodel.VideoViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;

@Route(path = "/activity/video")
public class VideoActivity extends BaseActivity<ActivityVideoBinding, VideoViewModel> {

    /**
     * Raw address string from the "uri" extra. initVideo parses it into a Uri.
     */
    public String uri;
    /**
     * Holds the loading popup so that dismissDialog can close it from either callback.
     */
    public BasePopupView loadingDialog;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(listener);
        initVideo();
    }

    @Override
    public void initParam() {
        super.initParam();
        uri = getIntent().getStringExtra("uri");
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    private void showDialog(String msg) {
        loadingDialog = new XPopup.Builder(mActivity)
                .asLoading(msg).show();
    }

    /**
     * The null check covers a call made before showDialog has created the popup.
     */
    public void dismissDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public void initVideo() {
        // The popup is dismissed in onPrepared, or in onError before the activity finishes.
        showDialog("加载中...");
        Uri url = Uri.parse(uri);
        MediaController mc = new MediaController(mActivity);
        binding.videoview.setMediaController(mc);
        binding.videoview.setVideoURI(url);
        //准备好，回调
        binding.videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                dismissDialog();
                // Playback starts only after the media is prepared, and focus goes to the view so
                // its media controls can respond.
                binding.videoview.start();
                binding.videoview.requestFocus();
            }
        });
        //准备出错，回调
        binding.videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.showToast(mActivity, "该视频地址有误");
                dismissDialog();
                finish();
                // Returning true reports the error as handled, so VideoView shows no dialog of its own.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player when the activity is destroyed, including after onError has finished
        // it.
        binding.videoview.stopPlayback();
    }

    @Override
    public VideoViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(VideoViewModel.class);
    }

}
