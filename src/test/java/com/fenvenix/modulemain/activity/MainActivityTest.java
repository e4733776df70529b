/*
 * Checks the main screen for a user already signed in through signIn in the @Before method, which
 * also records the privacy agreement. Each test launches main or splash, waits on asynchronous
 * effects such as IM connection, unread counts or dialogs tagged "dialog", and checks both the
 * views and the stub server's account state. Account data is changed through account() before the
 * screen opens or before a refresh, so the screen reads it from the server. IM messages are
 * injected through EMServerStandIn from a second account, and looper time is advanced for timed
 * behaviour.
 */
package com.fenvenix.modulemain.activity;

import static com.fenvenix.modulemain.activity.LoginActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.AppUpdateDialog;
import com.fenvenix.modulemain.dialog.InviteCodeDialog;
import com.fenvenix.modulemain.dialog.ReceiveAnswerDialog;
import com.fenvenix.modulemain.fragment.ConversationFragment;
import com.fenvenix.modulemain.fragment.HomeFragment;
import com.fenvenix.modulemain.fragment.MyFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.utils.PreUtils;
import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Accounts;

/**
 * The main screen: how a signed-in user reaches it, its pages, unread counts, IM notices, startup
 * requests and the way back to login when the session ends.
 */
public class MainActivityTest extends AppTest {

    /**
     * The signed-in user; its id links the screen to the server account that account() returns.
     */
    private UserInfoBean me;

    @Before
    public void signedIn() throws Exception {
        Injection.provideBaseDataFactory().setAgreePrivate(true);
        me = signIn("13900000001", "阿青");
    }

    private Accounts.User account() {
        // Looked up fresh on each call, so changes made here land on the server's live record.
        return server.accounts.byId(me.getUserId());
    }

    private MainActivity openMain() {
        MainActivity main = launch(MainActivity.class);
        // Main's startup requests and IM login run asynchronously; waiting for the IM connection
        // keeps later IM sends from arriving before the screen listens.
        waitUntil("IM login", () -> EMClient.getInstance().isConnected());
        return main;
    }

    @Test
    public void returningUserWithATokenLandsOnMainWithHomeChatAndMy() {
        // With a stored session from signIn, the splash goes straight to main and never to login.
        launch(SplashActivity.class);
        waitUntil("main screen", () -> started(MainActivity.class));
        MainActivity main = follow(MainActivity.class);
        waitUntil("IM login", () -> EMClient.getInstance().isConnected());
        // Exactly three pages in order: home, conversations, my page, with the home tab checked.
        assertEquals(3, main.mAdapter.getCount());
        assertTrue(main.mAdapter.getItem(0) instanceof HomeFragment);
        assertTrue(main.mAdapter.getItem(1) instanceof ConversationFragment);
        assertTrue(main.mAdapter.getItem(2) instanceof MyFragment);
        assertTrue(main.binding.rbHome.isChecked());
    }

