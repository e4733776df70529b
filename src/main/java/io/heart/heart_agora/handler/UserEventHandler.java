/*
 * Listener for channel membership events; AgoraEventHandler forwards each of these four engine
 * callbacks with its arguments unchanged.
 */
package io.heart.heart_agora.handler;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 本地加入/离开频道，以及远端用户上线/下线的回调。
 */
public interface UserEventHandler {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
