/*
 * Plays voice-message audio with a single MediaPlayer shared by the whole process through a lazily
 * created singleton. play always stops and releases any current player first, so only one clip
 * sounds at a time. The last url is kept after stop, so callers can tell whether a tap hit the
 * clip that was just playing. Each player is released when it finishes or fails, and the listener
 * is told in both cases.
 */
package com.fenvenix.modulemain.im.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.socks.library.KLog;

/**
 * 语音消息播放（全局同一时间只播一条）
 */
public class VoicePlayerUtil {

    /**
     * Volatile, together with the double-checked lock in getInstance, ensures that only one
     * instance is created and that every thread sees it.
     */
    private static volatile VoicePlayerUtil instance;
    /**
     * Null whenever nothing is loaded; a new player is created for every play call.
     */
    private MediaPlayer mediaPlayer;
    /** 最近一次播放的地址；stop 后保留，用来判断点击的是不是正在播的那条 */
    private String url;

    public static VoicePlayerUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayerUtil.class) {
                if (instance == null) {
                    instance = new VoicePlayerUtil();
                }
            }
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public String getUrl() {
        return url;
    }

    /**
     * 停止当前播放并开始播放 url，播完回调 listener
     */
    public void play(String url, MediaPlayer.OnCompletionListener listener) {
        // The url is recorded before preparing, so getUrl reports it even when starting fails.
        stop();
        this.url = url;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(url);
            // The player is released before the caller is notified, so isPlaying is already false
            // inside the listener.
            player.setOnCompletionListener(mp -> {
                release(mp);
                if (listener != null) {
                    listener.onCompletion(mp);
                }
            });
            // Prepares synchronously on the calling thread, so a local file path is expected.
            player.prepare();
            player.start();
        } catch (Exception e) {
            KLog.e("VoicePlayer", "play failed: " + e);
            release(player);
            if (listener != null) {
                listener.onCompletion(player);
            }
        }
    }

    /**
     * Calling this when nothing is loaded does nothing. An IllegalStateException from stopping is
     * logged, and the player is still released.
     */
    public void stop() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            release(player);
        }
    }

    private void release(MediaPlayer player) {
        player.release();
        // The field is cleared only if it still points at this player, so a late completion from
        // an older player cannot clear a newer one.
        if (mediaPlayer == player) {
            mediaPlayer = null;
        }
    }
}
