/*
 * Hosts MatchFragment in a bare FragmentActivity that is added to AppManager, and drives its
 * buttons against the stub server. The tests cover turning matching on and off with and without a
 * recorded greeting, and the avatar wall filling with other users. They also cover the notice,
 * invite, avatar and banner links, the notification-permission prompt, and the toast shown when a
 * headset is unplugged during matching. Dialogs are looked up in the host through
 * MatchActivityTest.dialog, and after each test the host is paused, stopped and destroyed.
 */
package com.fenvenix.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.activity.GreetActivity;
import com.fenvenix.modulemain.activity.InviteActivity;
import com.fenvenix.modulemain.activity.MatchActivityTest;
import com.fenvenix.modulemain.activity.MessageActivity;
import com.fenvenix.modulemain.activity.MineActivity;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;

import io.heart.kit.base.AppManager;
import io.heart.mediator_http.app.Injection;
import io.heart.speak_resource.AppImageResCache;
import io.heart.speak_resource.FileCache;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * MatchFragment has no place on the main screen, so it is hosted here as any screen could host it.
 */
public class MatchFragmentTest extends AppTest {

    /**
     * Set by show() and torn down in closeHost. It stays null if a test never shows the fragment.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void closeHost() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    private MatchFragment show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        AppManager.getAppManager().addActivity(host.get());
        MatchFragment fragment = MatchFragment.newInstance();
        // commitNow attaches the fragment synchronously, and idle() then runs the work it posts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void click(MatchFragment fragment, View view) {
        // Resets the listener's last click time so this click is not dropped as coming too soon
        // after the previous one.
        fragment.listener.lastClickTime = 0;
        view.performClick();
        idle();
    }

    private NormalMultipleDialog dialog() {
        // Looks up the dialog of this class in the host on every call, so it returns whichever
        // dialog is showing now.
        return MatchActivityTest.dialog(host.get(), NormalMultipleDialog.class);
    }

    /**
     * Sets the greeting on the server account and on the local copy, then saves the local info, so
     * the app and the server both see a greeting.
     */
    private UserInfoBean withGreeting(UserInfoBean me) {
        UserInfoBean.GreetingBean greeting = new UserInfoBean.GreetingBean();
        greeting.audioPath = server.url() + "files/greeting.amr";
        greeting.duration = 5000;
        server.accounts.byId(me.getUserId()).info.greeting = greeting;
        me.greeting = greeting;
        Injection.provideBaseDataFactory().updateLocalInfo(me, true);
        return me;
    }

    @Test
    public void theMatchSwitchTurnsOnAndOffAndTheAvatarWallFills() {
        UserInfoBean me = withGreeting(signIn("13900000501", "Ann"));
        MatchActivityTest.account("13900000502", "Bob");
        MatchActivityTest.account("13900000503", "Cid");
        MatchFragment fragment = show();

        click(fragment, fragment.binding.ivLeft);
        // With a greeting present, the switch first asks for confirmation before turning matching
        // on.
        assertEquals("建议佩戴耳机，确认开启吗？", dialog().content);
        dialog().binding.tvCommit.performClick();
        // Both the server's status and the fragment's flag are awaited, since they update at
        // different times.
        waitUntil("matching switched on", () -> server.matching.matchStatus(me.getUserId()) == 1 && fragment.isOpenMatch);
        assertEquals(R.mipmap.icon_match_on, shadowOf(fragment.binding.ivLeft.getDrawable()).getCreatedFromResId());

        click(fragment, fragment.binding.ivLeft);
        // Tapping the switch while matching is on shows a dialog whose cancel button turns
        // matching off.
        dialog().binding.tvCancle.performClick();
        waitUntil("matching switched off", () -> server.matching.matchStatus(me.getUserId()) == 0 && !fragment.isOpenMatch);

        // The wall is expected to hold seven entries, none of them the signed-in user.
        waitUntil("the avatar wall", () -> fragment.binding.favAvatar.mUserInfoBeans.size() == 7);
        for (UserInfoBean shown : fragment.binding.favAvatar.mUserInfoBeans) {
            assertFalse(me.getUserId().equals(shown.getUserId()));
        }
    }

