package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvenix.modulemain.dialog.PrivateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first start asks for privacy consent; the answer is remembered or ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static PrivateDialog consentDialog(SplashActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (PrivateDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void agreeingIsRememberedSoTheNextStartAsksNoMore() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivateDialog dialog = consentDialog(first);
        assertNotNull("the first start shows the privacy dialog", dialog);

        dialog.binding.tvCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.viewModel.getIsAgree());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(consentDialog(second));
    }

    @Test
    public void decliningEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consentDialog(splash).binding.tvCancle.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(splash.viewModel.getIsAgree());
        assertTrue(splash.isFinishing());
    }
}
