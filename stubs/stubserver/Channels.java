// Part of the stand-in API server (see StubServer): voice channels (create, enter, leave, members,
// mic seats, renames and labels, blocks, transfers, invitations, history, nearby and recommended
// lists), follows (with the follow and fan lists), the city list, gifts (paid from the wallet's
// diamonds). Each channel has an IM chat room in the IM stand-in, where the server (as the account
// "system") posts the room notices the app reads: 200100 enter, 200101 leave, 200102 kicked out,
// 200103 transferred.
package stubserver;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;
import com.google.gson.JsonObject;

import io.speak.mediator_bean.agora.FreedomSpeakRtc;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.requestbean.GiveRequestBean;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.requestbean.InviteRequestBean;
import io.speak.mediator_bean.requestbean.LockRequestBean;
import io.speak.mediator_bean.requestbean.RoomIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomUserIdRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.OnlineMemberBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class Channels {

    /** The IM account the server posts room notices from. */
    public static final String SYSTEM = "system";
    public static final int NAME_LIMIT = 15;
    static final int SECRET = 40301;

    /** One channel and what the server keeps about it. */
    public static final class Channel {
        public final String id, chatRoomId, rtcName;
        public String name, cityCode, hostUserId, enterCode;
        public boolean isPublic = true;
        public final ChannelBean.TagBean tag = new ChannelBean.TagBean();
        /** Members in the order they came in. */
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> micOn = new LinkedHashSet<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        public final Set<String> invited = new LinkedHashSet<>();
        /** Milliseconds each member has spoken, from the reported speaking intervals. */
        public final Map<String, Long> spoken = new HashMap<>();

        Channel(String id) {
            this.id = id;
            chatRoomId = "room" + id;
            rtcName = "voice" + id;
        }
    }

    private static final String[][] PROVINCES = {
            {"110000", "北京市", "110100", "北京市"},
            {"310000", "上海市", "310100", "上海市"},
            {"440000", "广东省", "440100", "广州市", "440300", "深圳市"},
            {"330000", "浙江省", "330100", "杭州市", "330200", "宁波市"},
            {"510000", "四川省", "510100", "成都市"}};
    private static final List<String> JOBS = Arrays.asList("学生", "程序员", "设计师", "老师", "医生", "自由职业");
    private static final List<String> HOBBIES = Arrays.asList("音乐", "电影", "游戏", "旅行", "读书", "运动");
    /** giftId, name, price in diamonds. */
    private static final String[][] GIFTS = {{"1", "玫瑰", "1"}, {"2", "咖啡", "10"}, {"3", "蛋糕", "52"}, {"4", "火箭", "520"}};

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(20001);
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    /** Channel ids each user entered, latest first. */
    private final Map<String, LinkedList<String>> history = new HashMap<>();
    /** Who each user follows. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** The channel each user is in. */
    private final Map<String, String> where = new HashMap<>();

    Channels(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            synchronized (this) {
                channels.clear();
                history.clear();
                follows.clear();
                where.clear();
            }
        });
        server.route("GET", "channel/preCheck", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                checkNotHosting(me);
            }
            return null;
        });
        server.route("GET", "channel/tag/list", call -> {
            Map<String, Object> labels = new LinkedHashMap<>();
            labels.put("job", JOBS);
            labels.put("hobby", HOBBIES);
            return labels;
        });
        server.route("GET", "user/common/cityList", call -> provinces());
        server.route("POST", "channel/create", call -> {
            Accounts.User me = call.user();
            CreateChannelRequestBean req = call.body(CreateChannelRequestBean.class);
            synchronized (this) {
                checkNotHosting(me);
                Channel c = new Channel(String.valueOf(nextId.getAndIncrement()));
                c.name = checkName(req.name);
                c.hostUserId = me.info.userId;
                edit(c, req);
                channels.put(c.id, c);
                systemAccount();
                EMServerStandIn.get().createChatRoom(c.chatRoomId, c.name, SYSTEM);
                return bean(c, me, false);
            }
        });
        server.route("POST", "channel/enter", call -> {
            Accounts.User me = call.user();
            IDRequestBean req = call.body(IDRequestBean.class);
            synchronized (this) {
                Channel c = channel(req.id);
                String id = me.info.userId;
                if (c.blocked.contains(id)) {
                    throw StubServer.ApiError.refuse(40302, "你已被移出该频道，无法进入");
                }
                boolean codeOk = c.enterCode != null && c.enterCode.equals(req.enterCode);
                if (!c.isPublic && !id.equals(c.hostUserId) && !c.invited.contains(id) && !codeOk
                        && !c.members.contains(id)) {
                    throw StubServer.ApiError.refuse(SECRET, "这是一个私密频道，需要邀请才能进入");
                }
                leave(id, c, true);
                if (c.members.add(id)) {
                    notice(c, 200100, me.info);
                }
                where.put(id, c.id);
                me.info.onlineRoom = bean(c, null, false);
                LinkedList<String> mine = history.computeIfAbsent(id, k -> new LinkedList<>());
                mine.remove(c.id);
                mine.addFirst(c.id);
                return bean(c, me, true);
            }
        });
        server.route("POST", "channel/out", call -> {
            Accounts.User me = call.user();
            IDRequestBean req = call.body(IDRequestBean.class);
            synchronized (this) {
                Channel c = channel(req.id);
                leave(me.info.userId, null, true);
                return bean(c, me, false);
            }
        });
        server.route("GET", "channel/online", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                Channel c = channel(call.param("id"));
                LinkedList<MemberBean> speakers = new LinkedList<>();
                LinkedList<MemberBean> audiences = new LinkedList<>();
                for (MemberBean m : members(c, me, null, null)) {
                    (m.micStatus == 1 ? speakers : audiences).add(m);
                }
                return new OnlineMemberBean(speakers, audiences);
            }
        });
        server.route("GET", "channel/member/list", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                Channel c = channel(call.param("id"));
                return StubServer.Reply.page(members(c, me, me.info.userId, call.param("query")), call);
            }
        });
        server.route("GET", "channel/online/users", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<UserInfoBean> list = new ArrayList<>();
                for (String id : following(me.info.userId)) {
                    Accounts.User u = server.accounts.byId(id);
                    if (u != null) list.add(view(u, me));
                }
                list.sort((a, b) -> Boolean.compare(b.onlineStatus, a.onlineStatus));
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("GET", "channel/friend", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<ChannelBean> list = new ArrayList<>();
                for (Channel c : channels.values()) {
                    List<ChannelBean.FollowUserBean> friends = new ArrayList<>();
                    for (String id : c.members) {
                        Accounts.User u = server.accounts.byId(id);
                        if (u != null && following(me.info.userId).contains(id)) {
                            ChannelBean.FollowUserBean f = new ChannelBean.FollowUserBean();
                            f.userId = id;
                            f.userName = u.info.userName;
                            f.avatar = u.info.avatar;
                            friends.add(f);
                        }
                    }
                    if (!friends.isEmpty() && (c.isPublic || c.invited.contains(me.info.userId))) {
                        ChannelBean b = bean(c, me, false);
                        b.followUser = friends;
                        list.add(b);
                    }
                }
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("GET", "channel/history", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<ChannelBean> list = new ArrayList<>();
                for (String id : history.getOrDefault(me.info.userId, new LinkedList<>())) {
                    Channel c = channels.get(id);
                    if (c != null) list.add(bean(c, me, false));
                }
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("POST", "channel/delete", call -> {
            Accounts.User me = call.user();
            IDRequestBean req = call.body(IDRequestBean.class);
            synchronized (this) {
                LinkedList<String> mine = history.get(me.info.userId);
                if (mine == null || !mine.remove(req.id)) {
                    throw StubServer.ApiError.refuse(40004, "频道不存在");
                }
            }
            return null;
        });
        server.route("POST", "channel/edit", call -> {
            Accounts.User me = call.user();
            CreateChannelRequestBean req = call.body(CreateChannelRequestBean.class);
            synchronized (this) {
                Channel c = hosted(call.param("id"), me);
                if (req.name != null) c.name = checkName(req.name);
                edit(c, req);
            }
            return new JsonObject();
        });
        server.route("POST", "channel/lock", call -> {
            Accounts.User me = call.user();
            LockRequestBean req = call.body(LockRequestBean.class);
            synchronized (this) {
                Channel c = hosted(req.id, me);
                Accounts.User target = user(req.userId);
                if (target == me) {
                    throw StubServer.ApiError.refuse(40007, "不能移出自己");
                }
                c.blocked.add(target.info.userId);
                if (c.members.contains(target.info.userId)) {
                    notice(c, 200102, target.info);
                    leave(target.info.userId, null, false);
                    EMServerStandIn.get().removeFromChatRoom(c.chatRoomId, target.info.userId);
                }
            }
            return null;
        });
        server.route("POST", "channel/unlock", call -> {
            Accounts.User me = call.user();
            LockRequestBean req = call.body(LockRequestBean.class);
            synchronized (this) {
                hosted(req.id, me).blocked.remove(req.userId);
            }
            return null;
        });
        server.route("GET", "user/block/list", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<UserInfoBean> list = new ArrayList<>();
                for (String id : hosted(call.param("id"), me).blocked) {
                    Accounts.User u = server.accounts.byId(id);
                    if (u != null) list.add(view(u, me));
                }
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("POST", "channel/transfer", call -> {
            Accounts.User me = call.user();
            LockRequestBean req = call.body(LockRequestBean.class);
            synchronized (this) {
                Channel c = hosted(req.id, me);
                Accounts.User target = user(req.userId);
                if (!c.members.contains(target.info.userId)) {
                    throw StubServer.ApiError.refuse(40008, "该用户不在频道中");
                }
                c.hostUserId = target.info.userId;
                notice(c, 200103, target.info);
                return bean(c, me, false);
            }
        });
        server.route("POST", "channel/mic/action", call -> {
            Accounts.User me = call.user();
            JsonObject req = call.json();
            synchronized (this) {
                Channel c = joined(req.has("id") ? req.get("id").getAsString() : null, me);
                if (req.has("action") && req.get("action").getAsInt() == 1) {
                    c.micOn.add(me.info.userId);
                } else {
                    c.micOn.remove(me.info.userId);
                }
            }
            return null;
        });
        server.route("POST", "channel/mic/duration", call -> {
            Accounts.User me = call.user();
            JsonObject req = call.json();
            synchronized (this) {
                Channel c = joined(req.has("id") ? req.get("id").getAsString() : null, me);
                long start = req.has("speakStartTime") ? req.get("speakStartTime").getAsLong() : 0;
                long end = req.has("speakEndTime") ? req.get("speakEndTime").getAsLong() : 0;
                if (start <= 0 || end < start) {
                    throw StubServer.ApiError.refuse(40009, "发言时间有误");
                }
                c.spoken.merge(me.info.userId, end - start, Long::sum);
            }
            return null;
        });
        server.route("GET", "channel/enterCode", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                Channel c = joined(call.param("id"), me);
                if (c.enterCode == null) c.enterCode = String.format("%06d", random.nextInt(1000000));
                return c.enterCode;
            }
        });
        server.route("GET", "channel/invite/list", call -> {
            Accounts.User me = call.user();
            String keyword = call.param("keyword");
            synchronized (this) {
                Channel mine = channels.get(where.get(me.info.userId));
                List<UserInfoBean> list = new ArrayList<>();
                for (String id : following(me.info.userId)) {
                    Accounts.User u = server.accounts.byId(id);
                    if (u == null || (keyword != null && !keyword.isEmpty() && !u.info.userName.contains(keyword))) continue;
                    UserInfoBean v = view(u, me);
                    v.inviteStatus = mine != null && mine.invited.contains(id) ? 1 : 0;
                    list.add(v);
                }
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("POST", "channel/invite/app", call -> {
            Accounts.User me = call.user();
            RoomUserIdRequestBean req = call.body(RoomUserIdRequestBean.class);
            synchronized (this) {
                Channel c = joined(req.roomId, me);
                c.invited.add(user(req.userId).info.userId);
                if (c.enterCode == null) c.enterCode = String.format("%06d", random.nextInt(1000000));
                Map<String, String> code = new HashMap<>();
                code.put("enterCode", c.enterCode);
                return code;
            }
        });
        server.route("POST", "channel/invite", call -> {
            Accounts.User me = call.user();
            InviteRequestBean req = call.body(InviteRequestBean.class);
            synchronized (this) {
                Channel c = joined(where.get(me.info.userId), me);
                if (req.targetUsers == null || req.targetUsers.isEmpty()) {
                    throw StubServer.ApiError.refuse(10004, "用户不存在");
                }
                for (String id : req.targetUsers) c.invited.add(user(id).info.userId);
            }
            return null;
        });
        server.route("POST", "channel/invite/wx", call -> {
            Accounts.User me = call.user();
            RoomIdRequestBean req = call.body(RoomIdRequestBean.class);
            synchronized (this) {
                Channel c = joined(req.roomId, me);
                if (c.enterCode == null) c.enterCode = String.format("%06d", random.nextInt(1000000));
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("type", 0);
                wx.put("title", me.info.userName + "邀请你加入「" + c.name + "」");
                wx.put("description", c.members.size() + "人正在嗨聊");
                wx.put("webPageUrl", server.url() + "invite?id=" + c.id + "&code=" + c.enterCode);
                wx.put("path", "pages/channel?id=" + c.id + "&code=" + c.enterCode);
                return wx;
            }
        });
        server.route("GET", "channel/near/list", call -> {
            Accounts.User me = call.user();
            String city = call.param("cityCode");
            synchronized (this) {
                List<ChannelBean> list = new ArrayList<>();
                for (Channel c : channels.values()) {
                    if (c.isPublic && city != null && city.equals(c.cityCode)) list.add(bean(c, me, false));
                }
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("GET", "channel/recommend/list", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<Channel> sorted = new ArrayList<>(channels.values());
                sorted.sort((a, b) -> b.members.size() - a.members.size());
                List<ChannelBean> list = new ArrayList<>();
                for (Channel c : sorted) {
                    if (c.isPublic) list.add(bean(c, me, false));
                }
                return StubServer.Reply.page(list, call);
            }
        });
        server.route("GET", "user/search", call -> {
            Accounts.User me = call.user();
            String keyword = call.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                throw StubServer.ApiError.refuse(10007, "请输入搜索内容");
            }
            List<UserInfoBean> list = new ArrayList<>();
            synchronized (this) {
                for (Accounts.User u : server.accounts.all()) {
                    if (u != me && (u.info.userName.contains(keyword) || u.info.userId.equals(keyword))) list.add(view(u, me));
                }
            }
            list.sort((a, b) -> a.userId.compareTo(b.userId));
            return StubServer.Reply.page(list, call);
        });
        server.route("POST", "user/follow/change", call -> {
            Accounts.User me = call.user();
            FollowRequestBean req = call.body(FollowRequestBean.class);
            synchronized (this) {
                Accounts.User target = user(req.userId);
                if (target == me) {
                    throw StubServer.ApiError.refuse(10008, "不能关注自己");
                }
                if (req.type == 1) {
                    if (following(me.info.userId).add(target.info.userId)) server.messages.followed(me, target);
                } else {
                    following(me.info.userId).remove(target.info.userId);
                }
                Map<String, Integer> status = new HashMap<>();
                status.put("followStatus", followStatus(me.info.userId, target.info.userId));
                return status;
            }
        });
        server.route("GET", "user/follow/list", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                return StubServer.Reply.page(views(following(me.info.userId), me), call);
            }
        });
        server.route("GET", "user/fans/list", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<String> fans = new ArrayList<>();
                for (Map.Entry<String, Set<String>> f : follows.entrySet()) {
                    if (f.getValue().contains(me.info.userId)) fans.add(f.getKey());
                }
                Collections.sort(fans);
                return StubServer.Reply.page(views(fans, me), call);
            }
        });
        server.route("GET", "gift/list", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] g : GIFTS) {
                Map<String, Object> gift = new LinkedHashMap<>();
                gift.put("giftId", g[0]);
                gift.put("name", g[1]);
                gift.put("price", Integer.parseInt(g[2]));
                list.add(gift);
            }
            return list;
        });
        server.route("POST", "gift/give", call -> {
            Accounts.User me = call.user();
            GiveRequestBean req = call.body(GiveRequestBean.class);
            synchronized (this) {
                String[] gift = null;
                for (String[] g : GIFTS) if (g[0].equals(req.giftId)) gift = g;
                if (gift == null || req.num <= 0 || req.toUserId == null || req.toUserId.isEmpty()) {
                    throw StubServer.ApiError.refuse(50001, "礼物不存在");
                }
                for (String id : req.toUserId) user(id);
                int price = Integer.parseInt(gift[2]) * req.num;
                Object balance = server.wallet.giveGift(me.info.userId, req.toUserId, gift[1] + "x" + req.num, price);
                for (String id : req.toUserId) {
                    server.platform.recordGift(me.info.userId, id, price);
                }
                return balance;
            }
        });
    }

    // ---- test hooks: what other users and the wallet do ----

    public synchronized Channel channelById(String id) {
        return channels.get(id);
    }

    /** The channel a user is in, or null. */
    public synchronized Channel channelOf(String userId) {
        return channels.get(where.get(userId));
    }

    // ---- helpers ----

    private List<Map<String, Object>> provinces() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : PROVINCES) {
            Map<String, Object> province = new LinkedHashMap<>();
            province.put("cityCode", p[0]);
            province.put("name", p[1]);
            province.put("level", "province");
            List<Map<String, String>> cities = new ArrayList<>();
            for (int i = 2; i < p.length; i += 2) {
                Map<String, String> city = new LinkedHashMap<>();
                city.put("cityCode", p[i]);
                city.put("name", p[i + 1]);
                cities.add(city);
            }
            province.put("data", cities);
            list.add(province);
        }
        return list;
    }

    private void checkNotHosting(Accounts.User me) throws StubServer.ApiError {
        for (Channel c : channels.values()) {
            if (me.info.userId.equals(c.hostUserId)) {
                throw StubServer.ApiError.refuse(40001, "你已经创建了频道「" + c.name + "」，邀请好友一起来聊吧");
            }
        }
    }

    private static String checkName(String name) throws StubServer.ApiError {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty()) {
            throw StubServer.ApiError.refuse(40002, "频道名不能为空");
        }
        if (n.length() > NAME_LIMIT) {
            throw StubServer.ApiError.refuse(40003, "频道名不能超过" + NAME_LIMIT + "个字");
        }
        return n;
    }

    private static void edit(Channel c, CreateChannelRequestBean req) {
        if (req.isPublic != null) c.isPublic = req.isPublic;
        if (req.cityCode != null) c.cityCode = req.cityCode;
        if (req.tag != null) {
            if (req.tag.location != null) c.tag.location = req.tag.location;
            if (req.tag.job != null) c.tag.job = req.tag.job;
            if (req.tag.hobby != null) c.tag.hobby = req.tag.hobby;
        }
    }

    private Channel channel(String id) throws StubServer.ApiError {
        Channel c = id == null ? null : channels.get(id);
        if (c == null) {
            throw StubServer.ApiError.refuse(40004, "频道不存在");
        }
        return c;
    }

    private Channel hosted(String id, Accounts.User me) throws StubServer.ApiError {
        Channel c = channel(id);
        if (!me.info.userId.equals(c.hostUserId)) {
            throw StubServer.ApiError.refuse(40006, "只有群主可以管理频道");
        }
        return c;
    }

    private Channel joined(String id, Accounts.User me) throws StubServer.ApiError {
        Channel c = channel(id);
        if (!c.members.contains(me.info.userId)) {
            throw StubServer.ApiError.refuse(40005, "你不在该频道中");
        }
        return c;
    }

    private Accounts.User user(String id) throws StubServer.ApiError {
        Accounts.User u = id == null ? null : server.accounts.byId(id);
        if (u == null) {
            throw StubServer.ApiError.refuse(10004, "用户不存在");
        }
        return u;
    }

    /** Takes the user out of the channel they are in (unless it is {@code except}) and tells the room. */
    private void leave(String userId, Channel except, boolean tell) {
        Channel c = channels.get(where.get(userId));
        if (c == null || c == except) return;
        where.remove(userId);
        c.micOn.remove(userId);
        if (c.members.remove(userId)) {
            Accounts.User u = server.accounts.byId(userId);
            if (u != null) {
                u.info.onlineRoom = null;
                if (tell) notice(c, 200101, u.info);
            }
        }
    }

    Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** 0 none, 1 I follow them, 2 we follow each other. */
    int followStatus(String me, String other) {
        if (!following(me).contains(other)) return 0;
        return following(other).contains(me) ? 2 : 1;
    }

    /** The user's profile as this viewer sees it. */
    synchronized UserInfoBean view(Accounts.User u, Accounts.User viewer) {
        UserInfoBean v = StubServer.GSON.fromJson(StubServer.GSON.toJson(u.info), UserInfoBean.class);
        v.onlineStatus = where.containsKey(u.info.userId);
        v.online = v.onlineStatus;
        if (viewer != null) v.followStatus = followStatus(viewer.info.userId, u.info.userId);
        return v;
    }

    /** The accounts of these ids (skipping unknown ones) as the viewer sees them. */
    private List<UserInfoBean> views(Collection<String> ids, Accounts.User viewer) {
        List<UserInfoBean> list = new ArrayList<>();
        for (String id : ids) {
            Accounts.User u = server.accounts.byId(id);
            if (u != null) list.add(view(u, viewer));
        }
        return list;
    }

    /** The channel as the viewer reads it in a list (without the voice channel). */
    synchronized ChannelBean listed(String id, Accounts.User viewer) throws StubServer.ApiError {
        return bean(channel(id), viewer, false);
    }

    private List<MemberBean> members(Channel c, Accounts.User viewer, String except, String query) {
        List<MemberBean> list = new ArrayList<>();
        List<String> ids = new ArrayList<>(c.members);
        if (ids.remove(c.hostUserId)) ids.add(0, c.hostUserId);
        for (String id : ids) {
            Accounts.User u = server.accounts.byId(id);
            if (u == null || id.equals(except) || (query != null && !query.isEmpty() && !u.info.userName.contains(query))) continue;
            MemberBean m = new MemberBean(1, id.equals(c.hostUserId) ? 9 : 1, view(u, viewer));
            m.micStatus = c.micOn.contains(id) ? 1 : 0;
            list.add(m);
        }
        return list;
    }

    /** The channel as the app reads it; rtc adds the voice channel the viewer joins. */
    private ChannelBean bean(Channel c, Accounts.User viewer, boolean rtc) {
        ChannelBean b = new ChannelBean();
        b.id = c.id;
        b.chatRoomId = c.chatRoomId;
        b.name = c.name;
        b.onlineNum = c.members.size();
        b.isPublic = c.isPublic;
        b.hostUserId = c.hostUserId;
        ChannelBean.TagBean tag = new ChannelBean.TagBean();
        tag.location = c.tag.location;
        tag.job = c.tag.job;
        tag.hobby = c.tag.hobby;
        b.tag = tag;
        Accounts.User host = server.accounts.byId(c.hostUserId);
        if (viewer != null && host != null) {
            b.hostInfo = view(host, viewer);
            b.hostInfo.onlineRoom = null;
        }
        if (rtc) {
            FreedomSpeakRtc info = new FreedomSpeakRtc();
            info.channelName = c.rtcName;
            info.rtcToken = Long.toHexString(random.nextLong());
            info.pushPath = server.url() + "live/" + c.rtcName;
            b.rtcInfo = info;
        }
        return b;
    }

    private void systemAccount() {
        EMServerStandIn im = EMServerStandIn.get();
        if (!im.hasAccount(SYSTEM)) im.createAccount(SYSTEM, Long.toHexString(random.nextLong()));
    }

    /** Posts a room notice (command, and the user it is about as data) from the system account. */
    private void notice(Channel c, int command, UserInfoBean about) {
        systemAccount();
        EMServerStandIn im = EMServerStandIn.get();
        if (im.getChatRoom(c.chatRoomId) == null) im.createChatRoom(c.chatRoomId, c.name, SYSTEM);
        im.joinChatRoom(SYSTEM, c.chatRoomId);
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        m.setChatType(EMMessage.ChatType.ChatRoom);
        m.addBody(new EMCustomMessageBody(""));
        m.setAttribute("command", String.valueOf(command));
        UserInfoBean user = StubServer.GSON.fromJson(StubServer.GSON.toJson(about), UserInfoBean.class);
        user.onlineRoom = null;
        Map<String, Object> line = Collections.singletonMap("user", user);
        m.setAttribute("data", StubServer.GSON.toJson(line));
        im.sendFromOtherAccount(SYSTEM, c.chatRoomId, m);
    }
}
