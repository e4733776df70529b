// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): one engine
// per process, as create() hands back the same engine each time. It sends no media; it keeps the
// settings it is given and joins, leaves and changes roles in the in-memory channels of
// LocalChannels, which report joins, leaves, role changes and speaking volumes back to the
// event handler on the main thread.
package io.agora.rtc;

import android.content.Context;

import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;

public abstract class RtcEngine {
    private static RtcEngine instance;

    volatile IRtcEngineEventHandler handler;
    String channel;
    int uid;
    long joinedAt;
    int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    int role = Constants.CLIENT_ROLE_AUDIENCE;
    boolean localAudioEnabled = true;
    boolean audioEnabled = true;
    int playbackVolume = 100;
    int recordingVolume = 100;
    final Map<Integer, Integer> userPlaybackVolume = new HashMap<>();
    int volumeIntervalMs;
    final Runnable volumeTask = () -> LocalChannels.reportVolumes(this);

    protected RtcEngine() {
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) instance = new RtcEngineImpl();
        instance.handler = handler;
        return instance;
    }

    /** In communication every user publishes; in live broadcasting only broadcasters do. */
    boolean publishing() {
        return channelProfile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    /** uid 0 lets the channel pick one. Returns 0, -2 for no channel name, -17 when already in a channel. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return LocalChannels.join(this, channelName, optionalUid);
    }

    public int leaveChannel() {
        return LocalChannels.leave(this);
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        LocalChannels.changeRole(this, role);
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public synchronized int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    /** Reports who speaks how loud every intervalMs (0 or less stops the reports). */
    public int enableAudioVolumeIndication(int intervalMs, int smooth, boolean reportVad) {
        synchronized (this) {
            volumeIntervalMs = intervalMs;
        }
        LocalChannels.scheduleVolumes(this);
        return 0;
    }

    /** 0-400, 100 is unchanged: scales all remote volumes. */
    public synchronized int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = Math.max(0, Math.min(400, volume));
        return 0;
    }

    /** 0-400, 100 is unchanged: scales the local volume; 0 mutes it. */
    public synchronized int adjustRecordingSignalVolume(int volume) {
        recordingVolume = Math.max(0, Math.min(400, volume));
        return 0;
    }

    /** 0-100: scales one remote user's volume. */
    public synchronized int adjustUserPlaybackSignalVolume(int uid, int volume) {
        userPlaybackVolume.put(uid, Math.max(0, Math.min(100, volume)));
        return 0;
    }

    // Settings for media that this stand-in does not produce: accepted and ignored.
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) { return 0; }
    public int registerAudioFrameObserver(IAudioFrameObserver observer) { return 0; }
    public int enableWebSdkInteroperability(boolean enabled) { return 0; }
    public int enableVideo() { return 0; }
    public int disableVideo() { return 0; }
    public int stopPreview() { return 0; }
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) { }
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) { return false; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) { return 0; }
    public int setParameters(String parameters) { return 0; }
    public int setLogFile(String filePath) { return 0; }
    public int setLiveTranscoding(LiveTranscoding transcoding) { return 0; }
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) { return 0; }
    public int removePublishStreamUrl(String url) { return 0; }

    /** No hardware texture encoder exists here. */
    public boolean isTextureEncodeSupported() {
        return false;
    }
}
