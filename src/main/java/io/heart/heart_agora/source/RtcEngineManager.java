/*
 * Holds the one RtcEngine for the process in a lazily created, double-checked volatile singleton,
 * together with the channel data passed to initRtcEngine and a relay-stream flag. The expected
 * order is initRtcEngine, then configAgoraEngine, then joinChannel. joinChannel and the relay
 * methods read the stored channel data for the token, channel name and push path. The single
 * AgoraEventHandler passed to the engine at creation is where role, user, audio, decode, status
 * and quality handlers are added and removed. onDestroy leaves the channel but keeps the engine
 * object.
 */
package io.heart.heart_agora.source;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.heart.heart_agora.R;
import io.heart.heart_agora.handler.AudioEventHandler;
import io.heart.heart_agora.handler.DecodedEventHandler;
import io.heart.heart_agora.handler.QualityEventHandler;
import io.heart.heart_agora.handler.RoleEventHandler;
import io.heart.heart_agora.handler.StatusEventHandler;
import io.heart.heart_agora.handler.UserEventHandler;
import io.heart.kit.utils.StorageUtil;
import io.speak.mediator_bean.agora.FreedomSpeakRtc;

import java.io.File;

public class RtcEngineManager {

    private String TAG = "agora";

    /**
     * Set to true by addPublishStreamUrl and to false by removePublishStreamUrl, before each SDK
     * call and regardless of its return value.
     */
    private boolean isPublishStreamUrl;

    private FreedomSpeakRtc freedomSpeakRtc;

    private static volatile RtcEngineManager instance = null;

    public static RtcEngineManager getEngineManager() {
        if (instance == null) {
            synchronized (RtcEngineManager.class){
                if(instance == null){
                    instance = new RtcEngineManager();
                }
            }
        }
        return instance;
    }

    private RtcEngine mRtcEngine;
    /**
     * Created once with the manager and passed to RtcEngine.create. Because initRtcEngine does not
     * replace it, handlers registered before or after an init are kept when the engine is
     * re-created.
     */
    private AgoraEventHandler mHandler = new AgoraEventHandler();

