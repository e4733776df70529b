// Part of the stand-in API server (see StubServer): the wallet (diamonds, goods, orders and their
// payment, talk time, consumption and income records, withdrawals to a bound WeChat account) and
// companion certification with its tasks. Payment is a billing service that cannot be had here: an
// order stays unpaid until a test marks it paid (markPaid); nothing the app sends can pay it.
package stubserver;

import io.speak.mediator_bean.requestbean.OrderRequestBean;
import io.speak.mediator_bean.requestbean.OrderidRequestBean;
import io.speak.mediator_bean.responsebean.AccountBean;
import io.speak.mediator_bean.responsebean.ApplyStatusBean;
import io.speak.mediator_bean.responsebean.ConsumeBean;
import io.speak.mediator_bean.responsebean.ConsumeTimeBean;
import io.speak.mediator_bean.responsebean.GoodBean;
import io.speak.mediator_bean.responsebean.OrderBean;
import io.speak.mediator_bean.responsebean.PrepayBean;
import io.speak.mediator_bean.responsebean.ReceivedBean;
import io.speak.mediator_bean.responsebean.TaskDetailBean;
import io.speak.mediator_bean.responsebean.WXAccountBindBean;
import io.speak.mediator_bean.responsebean.WithdrawBean;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class Wallet {

    /** One diamond is worth 10 fen: what it costs to buy, and what an income diamond pays out. */
    public static final int FEN_PER_DIAMOND = 10;
    static final float TRIAL_RATE = 0.3f;
    static final float NORMAL_RATE = 0.5f;
    static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static final List<GoodBean> DIAMONDS = Arrays.asList(good("d60", 60, 600, 0), good("d300", 300, 3000, 0), good("d980", 980, 9800, 0));
    private static final List<GoodBean> TIME_CARDS = Arrays.asList(good("t10", 10, 0, 100), good("t30", 30, 0, 280), good("t60", 60, 0, 500));

    /** What the server keeps per user. Lists hold the newest record first. */
    static final class Purse {
        int points;
        int chatTime;
        int assets;
        boolean recharged;
        String wxName;
        final Map<String, OrderBean> orders = new LinkedHashMap<>();
        final List<ConsumeBean> consumes = new ArrayList<>();
        final List<ConsumeTimeBean> times = new ArrayList<>();
        final List<ReceivedBean.ListBean> received = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        String authStatus;
        String authMsg;
        final Map<String, String> authForm = new LinkedHashMap<>();
    }

    static final class Withdrawal {
        String id;
        int points;
        String wxName;
        String applied;
        String reviewed;
        String status = "0";
        String reason;
    }

    private final StubServer server;
    private final Map<String, Purse> purses = new LinkedHashMap<>();
    private final AtomicInteger nextNo = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();
    private final String payKey = new BigInteger(128, random).toString(16);

    Wallet(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            synchronized (this) {
                purses.clear();
            }
        });
        server.route("GET", "wallet/account", call -> {
            AccountBean bean = new AccountBean();
            bean.assetsCount = purse(call).assets;
            return bean;
        });
        server.route("GET", "wallet/diamond", call -> diamond(purse(call)));
        server.route("GET", "wallet/goods", call -> {
            call.user();
            String category = call.param("category");
            if ("1".equals(category)) return DIAMONDS;
            if ("2".equals(category)) return TIME_CARDS;
            throw StubServer.ApiError.refuse(30001, "商品不存在");
        });
        server.route("POST", "wallet/order/create", call -> {
            Purse p = purse(call);
            OrderRequestBean req = call.body(OrderRequestBean.class);
            GoodBean good = find(DIAMONDS, req.goodsId);
            if (req.num < 1) {
                throw StubServer.ApiError.refuse(30001, "商品不存在");
            }
            OrderBean order = new OrderBean("P" + System.currentTimeMillis() + nextNo.getAndIncrement());
            order.goodsName = good.num + "钻石";
            order.num = good.num * req.num;
            order.totalFee = good.amount * req.num;
            order.tradeTime = now();
            synchronized (this) {
                p.orders.put(order.orderId, order);
            }
            return order;
        });
        server.route("GET", "wallet/order/info", call -> order(purse(call), call.param("orderNo")));
        server.route("POST", "wallet/pay/wx", call -> {
            OrderBean order = unpaid(purse(call), call.body(OrderidRequestBean.class).orderId);
            PrepayBean prepay = new PrepayBean();
            prepay.appid = WX_APP_ID;
            prepay.partnerid = "stubmerchant";
            prepay.prepay_id = "wx" + new BigInteger(64, random).toString(16);
            prepay.packageX = "Sign=WXPay";
            prepay.noncestr = new BigInteger(64, random).toString(16);
            prepay.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // WeChat Pay's app call-up signature covers only appid, noncestr, package, partnerid,
            // prepayid and timestamp, and is made with the merchant's key. This one also takes
            // total_fee, and its key is drawn at random for each Wallet, so WeChat would not
            // accept the sign.
            prepay.sign = md5("appid=" + prepay.appid + "&noncestr=" + prepay.noncestr + "&package=" + prepay.packageX
                    + "&partnerid=" + prepay.partnerid + "&prepayid=" + prepay.prepay_id + "&timestamp=" + prepay.timestamp
                    + "&total_fee=" + order.totalFee + "&key=" + payKey);
            return prepay;
        });
        server.route("POST", "wallet/pay/alipay", call -> {
            OrderBean order = unpaid(purse(call), call.body(OrderidRequestBean.class).orderId);
            // An Alipay app payment order string also carries app_id, method and the order inside
            // biz_content, and it is signed with the merchant's private key (RSA2). This string
            // has only three fields and an MD5 digest over them with a per-run key, so Alipay
            // would not accept it.
            String content = "out_trade_no=" + order.orderId + "&subject=" + order.goodsName + "&total_amount=" + order.totalFee / 100.0;
            return content + "&sign=" + md5(content + "&key=" + payKey);
        });
        server.route("POST", "wallet/time/convert", call -> {
            Purse p = purse(call);
            OrderRequestBean req = call.body(OrderRequestBean.class);
            GoodBean card = find(TIME_CARDS, req.goodsId);
            int count = Math.max(1, req.num);
            int cost = card.point * count;
            OrderBean order = new OrderBean("T" + System.currentTimeMillis() + nextNo.getAndIncrement());
            synchronized (this) {
                if (p.points < cost) {
                    throw StubServer.ApiError.refuse(30004, "钻石余额不足");
                }
                p.points -= cost;
                p.chatTime += card.num * count * 60;
                consume(p, "兑换" + card.num * count + "分钟陪伴时间", -cost, 2);
            }
            order.goodsName = card.num + "分钟加时卡";
            order.num = count;
            order.state = 1;
            order.tradeTime = now();
            return order;
        });
        server.route("GET", "wallet/consume/list", call -> page(purse(call).consumes, call));
        server.route("GET", "wallet/time/list", call -> page(purse(call).times, call));
        server.route("GET", "wallet/received/list", call -> {
            StubServer.Reply page = page(purse(call).received, call);
            LinkedList<ReceivedBean> days = new LinkedList<>();
            for (Object o : (List<?>) page.data) {
                ReceivedBean.ListBean item = (ReceivedBean.ListBean) o;
                String day = item.receiveTime.substring(0, 10);
                if (days.isEmpty() || !day.equals(days.getLast().time)) {
                    ReceivedBean group = new ReceivedBean();
                    group.time = day;
                    group.list = new ArrayList<>();
                    days.add(group);
                }
                days.getLast().list.add(item);
            }
            StubServer.Reply reply = new StubServer.Reply(days);
            reply.hasMore = page.hasMore;
            reply.cursor = page.cursor;
            return reply;
        });
        server.route("GET", "wallet/withdraw/list", call -> {
            List<WithdrawBean> list = new ArrayList<>();
            synchronized (this) {
                for (Withdrawal w : purse(call).withdrawals) {
                    list.add(step(w, "提现" + yuan(w.points) + "元", w.reviewed == null ? w.applied : w.reviewed, w.status));
                }
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("GET", "wallet/withdraw/detail", call -> {
            Withdrawal w = withdrawal(purse(call), call.param("id"));
            List<WithdrawBean> steps = new ArrayList<>();
            steps.add(step(w, "提交提现申请", w.applied, "0"));
            steps.add(step(w, w.reviewed == null ? "平台审核中" : "平台审核完成", w.reviewed == null ? w.applied : w.reviewed, "0"));
            if (w.reviewed != null) {
                steps.add(step(w, "1".equals(w.status) ? "已到账" : "提现失败", w.reviewed, w.status));
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("amount", w.points * FEN_PER_DIAMOND);
            detail.put("wxName", w.wxName);
            detail.put("list", steps);
            return detail;
        });
        server.route("POST", "wallet/withdraw/apply", call -> {
            Purse p = purse(call);
            synchronized (this) {
                if (p.wxName == null) {
                    throw StubServer.ApiError.refuse(30005, "请先绑定微信");
                }
                if (p.assets <= 0) {
                    throw StubServer.ApiError.refuse(30006, "暂无可提现收益");
                }
                Withdrawal w = new Withdrawal();
                w.id = "W" + System.currentTimeMillis() + nextNo.getAndIncrement();
                w.points = p.assets;
                w.wxName = p.wxName;
                w.applied = now();
                p.assets = 0;
                p.withdrawals.add(0, w);
                return w.id;
            }
        });
        server.route("GET", "wallet/wx/account", call -> {
            Purse p = purse(call);
            WXAccountBindBean bean = new WXAccountBindBean();
            bean.bindWeChat = p.wxName != null;
            bean.wxName = p.wxName;
            return bean;
        });
        server.route("POST", "user/auth/apply", call -> {
            Purse p = purse(call);
            String[][] fields = {{"frontPic", "请上传身份证正面照"}, {"backPic", "请上传身份证反面照"}, {"userPic", "请上传手持身份证照"},
                    {"name", "请填写姓名"}, {"idCode", "请填写身份证号"}, {"contactCode", "请填写手机号"}};
            Map<String, String> form = new LinkedHashMap<>();
            for (String[] f : fields) {
                StubServer.Part part = call.part(f[0]);
                if (part == null || part.data.length == 0 || part.fileName == null && part.text().trim().isEmpty()) {
                    throw StubServer.ApiError.refuse(40001, f[1]);
                }
                form.put(f[0], part.fileName != null ? server.store(part.fileName, part.data) : part.text());
            }
            synchronized (this) {
                if (p.authStatus != null && !"-1".equals(p.authStatus)) {
                    throw StubServer.ApiError.refuse(40002, "已提交过认证申请");
                }
                p.authForm.putAll(form);
                p.authStatus = "0";
                p.authMsg = null;
            }
            return "提交成功";
        });
        server.route("GET", "user/auth/status", call -> {
            Purse p = purse(call);
            ApplyStatusBean bean = new ApplyStatusBean();
            synchronized (this) {
                if ("1".equals(p.authStatus) && tasks(p).stream().allMatch(t -> t.status)) {
                    p.authStatus = "2";
                }
                bean.status = p.authStatus;
                bean.msg = p.authMsg;
            }
            bean.rate = TRIAL_RATE;
            bean.normalRate = NORMAL_RATE;
            return bean;
        });
        server.route("GET", "user/task", call -> {
            Purse p = purse(call);
            synchronized (this) {
                return tasks(p);
            }
        });
    }

    // ---- test-only hooks: what the payment service, the operators or other users do ----

    /** The payment service reports the order paid: its diamonds are credited once. */
    public synchronized void markPaid(String orderId) {
        for (Purse p : purses.values()) {
            OrderBean order = p.orders.get(orderId);
            if (order != null && order.state == 0) {
                order.state = 1;
                order.tradeTime = now();
                p.points += order.num;
                p.recharged = true;
                consume(p, "充值" + order.num + "钻石", order.num, 1);
            }
        }
    }

    /** Whether the payment service has reported this order paid. */
    public synchronized boolean isPaid(String orderId) {
        for (Purse p : purses.values()) {
            OrderBean order = p.orders.get(orderId);
            if (order != null) {
                return order.state == 1;
            }
        }
        return false;
    }

    /** The operators give the user diamonds (a red pack). */
    public synchronized void grantDiamonds(String userId, int points) {
        Purse p = purse(userId);
        p.points += points;
        consume(p, "红包奖励", points, 3);
    }

    /** Pays for gifts to other users from the sender's diamonds; each receiver gets the income. */
    synchronized Map<String, Object> giveGift(String from, List<String> to, String gift, int price) throws StubServer.ApiError {
        Purse p = purse(from);
        int cost = price * to.size();
        if (p.points < cost) {
            throw StubServer.ApiError.refuse(50002, "钻石余额不足");
        }
        p.points -= cost;
        consume(p, "赠送" + gift, -cost, 4);
        for (String id : to) {
            receive(id, "收到" + gift, price);
        }
        return diamond(p);
    }

    /** Another user's gift reaches the user: an income record, and the diamonds become withdrawable. */
    public synchronized void receive(String userId, String detail, int points) {
        Purse p = purse(userId);
        ReceivedBean.ListBean item = new ReceivedBean.ListBean();
        item.detail = detail;
        item.receiveTime = now();
        item.totalPoints = points;
        p.received.add(0, item);
        p.assets += points;
    }

    /** The user's talk time in seconds. */
    public synchronized int talkTime(String userId) {
        return purse(userId).chatTime;
    }

    /** Sets the user's talk time in seconds, as earlier conversions would have. */
    public synchronized void setTalkTime(String userId, int seconds) {
        purse(userId).chatTime = Math.max(0, seconds);
    }

    /** A call used talk time: a talk-time record, and the time is taken off the balance. */
    public synchronized void spendTalkTime(String userId, String detail, int seconds) {
        Purse p = purse(userId);
        int used = Math.min(seconds, p.chatTime);
        p.chatTime -= used;
        ConsumeTimeBean record = new ConsumeTimeBean();
        record.detail = detail;
        record.startTime = format(System.currentTimeMillis() - used * 1000L);
        record.endTime = now();
        record.paidDuration = "-" + (used + 59) / 60 + "分钟";
        p.times.add(0, record);
    }

    /** The user has bound a WeChat account for withdrawals (done through WeChat, which is not here). */
    public synchronized void bindWeChat(String userId, String wxName) {
        purse(userId).wxName = wxName;
    }

    /** The operators review a withdrawal; a refused one gives its diamonds back. */
    public synchronized void reviewWithdraw(String tradeId, boolean paid, String reason) {
        for (Purse p : purses.values()) {
            for (Withdrawal w : p.withdrawals) {
                if (w.id.equals(tradeId) && w.reviewed == null) {
                    w.reviewed = now();
                    w.status = paid ? "1" : "-1";
                    w.reason = reason;
                    if (!paid) {
                        p.assets += w.points;
                    }
                }
            }
        }
    }

    /** The operators review a certification: passed starts the trial period. */
    public synchronized void reviewAuth(String userId, boolean pass, String reason) {
        Purse p = purse(userId);
        if ("0".equals(p.authStatus)) {
            p.authStatus = pass ? "1" : "-1";
            p.authMsg = reason;
        }
    }

    /** What the user sent with the certification, by part name (photos as served URLs). */
    public synchronized Map<String, String> authForm(String userId) {
        return new LinkedHashMap<>(purse(userId).authForm);
    }

    // ---- helpers ----

    private Purse purse(StubServer.Call call) throws StubServer.ApiError {
        return purse(call.user().info.userId);
    }

    synchronized Purse purse(String userId) {
        return purses.computeIfAbsent(userId, id -> new Purse());
    }

    private synchronized StubServer.Reply page(List<?> list, StubServer.Call call) {
        return StubServer.Reply.page(new ArrayList<>(list), call);
    }

    private synchronized OrderBean order(Purse p, String orderId) throws StubServer.ApiError {
        OrderBean order = orderId == null ? null : p.orders.get(orderId);
        if (order == null) {
            throw StubServer.ApiError.refuse(30002, "订单不存在");
        }
        return order;
    }

    private synchronized OrderBean unpaid(Purse p, String orderId) throws StubServer.ApiError {
        OrderBean order = order(p, orderId);
        if (order.state != 0) {
            throw StubServer.ApiError.refuse(30003, "订单已支付");
        }
        return order;
    }

    private synchronized Withdrawal withdrawal(Purse p, String id) throws StubServer.ApiError {
        for (Withdrawal w : p.withdrawals) {
            if (w.id.equals(id)) {
                return w;
            }
        }
        throw StubServer.ApiError.refuse(30007, "提现记录不存在");
    }

    private static GoodBean find(List<GoodBean> goods, String id) throws StubServer.ApiError {
        for (GoodBean g : goods) {
            if (g.goodsId.equals(id)) {
                return g;
            }
        }
        throw StubServer.ApiError.refuse(30001, "商品不存在");
    }

    /** Certification tasks, counted from the income the user has received. */
    private static List<TaskDetailBean> tasks(Purse p) {
        int gifts = p.received.size();
        int points = 0;
        for (ReceivedBean.ListBean item : p.received) {
            points += item.totalPoints;
        }
        return Arrays.asList(task("收到礼物", gifts, 10), task("累计收益钻石", points, 1000));
    }

    private static TaskDetailBean task(String title, int real, int base) {
        TaskDetailBean task = new TaskDetailBean();
        task.title = title;
        task.realCount = Math.min(real, base);
        task.baseLine = base;
        task.status = real >= base;
        return task;
    }

    private static WithdrawBean step(Withdrawal w, String result, String time, String status) {
        WithdrawBean bean = new WithdrawBean();
        bean.tradeId = w.id;
        bean.result = result;
        bean.operateTime = time;
        bean.status = status;
        bean.processMsg = "-1".equals(status) ? w.reason : null;
        return bean;
    }

    private static Map<String, Object> diamond(Purse p) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("points", p.points);
        bean.put("chatTime", p.chatTime);
        bean.put("recharge", p.recharged);
        return bean;
    }

    private static void consume(Purse p, String msg, int points, int source) {
        ConsumeBean record = new ConsumeBean();
        record.msg = msg;
        record.points = points;
        record.source = source;
        record.createTime = now();
        record.createDate = record.createTime.substring(0, 10);
        p.consumes.add(0, record);
    }

    private static GoodBean good(String id, int num, int amount, int point) {
        GoodBean good = new GoodBean();
        good.goodsId = id;
        good.num = num;
        good.amount = amount;
        good.point = point;
        return good;
    }

    private static String yuan(int points) {
        return String.format(Locale.US, "%.2f", points * FEN_PER_DIAMOND / 100.0);
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
