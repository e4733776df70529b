package com.fenvenix.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import io.heart.kit.utils.NoDoubleClickListener;

/**
 * Helpers shared by the profile, settings, sharing and invite tests.
 */
public abstract class ProfileAppTest extends AppTest {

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