    @Test
    public void withoutAGreetingTheSwitchOffersToRecordOne() {
        UserInfoBean me = signIn("13900000504", "Dee");
        MatchFragment fragment = show();
        click(fragment, fragment.binding.ivLeft);
        // Without a greeting, cancelling the first dialog leads to a second one that suggests
        // recording a greeting.
        dialog().binding.tvCancle.performClick();
        idle();
        assertEquals("99%添加了打招呼语的用户都匹配到心仪的声音哦～", dialog().content);
        dialog().binding.tvCommit.performClick();

        // The greeting page is started for a result, and matching stays off until that result
        // comes back.
        ShadowActivity.IntentForResult greetingPage = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(GreetActivity.class.getName(), greetingPage.intent.getComponent().getClassName());
        assertEquals(0, server.matching.matchStatus(me.getUserId()));

        // Back from the greeting page with a greeting recorded, matching is switched on.
        withGreeting(me);
        // A null data intent is enough here, because the greeting is already stored when the
        // result is delivered.
        shadowOf(host.get()).receiveResult(greetingPage.intent, Activity.RESULT_OK, null);
        waitUntil("matching switched on", () -> server.matching.matchStatus(me.getUserId()) == 1 && fragment.isOpenMatch);
    }

    @Test
    public void theLinksNoticesAndBannersOpenTheirScreens() {
        signIn("13900000505", "Eve");
        FileCache banner = new FileCache();
        banner.type = 2;
        banner.scheme = "scheme://speak:8888/webActivity?webUrl=x";
        // A type-2 banner cached under the key matchRight makes the right image open its scheme
        // through ACTION_VIEW.
        AppImageResCache.putImageFileCache("matchRight", banner);
        MatchFragment fragment = show();
        View notice = fragment.binding.getRoot().findViewById(R.id.iv_notice);

        // The notice view is tapped directly, without resetting the listener's click time.
        notice.performClick();
        assertEquals(MessageActivity.class.getName(), nextScreen().getComponent().getClassName());
        click(fragment, fragment.binding.ivInvite);
        assertEquals(InviteActivity.class.getName(), nextScreen().getComponent().getClassName());
        click(fragment, fragment.binding.ivAvatar);
        assertEquals(MineActivity.class.getName(), nextScreen().getComponent().getClassName());

        fragment.binding.ivRight.performClick();
        Intent view = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(banner.scheme), view.getData());
        fragment.binding.getRoot().findViewById(R.id.iv_banner_left).performClick();
        // No banner was cached for the left image in this test, so tapping it starts nothing.
        assertEquals(null, shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void withNotificationsOffTheCenterButtonAsksToTurnThemOn() {
        signIn("13900000506", "Fay");
        // Recording and storage are granted so the center button's prompt concerns notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        MatchFragment fragment = show();

        click(fragment, fragment.binding.ivCenter);
        assertTrue(dialog().content.startsWith("您还没有开启通知管理权限"));
        dialog().binding.tvCommit.performClick();
        // Committing opens the system's per-app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(host.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void unpluggingTheHeadsetWhileMatchingIsOnAdvisesOne() {
        UserInfoBean me = withGreeting(signIn("13900000507", "Gus"));
        MatchFragment fragment = show();
        click(fragment, fragment.binding.ivLeft);
        dialog().binding.tvCommit.performClick();
        waitUntil("matching switched on", () -> fragment.isOpenMatch);

        // Sends a headset-plug broadcast with state 0. The fragment shows a toast but leaves
        // matching on, as the server status still reads 1.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle();
        assertEquals("耳机已断开，建议佩戴耳机", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.matching.matchStatus(me.getUserId()));
    }
}
