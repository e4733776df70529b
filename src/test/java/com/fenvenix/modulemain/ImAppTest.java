package com.fenvenix.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.time.Duration;
import java.util.function.BooleanSupplier;


/**
 * Tests of the IM screens: the app's user and other accounts exist on both the API server and the
 * IM stand-in (the IM account name is the user id, as EmClientRepository makes it).
 */
public abstract class ImAppTest extends AppTest {

    /** Lays a list out on a phone-sized screen and returns the row view at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Signs in as a new account and logs it in to IM, as the main screen does after login. */
    protected UserInfoBean imSignIn(String phone, String name) {
        UserInfoBean me = signIn(phone, name);
        EMServerStandIn.get().createAccount(me.getUserId(), me.getUserId());
        EMClient.getInstance().login(me.getUserId(), me.getUserId(), null);
        idle();
        return me;
    }

    /** Another user with an API and an IM account; returns its user id. */
    protected static String otherUser(String phone, String name) {
        String id = server.accounts.byToken(server.accounts.register(phone, name)).info.userId;
        EMServerStandIn.get().createAccount(id, id);
        return id;
    }

    /** Like waitUntil, but lets the screen's clock run too (refresh animations and delayed work). */
    protected static void settle(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }


    /** The other user sends a message to {@code to}, with its name and avatar as the app attaches them. */
    protected static void sendFrom(String from, String to, EMMessage message) {
        UserInfoBean sender = server.accounts.byId(from).info;
        message.setAttribute("userName", sender.userName);
        message.setAttribute("avatar", sender.avatar == null ? "" : sender.avatar);
        EMServerStandIn.get().sendFromOtherAccount(from, to, message);
        idle();
    }

    protected static void textFrom(String from, String to, String text) {
        sendFrom(from, to, EMMessage.createTxtSendMessage(text, to));
    }
}
