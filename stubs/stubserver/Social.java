// Part of the stand-in API server (see StubServer): feedback, invite codes, share links and share
// cards (of the app or of a question kept by Qna), the H5 host's QR pictures (PNG, drawn with
// zxing) and the check of a scanned room share link.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.speak.mediator_bean.requestbean.CheckCodeRequestBean;
import io.speak.mediator_bean.requestbean.FeedbackRequestBean;
import io.speak.mediator_bean.responsebean.CheckCodeBean;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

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
        server.route("GET", "qrcode", call -> {
            String content = call.param("content");
            if (content == null || content.isEmpty()) {
                throw StubServer.ApiError.http(400, 400, "content 不能为空");
            }
            return new StubServer.Raw("image/png", qrPicture(content));
        });
        server.route("POST", "channel/code/check", call -> {
            Accounts.User self = call.user();
            return check(call.body(CheckCodeRequestBean.class).code, self);
        });
    }

    /**
     * A room share link of this server (from user/share/url) as the viewer checks it: the room and
     * the account that shared it. Anything else is refused.
     */
    private CheckCodeBean check(String code, Accounts.User viewer) throws StubServer.ApiError {
        Map<String, String> link = new HashMap<>();
        String prefix = h5("#/share?");
        if (code != null && code.startsWith(prefix)) {
            try {
                for (String pair : code.substring(prefix.length()).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        link.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
                    }
                }
            } catch (Exception e) {
                link.clear();
            }
        }
        String sharer = null;
        for (Map.Entry<String, String> e : inviteCodes.entrySet()) {
            if (e.getValue().equals(link.get("inviteCode"))) {
                sharer = e.getKey();
            }
        }
        if (!"room".equals(link.get("type")) || sharer == null || server.accounts.byId(sharer) == null) {
            throw StubServer.ApiError.refuse(10105, "无效的二维码，请扫描频道二维码");
        }
        CheckCodeBean bean = new CheckCodeBean();
        bean.type = "room";
        bean.isValid = true;
        bean.roomId = link.get("content");
        bean.room = server.channels.listed(bean.roomId, viewer);
        bean.userId = sharer;
        bean.user = server.channels.view(server.accounts.byId(sharer), viewer);
        bean.toUserId = viewer.info.userId;
        return bean;
    }

    /** The content as a black on white QR code, a PNG picture. */
    private static byte[] qrPicture(String content) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 360, 360,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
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
