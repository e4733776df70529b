// Part of the stand-in API server (see StubServer): accounts by phone and SMS code, sessions,
// profiles, devices, launch screens, config, app version and unread counts.
package stubserver;

import com.fenvenix.modulemain.utils.AESUtils;
import com.google.gson.JsonObject;

import io.speak.mediator_bean.requestbean.EditRequestBean;
import io.speak.mediator_bean.requestbean.LoginRequestBean;
import io.speak.mediator_bean.requestbean.PhoneRequestBean;
import io.speak.mediator_bean.responsebean.ConfigBean;
import io.speak.mediator_bean.responsebean.DeviceRegisterBean;
import io.speak.mediator_bean.responsebean.FileBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.LaunchBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Accounts {

    /** One account: its profile as the app reads it, and what the server keeps beside it. */
    public static final class User {
        public final UserInfoBean info = new UserInfoBean();
        public String phone;
        public DeviceRegisterBean device;
        public int unreadSystem;
        public int unreadOther;
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(10001);
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<LaunchBean> launchScreens = new ArrayList<>();
    public final ConfigBean config = new ConfigBean();
    /** The newest published app version, or null when none is published. */
    public volatile HeartUpdateBean latestVersion;

    Accounts(StubServer server) {
        server.onReset(() -> {
            users.clear();
            tokens.clear();
            codes.clear();
            launchScreens.clear();
            latestVersion = null;
            config.ruleNotice = null;
        });
        server.route("POST", "verifycode/getcode", call -> {
            String phone = call.body(PhoneRequestBean.class).phone;
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw StubServer.ApiError.refuse(10002, "请输入正确的手机号");
            }
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        server.route("POST", "user/login", call -> {
            LoginRequestBean req = call.body(LoginRequestBean.class);
            checkCode(req.phone, req.code == null ? null : req.code, true);
            User user = byPhone(req.phone);
            boolean created = user == null;
            if (created) {
                user = create(req.phone);
            }
            LoginBean bean = login(user);
            bean.isNewUser = created;
            return bean;
        });
        server.route("POST", "user/autoLogin", call -> login(call.user()));
        server.route("POST", "user/bind/phone", call -> {
            User user = call.user();
            LoginRequestBean req = call.body(LoginRequestBean.class);
            checkCode(req.phone, req.code, false);
            User other = byPhone(req.phone);
            if (other != null && other != user) {
                throw StubServer.ApiError.refuse(10003, "该手机号已绑定其他账号");
            }
            user.phone = req.phone;
            return user.info;
        });
        server.route("POST", "user/logoff", call -> {
            User user = call.user();
            users.remove(user.info.userId);
            tokens.values().removeIf(id -> id.equals(user.info.userId));
            return "ok";
        });
        server.route("POST", "user/device/register", call -> {
            call.user().device = call.body(DeviceRegisterBean.class);
            return null;
        });
        server.route("GET", "user/info", call -> {
            User self = call.user();
            String id = call.param("userId");
            User user = id == null || id.isEmpty() ? self : users.get(id);
            if (user == null) {
                throw StubServer.ApiError.http(404, 10004, "用户不存在");
            }
            return user == self ? user.info : server.channels.view(user, self);
        });
        server.route("POST", "user/edit", call -> {
            User user = call.user();
            EditRequestBean req = call.body(EditRequestBean.class);
            UserInfoBean info = user.info;
            if (req.userName != null) {
                if (req.userName.trim().isEmpty()) {
                    throw StubServer.ApiError.refuse(10005, "昵称不能为空");
                }
                info.userName = req.userName;
            }
            if (req.desc != null) info.desc = req.desc;
            if (req.avatar != null) info.avatar = req.avatar;
            if (req.gender != null) info.gender = req.gender;
            if (req.birthday != null) info.birthday = req.birthday;
            if (req.address != null) info.address = req.address;
            if (req.hometown != null) info.hometown = req.hometown;
            if (req.audioGreeting != null) {
                info.greeting = new UserInfoBean.GreetingBean();
                info.greeting.audioPath = req.audioGreeting;
                info.greeting.duration = req.audioDuration == null ? 0 : req.audioDuration;
            }
            return null;
        });
        server.route("POST", "user/upload/image", call -> {
            call.user();
            StubServer.Part image = call.part("image");
            if (image == null || image.data.length == 0) {
                throw StubServer.ApiError.refuse(10006, "请选择图片");
            }
            FileBean file = new FileBean();
            file.fileName = server.store(image.fileName == null ? "image.jpg" : image.fileName, image.data);
            return file;
        });
        server.route("GET", "user/common/launchScreen", call -> new ArrayList<>(launchScreens));
        server.route("GET", "user/common/config", call -> config);
        server.route("GET", "user/common/appVersion", call -> {
            HeartUpdateBean latest = latestVersion;
            return latest != null && newer(latest.version, call.param("version")) ? latest : null;
        });
        server.route("GET", "message/unread", call -> {
            User user = call.user();
            UnreadBean unread = new UnreadBean();
            unread.newSystemNoticeTotal = user.unreadSystem;
            unread.newOtherNoticeTotal = user.unreadOther;
            unread.newNoticeTotal = user.unreadSystem + user.unreadOther;
            return unread;
        });
    }

    /** Publishes a launch screen, as the operators would. */
    public void addLaunchScreen(String picUrl, String action, int showTime) {
        JsonObject screen = new JsonObject();
        screen.addProperty("picUrl", picUrl);
        screen.addProperty("action", action);
        screen.addProperty("showTime", showTime);
        launchScreens.add(StubServer.GSON.fromJson(screen, LaunchBean.class));
    }

    /** The SMS code last sent to this phone, as the user would read it; null when none is pending. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Creates an account directly, as if it had logged in before, and returns its session token. */
    public String register(String phone, String userName) {
        User user = create(phone);
        user.info.userName = userName;
        return login(user).token.token;
    }

    public User byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User byId(String userId) {
        return users.get(userId);
    }

    /** Every account. */
    public java.util.Collection<User> all() {
        return users.values();
    }

    public User byPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** Ends every session of this account, so its next request answers 5000. */
    public void expireSessions(String userId) {
        tokens.values().removeIf(id -> id.equals(userId));
    }

    /** Whether dotted version a (e.g. "1.2.0") is above b; a missing b is below any version. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private void checkCode(String phone, String sent, boolean encrypted) throws StubServer.ApiError {
        String expected = phone == null ? null : codes.get(phone);
        if (expected == null || sent == null || !sent.equals(encrypted ? AESUtils.encrypt(expected) : expected)) {
            throw StubServer.ApiError.refuse(10001, "验证码错误");
        }
        codes.remove(phone);
    }

    private User create(String phone) {
        User user = new User();
        int number = nextId.getAndIncrement();
        // The account id is 16 digits long (the IM conversation list keeps only such ids); the short
        // number is the voice-engine id, which is an int.
        String id = String.valueOf(1_000_000_000_000_000L + number);
        user.phone = phone;
        user.info.userId = id;
        user.info.id = String.valueOf(number);
        user.info.userName = "";
        users.put(id, user);
        return user;
    }

    private LoginBean login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.info.userId);
        LoginBean bean = new LoginBean();
        bean.token = new LoginBean.TokenBean();
        bean.token.token = token;
        bean.user = user.info;
        return bean;
    }
}
