/*
 * Wraps the shared RtcEngineManager singleton to run live-room media on one RTC engine. The
 * constructor optionally initialises the engine, applies a video profile picked from a stored
 * preference and sets remote playback to 100. startPush makes the local user a broadcaster and
 * starts the relay stream with the layout built by setTranscoding, so setTranscoding must run
 * first for its users to be included; pausePush reverses this back to audience. Volume and
 * enable/disable helpers do nothing while no engine exists. Handler registration passes straight
 * through to the manager, and release stops the relay and leaves the channel.
 */
package io.heart.heart_agora.source;

import android.content.Context;
import android.opengl.EGLContext;
import android.util.Log;

import com.socks.library.KLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.live.LiveTranscoding;
import io.heart.heart_agora.handler.AudioEventHandler;
import io.heart.heart_agora.handler.DecodedEventHandler;
import io.heart.heart_agora.handler.QualityEventHandler;
import io.heart.heart_agora.handler.RoleEventHandler;
import io.heart.heart_agora.handler.StatusEventHandler;
import io.heart.heart_agora.handler.UserEventHandler;
import io.heart.heart_agora.share.LiveSharePre;
import io.heart.kit.origin.BaseApp;
import io.speak.mediator_bean.agora.FreedomSpeakRtc;

import java.util.ArrayList;

/**
 * 描述: 声音管理，控制直播中语音相关操作
 */
public class AgoraLiveControlImpl implements ILiveControlProtocol {

    private String TAG = "agora";
    public static final int DEFAULT_PROFILE_IDX = 4;
    /**
     * Indexed by the stored preference key_voice_rate. With six entries the valid indices are 0 to
     * 5, and DEFAULT_PROFILE_IDX 4 selects VIDEO_480P.
     */
    public static VideoConfig[] videoConfigs = new VideoConfig[]{VideoConfig.VIDEO_120P, VideoConfig.VIDEO_180P,
            VideoConfig.VIDEO_240P, VideoConfig.VIDEO_360P, VideoConfig.VIDEO_480P, VideoConfig.VIDEO_720P};
    private Context mContext;
    /**
     * The shared layout that startPush sends to the engine; setTranscoding fills transcodingUsers
     * and hands that list to it.
     */
    private LiveTranscoding transcoding;
    private ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers;

    public AgoraLiveControlImpl(Context context, FreedomSpeakRtc freedomSpeakRtc) {
        this.mContext = context;
        if (freedomSpeakRtc != null) {
            // A null argument skips init and reuses whatever engine and channel data the singleton
            // already holds; the configAgoraEngine call below then works on that engine.
            RtcEngineManager.getEngineManager().initRtcEngine(context.getApplicationContext(), freedomSpeakRtc);
        }
        transcoding = new LiveTranscoding();
        transcodingUsers = new ArrayList<>();
        // Runs after init so the encoder settings apply to the engine just created.
        RtcEngineManager.getEngineManager().configAgoraEngine(configDefaultVideo());
        adjustPlaybackSignalVolume(100);
    }

    public void joinChannel(String uid) {
        RtcEngineManager.getEngineManager().joinChannel(uid);
    }

    public RtcEngine getRtcEngine() {
        return RtcEngineManager.getEngineManager().getmRtcEngine();
    }

    public boolean equalsChannel(FreedomSpeakRtc freedomSpeakRtc) {
        return RtcEngineManager.getEngineManager().equalsChannel(freedomSpeakRtc);
    }

    /**
     * 音频配置
     */
    private VideoConfig configDefaultVideo() {
        int rateIndex = LiveSharePre.getInt(BaseApp.getContext(), "key_voice_rate", 0);
        // Only index 5 passes this check: any stored value of 4 or less, or 6 or more, falls back
        // to 4. For example, a stored 5 gives VIDEO_720P, while a stored 2 or the default 0 gives
        // VIDEO_480P.
        if (rateIndex <= DEFAULT_PROFILE_IDX || rateIndex >= videoConfigs.length) {
            rateIndex = DEFAULT_PROFILE_IDX;
        }
        return videoConfigs[rateIndex];
    }

