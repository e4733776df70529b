/*
 * Tests the wish feed and its companion screens. One group replies by voice through
 * SpeakToActivity, where a button on each card toggles recording and a shadowed speech recogniser
 * later delivers words or an error. Another group publishes wishes and lists one's own. The
 * private helpers build on each other: `record` taps once, `press` also writes a recording file
 * and waits out a second of progress, and `say` adds recogniser results. `feed` must run before
 * any of them, because it grants the permissions, gives the recording path a media duration and
 * creates its folder. Replies are checked at the app's server and at the chat server's message
 * store.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.fragment.ConversationFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.responsebean.UserInfoBean;
import stubserver.Messages;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Wishes ("想听TA对我说"): others' wishes in the feed, one card at a time, replying to one by voice
 * (and what its author sees), publishing one, and the list of one's own with today's remaining count
 * and delete.
 */
public class PublishedActivityTest extends ImAppTest {

    /** Taps the record button of the feed's row: once to start recording, once more to stop. */
    private static View record(SpeakToActivity feed, int position) {
        // Each tap toggles the row's recorder, so callers pair calls: the first starts recording
        // and the second stops it.
        View row = row(feed.binding.rvSpeakTo, position);
        row.findViewById(R.id.speak_to_button).performClick();
        idle();
        return row;
    }

    /** Records on the row for more than a second and ends the press; the recogniser has not answered yet. */
    private static View press(SpeakToActivity feed, int position) throws Exception {
        ProgressBar progress = record(feed, position).findViewById(R.id.speak_to_recorder_progress);
        // A file has to exist at the recording path for the reply to be sent. `feed` creates its
        // folder first, because `Files.write` fails when the parent directory is missing.
        Files.write(new File(Constants.PATH_MSC).toPath(), "#!AMR\nvoice".getBytes());
        // The progress value times 150 is checked against 1000. At a progress of 6 that gives 900
        // and the loop keeps waiting; at 7 it gives 1050, which passes.
        waitUntil("a recording over a second", () -> progress.getProgress() * 150 > 1000);
        return record(feed, position);
    }

    private static ShadowSpeechRecognizer recogniser() {
        // Only the most recently created recogniser is reachable, so the tests drive whichever one
        // the latest press started.
        return Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    /** Records a reply on the row; the recogniser hands over {@code words} after the press, as the platform's does. */
    private static View say(SpeakToActivity feed, int position, String words) throws Exception {
        View row = press(feed, position);
        Bundle heard = new Bundle();
        // Results arrive the way the platform delivers them: a list under `RESULTS_RECOGNITION`,
        // whose first entry here is the whole phrase.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        recogniser().triggerOnResults(heard);
        idle();
        return row;
    }

    /** Flings the feed on, as a user pages it, until the card at {@code position} is the one shown. */
    private static void page(SpeakToActivity feed, int position) {
        row(feed.binding.rvSpeakTo, position - 1);
        feed.binding.rvSpeakTo.fling(0, 8000);
        // The loop settles only when the wanted card is the first visible item, so `position` must
        // exist in the feed.
        settle("card " + position, () -> feed.linearLayoutManager.findFirstVisibleItemPosition() == position);
    }

    /** Opens the feed, with recording allowed and replies 2.6 s long, once it shows its wishes. */
    private SpeakToActivity feed(int wishes) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The player reports 2600 ms for anything loaded from the recording path; the chat test
        // later reads this duration back as "2s".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.PATH_MSC), new ShadowMediaPlayer.MediaInfo(2600, 0));
        new File(Constants.PATH_MSC).getParentFile().mkdirs();
        SpeakToActivity feed = launch(SpeakToActivity.class);
        // The feed loads asynchronously; waiting for the exact count keeps card positions stable
        // for the test.
        settle("the feed", () -> feed.speakToAdapter.getData().size() == wishes);
        return feed;
    }

