/*
 * Tests the splash screen's privacy consent and its routing. Agreeing stores the consent, so a
 * second launch shows no dialog. Declining leaves consent unset and finishes the activity. With
 * consent already stored, a cached sign-in token opens MainActivity and registers the device on
 * the server, and without a token the app opens LoginActivity.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.dialog.PrivateDialog;

import io.heart.mediator_http.net.LocalDataSourceImpl;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.junit.Test;

/**
 * The first start asks for privacy consent; the answer is remembered or ends the app.
 */
public class SplashActivityTest extends AppTest {

    /**
     * Runs pending work first so the dialog is committed, then looks it up by its tag; the result
     * is null when no dialog was shown.
     */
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
        // The commit stores consent asynchronously, so the test waits for the view model to report
        // it before the second start.
        waitUntil("the consent stored", () -> first.viewModel.getIsAgree());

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

    /** Agrees to the privacy terms as an earlier start would have, then starts. */
    private void startAfterConsent() {
        // Consent is written straight to local storage and polled until it reads back, and only
        // then does the launch follow, so the splash screen finds it already given.
        LocalDataSourceImpl.getInstance().setAgreePrivate(true);
        waitUntil("the consent stored", () -> LocalDataSourceImpl.getInstance().isAgreePrivate());
        launch(SplashActivity.class);
    }

    @Test
    public void aCachedTokenLogsInAutomaticallyAndOpensMain() {
        UserInfoBean me = signIn("13900000001", "Dee");
        startAfterConsent();

        follow(MainActivity.class);
        // Automatic login reports the device to the server, so the account's device field is set.
        assertNotNull("the device was registered", server.accounts.byId(me.getUserId()).device);
    }

    @Test
    public void withoutATokenTheAppAsksToLogIn() {
        startAfterConsent();

        follow(LoginActivity.class);
    }
}
