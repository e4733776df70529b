/*
 * Plays short sounds by name from a map of names to file paths, on a single background
 * HandlerThread. play checks the on/off switch and posts playSound to that thread. playSound
 * creates the SoundPool lazily, loads the mapped file and plays it once loading completes.
 * initByPath installs the map, destroy releases the pool and drops the map, and release hands the
 * pool's release to the worker thread.
 */
package io.heart.speak_resource.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SoundPoolUtil2 {

    public SoundPool soundPool;
    /**
     * Maps sound names to file paths. destroy sets it to null and initByPath replaces it, so
     * readers check for null.
     */
    public Map<String, String> musicIdMap = new HashMap<>();
    public String TAG = "SoundPoolUtil2";
    public HandlerThread workThread;
    public Handler workThreadHandler;
    /**
     * When false, play drops requests before anything is posted.
     */
    public boolean isOpen = true;

    /**
     * Holder idiom: the JVM creates INSTANCE, and with it the worker thread, on the first call to
     * getInstance.
     */
    public static class SoundPoolUtilHolder {
        public static final SoundPoolUtil2 INSTANCE = new SoundPoolUtil2();
    }

    public static SoundPoolUtil2 getInstance() {
        return SoundPoolUtilHolder.INSTANCE;
    }

    private SoundPoolUtil2() {
        workThread = new HandlerThread("SoundPoolUtil2");
        workThread.start();
        workThreadHandler = new Handler(workThread.getLooper());
    }

    /**
     * Runs on the worker thread. Each call loads the file again and gets a new sample id. The
     * load-complete listener set here replaces any earlier one and plays whichever sample finishes
     * loading, at full volume with no loop. A name absent from the map, or a null map after
     * destroy, loads nothing.
     */
    private synchronized void playSound(String musicName) {
        if (soundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build();
                // Caps playback at ten simultaneous streams, matching the older constructor below.
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(10)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                // 最多播放10个音频
                soundPool = new SoundPool(10, AudioManager.STREAM_VOICE_CALL, 1);
            }
        }
        // 是否初始化音频
        if (musicIdMap != null && musicIdMap.containsKey(musicName)) {
            // 1表示优先级
            int load = soundPool.load(musicIdMap.get(musicName), 1);
            // 注册完成监听器，确保资源已加载完成后才使用
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                // 播放资源
                if (soundPool != null) {
                    // Plays the sample that finished loading: full volume both sides,
                    // priority 0, no loop, rate 1.
                    soundPool.play(sampleId, 1, 1, 0, 0, 1);
                }
            });
        }
    }

    public void changeSoundStatus(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * 释放资源
     */
    public synchronized void destroy(Context context) {
        // Pending play tasks are dropped before the pool and the map are torn down.
        workThreadHandler.removeCallbacksAndMessages(null);

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;

        }
        if (musicIdMap != null) {
            musicIdMap.clear();
            musicIdMap = null;
        }

        // Any exception from unloading sound effects is swallowed, so destroy still returns
        // normally.
        try {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.unloadSoundEffects();
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty string when the key is absent or the map is null.
     */
    public  String getAudioPath(String key){
        if (musicIdMap != null && musicIdMap.containsKey(key)) {
            return musicIdMap.get(key);
        }
        return "";
    }


    public void initByPath(Map<String, String> musicIdMap) {
        this.musicIdMap = musicIdMap;
    }

    public void play(String musicName) {
        if (!isOpen) {
            return;
        }
        try {
            workThreadHandler.post(() -> playSound(musicName));
        } catch (Exception e) {
            Log.e(TAG, "play: ", e);
        }
    }

    public synchronized void release() {
        // Clearing the queue first makes the posted release the next task. The field is nulled at
        // once, so a later playSound builds a fresh pool.
        workThreadHandler.removeCallbacksAndMessages(null);
        if (soundPool != null) {
            SoundPool tempSoundPool = soundPool;
            soundPool = null;
            workThreadHandler.post(() -> {
                if (tempSoundPool != null) {
                    tempSoundPool.release();
                }
            });
        }
    }

}
