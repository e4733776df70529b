/*
 * Drives account deletion end to end. A user who is also logged into the IM client goes from
 * settings to the security screen to the deletion dialog. The dialog starts disabled with a
 * five-second countdown label, and a real touch during the lock must leave the server account
 * intact. After the lock lifts, submitting removes the account and its old token on the server. A
 * notice dialog then takes the same tag, and confirming it opens login, finishes both earlier
 * screens, clears the stored token and logs the IM client out.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.fenvenix.modulemain.ProfileAppTest;
import com.fenvenix.modulemain.activity.LoginActivity;
import com.fenvenix.modulemain.activity.SafeActivity;
import com.fenvenix.modulemain.activity.SettingActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServerStandIn;

import org.junit.Test;

/**
 * Account deletion from settings → account and security: locked for five seconds, then the account
 * is removed on the server and the app returns to login.
 */
public class DeleteDialogTest extends ProfileAppTest {

    @Test
    public void accountDeletionRemovesTheAccountOnTheServer() {
        String id = signIn("13800000021", "小李").getUserId();
        String oldToken = token();
        // The IM account uses the user id as both name and password, so the last assertion can
        // show that deletion also ends the IM session.
        EMServerStandIn.get().createAccount(id, id);
        EMClient.getInstance().login(id, id, null);
        SettingActivity setting = launch(SettingActivity.class);
        tap(setting.binding.tvSafe);
        SafeActivity safe = follow(SafeActivity.class);
        tap(safe.binding.tvDelete);
        DeleteDialog dialog = (DeleteDialog) safe.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);

        assertFalse("locked at first", dialog.binding.tvCommit.isEnabled());
        assertEquals("提交（5s）", dialog.binding.tvCommit.getText().toString());
        // A finger on the locked button (performClick would skip the disabled state).
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, so they form one gesture, and the up 100 ms later
        // completes a tap at (5, 5) inside the view.
        dialog.binding.tvCommit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        dialog.binding.tvCommit.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5, 5, 0));
        // Pending work runs first, so a request sent by the touch would already have reached the
        // server before the account is looked up.
        idle();
        assertNotNull("a locked button sends nothing", server.accounts.byId(id));

        waitUntil("the lock ends", () -> dialog.binding.tvCommit.isEnabled());
        assertEquals("提交", dialog.binding.tvCommit.getText().toString());
        tap(dialog.binding.tvCommit);
        waitUntil("the account is gone", () -> server.accounts.byId(id) == null);
        // The token captured before deletion must no longer resolve to any account.
        assertNull(server.accounts.byToken(oldToken));

        // The notice is shown under the same "dialog" tag as the deletion dialog, so the wait
        // checks the type found under the tag, not just whether something is there.
        waitUntil("the notice is shown", () -> safe.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NormalDialog);
        NormalDialog notice = (NormalDialog) safe.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(notice.binding.tvCommit);
        follow(LoginActivity.class);
        assertTrue(safe.isFinishing());
        assertTrue(setting.isFinishing());
        assertTrue(TextUtils.isEmpty(token()));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }
}