    @Test
    public void aReplySayingWhatTheWishAsksForReachesItsAuthorAndOtherWordsAreRefused() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        String carol = otherUser("13800000003", "Carol");
        server.messages.publishAs(bob, "想听你唱首歌");
        server.messages.publishAs(carol, "想听你讲个笑话");
        SpeakToActivity feed = feed(2);

        View carolsWish = record(feed, 0);
        record(feed, 0);
        // Stopping straight after starting is under a second, so the reply is refused as too short
        // and the card returns to its prompt.
        assertEquals("说话时间过短，请重说", ShadowToast.getTextOfLatestToast());
        assertEquals("点击录制悄悄话", ((TextView) carolsWish.findViewById(R.id.speak_to_prompt)).getText().toString());

        say(feed, 0, "今天天气真好");
        waitUntil("the error mark", () -> carolsWish.findViewById(R.id.speak_to_check).getVisibility() == View.VISIBLE);
        // Words that do not match the wish fail the check on this card, and no message goes to its
        // author.
        assertEquals("审核未通过", ((TextView) carolsWish.findViewById(R.id.speak_to_check)).getText().toString());

        // Bob's wish is the second card, so the feed is paged to it before replying.
        page(feed, 1);
        View bobsWish = say(feed, 1, "我给你唱一首歌吧");
        assertEquals("我给你唱一首歌吧", ((TextView) bobsWish.findViewById(R.id.speak_to_prompt)).getText().toString());
        // The chat server keeps the conversation keyed by the two users, so exactly one message
        // from me must appear under Bob.
        waitUntil("the voice reply at Bob", () -> EMServerStandIn.get().getMessages(bob, me.getUserId()).size() == 1);
        assertEquals("审核通过", ((TextView) bobsWish.findViewById(R.id.speak_to_check)).getText().toString());
        assertEquals(EMMessage.Type.VOICE, EMServerStandIn.get().getMessages(bob, me.getUserId()).get(0).getType());
        // Only a reply that passed the check raises the author's unread count: Bob gets 1 and
        // Carol stays at 0.
        assertEquals(1, server.accounts.byId(bob).unreadOther);
        assertEquals(0, server.accounts.byId(carol).unreadOther);
        assertTrue(EMServerStandIn.get().getMessages(carol, me.getUserId()).isEmpty());
    }

    @Test
    public void afterARotationAReplyIsStillCheckedAndSent() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        server.messages.publishAs(bob, "想听你唱首歌");
        ActivityController<?> screen = controller(feed(1));
        // `recreate` replaces the activity, so the new instance is fetched from the controller and
        // waits for its own load before replying.
        screen.recreate();
        SpeakToActivity feed = (SpeakToActivity) screen.get();
        settle("the feed", () -> feed.speakToAdapter.getData().size() == 1);

        View bobsWish = say(feed, 0, "我给你唱一首歌吧");
        waitUntil("the voice reply at Bob", () -> EMServerStandIn.get().getMessages(bob, me.getUserId()).size() == 1);
        assertEquals("审核通过", ((TextView) bobsWish.findViewById(R.id.speak_to_check)).getText().toString());
    }

    @Test
    public void aRecogniserThatFailsOrHearsNothingBringsThePromptBackAndSendsNothing() throws Exception {
        imSignIn("13800000001", "我");
        server.messages.publishAs(otherUser("13800000002", "Bob"), "想听你唱首歌");
        SpeakToActivity feed = feed(1);

        View wish = press(feed, 0);
        // After the press, and before the recogniser answers, the card shows the "recognising"
        // text.
        assertEquals("识别中…", ((TextView) wish.findViewById(R.id.speak_to_process_tv)).getText().toString());
        assertEquals(View.VISIBLE, wish.findViewById(R.id.speak_to_process_tv).getVisibility());
        recogniser().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        idle();
        assertEquals("点击录制悄悄话", ((TextView) wish.findViewById(R.id.speak_to_prompt)).getText().toString());
        assertEquals(View.GONE, wish.findViewById(R.id.speak_to_process_tv).getVisibility());

        say(feed, 0, "");
        assertEquals("点击录制悄悄话", ((TextView) wish.findViewById(R.id.speak_to_prompt)).getText().toString());
        assertTrue(wish.findViewById(R.id.speak_to_button).isEnabled());
        // An empty result never reaches the check, so the view model's speech value stays unset.
        assertNull("no words went to the check", feed.viewModel.lv_speak.getValue());
    }

    @Test
    public void anAnswerArrivingTwoCardsAwayFreesTheRecorderAndShowsOnTheCardPagedBackTo() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "我");
        for (String phone : new String[]{"13800000002", "13800000003", "13800000004"}) {
            server.messages.publishAs(otherUser(phone, "Wisher " + phone), "想听你唱首歌");
        }
        SpeakToActivity feed = feed(3);
        // The author is read from the first card rather than assumed, because the feed's order
        // decides who is first.
        String author = feed.speakToAdapter.getItem(0).getUser().getUserId();

        press(feed, 0);
        page(feed, 1);
        page(feed, 2);
        // The error belongs to the recording started on card 0 while card 2 is shown; it must free
        // the single recorder there and reset card 0.
        recogniser().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        idle();
        // A working recorder on card 2 proves the earlier press no longer holds it; the next call
        // stops that recording again.
        assertEquals(View.VISIBLE, record(feed, 2).findViewById(R.id.speak_to_recorder_progress).getVisibility());
        record(feed, 2);
        feed.binding.rvSpeakTo.scrollToPosition(0);
        View first = row(feed.binding.rvSpeakTo, 0);
        assertEquals("点击录制悄悄话", ((TextView) first.findViewById(R.id.speak_to_prompt)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.speak_to_process_tv).getVisibility());

        press(feed, 0);
        page(feed, 1);
        page(feed, 2);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("我给你唱一首歌吧")));
        // This time the answer for card 0 arrives two cards away, and the reply must still go to
        // card 0's author.
        recogniser().triggerOnResults(heard);
        waitUntil("the reply at its author", () -> EMServerStandIn.get().getMessages(author, me.getUserId()).size() == 1);
        assertEquals(View.VISIBLE, record(feed, 2).findViewById(R.id.speak_to_recorder_progress).getVisibility());
        record(feed, 2);
        feed.binding.rvSpeakTo.scrollToPosition(0);
        first = row(feed.binding.rvSpeakTo, 0);
        assertEquals("我给你唱一首歌吧", ((TextView) first.findViewById(R.id.speak_to_prompt)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.speak_to_process_tv).getVisibility());
        assertEquals("审核通过", ((TextView) first.findViewById(R.id.speak_to_check)).getText().toString());
        // A card with an accepted reply disables its button, so the wish cannot be answered twice.
        assertFalse(first.findViewById(R.id.speak_to_button).isEnabled());
    }

    @Test
    public void theAuthorsChatTabNamesTheReplierAndTheChatShowsTheReplysSeconds() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "Amy");
        // Bob gets both an app account with a session token and a chat account whose password is
        // his own id, so he can sign in later.
        String bobsSession = server.accounts.register("13800000002", "Bob");
        String bob = server.accounts.byToken(bobsSession).info.userId;
        EMServerStandIn.get().createAccount(bob, bob);
        server.messages.publishAs(bob, "想听你唱首歌");
        say(feed(1), 0, "我给你唱一首歌吧");
        waitUntil("the voice reply at Bob", () -> EMServerStandIn.get().getMessages(bob, me.getUserId()).size() == 1);

        // Bob opens the app.
        EMClient.getInstance().logout(true);
        // Both sign-ins are switched over, the app session and the chat login, before the main
        // screen opens as Bob.
        signIn(bobsSession);
        EMClient.getInstance().login(bob, bob, null);
        idle();
        MainActivity main = launch(MainActivity.class);
        main.binding.rbChat.performClick();
        ConversationFragment conversations = (ConversationFragment) main.mAdapter.getItem(1);
        waitUntil("the conversation", () -> conversations.mAdapter.getData().size() == 1);
        assertEquals("Amy", ((TextView) row(conversations.binding.rvMessage, 0).findViewById(R.id.tv_name)).getText().toString());

        ChatActivity chat = launch(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", me.getUserId()));
        waitUntil("the reply in the chat", () -> chat.mAdapter.getData().size() == 1);
        // The 2600 ms reply shows as "2s", so the length is cut down to whole seconds rather than
        // rounded up.
        assertEquals("2s", ((TextView) row(chat.binding.rvMsg, 0).findViewById(R.id.tv_length)).getText().toString());
    }

    @Test
    public void aPublishedWishAppearsInThePublishedListAndCanBeDeleted() throws Exception {
        UserInfoBean me = signIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        server.messages.publishAs(bob, "想听你唱首歌");

        ARouter.getInstance().build("/activity/speakto").navigation();
        SpeakToActivity feed = follow(SpeakToActivity.class);
        settle("the feed", () -> feed.speakToAdapter.getData().size() == 1);
        assertEquals("想听你唱首歌", feed.speakToAdapter.getData().get(0).getContent());
        assertEquals("Bob", ((TextView) row(feed.binding.rvSpeakTo, 0).findViewById(R.id.speak_to_nickname)).getText().toString());

        tap(feed.binding.speakToSendButton);
        PublishActivity publish = follow(PublishActivity.class);
        publish.binding.etName.setText("想听你讲个笑话");
        // "想听你讲个笑话" has seven characters of a 60 limit.
        assertEquals("7/60", publish.binding.tvLimit.getText().toString());
        tap(publish.binding.tvCommit);
        settle("published", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        tap(feed.binding.speakToSended);
        PublishedActivity mine = follow(PublishedActivity.class);
        settle("my wishes", () -> mine.mAdapter.getData().size() == 1);
        waitUntil("today's count", () -> mine.binding.tvRight.getText().length() > 0);
        // My one published wish leaves the daily allowance minus one.
        assertEquals("今天剩余 " + (Messages.PUBLISH_PER_DAY - 1) + " 条", mine.binding.tvRight.getText().toString());
        View wish = row(mine.binding.rvPublish, 0);
        assertEquals("想听你讲个笑话", ((TextView) wish.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(wish.findViewById(R.id.tv_delete).isEnabled());

        wish.findViewById(R.id.tv_delete).performClick();
        // Deleting keeps the wish in the list but sets its status to 0 and disables its delete
        // button; a fresh launch shows the server kept that status.
        waitUntil("deleted", () -> mine.mAdapter.getData().get(0).getStatus() == 0);
        assertFalse(row(mine.binding.rvPublish, 0).findViewById(R.id.tv_delete).isEnabled());
        PublishedActivity again = launch(PublishedActivity.class);
        settle("my wishes again", () -> again.mAdapter.getData().size() == 1);
        assertEquals(0, again.mAdapter.getData().get(0).getStatus());
    }

    @Test
    public void aWishNeedsTwoCharactersAndThereIsADailyLimit() throws Exception {
        UserInfoBean me = signIn("13800000001", "我");
        PublishActivity publish = launch(PublishActivity.class);
        tap(publish.binding.tvCommit);
        assertEquals("请填写发布内容", ShadowToast.getTextOfLatestToast());
        publish.binding.etName.setText("想");
        tap(publish.binding.tvCommit);
        // One character is refused with its own message, distinct from the empty case, and the
        // screen stays open.
        assertEquals("请至少发布两个字以上内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        for (int i = 0; i < Messages.PUBLISH_PER_DAY; i++) {
            // Filling the day's allowance on the server makes the send button refuse rather than
            // open the publish screen.
            server.messages.publishAs(me.getUserId(), "想听第" + i + "个故事");
        }
        SpeakToActivity feed = launch(SpeakToActivity.class);
        tap(feed.binding.speakToSendButton);
        waitUntil("the refusal", () -> "今天留言很多了，请明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, so the refusal came before any navigation.
        assertEquals(null, nextScreen());
    }
}
