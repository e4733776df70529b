package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.constants.Constants;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Wishes ("想听TA对我说"): others' wishes in the feed, replying to one by voice, publishing one, and
 * the list of one's own with today's remaining count and delete.
 */
public class PublishedActivityTest extends ImAppTest {

    /** Taps the record button of the feed's row: once to start recording, once more to stop. */
    private static View record(SpeakToActivity feed, int position) {
        View row = row(feed.binding.rvSpeakTo, position);
        row.findViewById(R.id.speak_to_button).performClick();
        idle();
        return row;
    }

    /** Records a reply on the row for more than a second while the recogniser hears {@code words}. */
    private static View say(SpeakToActivity feed, int position, String words) throws Exception {
        ProgressBar progress = record(feed, position).findViewById(R.id.speak_to_recorder_progress);
        Files.write(new File(Constants.PATH_MSC).toPath(), "#!AMR\nvoice".getBytes());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        ((ShadowSpeechRecognizer) Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())).triggerOnResults(heard);
        waitUntil("a recording over a second", () -> progress.getProgress() * 150 > 1000);
        return record(feed, position);
    }

    @Test
    public void aReplySayingWhatTheWishAsksForReachesItsAuthorAndOtherWordsAreRefused() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        String carol = otherUser("13800000003", "Carol");
        server.messages.publishAs(bob, "想听你唱首歌");
        server.messages.publishAs(carol, "想听你讲个笑话");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.PATH_MSC), new ShadowMediaPlayer.MediaInfo(1500, 0));
        new File(Constants.PATH_MSC).getParentFile().mkdirs();
        SpeakToActivity feed = launch(SpeakToActivity.class);
        settle("the feed", () -> feed.speakToAdapter.getData().size() == 2);

        View carolsWish = record(feed, 0);
        record(feed, 0);
        assertEquals("说话时间过短，请重说", ShadowToast.getTextOfLatestToast());
        assertEquals("点击录制悄悄话", ((TextView) carolsWish.findViewById(R.id.speak_to_prompt)).getText().toString());

        say(feed, 0, "今天天气真好");
        waitUntil("the error mark", () -> carolsWish.findViewById(R.id.speak_to_check).getVisibility() == View.VISIBLE);
        assertEquals("审核未通过", ((TextView) carolsWish.findViewById(R.id.speak_to_check)).getText().toString());

        View bobsWish = say(feed, 1, "我给你唱一首歌吧");
        assertEquals("我给你唱一首歌吧", ((TextView) bobsWish.findViewById(R.id.speak_to_prompt)).getText().toString());
        waitUntil("the voice reply at Bob", () -> EMServerStandIn.get().getMessages(bob, me.getUserId()).size() == 1);
        assertEquals("审核通过", ((TextView) bobsWish.findViewById(R.id.speak_to_check)).getText().toString());
        assertEquals(EMMessage.Type.VOICE, EMServerStandIn.get().getMessages(bob, me.getUserId()).get(0).getType());
        assertEquals(1, server.accounts.byId(bob).unreadOther);
        assertEquals(0, server.accounts.byId(carol).unreadOther);
        assertTrue(EMServerStandIn.get().getMessages(carol, me.getUserId()).isEmpty());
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
        assertEquals("7/60", publish.binding.tvLimit.getText().toString());
        tap(publish.binding.tvCommit);
        settle("published", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        tap(feed.binding.speakToSended);
        PublishedActivity mine = follow(PublishedActivity.class);
        settle("my wishes", () -> mine.mAdapter.getData().size() == 1);
        waitUntil("today's count", () -> mine.binding.tvRight.getText().length() > 0);
        assertEquals("今天剩余 " + (Messages.PUBLISH_PER_DAY - 1) + " 条", mine.binding.tvRight.getText().toString());
        View wish = row(mine.binding.rvPublish, 0);
        assertEquals("想听你讲个笑话", ((TextView) wish.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(wish.findViewById(R.id.tv_delete).isEnabled());

        wish.findViewById(R.id.tv_delete).performClick();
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
        assertEquals("请至少发布两个字以上内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        for (int i = 0; i < Messages.PUBLISH_PER_DAY; i++) {
            server.messages.publishAs(me.getUserId(), "想听第" + i + "个故事");
        }
        SpeakToActivity feed = launch(SpeakToActivity.class);
        tap(feed.binding.speakToSendButton);
        waitUntil("the refusal", () -> "今天留言很多了，请明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextScreen());
    }
}
