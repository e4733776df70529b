// Part of the stand-in API server (see StubServer): notices (new followers, greetings, voice replies) and
// system notices with their unread counts, voice greetings, published wishes with their voice replies
// (and the check that a reply says what the wish asks for), call records and the start of a paid call.
// Follows themselves are kept by Channels.
package stubserver;

import io.speak.mediator_bean.requestbean.CheckMatchRequestBean;
import io.speak.mediator_bean.requestbean.MarkDeleteRequestBean;
import io.speak.mediator_bean.requestbean.PublishRequestBean;
import io.speak.mediator_bean.requestbean.ReplyIdRequestBean;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.responsebean.CallBean;
import io.speak.mediator_bean.responsebean.ChatTimeBean;
import io.speak.mediator_bean.responsebean.CheckPublishBean;
import io.speak.mediator_bean.responsebean.GreetBean;
import io.speak.mediator_bean.responsebean.MessageBean;
import io.speak.mediator_bean.responsebean.PublishListBean;
import io.speak.mediator_bean.responsebean.PublishedBean;
import io.speak.mediator_bean.responsebean.ReplyBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.SystemMessageBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Messages {

    /** Wishes one account may publish per day. */
    public static final int PUBLISH_PER_DAY = 3;

    /** A notice kept for its receiver; the bean is built when listed, so the sender shows as it is now. */
    private static final class Notice {
        String id, title, fromId, replyId, audioPath;
        int type, duration, isRead;
        long time;
    }

    private static final class Post {
        final PublishedBean bean = new PublishedBean();
        String ownerId;
        long time;
        /** replier id -> what the replier said */
        final Map<String, String> replies = new ConcurrentHashMap<>();
    }

    private final StubServer server;
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, List<Notice>> notices = new ConcurrentHashMap<>();
    private final Map<String, List<SystemMessageBean>> systemNotices = new ConcurrentHashMap<>();
    /** greeter id -> "target id@day" of each greeting */
    private final Map<String, Set<String>> greeted = new ConcurrentHashMap<>();
    private final List<Post> posts = new CopyOnWriteArrayList<>();
    private final Map<String, List<CallBean>> calls = new ConcurrentHashMap<>();

    Messages(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            notices.clear();
            systemNotices.clear();
            greeted.clear();
            posts.clear();
            calls.clear();
        });
        server.route("GET", "message/list", call -> {
            Accounts.User user = call.user();
            user.unreadOther = 0;
            List<MessageBean> list = new ArrayList<>();
            for (Notice n : notices.getOrDefault(user.info.userId, new ArrayList<>())) {
                list.add(bean(user, n));
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("GET", "message/system/list", call -> {
            Accounts.User user = call.user();
            user.unreadSystem = 0;
            return StubServer.Reply.page(new ArrayList<>(systemNotices.getOrDefault(user.info.userId, new ArrayList<>())), call);
        });
        server.route("POST", "message/reply/read", call -> {
            Accounts.User user = call.user();
            String replyId = call.body(ReplyIdRequestBean.class).replyId;
            for (Notice n : notices.getOrDefault(user.info.userId, new ArrayList<>())) {
                if (replyId != null && replyId.equals(n.replyId)) {
                    n.isRead = 1;
                    StatusBean status = new StatusBean(1);
                    status.replyId = replyId;
                    return status;
                }
            }
            throw StubServer.ApiError.refuse(10501, "消息不存在");
        });
        server.route("GET", "greet/check", call -> {
            checkGreet(call.user(), other(call.param("userId")));
            return null;
        });
        server.route("POST", "greet/send", call ->
                greet(call.user(), other(call.param("targetUserId")), call.part("audio"), call.intParam("duration", 0)));
        server.route("GET", "publish/check", call -> {
            CheckPublishBean bean = new CheckPublishBean();
            bean.alreadyUsed = publishedToday(call.user());
            bean.remained = Math.max(0, PUBLISH_PER_DAY - bean.alreadyUsed);
            return bean;
        });
        server.route("POST", "publish/add", call -> {
            publish(call.user(), call.body(PublishRequestBean.class).content);
            return null;
        });
        server.route("GET", "publish/list", call -> {
            Accounts.User self = call.user();
            List<PublishListBean> list = new ArrayList<>();
            for (Post post : posts) {
                Accounts.User owner = server.accounts.byId(post.ownerId);
                if (post.bean.status != 1 || owner == null || owner == self) {
                    continue;
                }
                PublishListBean bean = new PublishListBean();
                bean.id = post.bean.id;
                bean.content = post.bean.content;
                bean.creaTime = post.bean.createTime;
                bean.user = seenBy(self, owner);
                String said = post.replies.get(self.info.userId);
                if (said != null) {
                    bean.reply = new ReplyBean();
                    bean.reply.content = said;
                }
                list.add(bean);
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("GET", "publish/mine", call -> {
            String me = call.user().info.userId;
            List<PublishedBean> list = new ArrayList<>();
            for (Post post : posts) {
                if (post.ownerId.equals(me)) {
                    list.add(post.bean);
                }
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("POST", "publish/delete", call -> {
            Accounts.User self = call.user();
            MarkDeleteRequestBean req = call.body(MarkDeleteRequestBean.class);
            Post post = post(req.id);
            if (post == null || !post.ownerId.equals(self.info.userId)) {
                throw StubServer.ApiError.refuse(10403, "留言不存在");
            }
            post.bean.status = req.status;
            return null;
        });
        server.route("POST", "match/check", call -> {
            CheckMatchRequestBean req = call.body(CheckMatchRequestBean.class);
            if (!says(req.replyMsg, openPost(req.msgId).bean.content)) {
                throw StubServer.ApiError.refuse(10407, "说的和TA想听的不一样，再说一次吧");
            }
            return null;
        });
        server.route("POST", "publish/reply", call ->
                reply(call.user(), call.param("msgId"), call.part("video"), call.intParam("duration", 0), call.param("replyMsg")));
        server.route("GET", "chat/list", call ->
                StubServer.Reply.page(new ArrayList<>(calls.getOrDefault(call.user().info.userId, new ArrayList<>())), call));
        server.route("POST", "chat/start", call -> {
            Accounts.User self = call.user();
            SessionRequestBean req = call.body(SessionRequestBean.class);
            Accounts.User host = other(req.hostUserId);
            if (host == self) {
                throw StubServer.ApiError.refuse(10601, "不能和自己通话");
            }
            int left = server.wallet.purse(self.info.userId).chatTime;
            if (left <= 0) {
                throw StubServer.ApiError.refuse(50101, "通话时长不足，兑换后再来吧");
            }
            if (req.paidConfirm == 0) {
                throw StubServer.ApiError.refuse(30101, "本次通话将使用你的通话时长（剩余" + left / 60 + "分钟），确定发起吗？");
            }
            ChatTimeBean bean = new ChatTimeBean();
            bean.serverTime = System.currentTimeMillis();
            bean.chatTime = left;
            bean.endTime = bean.serverTime + left * 1000L;
            return bean;
        });
    }

    // ---------------------------------------------------------------- test hooks

    /** The system sends the user a notice. */
    public void systemNotice(String userId, String title, String content) {
        SystemMessageBean bean = new SystemMessageBean();
        bean.id = id();
        bean.title = title;
        bean.content = content;
        bean.createTime = format(System.currentTimeMillis());
        systemNotices.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, bean);
        server.accounts.byId(userId).unreadSystem++;
    }

    /** The account (another user) publishes a wish, as publish/add does. */
    public String publishAs(String userId, String content) throws StubServer.ApiError {
        return publish(server.accounts.byId(userId), content).bean.id;
    }

    /** The account (another user) replies to a wish with a voice clip of the given length, as publish/reply does. */
    public void replyAs(String userId, String postId, byte[] voice, int durationMs, String said) throws Exception {
        StubServer.Part part = new StubServer.Part();
        part.fileName = "reply.amr";
        part.data = voice;
        reply(server.accounts.byId(userId), postId, part, durationMs, said);
    }

    /** The account (another user) greets {@code targetId} with a voice clip of the given length, as greet/send does. */
    public void greetAs(String userId, String targetId, byte[] voice, int durationMs) throws Exception {
        StubServer.Part part = new StubServer.Part();
        part.fileName = "greet.amr";
        part.data = voice;
        greet(server.accounts.byId(userId), server.accounts.byId(targetId), part, durationMs);
    }

    /** The account (another user) follows {@code targetId}, as user/follow/change does. */
    public void followAs(String userId, String targetId) {
        synchronized (server.channels) {
            if (server.channels.following(userId).add(targetId)) {
                followed(server.accounts.byId(userId), server.accounts.byId(targetId));
            }
        }
    }

    /** 0 not followed, 1 followed, 2 followed both ways (the follows kept by Channels). */
    public int followStatus(String viewerId, String userId) {
        synchronized (server.channels) {
            return server.channels.followStatus(viewerId, userId);
        }
    }

    /** The follower has just started following the target (user/follow/change): the target gets a notice. */
    void followed(Accounts.User follower, Accounts.User target) {
        notify(target, 4, "关注了你", follower.info.userId, null, null, 0);
    }

    /** A call between the caller and the host took place; both see it in their call records. */
    public void callTookPlace(String callerId, String hostId, long start, long end) {
        record(callerId, hostId, start, end, false);
        record(hostId, callerId, start, end, true);
    }

    /** The account gets talk time (in the wallet, as a converted time card gives it). */
    public void giveTalkTime(String userId, int seconds) {
        synchronized (server.wallet) {
            server.wallet.purse(userId).chatTime += seconds;
        }
    }

    // ---------------------------------------------------------------- the work

    private Accounts.User other(String userId) throws StubServer.ApiError {
        Accounts.User user = userId == null ? null : server.accounts.byId(userId);
        if (user == null) {
            throw StubServer.ApiError.refuse(10004, "用户不存在");
        }
        return user;
    }

    private void checkGreet(Accounts.User self, Accounts.User target) throws StubServer.ApiError {
        if (self == target) {
            throw StubServer.ApiError.refuse(10301, "不能和自己打招呼");
        }
        if (greeted.getOrDefault(self.info.userId, Set.of()).contains(target.info.userId + "@" + today())) {
            throw StubServer.ApiError.refuse(10302, "今天已经和TA打过招呼了");
        }
    }

    private GreetBean greet(Accounts.User self, Accounts.User target, StubServer.Part voice, int durationMs) throws Exception {
        checkGreet(self, target);
        String url = storeVoice(voice);
        GreetBean bean = new GreetBean();
        bean.greetingId = id();
        bean.fileUrl = url;
        bean.fileName = url.substring(url.lastIndexOf('/') + 1);
        greeted.computeIfAbsent(self.info.userId, k -> ConcurrentHashMap.newKeySet()).add(target.info.userId + "@" + today());
        notify(target, 6, "对你打了招呼", self.info.userId, bean.greetingId, url, durationMs);
        return bean;
    }

    private Post publish(Accounts.User user, String content) throws StubServer.ApiError {
        if (content == null || content.trim().isEmpty()) {
            throw StubServer.ApiError.refuse(10401, "请填写发布内容");
        }
        if (publishedToday(user) >= PUBLISH_PER_DAY) {
            throw StubServer.ApiError.refuse(10402, "今天留言很多了，请明天再来吧");
        }
        Post post = new Post();
        post.ownerId = user.info.userId;
        post.time = System.currentTimeMillis();
        post.bean.id = id();
        post.bean.content = content;
        post.bean.createTime = format(post.time);
        post.bean.status = 1;
        posts.add(0, post);
        return post;
    }

    private StatusBean reply(Accounts.User self, String postId, StubServer.Part voice, int durationMs, String said) throws Exception {
        Post post = openPost(postId);
        if (post.ownerId.equals(self.info.userId)) {
            throw StubServer.ApiError.refuse(10405, "不能回应自己的留言");
        }
        if (post.replies.containsKey(self.info.userId)) {
            throw StubServer.ApiError.refuse(10406, "已经回应过TA了");
        }
        String url = storeVoice(voice);
        post.replies.put(self.info.userId, said == null ? "" : said);
        post.bean.replyCount++;
        StatusBean status = new StatusBean(1);
        status.replyId = id();
        notify(server.accounts.byId(post.ownerId), 5, "对你说", self.info.userId, status.replyId, url, durationMs);
        return status;
    }

    private String storeVoice(StubServer.Part voice) throws Exception {
        if (voice == null || voice.data == null || voice.data.length == 0) {
            throw StubServer.ApiError.refuse(10404, "请先录制语音");
        }
        return server.store(voice.fileName == null ? "voice.amr" : voice.fileName, voice.data);
    }

    private void notify(Accounts.User to, int type, String title, String fromId, String replyId, String audioPath, int duration) {
        if (to == null) {
            return;
        }
        Notice n = new Notice();
        n.id = id();
        n.type = type;
        n.title = title;
        n.fromId = fromId;
        n.replyId = replyId;
        n.audioPath = audioPath;
        n.duration = duration;
        n.time = System.currentTimeMillis();
        notices.computeIfAbsent(to.info.userId, k -> new CopyOnWriteArrayList<>()).add(0, n);
        to.unreadOther++;
    }

    private MessageBean bean(Accounts.User viewer, Notice n) {
        MessageBean bean = new MessageBean();
        bean.id = n.id;
        bean.type = n.type;
        bean.title = n.title;
        bean.createTime = format(n.time);
        bean.content = new MessageBean.ContentBean();
        bean.content.replyId = n.replyId;
        bean.content.audioPath = n.audioPath;
        bean.content.duration = n.duration;
        bean.content.isRead = n.isRead;
        Accounts.User from = server.accounts.byId(n.fromId);
        bean.content.user = from == null ? null : seenBy(viewer, from);
        return bean;
    }

    private UserInfoBean seenBy(Accounts.User viewer, Accounts.User user) {
        UserInfoBean copy = StubServer.GSON.fromJson(StubServer.GSON.toJson(user.info), UserInfoBean.class);
        copy.followStatus = followStatus(viewer, user);
        return copy;
    }

    private int followStatus(Accounts.User viewer, Accounts.User user) {
        return viewer == null || user == null ? 0 : followStatus(viewer.info.userId, user.info.userId);
    }

    private int publishedToday(Accounts.User user) {
        int count = 0;
        for (Post post : posts) {
            if (post.ownerId.equals(user.info.userId) && new SimpleDateFormat("yyyy-MM-dd").format(new Date(post.time)).equals(today())) {
                count++;
            }
        }
        return count;
    }

    private Post openPost(String id) throws StubServer.ApiError {
        Post post = post(id);
        if (post == null || post.bean.status != 1) {
            throw StubServer.ApiError.refuse(10403, "留言不存在");
        }
        return post;
    }

    /**
     * The words say what the wish asks for when they share two characters in a row with it, once
     * the asking itself ("想听你…", "TA对我说…") and punctuation are left out.
     */
    private static boolean says(String words, String wish) {
        String asked = wish.replaceAll("想听|想要|希望|你|TA|对我说|给我|[\\p{P}\\s]", "");
        if (words == null || asked.length() < 2) {
            return words != null && words.contains(asked);
        }
        for (int i = 0; i + 2 <= asked.length(); i++) {
            if (words.contains(asked.substring(i, i + 2))) {
                return true;
            }
        }
        return false;
    }

    private Post post(String id) {
        for (Post post : posts) {
            if (post.bean.id.equals(id)) {
                return post;
            }
        }
        return null;
    }

    private void record(String ownerId, String otherId, long start, long end, boolean isHost) {
        Accounts.User other = server.accounts.byId(otherId);
        CallBean bean = new CallBean();
        bean.user = seenBy(server.accounts.byId(ownerId), other);
        bean.isHost = isHost;
        bean.isOnline = other.info.online;
        bean.startDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(start));
        bean.startTime = new SimpleDateFormat("HH:mm").format(new Date(start));
        bean.endTime = new SimpleDateFormat("HH:mm").format(new Date(end));
        bean.paidDuration = String.valueOf((end - start) / 1000);
        calls.computeIfAbsent(ownerId, k -> new CopyOnWriteArrayList<>()).add(0, bean);
    }

    private String id() {
        return String.valueOf(nextId.getAndIncrement());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
