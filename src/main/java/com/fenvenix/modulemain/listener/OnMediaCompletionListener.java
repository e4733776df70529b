/*
 * Callback for two audio events: the audio is prepared, and playback has finished.
 */
package com.fenvenix.modulemain.listener;

/**
 * 音频准备完成/播放结束回调
 */
public interface OnMediaCompletionListener {
    void onPrepared();

    void onCompletion();
}
