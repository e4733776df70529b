// Part of the stand-in API server (see StubServer): app releases, file uploads, crash reports,
// tracking events (the Amplitude upload form), H5 pages, resource configs and rankings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.heart.upload.UploadUtils;
import io.speak.mediator_bean.responsebean.ControllerBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.RankBean;
import io.speak.mediator_bean.responsebean.TopRankBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Platform {

    /** A published version as user/common/appVersion answers it: where its apk is served, and its size. */
    static final class Release extends HeartUpdateBean {
        String url;
        long length;
    }

    /** One uploaded file: what was sent and where it is served. */
    public static final class Upload {
        public String operation;
        public String fileName;
        public String url;
        public byte[] data;
    }

    /** A report sent from the H5 report page. */
    public static final class Report {
        public String fromUserId;
        public String toUserId;
        public String roomId;
        public String reason;
    }

    private final StubServer server;
    public final List<Upload> uploads = new CopyOnWriteArrayList<>();
    /** The form of each network diagnosis sent after a crash-log upload (sourceid, os, ts, model). */
    public final List<Map<String, String>> diagnoses = new CopyOnWriteArrayList<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    public final List<Report> reports = new CopyOnWriteArrayList<>();
    private final Map<String, String> resources = new ConcurrentHashMap<>();
    private final Map<String, ControllerBean> tabs = new ConcurrentHashMap<>();
    private final Map<String, Integer> received = new HashMap<>();
    private final Map<String, Integer> sent = new HashMap<>();
    private volatile boolean crashLogWanted;

    Platform(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            uploads.clear();
            diagnoses.clear();
            events.clear();
            reports.clear();
            resources.clear();
            tabs.clear();
            synchronized (this) {
                received.clear();
                sent.clear();
            }
            crashLogWanted = false;
        });
        // ---- uploads: the upload library's form (query t, rt, sign, file_name, operation; part "file") ----
        server.route("POST", "user/updatepic", this::upload);
        server.route("POST", "v1/chat", this::upload);
        // ---- crash reports ----
        server.route("GET", "v1/crash/check", call -> crashLogWanted);
        server.route("POST", "v1/network/diagnose", call -> {
            Map<String, String> form = form(call);
            if (form.get("os") == null || form.get("model") == null) {
                throw StubServer.ApiError.refuse(10012, "缺少设备信息");
            }
            diagnoses.add(form);
            return null;
        });
        // ---- tracking: the analytics library posts its events as a form to the host root ----
        server.route("POST", "", call -> {
            Map<String, String> form = form(call);
            if (form.get("client") == null || form.get("client").isEmpty()) {
                return new StubServer.Raw("text/plain", "invalid_api_key");
            }
            for (JsonElement event : StubServer.GSON.fromJson(form.get("e"), JsonArray.class)) {
                events.add(event.getAsJsonObject());
            }
            return new StubServer.Raw("text/plain", "success");
        });
        // ---- H5 pages ----
        String[][] documents = {
                {"page/user-agreement", "用户协议"}, {"page/privacy-policy", "隐私政策"},
                {"page/consume-policy", "充值协议"}, {"page/host-policy", "申请认证陪伴协议"},
                {"page/host-tutorial", "培训文档"}, {"/page/rule", "规则详情"}};
        for (String[] doc : documents) {
            server.route("GET", doc[0], call -> page(doc[1], "<p>" + doc[1] + "</p>"));
        }
        server.route("GET", "", call -> page("直说", H5_APP));
        server.route("POST", "h5/report", call -> {
            Report report = call.body(Report.class);
            if (report == null || report.toUserId == null || report.reason == null) {
                throw StubServer.ApiError.refuse(10013, "请选择举报原因");
            }
            reports.add(report);
            return null;
        });
        // ---- resource configs ----
        server.route("GET", "user/common/getConfig", call -> new HashMap<>(resources));
        server.route("GET", "user/tab/getList", call -> new HashMap<>(tabs));
        // ---- rankings, from the diamonds given as gifts ----
        server.route("GET", "rank/hot", call -> {
            call.user();
            return ranking(received);
        });
        server.route("GET", "rank/rich", call -> {
            call.user();
            return ranking(sent);
        });
        server.route("GET", "rank/top", call -> {
            call.user();
            TopRankBean top = new TopRankBean();
            List<RankBean> hot = ranking(received), rich = ranking(sent);
            if (!hot.isEmpty()) {
                top.hotTop = new TopRankBean.HotTopBean();
                top.hotTop.user = hot.get(0).user;
                top.hotTop.totalPrice = hot.get(0).totalPrice;
            }
            if (!rich.isEmpty()) {
                top.richTop = new TopRankBean.RichTopBean();
                top.richTop.user = rich.get(0).user;
                top.richTop.totalPrice = rich.get(0).totalPrice;
            }
            return top;
        });
    }

    private Object upload(StubServer.Call call) throws Exception {
        StubServer.Part file = call.part("file");
        if (file == null || file.data.length == 0) {
            throw StubServer.ApiError.refuse(10014, "文件为空");
        }
        String operation = call.param("operation");
        String rt = call.param("rt");
        if (rt != null) {
            // Signed uploads carry the token as "t": crash logs are signed as "crash", the others
            // as the token's user.
            Accounts.User user = server.accounts.byToken(call.param("t"));
            if (user == null && !"crash".equals(operation)) {
                throw StubServer.ApiError.token();
            }
            String signer = "crash".equals(operation) ? "crash" : user.info.userId;
            if (!UploadUtils.getSign(rt, signer).equals(call.param("sign"))) {
                throw StubServer.ApiError.refuse(10015, "签名错误");
            }
        } else {
            call.user();
        }
        Upload upload = new Upload();
        upload.operation = operation == null ? "chat" : operation;
        upload.fileName = file.fileName;
        upload.data = file.data;
        upload.url = server.store(file.fileName == null ? "file" : file.fileName, file.data);
        uploads.add(upload);
        if ("crash".equals(operation)) {
            crashLogWanted = false;
        }
        return upload.url;
    }

    private static Map<String, String> form(StubServer.Call call) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(call.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static StubServer.Raw page(String title, String body) {
        return new StubServer.Raw("text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + body + "<button id=\"close\" onclick=\"android.close_webview('')\">关闭</button></body></html>");
    }

    /** The H5 app at the H5 host's root: its routes follow the "#/route?params" fragment. */
    private static final String H5_APP = "<div id=\"view\"></div><script>"
            + "var q={},h=location.hash,i=h.indexOf('?');"
            + "(i<0?'':h.substring(i+1)).split('&').forEach(function(p){var kv=p.split('=');if(kv[0])q[kv[0]]=decodeURIComponent(kv[1]||'');});"
            + "var v=document.getElementById('view');"
            + "if(h.indexOf('#/carchat-report')==0){"
            + "v.innerHTML='<h3>举报</h3><select id=\"reason\"><option>骚扰谩骂</option><option>色情低俗</option><option>诈骗广告</option></select>"
            + "<button id=\"submit\">提交</button>';"
            + "document.getElementById('submit').onclick=function(){var x=new XMLHttpRequest();x.open('POST','h5/report');"
            + "x.setRequestHeader('Content-Type','application/json');x.onload=function(){android.close_webview('');};"
            + "x.send(JSON.stringify({fromUserId:q.reportFromUserid,toUserId:q.reportToUserid,roomId:q.roomId,"
            + "reason:document.getElementById('reason').value}));};"
            + "}else if(h.indexOf('#/invitationgift')==0){v.innerHTML='<h3>邀请有礼</h3><p>邀请好友注册，双方各得钻石</p>';}"
            + "</script>";

    private synchronized List<RankBean> ranking(Map<String, Integer> totals) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(totals.entrySet());
        entries.sort(Collections.reverseOrder(Map.Entry.comparingByValue()));
        List<RankBean> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            Accounts.User user = server.accounts.byId(e.getKey());
            if (user == null) {
                continue;
            }
            RankBean bean = new RankBean();
            bean.user = StubServer.GSON.fromJson(StubServer.GSON.toJson(user.info), UserInfoBean.class);
            bean.totalPrice = e.getValue();
            bean.rank = list.size() + 1;
            list.add(bean);
        }
        return list;
    }

    // ---- what the operators and other users do ----

    /** Publishes a new app version whose apk the server serves; user/common/appVersion then answers it. */
    public void publishVersion(String version, int versionCode, String desc, boolean force, byte[] apk) throws IOException {
        Release release = new Release();
        release.version = version;
        release.versionCode = versionCode;
        release.desc = desc;
        release.isForce = force ? 1 : 0;
        release.isPrompt = 1;
        release.url = server.store("app-" + version + ".apk", apk);
        release.length = apk.length;
        server.accounts.latestVersion = release;
    }

    /** Asks devices for their crash log at their next check. */
    public void requestCrashLog() {
        crashLogWanted = true;
    }

    /** Records diamonds given as a gift, as the gift service does; the rankings follow from these. */
    public synchronized void recordGift(String fromUserId, String toUserId, int diamonds) {
        sent.merge(fromUserId, diamonds, Integer::sum);
        received.merge(toUserId, diamonds, Integer::sum);
    }

    /** Publishes a resource (a sound URL or a text) under its key for user/common/getConfig. */
    public void publishResource(String key, String value) {
        resources.put(key, value);
    }

    /** Publishes a tab's action and its icon, which the server serves, for user/tab/getList. */
    public void publishTab(String key, int type, String scheme, String iconName, byte[] icon) throws IOException {
        ControllerBean tab = new ControllerBean();
        tab.type = type;
        tab.scheme = scheme;
        tab.icon = server.store(iconName, icon);
        tabs.put(key, tab);
    }
}
