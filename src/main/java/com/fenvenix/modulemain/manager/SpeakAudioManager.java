package com.fenvenix.modulemain.manager;

import com.fenvenix.modulemain.event.AgoraRecoderEvent;
import com.socks.library.KLog;

import io.heart.kit.origin.BaseApp;
import io.heart.mediator_http.app.Injection;
import io.heart.speack_recoder.SpeakManager;
import io.heart.speack_recoder.VadAudioStateListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Local microphone recorder of the room. SpeakManager records and tells on every tick whether
 * someone is speaking; when that changes, AgoraRecoderEvent START_RECODER or PAUSE_RECODER
 * (isIM false) is posted, and the room opens or mutes the voice-engine stream. initRecoder starts
 * it on entering a room. When the voice engine takes the microphone, the recorder is stopped and
 * started again.
 */
public class SpeakAudioManager implements VadAudioStateListener {
    private static final String TAG = "recoderspeak";
    /**
     * 每段长度，步长: 25 ms frames every 10 ms at 16 kHz.
     */
    private static final int FRAME_LENGTH = 400;
    private static final int FRAME_SHIFT = 160;

    private static volatile SpeakAudioManager instance;

    private SpeakManager speakManager;
    private boolean isOpen;
    private boolean isSpeaking;

    private SpeakAudioManager() {
    }

    public static SpeakAudioManager getInstance() {
        if (instance == null) {
            synchronized (SpeakAudioManager.class) {
                if (instance == null) {
                    instance = new SpeakAudioManager();
                }
            }
        }
        return instance;
    }

    /**
     * Prepares the recorder once (again after releaseRecoder) and, in a room, starts it listening
     * and posts INIT_RECODER (上麦) once it runs. Must run on a thread with a Looper. Without the
     * native speakrecoder library the recorder stays unavailable and the start/stop calls do nothing.
     */
    public void initRecoder() {
        if (speakManager == null) {
            try {
                speakManager = new SpeakManager(BaseApp.getInstance());
                speakManager.setAudioStateListener(this);
            } catch (LinkageError e) {
                KLog.e(TAG, "录音初始化失败：" + e);
                return;
            }
        }
        // The room page is built before any room is entered: outside a room nothing listens.
        if (!isOpen && Injection.provideBaseDataFactory().getChannelBean() != null) {
            startRecoder();
            EventBus.getDefault().post(new AgoraRecoderEvent(AgoraRecoderEvent.RecoderType.INIT_RECODER, false));
        }
    }

    //开始录音
    public void startRecoder() {
        if (speakManager == null) {
            return;
        }
        isSpeaking = false;
        speakManager.startRecoder(FRAME_LENGTH, FRAME_SHIFT);
        isOpen = true;
    }

    //停止录音
    public void stopRecoder() {
        if (speakManager != null) {
            speakManager.stopAudio();
        }
        isOpen = false;
    }

    public boolean isOpenRecoder() {
        return isOpen;
    }

    /**
     * Stops recording and drops the recorder; the next initRecoder builds a new one.
     */
    public void releaseRecoder() {
        if (speakManager != null) {
            speakManager.release();
            speakManager = null;
        }
        isOpen = false;
    }

    @Override
    public void vadPeopleSpeaking(boolean speaking) {
        if (speaking == isSpeaking) {
            return;
        }
        isSpeaking = speaking;
        KLog.e(TAG, speaking ? "有人说话" : "说话停止");
        EventBus.getDefault().post(new AgoraRecoderEvent(speaking
                ? AgoraRecoderEvent.RecoderType.START_RECODER : AgoraRecoderEvent.RecoderType.PAUSE_RECODER, false));
    }
}
