/*
 * Contract for a live voice controller covering switching between broadcasting and listening,
 * pulling remote streams, muting each direction and releasing resources.
 */
package io.heart.heart_agora.source;

/**
 * 直播语音控制协议：推流（上麦）、拉流（收听）、静音与释放。
 */
public interface ILiveControlProtocol {
    /** 成为主播并开始推流 */
    void startPush();

    /** 回到观众并停止推流 */
    void pausePush();

    void startPullVideo(int rtcUid);

    /** 开始播放远端音频 */
    void startPullAudio();

    /** true 时听不到远端声音 */
    void setNoSpeak(boolean noSpeak);

    /** true 时本地录音静音，其他人听不到 */
    void setRecoderMute(boolean isRecoderMute);

    void release();
}
