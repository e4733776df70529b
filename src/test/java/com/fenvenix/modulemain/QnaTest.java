package com.fenvenix.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.robolectric.RuntimeEnvironment;

/**
 * Question-and-answer tests: accounts with a gender (only the other gender may answer a
 * question), and taps through the screens' shared click listeners.
 */
public abstract class QnaTest extends AppTest {

    /** Another account, as the server knows it; returns its user id. */
    protected static String account(String phone, String name, int gender) {
        String token = server.accounts.register(phone, name);
        server.accounts.byToken(token).info.gender = gender;
        return server.accounts.byToken(token).info.userId;
    }

    /** Signs the app in as a new account of this gender. */
    protected UserInfoBean signInAs(String phone, String name, int gender) {
        UserInfoBean me = signIn(phone, name);
        server.accounts.byId(me.userId).info.gender = gender;
        me.gender = gender;
        Injection.provideBaseDataFactory().updateLocalInfo(me, true);
        return me;
    }

    /** Taps a view whose listener ignores taps less than a second apart. */
    protected static void tap(NoDoubleClickListener listener, View view) {
        listener.lastClickTime = 0;
        view.performClick();
        idle();
    }

    /** Forgets the screens the app asked for so far. */
    protected static void drain() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Waits for the next screen of this app the app asks for. */
    protected static Intent awaitScreen() {
        Intent[] next = new Intent[1];
        waitUntil("a screen to be asked for", () -> (next[0] = nextScreen()) != null);
        return next[0];
    }
}
