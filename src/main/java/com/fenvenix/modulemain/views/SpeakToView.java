/*
 * Shows a notice of how many voice messages were sent to the user and, when a message is given,
 * plays its remote audio. The constructor takes BaseApp's current activity, builds the card and
 * sets Constants.USER_STATUS to 2; dismiss sets it back to 0. The caption ends in a tappable link
 * that closes the card and opens the message screen through ARouter. show() adds the card and
 * starts playback through prepareAsync, and scheduleDismiss() arms a 5-second auto-close.
 * Dragging, the timeout, tapping the link and the end of the clip all go through dismiss, which
 * reports through OnCompletionListener.onDismiss.
 */
package com.fenvenix.modulemain.views;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.constants.Constants;
import com.socks.library.KLog;

import io.heart.heart_im.model.ImVolumeBean;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.GsonUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 语音谁对我说了话
 */
public class SpeakToView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public Activity mActivity;
    public View layout_volume;
    public MediaPlayer mediaPlayer;
    public LottieAnimationView lav_wave;
    public TextView tv_time;
    public Disposable subscribe;
    public OnCompletionListener mediaListener;
    public EMMessage mMessage;
    /**
     * The count shown in the caption; it is used nowhere else.
     */
    public int mNum;
    public Thread thread;


    /**
     * mMessage may be null; the caption then shows only the count, the wave area is hidden and
     * startPlay does nothing. A non-null message is read without checks for a "volume" extension
     * and an EMVoiceMessageBody body.
     */
    public SpeakToView(int num, EMMessage mMessage) {
        this.mActivity=BaseApp.getInstance().getCurrentActivity();
        this.mMessage=mMessage;
        this.mNum=num;
        initData();
    }

    /**
     * 关闭此布局
     */
    public void dismiss(final boolean isFinish){
        // Resets the shared status that initData set to 2.
        Constants.USER_STATUS=0;
        //终止订阅事件
        if (subscribe!=null&&!subscribe.isDisposed()){
            subscribe.dispose();
        }
        if (thread!=null){
            thread=null;
        }
        //关闭语音播放
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer.setOnCompletionListener(null);
        }
        //停止动画
        if (lav_wave.isAnimating()){
            lav_wave.pauseAnimation();
            lav_wave.cancelAnimation();
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mediaListener!=null){
                    mediaListener.onDismiss(isFinish);
                }
                BaseApp.getInstance().hideView(layout_volume);
            }
        });
    }

    public OnCompletionListener getMediaListener() {
        return mediaListener;
    }



    /**
     * 初始化数据
     */
    public void initData() {
        layout_volume = LayoutInflater.from(mActivity).inflate(R.layout.layout_volume, (ViewGroup)mActivity.getWindow().getDecorView(), false);
        BottomToTopFinishLayout finishlayout = layout_volume.findViewById(R.id.finishlayout);
        ConstraintLayout cl_wave=layout_volume.findViewById(R.id.cl_wave);
        TextView tv_content=layout_volume.findViewById(R.id.tv_content);
        lav_wave=layout_volume.findViewById(R.id.lav_wave);
        tv_time=layout_volume.findViewById(R.id.tv_time);
        //设置是否显示语音
        String content;
        if (mMessage==null){
            content= "有"+mNum+"条对你说的消息，点击查看更多";
            cl_wave.setVisibility(View.GONE);
        }else{
            // The sender's nickname comes from the message's "volume" extension, which holds JSON
            // mapped to ImVolumeBean.
            ImVolumeBean imVolumeBean = GsonUtil.GsonToBean(mMessage.ext().get("volume").toString(), ImVolumeBean.class);
            content= "有"+mNum+"条对你说的消息，正在聆听"+imVolumeBean.getNickName()+"对你说…点击查看更多";
            cl_wave.setVisibility(View.VISIBLE);
        }
        SpannableString spannableString = new SpannableString(content);
        // Only the last six characters are clickable: the "点击查看更多" text that both captions end
        // with. A tap closes the card with isFinish false and then opens the "/activity/message"
        // route.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                dismiss(false);
                ARouter.getInstance().build("/activity/message").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in white with an underline instead of the default link colour.
                ds.setColor(mActivity.getResources().getColor(R.color.white));
                ds.setUnderlineText(true);
            }
        },spannableString.length()-6,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        //拖动关闭语音窗口
        finishlayout.setOnFinishListener(new BottomToTopFinishLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                dismiss(true);
            }
        });
        //初始化音频播放器
        mediaPlayer = new MediaPlayer();
        Constants.USER_STATUS=2;
    }


    /**
     * dismiss is called before onCompletion is forwarded, so the card closes as soon as the clip
     * ends.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        dismiss(false);
        if (mediaListener!=null){
            mediaListener.onCompletion();
        }
    }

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
        // 5 * 1000 ms is 5 s. The tick is delivered on the main thread and is treated as a finish,
        // with isFinish true.
        subscribe = Observable.timer(5 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        dismiss(true);
                    }
                });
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



    public void startPlay(){
        //播放语音
        if (mMessage==null){
            return;
        }
        // The body is cast to a voice message. Only a non-empty remote URL is played, and local
        // files are never tried.
        EMVoiceMessageBody voiceMessageBody= (EMVoiceMessageBody) mMessage.getBody();
        if (TextUtils.isEmpty(voiceMessageBody.getRemoteUrl())){
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The length in milliseconds is divided by 1000 and cut to whole seconds, not
                // rounded: 4600 displays as 4".
                float v=voiceMessageBody.getLength()/1000;
                tv_time.setText((int)v+"\"");
            }
        });
        // An IOException is only printed, and the card stays up without sound.
        try {
            KLog.e("HeartIM","开始准备："+voiceMessageBody.getRemoteUrl());
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(voiceMessageBody.getRemoteUrl());
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.prepareAsync();  // 准备完成后在onPrepared中开始播放
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setProgress(float progress, int duration) {}

    /**
     * onDismiss receives dismiss's isFinish flag, and onPrepared gets the message passed to the
     * constructor.
     */
    public interface OnCompletionListener{
        void onPrepared(EMMessage mMessage);
        void onCompletion();
        void onDismiss(boolean isFinish);
    }
}
