/*
 * Shows a voice greeting card from another user over the current activity and plays the recorded
 * clip. The constructor takes the activity BaseApp reports as current, builds the card and creates
 * a MediaPlayer. show() adds the card and starts playback, and scheduleDismiss() arms a 20-second
 * auto-close. Playback uses prepareAsync: onPrepared starts the player, and both player callbacks
 * are forwarded to the optional OnCompletionListener. The ignore and agree buttons, the
 * drag-to-close gesture and the timeout all go through dismiss, which cancels the timer, releases
 * the player, stops the animation and then reports to the OnHelloListener on the UI thread.
 */
package com.fenvenix.modulemain.views;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.listener.OnHelloListener;
import com.socks.library.KLog;

import io.heart.heart_im.model.ImVolumeBean;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 语音打招呼
 */
public class SpeakHelloView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {

    /**
     * The activity that is current at construction time. Inflation and every UI-thread post use
     * it, even if another activity comes to the front later.
     */
    public Activity mActivity;
    public OnHelloListener helloListener;
    public View layout_volume;
    public MediaPlayer mediaPlayer;
    public LottieAnimationView lav_wave;
    public TextView tv_time,buttonIgnore,buttonAgree;
    /**
     * Handle for the auto-close timer. It stays null until scheduleDismiss runs, and dismiss
     * disposes it.
     */
    public Disposable subscribe;
    public ImVolumeBean imVolumeBean;
    /**
     * Optional playback observer. Every call on it is null-checked, so playback also works when no
     * observer is set.
     */
    public OnCompletionListener mediaListener;
    public EMMessage mMessage;


    /**
     * imVolumeBean may be null; the card then shows no avatar or name, and startPlay plays
     * nothing. The layout is built here, so listeners are set on an already built card and should
     * be in place before show.
     */
    public SpeakHelloView(ImVolumeBean imVolumeBean, EMMessage mMessage) {
        this.mActivity=BaseApp.getInstance().getCurrentActivity();
        this.imVolumeBean=imVolumeBean;
        this.mMessage=mMessage;
        initData();
    }

    /**
     * 关闭此布局
     */
    public void dismiss(final boolean isTouch, final boolean isAgree){
        //终止订阅事件
        if (subscribe!=null&&!subscribe.isDisposed()){
            subscribe.dispose();
        }
        //关闭语音播放
        if (mediaPlayer!=null){
            // Detaching the listeners before release means this object receives no further player
            // events. Nulling the field lets a second dismiss skip this block and makes startPlay
            // build a new player if it runs again.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        //停止动画
        if (lav_wave.isAnimating()){
            lav_wave.pauseAnimation();
            lav_wave.cancelAnimation();
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (helloListener!=null){
                    helloListener.onDismiss(isTouch,isAgree,imVolumeBean);
                }
                BaseApp.getInstance().hideView(layout_volume);
            }
        });
    }

    public OnHelloListener getListener() {
        return helloListener;
    }



    public OnCompletionListener getMediaListener() {
        return mediaListener;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // The decor view supplies layout params only; attachToRoot is false, so the card is not
        // shown until show() passes it to BaseApp.showView.
        layout_volume = LayoutInflater.from(mActivity).inflate(R.layout.layout_hello, (ViewGroup)mActivity.getWindow().getDecorView(), false);
        BottomToTopFinishLayout finishlayout = layout_volume.findViewById(R.id.finishlayout);
        ImageView user_avatar=layout_volume.findViewById(R.id.user_avatar);
        TextView tv_content=layout_volume.findViewById(R.id.tv_content);
        ConstraintLayout cl_wave=layout_volume.findViewById(R.id.cl_wave);
        lav_wave=layout_volume.findViewById(R.id.lav_wave);
        tv_time=layout_volume.findViewById(R.id.tv_time);
        buttonIgnore=layout_volume.findViewById(R.id.button_ignore);
        buttonAgree=layout_volume.findViewById(R.id.button_agree);

        // Without a bean, the avatar and caption keep whatever the layout defines.
        if (imVolumeBean!=null) {
            GlideUtils.loadRound(mActivity, imVolumeBean.getAvatar(), user_avatar);
            tv_content.setText(imVolumeBean.getNickName()+"打招呼");
        }
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());


        buttonIgnore.setOnClickListener(this);
        buttonAgree.setOnClickListener(this);
        //拖动关闭语音窗口
        finishlayout.setOnFinishListener(new BottomToTopFinishLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                dismiss(true,false);
            }
        });
        //初始化音频播放器
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onClick(View v) {
        // Both buttons report isTouch true, and only agree reports isAgree true.
        if (v.getId() == R.id.button_ignore) {
            dismiss(true,false);
        } else if (v.getId() == R.id.button_agree) {
            dismiss(true,true);
            BaseApp.getInstance().hideView(layout_volume);
        }
    }

    /**
     * Completion is only forwarded: reaching the end of the clip does not close the card, unlike
     * the buttons or the timer.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mediaListener!=null){
            mediaListener.onCompletion();
        }
    }

    /**
     * The observer gets the message passed to the constructor before playback starts.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mediaListener!=null){
            mediaListener.onPrepared(mMessage);
        }
        mediaPlayer.start();
    }

    /**
     * 设置定时关闭
     */
    public void scheduleDismiss() {
        // 20 * 1000 ms is 20 s. The tick is delivered on the main thread, and dismiss disposes
        // this subscription if the card closes first.
        subscribe = Observable.timer(20 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        dismiss(false,false);
                    }
                });
    }

    /**
     * 设置对外监听
     */
    public void setListener(OnHelloListener helloListener) {
        this.helloListener = helloListener;
    }

    public void setMediaListener(OnCompletionListener mediaListener){
        this.mediaListener=mediaListener;
    }

    public void show() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApp.getInstance().showView(layout_volume);
            }
        });
        startPlay();
    }



    /**
     * Returns silently when there is no bean or its voicePath is empty, and leaves tv_time
     * unchanged in that case.
     */
    public void startPlay(){
        //播放语音
        if (imVolumeBean==null){
            return;
        }
        if (TextUtils.isEmpty(imVolumeBean.getVoicePath())){
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Duration is in milliseconds and is shown rounded to whole seconds with a
                // trailing quote mark: 4600 ms becomes 4.6, which rounds to 5 and displays as 5".
                float v = (float) imVolumeBean.getDuration() / 1000;
                tv_time.setText(""+ Math.round(v) +"\"");
            }
        });
        // An IOException from setDataSource is only printed, so the card stays shown without sound
        // until something dismisses it.
        try {
            KLog.e("HeartIM","开始准备："+imVolumeBean.getVoicePath());
            // This branch is reached after dismiss has released the player and set the field to
            // null.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns the player to the idle state, so setDataSource is allowed even on a
            // player that was used before.
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(imVolumeBean.getVoicePath());
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.prepareAsync();  // 准备完成后在onPrepared中开始播放
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Playback observer: onPrepared carries the constructor's message, and onCompletion fires when
     * the clip ends.
     */
    public interface OnCompletionListener{
        void onPrepared(EMMessage mMessage);
        void onCompletion();
    }
}
