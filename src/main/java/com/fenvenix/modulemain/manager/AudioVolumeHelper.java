/*
 * Turns each Agora audio-volume callback into a map from user id string to volume. Users heard in
 * the previous call but missing from this one are reported with volume 0. The set of previous
 * speakers is static and shared by all callers, so its methods are synchronized. For example, if
 * the previous call had "5" and this call has uid 0 at volume 80 with myAgoraId "9", the result is
 * {"5": 0, "9": 80}.
 */
package com.fenvenix.modulemain.manager;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 把声网的音量回调整理成 用户声网 id → 音量。上一次在说话、这一次没出现的用户记为 0，界面据此停止声波动画。
 */
public class AudioVolumeHelper {

    /** 上一次回调里出现过的用户 */
    private static final HashSet<String> sLastSpeakers = new HashSet<>();

    /**
     * @param myAgoraId 自己的声网 id；回调里 uid 为 0 的是本地用户
     */
    public static synchronized HashMap<String, Integer> possessVolume(String myAgoraId, IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        HashMap<String, Integer> result = new HashMap<>();
        // Starting every previous speaker at 0 means that, for any user who is still speaking, the
        // value is replaced below.
        for (String id : sLastSpeakers) {
            result.put(id, 0);
        }
        sLastSpeakers.clear();
        if (speakers != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                // A null id, possible when uid is 0 and myAgoraId is null, is skipped and not
                // recorded.
                String id = info.uid == 0 ? myAgoraId : String.valueOf(info.uid);
                if (id == null) {
                    continue;
                }
                result.put(id, info.volume);
                sLastSpeakers.add(id);
            }
        }
        return result;
    }

    /**
     * 进/出房间时清空记录
     */
    public static synchronized void destroy() {
        sLastSpeakers.clear();
    }
}
