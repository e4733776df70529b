// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): the engine
// callbacks the app listens to. The stand-in calls them on the main thread.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        /** Users in the channel when the stats were taken. */
        public int users;
    }

    public static class AudioVolumeInfo {
        /** 0 for the local user. */
        public int uid;
        /** 0-255. */
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    /** A remote broadcaster joined (in live broadcasting, audience members are not announced). */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason: Constants.USER_OFFLINE_QUIT or USER_OFFLINE_BECOME_AUDIENCE. */
    public void onUserOffline(int uid, int reason) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
