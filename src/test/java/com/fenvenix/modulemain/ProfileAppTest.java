package com.fenvenix.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import io.heart.kit.utils.NoDoubleClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Helpers shared by the profile, settings, sharing and invite tests.
 */
public abstract class ProfileAppTest extends AppTest {

    /**
     * ARouter keeps the Application of its first init for the whole JVM; each test has its own, and
     * the screens ARouter starts must reach this test's follow().
     */
    @Before
    public void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** A user's tap: screens drop a second tap within a second on one listener; a user waits. */
    protected static void tap(View view) {
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        if (l instanceof NoDoubleClickListener) {
            ((NoDoubleClickListener) l).lastClickTime = 0;
        }
        view.performClick();
        idle();
    }
}