    @Test
    public void aLaunchScreenIsShownBeforeMain() {
        // With a launch screen configured on the server, the splash shows the guide screen first,
        // and its launchBean carries the configured action.
        server.accounts.addLaunchScreen(null, "activity/main", 1);
        launch(SplashActivity.class);
        waitUntil("guide screen", () -> started(GuideActivity.class));
        GuideActivity guide = follow(GuideActivity.class);
        assertEquals("activity/main", guide.launchBean.action);
        // The guide moves on to main by itself after its countdown and finishes.
        waitUntil("main after the countdown", () -> started(MainActivity.class));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theUnreadCountShowsOnTvNum() {
        account().unreadOther = 3;
        account().unreadSystem = 2;
        MainActivity main = openMain();
        waitUntil("unread count", () -> main.binding.tvNum.getVisibility() == View.VISIBLE);
        // The badge shows the sum of both unread kinds: 3 + 2 gives "5", with the red dot shown
        // too.
        assertEquals("5", main.binding.tvNum.getText().toString());
        assertEquals(View.VISIBLE, main.binding.ivRed.getVisibility());

        account().unreadOther = 0;
        account().unreadSystem = 0;
        // With both counts zeroed on the server, a fresh request hides the badge and the red dot.
        main.requestUnread();
        waitUntil("no unread", () -> main.binding.tvNum.getVisibility() == View.GONE);
        assertEquals(View.GONE, main.binding.ivRed.getVisibility());
    }

    @Test
    public void tabsSwitchPagesAndTheHomeAvatarOpensMyPage() {
        // Gender 2 is set before opening, so my page later shows the girl icon.
        account().info.gender = 2;
        MainActivity main = openMain();
        main.binding.rbChat.performClick();
        assertEquals(1, main.binding.vpMain.getCurrentItem());

        HomeFragment home = (HomeFragment) main.mAdapter.getItem(0);
        home.binding.ivAvatar.performClick();
        // The avatar tap switches the pager to the my page and checks its tab once queued work
        // runs.
        idle();
        assertEquals(2, main.binding.vpMain.getCurrentItem());
        assertTrue(main.binding.rbMy.isChecked());

        MyFragment my = (MyFragment) main.mAdapter.getItem(2);
        waitUntil("name on my page", () -> "阿青".equals(my.binding.tvName.getText().toString()));
        assertEquals(R.mipmap.icon_gender_girl, shadowOf(my.binding.ivGender.getDrawable()).getCreatedFromResId());
        my.binding.ivMsg.performClick();
        assertTrue(started(SystemMessageActivity.class));
        // Consumes the system-message intent so the next started check sees the profile screen's
        // intent rather than this one.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        my.listener.lastClickTime = 0;
        my.binding.ivAvator.performClick();
        assertTrue(started(PersonInfoActivity.class));
    }

    @Test
    public void anExpiredTokenReturnsToOneLoginScreen() {
        MainActivity main = openMain();
        // Every session of this user becomes invalid on the server, so the next requests are
        // refused.
        server.accounts.expireSessions(me.getUserId());
        // A one-element array lets the anonymous handler count answers from inside its methods.
        int[] answers = new int[1];
        RequestHandler<Object> answered = new RequestHandler<Object>() {
            public void onSucceed(Object bean) { answers[0]++; }
            public void onError(String msg) { answers[0]++; }
        };
        // Three requests fail on the expired session; the test then checks that they open only one
        // login screen between them.
        for (int i = 0; i < 3; i++) main.viewModel.requestUnreadMessage(answered);
        waitUntil("three answers of 5000", () -> answers[0] == 3);
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // A second started screen would mean each refused request opened its own login screen.
        assertEquals("one login screen", null, nextScreen());
        assertTrue(main.isFinishing());
        // Logging out clears the stored token to an empty string and logs out of IM as well.
        assertEquals("", token());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertFalse(main.viewModel.isLogin());
    }

    @Test
    public void imInvitesAndAnswersOpenTheirDialogs() {
        MainActivity main = openMain();
        // A sender account must exist on the IM server before messages can come from it.
        EMServerStandIn.get().createAccount("20001", "20001");

        EMMessage invite = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // The invite attribute carries JSON whose user name the invite dialog shows.
        invite.setAttribute("invite", "{\"roomId\":\"r1\",\"user\":{\"userName\":\"小林\"}}");
        invite.addBody(new EMCustomMessageBody(""));
        EMServerStandIn.get().sendFromOtherAccount("20001", me.getUserId(), invite);
        waitUntil("invite dialog", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof InviteCodeDialog);
        InviteCodeDialog inviteDialog = (InviteCodeDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("小林", inviteDialog.binding.tvName.getText().toString());
        // Dismissing and idling frees the "dialog" tag so the next wait can only succeed on the
        // answer dialog.
        inviteDialog.dismiss();
        idle();

        EMMessage answer = EMMessage.createTxtSendMessage("", me.getUserId());
        // A text message whose command attribute and data JSON carry the group and question ids
        // the answer dialog passes on.
        answer.setAttribute("command", "400100");
        answer.setAttribute("data", "{\"groupId\":\"g7\",\"questionId\":\"q9\"}");
        EMServerStandIn.get().sendFromOtherAccount("20001", me.getUserId(), answer);
        waitUntil("answer dialog", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ReceiveAnswerDialog);
        ((ReceiveAnswerDialog) main.getSupportFragmentManager().findFragmentByTag("dialog")).binding.tvAnswer.performClick();
        // Tapping answer opens the question list with the group id as "groupId" and the question
        // id as "id".
        Intent qa = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QAListActivity.class.getName(), qa.getComponent().getClassName());
        assertEquals("g7", qa.getStringExtra("groupId"));
        assertEquals("q9", qa.getStringExtra("id"));
    }

    @Test
    public void afterARotationAnAnswerStillPromptsAndThePromptClosesItselfInTheBackground() {
        ActivityController<?> screen = controller(openMain());
        // Recreating as on a rotation replaces the activity instance, so the old reference is
        // stale and screen.get() below returns the new one.
        screen.recreate();
        idle();
        MainActivity main = (MainActivity) screen.get();
        EMServerStandIn.get().createAccount("20001", "20001");

        EMMessage answer = EMMessage.createTxtSendMessage("", me.getUserId());
        answer.setAttribute("command", "400100");
        answer.setAttribute("data", "{\"groupId\":\"g7\",\"questionId\":\"q9\"}");
        EMServerStandIn.get().sendFromOtherAccount("20001", me.getUserId(), answer);
        waitUntil("answer dialog", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ReceiveAnswerDialog);

        // Left unanswered in the background, the prompt closes after its 15 seconds.
        screen.pause().stop();
        // Advancing the main looper fifteen seconds lets the prompt's own timeout fire, after
        // which no dialog remains under the tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void startupCachesTheConfigAndOffersOnlyANewerVersion() {
        // The rule notice is set on the server config so the cached copy can be recognised in
        // preferences under "config".
        server.accounts.config.ruleNotice = "每周一开奖";
        HeartUpdateBean update = new HeartUpdateBean();
        update.version = "1.0.0";
        server.accounts.latestVersion = update;
        MainActivity same = openMain();
        waitUntil("config cached", () -> PreUtils.getString(same, "config", "").contains("每周一开奖"));
        // Version 1.0.0 is not treated as newer, so no update dialog appears.
        assertFalse(same.viewModel.hasNewVersion());
        assertFalse(same.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AppUpdateDialog);

        // The server keeps this same bean, so changing its fields changes what the next launch of
        // main receives.
        update.version = "1.2.0";
        update.desc = "新版本";
        MainActivity main = launch(MainActivity.class);
        waitUntil("update dialog", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AppUpdateDialog);
        assertTrue(main.viewModel.hasNewVersion());
        AppUpdateDialog dialog = (AppUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog shows the version prefixed with "V".
        assertEquals("V1.2.0", dialog.binding.updateDialogVersion.getText().toString());
    }
}