    /**
     * Returns false when creation or setup throws, so callers can detect a failed init from the
     * result.
     */
    public boolean initRtcEngine(Context context, FreedomSpeakRtc freedomSpeakRtc) {
        // Stored before the try block, so the channel data is replaced even when engine creation
        // fails and false is returned.
        this.freedomSpeakRtc = freedomSpeakRtc;
        try {
            KLog.e(TAG, "初始化声网");
            mRtcEngine = create(context.getApplicationContext(), context.getString(R.string.private_app_id));
            // Leaves any channel right after creation, then starts in the live-broadcast profile
            // as audience.
            mRtcEngine.leaveChannel();
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // 初始默认为观众
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            // A log path is set only when the app data directory exists; otherwise no log path is
            // set here.
            if (StorageUtil.getAbleDataDir(context) != null && StorageUtil.getAbleDataDir(context).exists()) {
                String logPath = new File(StorageUtil.getAbleDataDir(context), "agora-log.txt").getAbsolutePath();
                mRtcEngine.setLogFile(logPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public int configAgoraEngine(VideoConfig config) {
        // Local audio capture starts off. The volume indication below reports every 400 ms with a
        // smoothing factor of 3.
        mRtcEngine.enableLocalAudio(false);
        // 定期回调SDK采集的音量
        mRtcEngine.enableAudioVolumeIndication(400, 3, true);
        mRtcEngine.setAudioProfile(2, 3);
        mRtcEngine.setRecordingAudioFrameParameters(8000, 1, 0, 16000);
        mRtcEngine.enableWebSdkInteroperability(true);
        // 打开视频功能
        mRtcEngine.enableVideo();
        {
            // 设置外部视频源
            if (mRtcEngine.isTextureEncodeSupported()) {
                // External texture input is set only when texture encoding is supported.
                mRtcEngine.setExternalVideoSource(true, true, true);
            }
            // 设置编解码的宽高，帧率，码率和方向。
            VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(config.dimensions, config.frameRate, config.bitrate, config.orientationMode);
            // minBitrate is not a constructor argument, so it is copied onto the configuration
            // separately.
            configuration.minBitrate = config.minBitrate;
            mRtcEngine.setVideoEncoderConfiguration(configuration);
            // 优先保证帧率
            mRtcEngine.setVideoQualityParameters(true);
            mRtcEngine.setParameters("{\"che.video.keyFrameInterval\":1}");
            mRtcEngine.setParameters("{\"che.video.startBitrate\":600}");
        }
        // Always returns Integer.MAX_VALUE; none of the SDK call results above are returned.
        return Integer.MAX_VALUE;
    }

    /**
     * 加入频道
     *
     * @param uid
     */
    public void joinChannel(String uid) {
        // Empty, non-numeric, out-of-int-range and negative ids all become 0. For example, "42"
        // gives 42, while "abc" and "-5" give 0.
        int rtcUid = 0;
        if (!TextUtils.isEmpty(uid)) {
            try {
                rtcUid = Integer.valueOf(uid);
            } catch (Exception e) {
            }
        }
        if (rtcUid < 0) {
            rtcUid = 0;
        }
        // Needs the freedomSpeakRtc stored by initRtcEngine for the token and channel name.
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.setParameters("{\"che.audio.opensl\": false}");
        int code = mRtcEngine.joinChannel(freedomSpeakRtc.getRtcToken(), freedomSpeakRtc.getChannelName(), null, rtcUid);
        KLog.e(TAG, "声网频道信息" + new Gson().toJson(freedomSpeakRtc));
        KLog.e(TAG, "声网加入频道" + code);
        KLog.e(TAG, "声网用户" + rtcUid);
        // Video is turned off after joining even though configAgoraEngine enabled it; enableVideo
        // on the control object turns it back on.
        mRtcEngine.disableVideo();
    }

    /**
     * 创建声网引擎
     *
     * @param context
     * @param appId
     * @return
     * @throws Exception
     */
    private RtcEngine create(Context context, String appId) throws Exception {
        return RtcEngine.create(context, appId, mHandler);
    }

    public int registerAudioObserver(IAudioFrameObserver observer) {
        if (mRtcEngine != null) {
            return mRtcEngine.registerAudioFrameObserver(observer);
        }
        // Returns -1 when no engine exists; otherwise the SDK's own return code is passed back.
        return -1;
    }

    public boolean equalsChannel(FreedomSpeakRtc freedomSpeakRtc) {
        // Returns false when either side is null, including when both are null.
        if (this.freedomSpeakRtc == null || freedomSpeakRtc == null) {
            return false;
        }
        return this.freedomSpeakRtc.equals(freedomSpeakRtc);
    }

    public RtcEngine getmRtcEngine() {
        return mRtcEngine;
    }

    /**
     * 添加旁路直播
     *
     * @param transcode
     */
    public void addPublishStreamUrl(boolean transcode) {
        if (mRtcEngine == null) {
            return;
        }
        // Skipped when the channel data has no push path, which leaves isPublishStreamUrl
        // unchanged.
        if (TextUtils.isEmpty(freedomSpeakRtc.getPushPath())) {
            return;
        }
        isPublishStreamUrl = true;
        KLog.e(TAG, "开始旁推" + freedomSpeakRtc.getPushPath());
        mRtcEngine.addPublishStreamUrl(freedomSpeakRtc.getPushPath(), transcode);
    }

    /**
     * 移除旁路直播
     */
    public void removePublishStreamUrl() {
        if (mRtcEngine == null) {
            return;
        }
        if (TextUtils.isEmpty(freedomSpeakRtc.getPushPath())) {
            return;
        }
        isPublishStreamUrl = false;
        KLog.e(TAG, "移除旁推" + freedomSpeakRtc.getPushPath());
        mRtcEngine.removePublishStreamUrl(freedomSpeakRtc.getPushPath());
    }


    public boolean isPublishStreamUrl() {
        return isPublishStreamUrl;
    }

    public void registRoleHandler(RoleEventHandler handler) {
        // mHandler is set in its field initialiser and never reassigned in this class, so this
        // check and the matching ones below always pass.
        if (mHandler != null) {
            mHandler.addRoleHandler(handler);
        }
    }

    public void registUserHandler(UserEventHandler handler) {
        if (mHandler != null) {
            mHandler.addUserHandler(handler);
        }
    }

    public void registAudioHandler(AudioEventHandler handler) {
        if (mHandler != null) {
            mHandler.addAudioHandler(handler);
        }
    }

    public void registDecodedHandler(DecodedEventHandler handler) {
        if (mHandler != null) {
            mHandler.addDecodedHandler(handler);
        }
    }

    public void registStatusHandler(StatusEventHandler handler) {
        if (mHandler != null) {
            mHandler.addStatusHandler(handler);
        }
    }

    public void registQualityHandler(QualityEventHandler handler) {
        if (mHandler != null) {
            mHandler.addQualityHandler(handler);
        }
    }

    public void unregistRoleHandler(RoleEventHandler handler) {
        if (mHandler != null) {
            mHandler.removeRoleHandler(handler);
        }
    }

    public void unregistUserHandler(UserEventHandler handler) {
        if (mHandler != null) {
            mHandler.removeUserHandler(handler);
        }
    }

    public void unregistAudioHandler(AudioEventHandler handler) {
        if (mHandler != null) {
            mHandler.removeAudioHandler(handler);
        }
    }

    public void unregistDecodedHandler(DecodedEventHandler handler) {
        if (mHandler != null) {
            mHandler.removeDecodedHandler(handler);
        }
    }

    public void unregistStatusHandler(StatusEventHandler handler) {
        if (mHandler != null) {
            mHandler.removeStatusHandler(handler);
        }
    }

    public void unregistQualityHandler(QualityEventHandler handler) {
        if (mHandler != null) {
            mHandler.removeQualityHandler(handler);
        }
    }

    public void onDestroy() {
        if (mRtcEngine != null) {
            // Passing null removes the audio observer before the preview stops and the channel is
            // left. mRtcEngine stays assigned, so getmRtcEngine still returns it afterwards.
            mRtcEngine.registerAudioFrameObserver(null);
            mRtcEngine.stopPreview();
            mRtcEngine.leaveChannel();
        }
    }
}
