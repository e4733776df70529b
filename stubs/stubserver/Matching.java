// Part of the stand-in API server (see StubServer): matching and talk time. The match queue (two
// accounts waiting for the same purpose are paired), reminders, the avatar wall, business switches,
// match signals, order-mode settings, greeting tips and greeting uploads. Match results and queue
// positions reach the app as IM text messages from the server's IM account, with a "command" and its
// "data" as attributes; match signals as IM custom messages with a "match" attribute.
package stubserver;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.requestbean.MatchSwitchRequestBean;
import io.speak.mediator_bean.requestbean.PurposeRequestBean;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.requestbean.SettingInfoRequestBean;
import io.speak.mediator_bean.responsebean.GreetBean;
import io.speak.mediator_bean.responsebean.GreetTipBean;
import io.speak.mediator_bean.responsebean.MatchResultBean;
import io.speak.mediator_bean.responsebean.MatchStatusBean;
import io.speak.mediator_bean.responsebean.SettingInfoBean;
import io.speak.mediator_bean.responsebean.SortBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Matching {

    /** The IM account the server sends its notices from. */
    public static final String SYSTEM = "system";
    /** IM command of a match made; data is the MatchResultBean. */
    public static final int MATCHED = 300100;
    /** IM command of a new place in the queue; data is a SortBean. */
    public static final int WAITING = 300102;

    private static final class Entry {
        final String userId;
        final String purpose;
        final String sessionId = UUID.randomUUID().toString();

        Entry(String userId, String purpose) {
            this.userId = userId;
            this.purpose = purpose;
        }
    }

    private final StubServer server;
    private final List<Entry> queue = new ArrayList<>();
    /** Talk time left per user id, in seconds (the unit of DiamondBean.chatTime). */
    private final Set<String> paidConfirmed = ConcurrentHashMap.newKeySet();
    private final Map<String, Map<String, Integer>> switches = new ConcurrentHashMap<>();
    private final Map<String, List<String>> reminders = new ConcurrentHashMap<>();
    private final Map<String, SettingInfoBean> settings = new ConcurrentHashMap<>();
    /** Every match made, newest last. */
    public final List<MatchResultBean> matches = new CopyOnWriteArrayList<>();
    /** Greeting tips the operators publish. */
    public final List<GreetTipBean> tips = new CopyOnWriteArrayList<>();
    /** While set, matching is closed and starting it answers 60001 with this notice. */
    public volatile String closedNotice;

    Matching(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            synchronized (this) {
                queue.clear();
            }
            paidConfirmed.clear();
            switches.clear();
            reminders.clear();
            settings.clear();
            matches.clear();
            closedNotice = null;
            tips.clear();
            for (String text : new String[]{"嗨，听听我的声音吧", "今天过得怎么样？", "想找个人聊聊天"}) {
                GreetTipBean tip = new GreetTipBean();
                tip.id = String.valueOf(tips.size() + 1);
                tip.content = text;
                tips.add(tip);
            }
        });
        server.route("POST", "match/start", call -> {
            PurposeRequestBean req = call.body(PurposeRequestBean.class);
            return start(call.user(), req.purpose, req.paidConfirm);
        });
        server.route("POST", "match/stop", call -> {
            Accounts.User user = call.user();
            String session = call.body(SessionRequestBean.class).sessionId;
            leave(user.info.userId, session);
            return null;
        });
        server.route("POST", "match/remind", call -> {
            Accounts.User user = call.user();
            String purpose = call.body(PurposeRequestBean.class).purpose;
            List<String> list = reminders.computeIfAbsent(user.info.userId, k -> new CopyOnWriteArrayList<>());
            if (!list.contains(String.valueOf(purpose))) {
                list.add(String.valueOf(purpose));
            }
            return null;
        });
        server.route("POST", "match/switch", call -> {
            Accounts.User user = call.user();
            int status = call.body(MatchSwitchRequestBean.class).status;
            if (status == 1 && (user.info.greeting == null || empty(user.info.greeting.audioPath))) {
                throw StubServer.ApiError.refuse(30201, "请先录制招呼语");
            }
            switchesOf(user.info.userId).put("matchStatus", status == 1 ? 1 : 0);
            return null;
        });
        server.route("GET", "user/switch", call -> {
            Map<String, Integer> own = switchesOf(call.user().info.userId);
            MatchStatusBean bean = new MatchStatusBean();
            bean.matchStatus = own.getOrDefault("matchStatus", 0);
            bean.micStatus = own.getOrDefault("micStatus", 0);
            return bean;
        });
        server.route("GET", "user/avatars", call -> avatars(call.user(), call));
        server.route("GET", "user/setting", call -> {
            Accounts.User user = call.user();
            SettingInfoBean bean = settings.get(user.info.userId);
            if (bean == null) {
                bean = new SettingInfoBean();
                bean.userId = user.info.userId;
                bean.types = new ArrayList<>();
            }
            return bean;
        });
        server.route("POST", "user/setting/save", call -> {
            Accounts.User user = call.user();
            SettingInfoRequestBean req = call.body(SettingInfoRequestBean.class);
            if (req.auto == 1) {
                if (req.types == null || req.types.isEmpty() || !Arrays.asList("1", "2", "3").containsAll(req.types)) {
                    throw StubServer.ApiError.refuse(30301, "请至少选择一个接单类型");
                }
                if (!isTime(req.beginTime) || !isTime(req.endTime)) {
                    throw StubServer.ApiError.refuse(30302, "请选择接单时间");
                }
            }
            if (req.cycleType != 0 && req.cycleType != 1) {
                throw StubServer.ApiError.refuse(30303, "重复方式不正确");
            }
            SettingInfoBean bean = new SettingInfoBean();
            bean.id = user.info.userId;
            bean.userId = user.info.userId;
            bean.auto = req.auto == 1 ? 1 : 0;
            bean.status = bean.auto;
            bean.types = req.types == null ? new ArrayList<>() : new ArrayList<>(req.types);
            bean.beginTime = req.beginTime;
            bean.endTime = req.endTime;
            bean.cycleType = req.cycleType;
            settings.put(user.info.userId, bean);
            return null;
        });
        server.route("GET", "greet/tip", call -> {
            call.user();
            return new ArrayList<>(tips);
        });
        server.route("POST", "user/upload/audio", call -> {
            call.user();
            StubServer.Part audio = call.part("audio");
            if (audio == null || audio.data.length == 0) {
                throw StubServer.ApiError.refuse(30401, "请先录音");
            }
            String type = call.param("type");
            GreetBean bean = new GreetBean();
            bean.fileUrl = server.store((empty(type) ? "audio" : type) + "_" + (audio.fileName == null ? "audio.amr" : audio.fileName), audio.data);
            bean.fileName = bean.fileUrl;
            bean.greetingId = bean.fileUrl.substring(bean.fileUrl.lastIndexOf('/') + 1);
            return bean;
        });
    }

    /** Starts matching for the account: checks the rules, queues it and pairs it when it can. */
    private SortBean start(Accounts.User user, String purpose, int paidConfirm) throws StubServer.ApiError {
        String id = user.info.userId;
        if (closedNotice != null) {
            throw StubServer.ApiError.refuse(60001, closedNotice);
        }
        if (server.wallet.talkTime(id) <= 0) {
            throw StubServer.ApiError.refuse(50101, "通话时长不足，兑换通话时长后再来匹配吧");
        }
        if (paidConfirm == 1) {
            paidConfirmed.add(id);
        } else if (!paidConfirmed.contains(id)) {
            throw StubServer.ApiError.refuse(30101, "匹配成功后通话将消耗你的通话时长，确定开始匹配吗？");
        }
        List<Runnable> notices = new ArrayList<>();
        SortBean sort = new SortBean();
        synchronized (this) {
            queue.removeIf(e -> e.userId.equals(id));
            Entry mine = new Entry(id, purpose);
            queue.add(mine);
            sort.sort = String.valueOf(queue.size());
            for (Entry other : queue) {
                if (other != mine && Objects.equals(other.purpose, purpose)) {
                    queue.remove(mine);
                    int from = queue.indexOf(other);
                    queue.remove(other);
                    JsonObject json = new JsonObject();
                    json.add("host", StubServer.GSON.toJsonTree(server.accounts.byId(other.userId).info));
                    json.add("user", StubServer.GSON.toJsonTree(user.info));
                    json.addProperty("sessionId", other.sessionId);
                    json.addProperty("type", parse(purpose));
                    json.addProperty("serverTime", System.currentTimeMillis());
                    json.addProperty("startTime", System.currentTimeMillis());
                    json.addProperty("chatTime", Math.min(server.wallet.talkTime(id), server.wallet.talkTime(other.userId)));
                    MatchResultBean result = StubServer.GSON.fromJson(json, MatchResultBean.class);
                    matches.add(result);
                    String data = StubServer.GSON.toJson(result);
                    notices.add(() -> command(other.userId, MATCHED, data));
                    notices.add(() -> command(id, MATCHED, data));
                    positionsFrom(from, notices);
                    break;
                }
            }
        }
        notices.forEach(Runnable::run);
        return sort;
    }

    /** Takes the account out of the queue (only that session, when one is named). */
    private void leave(String userId, String sessionId) {
        List<Runnable> notices = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < queue.size(); i++) {
                Entry e = queue.get(i);
                if (e.userId.equals(userId) && (empty(sessionId) || sessionId.equals(e.sessionId))) {
                    queue.remove(i);
                    positionsFrom(i, notices);
                    break;
                }
            }
        }
        notices.forEach(Runnable::run);
    }

    /** Tells everyone queued from this index on their new place. */
    private void positionsFrom(int from, List<Runnable> notices) {
        for (int i = Math.max(0, from); i < queue.size(); i++) {
            SortBean bean = new SortBean();
            bean.sort = String.valueOf(i + 1);
            String to = queue.get(i).userId;
            String data = StubServer.GSON.toJson(bean);
            notices.add(() -> command(to, WAITING, data));
        }
    }

    /**
     * The avatar wall: the other accounts, seven (or "count") per page, taken round the list so a
     * page is always full; with no other account, the caller's own.
     */
    private StubServer.Reply avatars(Accounts.User self, StubServer.Call call) {
        List<UserInfoBean> pool = new ArrayList<>();
        for (Accounts.User u : server.accounts.all()) {
            if (u != self) {
                pool.add(u.info);
            }
        }
        if (pool.isEmpty()) {
            pool.add(self.info);
        }
        pool.sort(Comparator.comparing(u -> u.userId));
        int count = Math.max(1, call.intParam("count", 7));
        int from = Math.max(0, call.intParam("cursor", 0)) % pool.size();
        List<UserInfoBean> page = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            page.add(pool.get((from + i) % pool.size()));
        }
        StubServer.Reply reply = new StubServer.Reply(page);
        reply.hasMore = from + count < pool.size();
        reply.cursor = String.valueOf(from + count);
        return reply;
    }

    private void command(String to, int command, String data) {
        EMMessage message = EMMessage.createTxtSendMessage(String.valueOf(command), to);
        message.setAttribute("command", String.valueOf(command));
        message.setAttribute("data", data);
        send(to, message);
    }

    private static void send(String to, EMMessage message) {
        EMServerStandIn im = EMServerStandIn.get();
        im.createAccount(SYSTEM, UUID.randomUUID().toString());
        im.createAccount(to, to);
        im.sendFromOtherAccount(SYSTEM, to, message);
    }

    private Map<String, Integer> switchesOf(String userId) {
        return switches.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    private static boolean isTime(String s) {
        return s != null && s.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- used by tests and other areas

    /** The user ids waiting in the queue, first first. */
    public synchronized List<String> queued() {
        List<String> ids = new ArrayList<>();
        for (Entry e : queue) {
            ids.add(e.userId);
        }
        return ids;
    }

    /** Another account starts matching (having confirmed the charge), as its app would. */
    public SortBean startMatching(String userId, String purpose) throws StubServer.ApiError {
        return start(server.accounts.byId(userId), purpose, 1);
    }

    /** The purposes the account asked to be reminded of. */
    public List<String> reminders(String userId) {
        return reminders.getOrDefault(userId, new ArrayList<>());
    }

    /** The account turns its match switch on (1) or off (0), as its app would. */
    public void setMatchStatus(String userId, int status) {
        switchesOf(userId).put("matchStatus", status);
    }

    public int matchStatus(String userId) {
        return switchesOf(userId).getOrDefault("matchStatus", 0);
    }

    /**
     * Another account's match signal: reaches the receiver (as a "match" IM message carrying both
     * users) only while its match switch is on and the sender has a greeting.
     */
    public boolean sendSignal(String fromUserId, String toUserId) {
        Accounts.User from = server.accounts.byId(fromUserId);
        Accounts.User to = server.accounts.byId(toUserId);
        if (from == null || to == null || matchStatus(toUserId) != 1
                || from.info.greeting == null || empty(from.info.greeting.audioPath)) {
            return false;
        }
        JsonObject bean = new JsonObject();
        bean.add("senderUser", StubServer.GSON.toJsonTree(from.info));
        bean.add("acceptUser", StubServer.GSON.toJsonTree(to.info));
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody(""));
        message.setAttribute("match", StubServer.GSON.toJson(bean));
        send(toUserId, message);
        return true;
    }
}
