/*
 * Receives the engine's callbacks and relays them to listener lists, one list per handler
 * interface. Callers register with the add methods and unregister with the matching remove
 * methods. Join, leave and remote user events go to the user list, role changes go to the role
 * list and volume reports go to the audio list. Each callback except volume is logged before
 * dispatch. Handlers are called in the order they were added.
 */
package io.heart.heart_agora.source;

import com.socks.library.KLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.heart.heart_agora.handler.AudioEventHandler;
import io.heart.heart_agora.handler.DecodedEventHandler;
import io.heart.heart_agora.handler.QualityEventHandler;
import io.heart.heart_agora.handler.RoleEventHandler;
import io.heart.heart_agora.handler.StatusEventHandler;
import io.heart.heart_agora.handler.UserEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 声网引擎唯一的事件回调，把回调分发给已注册的各类 handler。
 * 列表可在分发时增删，同一个 handler 只登记一次。
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {
    private static final String TAG = "agora";

    /**
     * Copy-on-write lists: a dispatch loop iterates the snapshot it started with, so a handler
     * added or removed during a callback takes effect from the next event.
     */
    private final List<RoleEventHandler> roleHandlers = new CopyOnWriteArrayList<>();
    private final List<UserEventHandler> userHandlers = new CopyOnWriteArrayList<>();
    private final List<AudioEventHandler> audioHandlers = new CopyOnWriteArrayList<>();
    private final List<DecodedEventHandler> decodedHandlers = new CopyOnWriteArrayList<>();
    private final List<StatusEventHandler> statusHandlers = new CopyOnWriteArrayList<>();
    private final List<QualityEventHandler> qualityHandlers = new CopyOnWriteArrayList<>();

    /**
     * Skips null and any handler already present by equals, so registering the same handler twice
     * still yields one call per event.
     */
    private static <T> void add(List<T> list, T handler) {
        if (handler != null && !list.contains(handler)) list.add(handler);
    }

    public void addRoleHandler(RoleEventHandler handler) { add(roleHandlers, handler); }
    public void addUserHandler(UserEventHandler handler) { add(userHandlers, handler); }
    public void addAudioHandler(AudioEventHandler handler) { add(audioHandlers, handler); }
    public void addDecodedHandler(DecodedEventHandler handler) { add(decodedHandlers, handler); }
    public void addStatusHandler(StatusEventHandler handler) { add(statusHandlers, handler); }
    public void addQualityHandler(QualityEventHandler handler) { add(qualityHandlers, handler); }

    /**
     * Removing a handler that was never added, or null, leaves the list unchanged.
     */
    public void removeRoleHandler(RoleEventHandler handler) { roleHandlers.remove(handler); }
    public void removeUserHandler(UserEventHandler handler) { userHandlers.remove(handler); }
    public void removeAudioHandler(AudioEventHandler handler) { audioHandlers.remove(handler); }
    public void removeDecodedHandler(DecodedEventHandler handler) { decodedHandlers.remove(handler); }
    public void removeStatusHandler(StatusEventHandler handler) { statusHandlers.remove(handler); }
    public void removeQualityHandler(QualityEventHandler handler) { qualityHandlers.remove(handler); }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        KLog.e(TAG, "加入频道成功" + channel + " uid:" + uid);
        // Handlers run in list order; an exception thrown by one stops the remaining handlers for
        // this event.
        for (UserEventHandler handler : userHandlers) handler.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        KLog.e(TAG, "离开频道");
        for (UserEventHandler handler : userHandlers) handler.onLeaveChannel(stats);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        KLog.e(TAG, "用户加入" + uid);
        for (UserEventHandler handler : userHandlers) handler.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        KLog.e(TAG, "用户离开" + uid + " reason:" + reason);
        for (UserEventHandler handler : userHandlers) handler.onUserOffline(uid, reason);
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        KLog.e(TAG, "角色变化" + oldRole + "->" + newRole);
        for (RoleEventHandler handler : roleHandlers) handler.onClientRoleChanged(oldRole, newRole);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        // Not logged, unlike the other callbacks; reports arrive at the interval set by
        // enableAudioVolumeIndication.
        for (AudioEventHandler handler : audioHandlers) handler.onAudioVolumeIndication(speakers, totalVolume);
    }
}
