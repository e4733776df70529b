/*
 * A singleton around one shared MediaPlayer for playing files by path. play prepares synchronously
 * and starts, while playAsync prepares in the background and the prepared callback set in the
 * constructor starts playback. getFileTime reuses the same player to read a duration. Each of
 * these resets the player first, so reading a duration or starting a new clip stops whatever was
 * playing. mediaListener is set by playAsync, notified on prepare and completion, and cleared by
 * release.
 */
package com.fenvenix.modulemain.utils;

import android.media.MediaPlayer;

import com.fenvenix.modulemain.listener.OnMediaCompletionListener;

import java.io.IOException;

public class AudioUtil {
    public volatile static AudioUtil                singleInstance = null;
    public static          MediaPlayer              mediaPlayer    = null;

    public AudioUtil() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // The listener is told before start(), so it can act before audio begins.
                if (mediaListener != null){
                    mediaListener.onPrepared();
                }
                player.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Completion only notifies the listener; the player stays in its completed state
                // until the next reset.
                if (mediaListener != null){
                    mediaListener.onCompletion();
                }
            }
        });
    }

    public static AudioUtil getInstance() {
        if (singleInstance == null) {
            synchronized (AudioUtil.class) {
                if (singleInstance == null) {
                    singleInstance = new AudioUtil();
                }
            }
        }
        return singleInstance;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void play(String path) {
        try {
            // The reset is needed before setDataSource on a player that has been used before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // Blocks the calling thread until the source is ready; only IOException is caught, so
            // other exceptions propagate.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public OnMediaCompletionListener mediaListener;
    public void playAsync(String path, OnMediaCompletionListener listener){
        try {
            // Stored before preparing so the prepared callback sees it; this replaces any earlier
            // listener.
            this.mediaListener = listener;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getFileTime(String path) {
        int time = 0;
        // A null or empty path returns 0 without touching the player.
        if (path == null || path.length() == 0) {
            return time;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // getDuration is in milliseconds and is integer-divided, so 2999 ms gives 2; an
            // IOException leaves the result at 0.
            time = mediaPlayer.getDuration() / 1000;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void release() {
        // stop keeps the player object, and the next play or playAsync resets it first, so the
        // singleton stays usable.
        mediaPlayer.stop();
        mediaListener = null;
    }
}