    /**
     * 声音管理
     **/
    public void setClientRole(boolean isSpecator) {
        // Spectators become audience and everyone else becomes broadcaster; with no engine neither
        // branch runs and the role is left as it was.
        if (RtcEngineManager.getEngineManager().getmRtcEngine() != null && isSpecator) {
            KLog.e(TAG, "设置身份CLIENT_ROLE_AUDIENCE");
            RtcEngineManager.getEngineManager().getmRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else if (RtcEngineManager.getEngineManager().getmRtcEngine() != null && !isSpecator) {
            KLog.e(TAG, "设置身份CLIENT_ROLE_BROADCASTER");
            RtcEngineManager.getEngineManager().getmRtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    public void adjustPlaybackSignalVolume(int volume) {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() != null) {
            KLog.e(TAG, "设置远端声音音量" + volume);
            RtcEngineManager.getEngineManager().getmRtcEngine().adjustPlaybackSignalVolume(volume);
        }
    }

    /**
     * The last recording volume actually applied. -1 means none has been applied yet, which makes
     * the first setRecoderMute call always reach the engine.
     */
    private int recordingSignalVolume = -1;

    public void adjustRecordingSignalVolume(int volume) {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() != null) {
            KLog.e(TAG, "设置录音音量" + volume);
            // Cached only when the engine exists. A call made without an engine keeps the old
            // value, so a later setRecoderMute tries again.
            recordingSignalVolume = volume;
            RtcEngineManager.getEngineManager().getmRtcEngine().adjustRecordingSignalVolume(volume);
        }
    }

    public int getRecordingSignalVolume() {
        return recordingSignalVolume;
    }

    public void adjustUserPlaybackSignalVolume(int uid, int volume) {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() != null) {
            RtcEngineManager.getEngineManager().getmRtcEngine().adjustUserPlaybackSignalVolume(uid, volume);
        }
    }

