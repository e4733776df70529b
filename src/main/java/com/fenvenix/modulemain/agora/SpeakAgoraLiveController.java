/*
 * Runs a voice-only live channel on top of AgoraLiveControlImpl. The constructor joins the named
 * channel, turns video off and starts pulling remote audio, so the user can listen at once.
 * Publishing is a separate step: openMicro starts the push with the recorder muted. After that,
 * startSpeak and stopSpeak only flip the mute, and closeMicro pauses the push.
 */
package com.fenvenix.modulemain.agora;

import android.content.Context;

import io.heart.heart_agora.source.AgoraLiveControlImpl;
import io.speak.mediator_bean.agora.FreedomSpeakRtc;

import java.util.ArrayList;

public class SpeakAgoraLiveController extends AgoraLiveControlImpl {

    public SpeakAgoraLiveController(Context context, FreedomSpeakRtc voiceLiveRtc,String channelName) {
        super(context,voiceLiveRtc);
        joinChannel(channelName);
        setNoSpeak(false);
        // 视频禁用
        disenableVideo();
        //拉去拉流
        startPullAudio();

    }


    /**
     * 开始推流，默认静音
     */
    public void openMicro() {
        startPush();
        // Muting right after starting the push means joining the stream sends no sound until
        // startSpeak is called.
        setRecoderMute(true);
    }

    /**
     * 暂停推流
     */
    public void closeMicro() {
        pausePush();
    }

    /**
     * 打开麦克风，其他人可以听到声音
     */
    public void startSpeak() {
        setRecoderMute(false);
    }

    /**
     * 关闭麦克风，其他人听不到声音
     */
    public void stopSpeak() {
        setRecoderMute(true);

    }

    /**
     *是否是主播
     * true--是，false--不是
     */
    public boolean isAppPublishStream(){
        return isPublishStreamUrl();
    }


    public void setTranscodings(ArrayList<String> mixeds) {
        setTranscoding(mixeds);
    }


}
