/*
 * Checks the notice list for follows, greetings and voice replies to a wish, all seeded on the
 * stub server before the screen opens. open launches the list and waits for the expected number of
 * rows; rows are read with row and checked through their child views. Playback uses
 * ShadowMediaPlayer with a fixed duration, and the tests check that playing a reply, following
 * back or greeting back change both the row and the server's stored state, which a second open
 * reads again.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.dialog.GreetDialog;
import com.fenvenix.modulemain.dialog.ProfileDialog;

import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The notice list: who followed, greeted or answered a wish by voice; playing a reply marks it read,
 * and a follower can be followed back.
 */
public class MessageActivityTest extends ImAppTest {

    private MessageActivity open(int count) {
        MessageActivity screen = launch(MessageActivity.class);
        // Loading is asynchronous, so the screen is only returned once the adapter holds exactly
        // count entries.
        settle("the notices", () -> screen.mAdapter.getData().size() == count);
        return screen;
    }

    @Test
    public void aVoiceReplyIsMarkedReadWhenPlayedAndAFollowerIsFollowedBack() throws Exception {
        UserInfoBean me = signIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        String carol = otherUser("13800000003", "Carol");
        server.messages.followAs(bob, me.getUserId());
        String wish = server.messages.publishAs(me.getUserId(), "想听你讲个故事");
        // A follow from Bob plus a voice reply from Carol leave two unread notices on the account.
        server.messages.replyAs(carol, wish, new byte[]{1, 2, 3}, 5000, "从前有座山");
        assertEquals(2, server.accounts.byId(me.getUserId()).unreadOther);
        // Every media source reports a 5000 ms duration, so playback can start in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));

        MessageActivity screen = open(2);
        // Opening the list clears the account's unread count on the server.
        assertEquals(0, server.accounts.byId(me.getUserId()).unreadOther);
        View reply = row(screen.binding.rvMsg, 0);
        assertEquals("Carol对你说", ((TextView) reply.findViewById(R.id.tv_name)).getText().toString());
        // The reply's 5000 ms length is shown in seconds as 5".
        assertEquals("5\"", ((TextView) reply.findViewById(R.id.tv_speak_long)).getText().toString());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.iv_red).getVisibility());
        reply.findViewById(R.id.iv_speak).performClick();
        idle();
        // Playing the reply hides its red dot, marking it read.
        assertEquals(View.GONE, reply.findViewById(R.id.iv_red).getVisibility());

        View follow = row(screen.binding.rvMsg, 1);
        assertEquals("关注", ((TextView) follow.findViewById(R.id.tv_follow)).getText().toString());
        follow.findViewById(R.id.tv_follow).performClick();
        // The button text changes to the mutual-follow label after the server accepts the follow
        // back.
        waitUntil("followed back", () -> "互相关注".equals(((TextView) row(screen.binding.rvMsg, 1).findViewById(R.id.tv_follow)).getText().toString()));
        // The server now stores follow status 2 between the two users.
        assertEquals(2, server.messages.followStatus(me.getUserId(), bob));

        MessageActivity again = open(2);
        // Opened again, the list reads the reply as read and Bob as mutually followed, so both
        // changes were saved on the server.
        assertEquals(1, again.mAdapter.getData().get(0).getContent().getIsRead());
        assertEquals(2, again.mAdapter.getData().get(1).getContent().getUser().getFollowStatus());
    }

    @Test
    public void aGreetingIsAnsweredWithARecordedGreetingAndAvatarsOpenProfiles() throws Exception {
        // imSignIn is used here because the greeting back is sent over IM and checked on the IM
        // server below.
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        // Bob's greeting lasts 4000 ms, shown as 4".
        server.messages.greetAs(bob, me.getUserId(), new byte[]{1, 2}, 4000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        MessageActivity screen = open(1);
        View greet = row(screen.binding.rvMsg, 0);
        assertEquals("Bob对你打了招呼", ((TextView) greet.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("4\"", ((TextView) greet.findViewById(R.id.tv_speak_long)).getText().toString());
        assertEquals(View.VISIBLE, greet.findViewById(R.id.iv_red).getVisibility());
        greet.findViewById(R.id.tv_greet).performClick();
        idle();
        // Tapping greet opens the greeting dialog for Bob under the "dialog" tag.
        GreetDialog dialog = (GreetDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(bob, dialog.userInfoBean.getUserId());
        assertEquals(1, dialog.recoredState);
        // A recorded file must exist at the greeting path before the send can read it.
        Files.write(new File(Constants.PATH_GREET).toPath(), new byte[]{7, 7, 7});
        tap(dialog.binding.ivPlay);
        waitUntil("the greeting sent", () -> "已打招呼，请静候对方回应".equals(ShadowToast.getTextOfLatestToast()));
        // Bob receives an IM message carrying the "onebyone" attribute.
        assertTrue(EMServerStandIn.get().getMessages(bob, me.getUserId()).get(0).ext().containsKey("onebyone"));

        greet.findViewById(R.id.iv_avatar).performClick();
        idle();
        // The row's avatar opens the profile dialog under the same tag.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ProfileDialog);
    }

    @Test
    public void theHeaderLinksOpenSystemNoticesAndCallRecords() {
        signIn("13800000001", "我");
        MessageActivity screen = launch(MessageActivity.class);
        // With no notices on the server, the empty view is shown instead of rows.
        settle("the empty view", () -> screen.binding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals("我的通知", screen.binding.tvTitle.getText().toString());
        // The system row opens the system notices and the call row opens the call records.
        tap(screen.binding.clSystem);
        follow(SystemMessageActivity.class);
        tap(screen.binding.clCall);
        follow(CallRecordActivity.class);
    }
}