    public void enableVideo() {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() == null) {
            return;
        }
        RtcEngineManager.getEngineManager().getmRtcEngine().enableVideo();
    }

    public void disenableVideo() {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() == null) {
            return;
        }
        RtcEngineManager.getEngineManager().getmRtcEngine().disableVideo();
        RtcEngineManager.getEngineManager().getmRtcEngine().pushExternalVideoFrame(null);
    }

    public void enableAudio() {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() == null) {
            return;
        }
        RtcEngineManager.getEngineManager().getmRtcEngine().enableAudio();
    }

    public void disenableAudio() {
        if (RtcEngineManager.getEngineManager().getmRtcEngine() == null) {
            return;
        }
        RtcEngineManager.getEngineManager().getmRtcEngine().disableAudio();
    }

    /**
     * 设置旁路直播转码
     */
    public void setTranscoding(ArrayList<String> uids) {
        // A null or empty list leaves the current layout untouched.
        if (uids != null && uids.size() > 0) {
            // Each call appends to the same list without clearing it. Calling twice with ["7"]
            // leaves two entries for uid 7.
            for (String uid : uids) {
                LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
                // Integer.parseInt throws NumberFormatException for a non-numeric uid, and the
                // exception reaches the caller. Users added earlier in the loop stay in the list
                // but are not passed to transcoding.
                transcodingUser.uid = Integer.parseInt(uid);
                transcodingUser.x = 0;
                transcodingUser.y = 0;
                // Every user gets the same 360x640 rectangle at the origin with z-order 0, so all
                // entries overlap.
                transcodingUser.width = 360;
                transcodingUser.height = 640;
                transcodingUser.zOrder = 0;
                transcodingUser.audioChannel = 0;
                transcodingUser.alpha = 1.0f;
                transcodingUsers.add(transcodingUser);
            }
            transcoding.setUsers(transcodingUsers);
            Log.e("agora", "设置旁推用户");
        }
    }

    /**
     * 主播视频采集
     */
    @Override
    public void startPush() {
        RtcEngine mRtcEngine = RtcEngineManager.getEngineManager().getmRtcEngine();
        // Nothing happens without an engine. Otherwise it sets the broadcaster role, sends the
        // transcoding layout (empty unless setTranscoding ran), then starts the relay with
        // transcoding on; the relay step is skipped when the channel data has no push path. The
        // cast to RtcEngineImpl throws ClassCastException for any other engine implementation.
        if (mRtcEngine != null) {
            // 更新共享纹理上下文
            ((RtcEngineImpl) mRtcEngine).updateSharedContext((EGLContext) null);
            KLog.e(TAG, "成为主播");
            // 设置身份主播
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            // 设置转码直播
            mRtcEngine.setLiveTranscoding(transcoding);
            // 设置旁路直播
            RtcEngineManager.getEngineManager().addPublishStreamUrl(true);
        }
    }

    @Override
    public void pausePush() {
        KLog.e(TAG, "pausePush");
        RtcEngine mRtcEngine = RtcEngineManager.getEngineManager().getmRtcEngine();
        // Undoes startPush in this order: audience role, video off with a null external frame,
        // remote playback back at 100, then relay removed. The role change still happens when the
        // relay removal is skipped for an empty push path.
        if (mRtcEngine != null) {
            KLog.e(TAG, "成为观众");
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            // 关闭视频采集
            disenableVideo();
            // 恢复远端音量
            adjustPlaybackSignalVolume(100);
            // 停止推流
            RtcEngineManager.getEngineManager().removePublishStreamUrl();
        }
    }

    @Override
    public void startPullVideo(int rtcUid) {

    }

    @Override
    public void startPullAudio() {
        KLog.e(TAG, "startPullAudio");
        // Audio is enabled before playback volume is restored to 100.
        enableAudio();
        adjustPlaybackSignalVolume(100);
    }

    @Override
    public void setNoSpeak(boolean noSpeak) {
        KLog.e(TAG, "setNoSpeak" + noSpeak);
        // Mutes all remote playback (0) when noSpeak is true and restores 100 otherwise; local
        // recording volume is not touched.
        adjustPlaybackSignalVolume(!noSpeak ? 100 : 0);
    }

    @Override
    public void setRecoderMute(boolean isRecoderMute) {
        int volume = !isRecoderMute ? 100 : 0;
        // Skips the engine call when the cached level already matches, so muting twice sends 0
        // only once.
        if (volume != getRecordingSignalVolume()) {
            adjustRecordingSignalVolume(!isRecoderMute ? 100 : 0);
        }
    }

    @Override
    public void release() {
        // Stops the relay before leaving the channel. The singleton manager and its engine object
        // outlive this call, so a new instance built with null channel data reuses them.
        RtcEngineManager.getEngineManager().removePublishStreamUrl();
        RtcEngineManager.getEngineManager().onDestroy();
        mContext = null;
    }

    public boolean isPublishStreamUrl() {
        return RtcEngineManager.getEngineManager().isPublishStreamUrl();
    }

    public int registerAudioObserver(IAudioFrameObserver observer) {
        return RtcEngineManager.getEngineManager().registerAudioObserver(observer);
    }

    public void registRoleHandler(RoleEventHandler handler) {
        RtcEngineManager.getEngineManager().registRoleHandler(handler);
    }

    public void registUserHandler(UserEventHandler handler) {
        RtcEngineManager.getEngineManager().registUserHandler(handler);
    }

    public void registAudioHandler(AudioEventHandler handler) {
        RtcEngineManager.getEngineManager().registAudioHandler(handler);
    }

    public void registDecodedHandler(DecodedEventHandler handler) {
        RtcEngineManager.getEngineManager().registDecodedHandler(handler);
    }

    public void registStatusHandler(StatusEventHandler handler) {
        RtcEngineManager.getEngineManager().registStatusHandler(handler);
    }

    public void registQualityHandler(QualityEventHandler handler) {
        RtcEngineManager.getEngineManager().registQualityHandler(handler);
    }

    public void unregistRoleHandler(RoleEventHandler handler) {
        RtcEngineManager.getEngineManager().unregistRoleHandler(handler);
    }

    public void unregistUserHandler(UserEventHandler handler) {
        RtcEngineManager.getEngineManager().unregistUserHandler(handler);
    }

    public void unregistAudioHandler(AudioEventHandler handler) {
        RtcEngineManager.getEngineManager().unregistAudioHandler(handler);
    }

    public void unregistDecodedHandler(DecodedEventHandler handler) {
        RtcEngineManager.getEngineManager().unregistDecodedHandler(handler);
    }

    public void unregistStatusHandler(StatusEventHandler handler) {
        RtcEngineManager.getEngineManager().unregistStatusHandler(handler);
    }

    public void unregistQualityHandler(QualityEventHandler handler) {
        RtcEngineManager.getEngineManager().unregistQualityHandler(handler);
    }
}
