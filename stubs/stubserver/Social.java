// Part of the stand-in API server (see StubServer): feedback, invite codes, share links and share
// cards, and the user's own questions that the share page lists.
package stubserver;

import io.speak.mediator_bean.requestbean.FeedbackRequestBean;
import io.speak.mediator_bean.responsebean.ChainBean;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Social {

    /** Questions a new account may still ask. */
    static final int QUESTION_TIMES = 3;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextQuestion = new AtomicInteger(1);
    private final Map<String, List<FeedbackRequestBean>> feedback = new ConcurrentHashMap<>();
    private final Map<String, String> inviteCodes = new ConcurrentHashMap<>();
    private final Map<String, List<ChainBean>> questions = new ConcurrentHashMap<>();

    Social(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            feedback.clear();
            inviteCodes.clear();
            questions.clear();
        });
        server.route("POST", "user/feedback", call -> {
            Accounts.User user = call.user();
            FeedbackRequestBean req = call.body(FeedbackRequestBean.class);
            if (req.content == null || req.content.trim().isEmpty()) {
                throw StubServer.ApiError.refuse(10101, "请填写意见反馈");
            }
            feedback.computeIfAbsent(user.info.userId, k -> new CopyOnWriteArrayList<>()).add(req);
            return null;
        });
        server.route("GET", "user/invite/code", call -> inviteCode(call.user()));
        server.route("GET", "user/share/url", call -> {
            Accounts.User self = call.user();
            String type = call.param("type");
            String content = call.param("content");
            if (content == null || content.isEmpty() || !("user".equals(type) || "room".equals(type))) {
                throw StubServer.ApiError.refuse(10104, "分享内容有误");
            }
            return h5("#/share?type=" + type + "&content=" + encode(content) + "&inviteCode=" + inviteCode(self));
        });
        server.route("GET", "user/share", call -> {
            Accounts.User self = call.user();
            String id = call.param("id");
            // ShareBean is built from a parcel only, so the card goes out as its fields.
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("inviteCode", inviteCode(self));
            String page = "#/download?inviteCode=" + bean.get("inviteCode");
            if (id != null && !id.isEmpty()) {
                bean.put("question", question(self, id).details);
                page = "#/question?id=" + encode(id) + "&inviteCode=" + bean.get("inviteCode");
            }
            bean.put("downloadUrl", h5(page));
            bean.put("qrUrl", h5("qrcode?content=" + encode(bean.get("downloadUrl"))));
            return bean;
        });
        server.route("GET", "qna/question/mine", call ->
                StubServer.Reply.page(questions.getOrDefault(call.user().info.userId, new ArrayList<>()), call));
        server.route("GET", "qna/times", call -> {
            Accounts.User self = call.user();
            return String.valueOf(Math.max(0, QUESTION_TIMES - questions.getOrDefault(self.info.userId, new ArrayList<>()).size()));
        });
    }

    /** The feedback this account has sent, oldest first. */
    public List<FeedbackRequestBean> feedbackOf(String userId) {
        return new ArrayList<>(feedback.getOrDefault(userId, new ArrayList<>()));
    }

    /** Test hook: this account asks a question, as the question screens would have it do. */
    public String ask(String userId, String details) {
        ChainBean bean = new ChainBean();
        bean.id = "q" + nextQuestion.getAndIncrement();
        bean.details = details;
        bean.user = server.accounts.byId(userId).info;
        bean.picPath = new ArrayList<>();
        questions.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, bean);
        return bean.id;
    }

    private ChainBean question(Accounts.User user, String id) throws StubServer.ApiError {
        for (ChainBean bean : questions.getOrDefault(user.info.userId, new ArrayList<>())) {
            if (id.equals(bean.id)) {
                return bean;
            }
        }
        throw StubServer.ApiError.refuse(10105, "问题不存在");
    }

    private String inviteCode(Accounts.User user) {
        return inviteCodes.computeIfAbsent(user.info.userId, k -> {
            String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            while (true) {
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    code.append(alphabet.charAt(random.nextInt(alphabet.length())));
                }
                if (!inviteCodes.containsValue(code.toString())) {
                    return code.toString();
                }
            }
        });
    }

    private String h5(String path) {
        return server.url() + path;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
