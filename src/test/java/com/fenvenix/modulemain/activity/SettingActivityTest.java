/*
 * Drives the settings screen through the Robolectric helpers inherited from ProfileAppTest
 * (signIn, launch, tap, follow, waitUntil, idle). Logging out must clear the token, the cached
 * user info and the chat login, and the next start must go to the login screen. Empty feedback is
 * refused, and filled feedback is stored by the server for the signing-in user. A flagged new
 * version changes the version label and opens an update dialog. Each test signs in first, and the
 * tests read the shared server field and the injected data factory.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;

import com.fenvenix.modulemain.ProfileAppTest;
import com.fenvenix.modulemain.databinding.ActivityMineBindingImpl;
import com.fenvenix.modulemain.dialog.AppUpdateDialog;
import com.fenvenix.modulemain.dialog.PrivateDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServerStandIn;

import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.requestbean.FeedbackRequestBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen, reached from the "my" page: logout and the screens it leads to.
 */
public class SettingActivityTest extends ProfileAppTest {

    @Test
    public void logoutReturnsToLoginAndANewStartAsksToLogIn() {
        String id = signIn("13800000011", "阿强").getUserId();
        // The chat account uses the user id as both name and password, and the login uses the same
        // pair; idle() runs pending work so the login has settled before isLoggedInBefore is
        // checked.
        EMServerStandIn.get().createAccount(id, id);
        EMClient.getInstance().login(id, id, null);
        idle();
        assertTrue(EMClient.getInstance().isLoggedInBefore());

        MineActivity mine = launch(MineActivity.class);
        tap(mine.binding.ivSetting);
        SettingActivity setting = follow(SettingActivity.class);
        assertEquals("设置", setting.binding.tvTitle.getText().toString());
        tap(setting.binding.tvLogout);

        // Logout must open the login screen and finish both the settings and the my screen, so
        // nothing signed-in stays on the back stack; the token, user info and chat login must then
        // all be gone.
        follow(LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertTrue(mine.isFinishing());
        assertTrue(TextUtils.isEmpty(token()));
        assertNull(Injection.provideBaseDataFactory().getUserInfo());
        assertFalse(EMClient.getInstance().isLoggedInBefore());

        SplashActivity splash = launch(SplashActivity.class);
        // The splash screen holds on the privacy dialog tagged "dialog"; committing it lets the
        // start go on to routing.
        tap(((PrivateDialog) splash.getSupportFragmentManager().findFragmentByTag("dialog")).binding.tvCommit);
        List<String> started = new ArrayList<>();
        waitUntil("the new start opens the login screen", () -> {
            // Each poll drains every intent started so far and records its component class name,
            // or its toString when it has no component, so the list keeps the whole history across
            // polls.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent() == null ? next.toString() : next.getComponent().getClassName());
            }
            return started.contains(LoginActivity.class.getName());
        });
        // Reaching the login screen is not enough: a start that also reached MainActivity would
        // mean the session survived; the list is the failure message.
        assertFalse(started.toString(), started.contains(MainActivity.class.getName()));
    }

    @Test
    public void theMyScreenShowsItsTitleAndGoesBack() {
        signIn("13800000013", "阿明");
        MineActivity mine = launch(MineActivity.class);
        // The bar's title and back views are only reachable as generated fields of the
        // implementation class, hence the cast.
        ActivityMineBindingImpl bar = (ActivityMineBindingImpl) mine.binding;
        assertEquals("我的", bar.mboundView10.getText().toString());
        tap(bar.mboundView9);
        assertTrue(mine.isFinishing());
    }

    @Test
    public void feedbackFromSettingsReachesTheServer() {
        String id = signIn("13800000012", "阿珍").getUserId();
        SettingActivity setting = launch(SettingActivity.class);
        tap(setting.binding.tvFeedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);

        // Submitting with both fields empty must show the toast and send nothing, so the server's
        // feedback list for this user stays empty.
        tap(feedback.binding.tvCommit);
        assertEquals("请填写意见反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(server.social.feedbackOf(id).isEmpty());

        feedback.binding.etFeedback.setText("语音有点卡");
        feedback.binding.etContact.setText("wx123");
        tap(feedback.binding.tvCommit);
        // The success view appearing is the sign that the request returned; the server then holds
        // exactly one entry carrying both fields.
        waitUntil("the thanks are shown", () -> feedback.binding.tvSuccess.isShown());
        List<FeedbackRequestBean> sent = server.social.feedbackOf(id);
        assertEquals(1, sent.size());
        assertEquals("语音有点卡", sent.get(0).content);
        assertEquals("wx123", sent.get(0).contact);
    }

    @Test
    public void aNewVersionIsFlaggedAndTheCheckOffersIt() {
        signIn("13800000013", "阿飞");
        // With no update flagged, the label shows the installed version with a V prefix.
        assertEquals("V1.0.0", launch(SettingActivity.class).binding.tvAppVersion.getText().toString());

        HeartUpdateBean latest = new HeartUpdateBean();
        latest.setVersion("1.1.0");
        latest.setVersionCode(2);
        latest.setDesc("新功能");
        // Both the server's latest version and the local new-version flag are set before a fresh
        // launch, which then shows the new-version label instead of the version.
        server.accounts.latestVersion = latest;
        Injection.provideBaseDataFactory().setHasNewVersion(true);
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("发现新版本", setting.binding.tvAppVersion.getText().toString());
        tap(setting.binding.tvUpdate);
        waitUntil("the update is offered", () -> setting.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AppUpdateDialog);
        AppUpdateDialog offer = (AppUpdateDialog) setting.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog shows the server's version string with a V prefix and its description.
        assertEquals("V1.1.0", offer.binding.updateDialogVersion.getText().toString());
        assertEquals("新功能", offer.binding.updateDialogContent.getText().toString());
    }
}
