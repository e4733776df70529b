// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): the
// in-memory channels of this process. The engine joins them; tests add remote users with the public
// methods below. Every member of a channel hears about the others as the SDK would report them:
// joins and leaves of publishing users (in live broadcasting only broadcasters publish), role
// changes, and periodic speaking volumes. Callbacks run on the main thread.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class LocalChannels {
    private static final Map<String, Map<Integer, Member>> CHANNELS = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static Handler main;

    private LocalChannels() {
    }

    private static final class Member {
        final int uid;
        final RtcEngine engine;
        boolean broadcaster;
        int volume;

        Member(int uid, RtcEngine engine, boolean broadcaster) {
            this.uid = uid;
            this.engine = engine;
            this.broadcaster = broadcaster;
        }

        boolean publishing() {
            return engine != null ? engine.publishing() : broadcaster;
        }
    }

    private interface Event {
        void send(IRtcEngineEventHandler handler);
    }

    // ---- Remote users, driven by tests ----

    /** Puts a remote user into the channel; a broadcaster is announced to the engine in it. */
    public static synchronized void joinRemoteUser(String channel, int uid, boolean broadcaster) {
        Map<Integer, Member> members = members(channel);
        if (members.containsKey(uid)) return;
        members.put(uid, new Member(uid, null, broadcaster));
        if (broadcaster) notifyEngines(channel, uid, (h, e) -> h.onUserJoined(uid, elapsed(e)));
    }

    public static synchronized void leaveRemoteUser(String channel, int uid) {
        Map<Integer, Member> members = CHANNELS.get(channel);
        Member m = members == null ? null : members.get(uid);
        if (m == null || m.engine != null) return;
        members.remove(uid);
        if (m.broadcaster) notifyEngines(channel, uid, (h, e) -> h.onUserOffline(uid, Constants.USER_OFFLINE_QUIT));
    }

    /** Makes a remote user broadcaster (announced as joined) or audience (announced as offline). */
    public static synchronized void setRemoteRole(String channel, int uid, boolean broadcaster) {
        Map<Integer, Member> members = CHANNELS.get(channel);
        Member m = members == null ? null : members.get(uid);
        if (m == null || m.engine != null || m.broadcaster == broadcaster) return;
        m.broadcaster = broadcaster;
        notifyEngines(channel, uid, (h, e) -> {
            if (broadcaster) h.onUserJoined(uid, elapsed(e));
            else h.onUserOffline(uid, Constants.USER_OFFLINE_BECOME_AUDIENCE);
        });
    }

    /** Sets how loud a user in the channel (remote, or the local engine's uid) is speaking, 0-255. */
    public static synchronized void setSpeakingVolume(String channel, int uid, int volume) {
        Map<Integer, Member> members = CHANNELS.get(channel);
        Member m = members == null ? null : members.get(uid);
        if (m != null) m.volume = Math.max(0, Math.min(255, volume));
    }

    /** The uids in a channel (remote users and joined engines), in the order they came in. */
    public static synchronized List<Integer> users(String channel) {
        Map<Integer, Member> members = CHANNELS.get(channel);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.keySet());
    }

    /** Whether a user publishes its stream; the local engine only while not muted (recording volume 0). */
    public static synchronized boolean publishing(String channel, int uid) {
        Map<Integer, Member> members = CHANNELS.get(channel);
        Member m = members == null ? null : members.get(uid);
        return m != null && m.publishing() && (m.engine == null || m.engine.recordingVolume > 0);
    }

    /** Empties every channel without callbacks; an engine in a channel is left out of it. */
    public static synchronized void reset() {
        for (Map<Integer, Member> members : CHANNELS.values()) {
            for (Member m : members.values()) {
                if (m.engine != null) {
                    m.engine.channel = null;
                    main().removeCallbacks(m.engine.volumeTask);
                }
            }
        }
        CHANNELS.clear();
    }

    // ---- Engine side ----

    static synchronized int join(RtcEngine engine, String channel, int uid) {
        if (channel == null || channel.isEmpty()) return -2;
        if (engine.channel != null) return -17;
        Map<Integer, Member> members = members(channel);
        if (uid <= 0 || members.containsKey(uid)) {
            do {
                uid = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            } while (members.containsKey(uid));
        }
        final int self = uid;
        engine.channel = channel;
        engine.uid = self;
        engine.joinedAt = System.currentTimeMillis();
        members.put(self, new Member(self, engine, false));
        post(engine, h -> h.onJoinChannelSuccess(channel, self, 0));
        for (Member m : members.values()) {
            if (m.uid != self && m.publishing()) post(engine, h -> h.onUserJoined(m.uid, 0));
        }
        if (engine.publishing()) notifyEngines(channel, self, (h, e) -> h.onUserJoined(self, elapsed(e)));
        scheduleVolumes(engine);
        return 0;
    }

    static synchronized int leave(RtcEngine engine) {
        String channel = engine.channel;
        if (channel == null) return 0;
        Map<Integer, Member> members = members(channel);
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - engine.joinedAt) / 1000);
        stats.users = members.size();
        members.remove(engine.uid);
        if (members.isEmpty()) CHANNELS.remove(channel);
        engine.channel = null;
        main().removeCallbacks(engine.volumeTask);
        final int self = engine.uid;
        if (engine.publishing()) notifyEngines(channel, self, (h, e) -> h.onUserOffline(self, Constants.USER_OFFLINE_QUIT));
        post(engine, h -> h.onLeaveChannel(stats));
        return 0;
    }

    static synchronized void changeRole(RtcEngine engine, int role) {
        int old = engine.role;
        boolean wasPublishing = engine.publishing();
        engine.role = role;
        if (engine.channel == null || old == role) return;
        post(engine, h -> h.onClientRoleChanged(old, role));
        if (wasPublishing != engine.publishing()) {
            final int self = engine.uid;
            final boolean now = engine.publishing();
            notifyEngines(engine.channel, self, (h, e) -> {
                if (now) h.onUserJoined(self, elapsed(e));
                else h.onUserOffline(self, Constants.USER_OFFLINE_BECOME_AUDIENCE);
            });
        }
    }

    static synchronized void scheduleVolumes(RtcEngine engine) {
        main().removeCallbacks(engine.volumeTask);
        if (engine.channel != null && engine.volumeIntervalMs > 0) main().postDelayed(engine.volumeTask, engine.volumeIntervalMs);
    }

    /**
     * Local user as uid 0 (0 unless publishing with local audio on, scaled by the recording volume),
     * then each publishing remote user speaking above 0 (scaled by the playback volumes).
     */
    static void reportVolumes(RtcEngine engine) {
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
        int total = 0;
        synchronized (LocalChannels.class) {
            if (engine.channel == null || engine.volumeIntervalMs <= 0) return;
            main().postDelayed(engine.volumeTask, engine.volumeIntervalMs);
            if (!engine.audioEnabled) return;
            List<IRtcEngineEventHandler.AudioVolumeInfo> list = new ArrayList<>();
            for (Member m : members(engine.channel).values()) {
                int v;
                if (m.engine == engine) {
                    v = engine.publishing() && engine.localAudioEnabled ? m.volume * engine.recordingVolume / 100 : 0;
                } else if (m.publishing() && m.volume > 0) {
                    Integer user = engine.userPlaybackVolume.get(m.uid);
                    v = m.volume * engine.playbackVolume / 100 * (user == null ? 100 : user) / 100;
                } else {
                    continue;
                }
                IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
                info.uid = m.engine == engine ? 0 : m.uid;
                info.volume = Math.min(255, v);
                list.add(m.engine == engine ? 0 : list.size(), info);
                total += info.volume;
            }
            speakers = list.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
        }
        IRtcEngineEventHandler h = engine.handler;
        if (h != null) h.onAudioVolumeIndication(speakers, Math.min(255, total));
    }

    private static Map<Integer, Member> members(String channel) {
        Map<Integer, Member> members = CHANNELS.get(channel);
        if (members == null) {
            members = new LinkedHashMap<>();
            CHANNELS.put(channel, members);
        }
        return members;
    }

    private interface EngineEvent {
        void send(IRtcEngineEventHandler handler, RtcEngine engine);
    }

    /** Sends the event to every engine in the channel other than the user it is about. */
    private static void notifyEngines(String channel, int aboutUid, EngineEvent event) {
        for (Member m : members(channel).values()) {
            if (m.engine != null && m.uid != aboutUid) post(m.engine, h -> event.send(h, m.engine));
        }
    }

    private static int elapsed(RtcEngine engine) {
        return (int) (System.currentTimeMillis() - engine.joinedAt);
    }

    private static void post(RtcEngine engine, Event event) {
        main().post(() -> {
            IRtcEngineEventHandler h = engine.handler;
            if (h != null) event.send(h);
        });
    }

    private static synchronized Handler main() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }
}
