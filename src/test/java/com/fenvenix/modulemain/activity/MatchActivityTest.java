/*
 * Covers the match queue screen: confirming the talk-time charge, joining the queue, being paired
 * with a second account, and the dialogs for no talk time and for closed matching. Talk time,
 * queue state, matches and reminders all live on the stub server's wallet and matching parts,
 * which each test sets up before launching and reads afterwards. The static helpers dialog and
 * account are also used by other tests: dialog finds a shown dialog of a given type, and account
 * registers a user and returns its id.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.dialog.ConvertTimeDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.RuleDialog;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Matching;

/**
 * The match queue: starting with talk time left queues the account, a second account with the same
 * purpose is paired with it, and the server's refusals lead to their dialogs.
 */
public class MatchActivityTest extends AppTest {

    /** The first shown dialog of this type on the screen, or null. */
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so a dialog shown just before
        // the call is found.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment that is still added counts; the first match in the manager's list is
            // returned.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static String account(String phone, String name) {
        // register returns a token, so the user is looked up by that token to reach its id.
        return server.accounts.byToken(server.accounts.register(phone, name)).info.userId;
    }

    private MatchActivity openQueue(UserInfoBean me) {
        // Ten minutes (600) of talk time are granted before the screen opens, so the charge dialog
        // rather than the convert offer appears.
        server.wallet.setTalkTime(me.getUserId(), 600);
        // Main is launched with the "match" extra, and it opens the queue screen that follow picks
        // up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("match", "match");
        launch(MainActivity.class, intent);
        return follow(MatchActivity.class);
    }

    @Test
    public void withTalkTimeTheAccountIsQueuedAndASecondAccountMatchesBoth() throws Exception {
        UserInfoBean me = signIn("13900000201", "Ann");
        MatchActivity match = openQueue(me);
        waitUntil("the charge to be confirmed", () -> dialog(match, NormalMultipleDialog.class) != null);
        dialog(match, NormalMultipleDialog.class).binding.tvCommit.performClick();
        waitUntil("the account queued", () -> server.matching.queued().contains(me.getUserId()));
        // The queue screen shows the account's place as first in the queue.
        waitUntil("the place shown", () -> match.binding.tvNum.getText().toString().contains("第1位"));

        String bob = account("13900000202", "Bob");
        server.wallet.setTalkTime(bob, 300);
        // Bob joins the queue on the server directly, without a screen of his own.
        server.matching.startMatching(bob, null);

        // The match result closes the queue screen by itself.
        waitUntil("MatchResultEvent to close the queue", match::isFinishing);
        assertTrue(server.matching.queued().isEmpty());
        // The account queued first is the host of the match and the one who joined second is the
        // user.
        assertEquals(me.getUserId(), server.matching.matches.get(0).getHost().getUserId());
        assertEquals(bob, server.matching.matches.get(0).getUser().getUserId());
        List<EMMessage> bobs = EMServerStandIn.get().getMessages(bob, Matching.SYSTEM);
        // Bob's last system message carries the matched command.
        assertEquals(String.valueOf(Matching.MATCHED), bobs.get(bobs.size() - 1).ext().get("command"));
    }

    @Test
    public void withNoTalkTimeLeftTheConvertDialogOpens() {
        signIn("13900000203", "Cid");
        MatchActivity match = launch(MatchActivity.class);
        waitUntil("the offer to convert", () -> dialog(match, NormalMultipleDialog.class) != null);
        // Without talk time the confirm dialog offers to convert, and its content says talk time
        // is short.
        assertTrue(dialog(match, NormalMultipleDialog.class).content.contains("通话时长不足"));
        dialog(match, NormalMultipleDialog.class).binding.tvCommit.performClick();

        waitUntil("ConvertTimeDialog", () -> dialog(match, ConvertTimeDialog.class) != null);
        // Confirming leads to the convert dialog, and the account is never queued.
        assertTrue(server.matching.queued().isEmpty());
    }

    @Test
    public void theChargeIsConfirmedOnceAndLeavingTheScreenLeavesTheQueue() {
        UserInfoBean me = signIn("13900000204", "Dee");
        server.wallet.setTalkTime(me.getUserId(), 600);
        // Built directly so the test keeps the controller and can drive pause, stop and destroy
        // itself.
        ActivityController<MatchActivity> first = Robolectric.buildActivity(MatchActivity.class).setup();
        waitUntil("the charge to be confirmed", () -> dialog(first.get(), NormalMultipleDialog.class) != null);
        dialog(first.get(), NormalMultipleDialog.class).binding.tvCommit.performClick();
        waitUntil("the account queued", () -> server.matching.queued().contains(me.getUserId()));

        first.get().binding.tvBack.performClick();
        assertTrue(first.get().isFinishing());
        // Destroying the screen takes the account out of the server's queue.
        first.pause().stop().destroy();
        waitUntil("the account out of the queue", () -> server.matching.queued().isEmpty());

        MatchActivity again = launch(MatchActivity.class);
        waitUntil("queued again without asking", () -> server.matching.queued().contains(me.getUserId()));
        // The charge was confirmed once already, so the second visit queues at once with no
        // confirm dialog.
        assertEquals(null, dialog(again, NormalMultipleDialog.class));
    }

    @Test
    public void whileMatchingIsClosedTheNoticeTakesAReminder() {
        UserInfoBean me = signIn("13900000205", "Eve");
        server.wallet.setTalkTime(me.getUserId(), 600);
        server.matching.closedNotice = "匹配每天20:00开启";
        // The "type" extra of "3" is what the reminder records when matching is closed.
        MatchActivity match = launch(MatchActivity.class, new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class).putExtra("type", "3"));
        waitUntil("the notice", () -> dialog(match, RuleDialog.class) != null);
        // The dialog shows the server's closed notice text as is.
        assertEquals("匹配每天20:00开启", dialog(match, RuleDialog.class).content);

        dialog(match, RuleDialog.class).binding.tvCommit.performClick();
        waitUntil("the screen closed", match::isFinishing);
        // Confirming records a reminder of type "3", closes the screen and leaves the account out
        // of the queue.
        assertEquals("3", server.matching.reminders(me.getUserId()).get(0));
        assertFalse(server.matching.queued().contains(me.getUserId()));
    }
}
