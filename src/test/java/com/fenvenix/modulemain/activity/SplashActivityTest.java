package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.dialog.PrivateDialog;

import org.junit.Test;

/**
 * The first start asks for privacy consent; the answer is remembered or ends the app.
 */
public class SplashActivityTest extends AppTest {

    private static PrivateDialog consentDialog(SplashActivity activity) {
        idle();
        return (PrivateDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void agreeingIsRememberedSoTheNextStartAsksNoMore() {
        SplashActivity first = launch(SplashActivity.class);
        PrivateDialog dialog = consentDialog(first);
        assertNotNull("the first start shows the privacy dialog", dialog);

        dialog.binding.tvCommit.performClick();
        idle();
        assertTrue(first.viewModel.getIsAgree());

        SplashActivity second = launch(SplashActivity.class);
        assertNull(consentDialog(second));
    }

    @Test
    public void decliningEndsTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        consentDialog(splash).binding.tvCancle.performClick();
        idle();

        assertFalse(splash.viewModel.getIsAgree());
        assertTrue(splash.isFinishing());
    }
}
