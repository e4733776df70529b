/*
 * Plays queued chat audio messages in order through one reused MediaPlayer. addAudio queues a
 * message and starts playback only when nothing is playing or preparing. startPlay pops the head
 * of the queue, posts it on the EventBus and prepares it asynchronously. onPrepared starts it and
 * onCompletion pulls the next one, so the queue drains by itself until it is empty.
 */
package com.fenvenix.modulemain.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.heart_im.model.ImMessageBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private List<ImMessageBean> messageLists = new ArrayList<>();
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Covers the gap between prepareAsync and onPrepared, while isPlaying still reports false.
     */
    private boolean preparing;

    public void addAudio(ImMessageBean imMessageBean){
        messageLists.add(imMessageBean);
        if (!mediaPlayer.isPlaying() && !preparing){
            startPlay();
        }
    }

    public void startPlay() {
        if (messageLists.size() == 0){
            return;
        }
        ImMessageBean remove = messageLists.remove(0);

        // An entry without a path is skipped by recursing to the next one.
        if (TextUtils.isEmpty(remove.getAudioPath())){
            startPlay();
            return;
        }
        EventBus.getDefault().post(remove);

        try {
            KLog.e("recoderspeak","开始播放"+remove.getAudioPath());
            // Returns the reused player to idle so that a new data source can be set.
            mediaPlayer.reset();
            // 设置播放类型 Media音频  Ring  手机铃声
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 设置播放地址
            mediaPlayer.setDataSource(remove.getAudioPath());
            // 预加载
            mediaPlayer.setOnPreparedListener(this);

            mediaPlayer.setOnCompletionListener(this);
            //调用start才开始播放
            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            startPlay();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        mediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        preparing = false;
        startPlay();
    }
}
