package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.UserInfoBean;
import stubserver.Messages;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Wishes ("想听TA对我说"): others' wishes in the feed, publishing one, and the list of one's own with
 * today's remaining count and delete.
 */
public class PublishedActivityTest extends ImAppTest {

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
