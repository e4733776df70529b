/*
 * Listener for speaker volume reports; AgoraEventHandler passes each report to every registered
 * instance.
 */
package io.heart.heart_agora.handler;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 说话音量回调，周期由 enableAudioVolumeIndication 决定；本地用户的 uid 为 0。
 */
public interface AudioEventHandler {
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);
}
