package com.fenvenix.modulemain.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.enumtype.EnterType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.Channels;

/**
 * The room pages hosted on the main screen (which logs in to IM), and other accounts acting
 * through the API server, the IM stand-in and the voice channels.
 */
public abstract class RoomTestBase extends AppTest {
    protected MainActivity main;
    protected UserInfoBean me;

    protected MainActivity openMain(String phone, String name) {
        me = signIn(phone, name);
        main = launch(MainActivity.class);
        waitUntil("IM login", () -> EMClient.getInstance().isConnected());
        return main;
    }

    protected <T extends Fragment> T host(T fragment) {
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * Hosts the room page and the channel page, creates a channel as this user and enters it the way
     * the channel page does.
     */
    protected SpeakFragment enterOwnChannel(String name) {
        SpeakFragment room = host(SpeakFragment.newInstance());
        ChannelFragment channels = host(ChannelFragment.newInstance());
        JsonObject req = new JsonObject();
        req.addProperty("name", name);
        JsonObject created = api(token(), "POST", "channel/create", req).getAsJsonObject("data");
        channels.requestEnter(created.get("chatRoomId").getAsString(), created.get("id").getAsString(), EnterType.ENTERFIRST, "Create_channel");
        waitUntil("room entered", () -> room.viewModel.getChannelBean() != null);
        return room;
    }

    /** Lets one frame pass on the main looper (layout of lists happens in frames). */
    protected static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Lets the main looper's clock and the wall clock run on together for this long. */
    protected static void runFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown dialog of this type, in the screen's or a page's fragment manager. */
    protected <T extends Fragment> T dialog(Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName(), () -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Another account with its IM account; returns its session token. */
    protected static String other(String phone, String name) {
        String token = server.accounts.register(phone, name);
        String id = id(token);
        EMServerStandIn.get().createAccount(id, id);
        return token;
    }

    protected static String id(String token) {
        return server.accounts.byToken(token).info.userId;
    }

    /** Calls the API as the account of this token; returns the whole answer. */
    protected static JsonObject api(String token, String method, String path, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** As that account: joins the IM room, enters the channel on the server and joins its voice channel. */
    protected static void enterAs(String token, Channels.Channel c) {
        EMServerStandIn.get().joinChatRoom(id(token), c.chatRoomId);
        JsonObject req = new JsonObject();
        req.addProperty("id", c.id);
        JsonObject answer = api(token, "POST", "channel/enter", req);
        if (!"0".equals(answer.get("resultCode").getAsString())) throw new AssertionError(answer);
        LocalChannels.joinRemoteUser(c.rtcName, Integer.parseInt(server.accounts.byToken(token).info.id), false);
    }

    /** A custom message from that account into the room, as the app's SpeakMsgHelper sends one. */
    protected static void roomMessage(String token, Channels.Channel c, String attr, Object value) {
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        m.setChatType(EMMessage.ChatType.ChatRoom);
        m.addBody(new EMCustomMessageBody(""));
        m.setAttribute(attr, new Gson().toJson(value));
        EMServerStandIn.get().sendFromOtherAccount(id(token), c.chatRoomId, m);
    }
}
