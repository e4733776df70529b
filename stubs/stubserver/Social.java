// Part of the stand-in API server (see StubServer): feedback, invite codes, share links and share
// cards (of the app or of a question kept by Qna).
package stubserver;

import io.speak.mediator_bean.requestbean.FeedbackRequestBean;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Social {

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<FeedbackRequestBean>> feedback = new ConcurrentHashMap<>();
    private final Map<String, String> inviteCodes = new ConcurrentHashMap<>();

    Social(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            feedback.clear();
            inviteCodes.clear();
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
                synchronized (server.qna) {
                    bean.put("question", server.qna.question(id).details);
                }
                page = "#/question?id=" + encode(id) + "&inviteCode=" + bean.get("inviteCode");
            }
            bean.put("downloadUrl", h5(page));
            bean.put("qrUrl", h5("qrcode?content=" + encode(bean.get("downloadUrl"))));
            return bean;
        });
    }

    /** The feedback this account has sent, oldest first. */
    public List<FeedbackRequestBean> feedbackOf(String userId) {
        return new ArrayList<>(feedback.getOrDefault(userId, new ArrayList<>()));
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
