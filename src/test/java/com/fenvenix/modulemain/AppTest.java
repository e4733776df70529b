package com.fenvenix.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;
import io.heart.config.http.HttpCache;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.ViewModelFactory;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.mediator_http.app.Injection;
import io.heart.mediator_http.net.HttpDataSourceImpl;
import io.heart.mediator_http.net.LocalDataSourceImpl;
import io.heart.speak_resource.player.SoundPoolUtil2;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * Runs the real app (the manifest's Application) under Robolectric against the stand-in API server
 * and the IM/RTC stand-ins, each test from a clean state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Before
    public void cleanState() {
        server.reset();
        EMServerStandIn.get().reset();
        LocalChannels.reset();
        BaseDataFactory.INSTANCE = null;
        LocalDataSourceImpl.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        MainViewModelFactory.destroyInstance();
        ViewModelFactory.INSTANCE = null;
        AppManager.getAppManager().activityStack.clear();
        // The sound player is one per process and would still name the last test's sound files.
        SoundPoolUtil2.getInstance().destroy(RuntimeEnvironment.getApplication());
        // Routing keeps the context of the first Application it was started with; each test has its own.
        for (String type : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            try {
                Field context = Class.forName(type).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, RuntimeEnvironment.getApplication());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : launched) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the screen itself
            }
        }
        // Answers still on their way are taken in this test: one refusing the old session's token
        // would otherwise clear the next test's session.
        for (long seen = -1; seen != server.requests.get(); ) {
            seen = server.requests.get();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Starts a screen as the system would and keeps it for cleanup. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        idle();
        return c.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The controller of a screen this test launched, to rotate it or send it to the background. */
    protected ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> c : launched) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new AssertionError(activity + " was not launched here");
    }

    /** The next screen of this app the app asked to start (through ARouter or startActivity), or null. */
    protected static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits for the screen the app asks for next, which must be the expected one, and starts it. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitUntil(expected.getSimpleName() + " to be asked for", () -> (next[0] = nextScreen()) != null);
        return start(expected, next[0]);
    }

    private <T extends Activity> T start(Class<T> expected, Intent next) {
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return launch(expected, next);
    }

    /**
     * Taps a view as a user would, a while after any earlier tap: NoDoubleClickListener and the
     * picture picker (600 ms, remembered across tests) drop quick second taps.
     */
    protected static void tap(View view) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener instanceof NoDoubleClickListener) {
            ((NoDoubleClickListener) listener).lastClickTime = 0;
        }
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 4);
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows a dialog of this type (under the tag "dialog") and returns it. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag("dialog")));
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /** Lets the main looper and the network threads run until the condition holds (10 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the app in as a new server account, as a completed login would leave it. */
    protected UserInfoBean signIn(String phone, String name) {
        return signIn(server.accounts.register(phone, name));
    }

    /** Signs the app in with a server session (the account's token), as a completed login would leave it. */
    protected UserInfoBean signIn(String token) {
        LoginBean login = new LoginBean();
        login.token = new LoginBean.TokenBean();
        login.token.token = token;
        Gson gson = new Gson();
        login.user = gson.fromJson(gson.toJson(server.accounts.byToken(token).info), UserInfoBean.class);
        Injection.provideBaseDataFactory().updateLoginInfo(login, false);
        // The app keeps its preferences with asynchronous writes.
        waitUntil("the session stored", () -> token.equals(token()) && Injection.provideBaseDataFactory().isLogin());
        return login.user;
    }

    protected static String token() {
        return HttpCache.getT();
    }
}
