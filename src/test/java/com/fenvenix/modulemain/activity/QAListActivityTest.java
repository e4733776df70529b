/*
 * Tests QAListActivity, which pages through a chain of questions: each page pairs a question with
 * the answer given to it, and the newest comes first. `open` starts the screen with a question id,
 * the chain's group id and type 2. The server is seeded through its qna helpers before sign-in, so
 * the screen loads a known chain. The second test covers who may answer: someone of the same
 * gender is refused, and a user with no chances left is offered a share dialog that leads to
 * ShareActivity.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvenix.modulemain.QnaTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;

import io.speak.mediator_bean.responsebean.QuestionDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The question chain: one page per question, newest on top, with its way back to the main screen.
 */
public class QAListActivityTest extends QnaTest {

    private QAListActivity open(String id, String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QAListActivity.class)
                .putExtra("id", id).putExtra("groupId", groupId).putExtra("type", 2);
        return launch(QAListActivity.class, intent);
    }

    private static List<String> pages(QAListActivity list) {
        List<String> ids = new ArrayList<>();
        for (QuestionDetailBean page : list.mAdapter.getData()) {
            // The chain is compared by question id, in adapter order.
            ids.add(page.getQuestion().getId());
        }
        return ids;
    }

    @Test
    public void chainShowsEveryQuestionAroundTheOneOpenedAndLeadsBackToMain() {
        String alice = account("13800000002", "小美", 2);
        String bob = account("13800000003", "阿明", 1);
        String q1 = server.qna.ask(alice, "你周末一般做什么？");
        // `answer` records the reply to the given question and opens a new question, returning the
        // new question's id; this chain is q1, then q2 answering it, then q3 answering q2.
        String q2 = server.qna.answer(bob, q1, "去爬山", "你喜欢什么电影？");
        String q3 = server.qna.answer(account("13800000004", "小雨", 2), q2, "喜剧片", "你养宠物吗？");
        signInAs("13800000001", "阿杰", 1);

        // Opening the middle question still loads the whole chain, both the older and the newer
        // questions around it.
        QAListActivity list = open(q2, q1);
        waitUntil("the whole chain", () -> list.mAdapter.getData().size() == 3);
        // The newest question comes first, so the asked-first q1 is last.
        assertEquals(List.of(q3, q2, q1), pages(list));
        assertEquals("去爬山", list.mAdapter.getData().get(2).getAnswer().getDetails());
        assertEquals("阿明", list.mAdapter.getData().get(2).getAnswer().getUser().getUserName());
        // q3 has no answer yet, so its page carries none.
        assertNull(list.mAdapter.getData().get(0).getAnswer());

        // The guide covers the list until it is tapped once.
        assertEquals(View.VISIBLE, list.binding.clGuide.getVisibility());
        tap(list.listener, list.binding.clGuide);
        assertEquals(View.GONE, list.binding.clGuide.getVisibility());

        // Opened from a notification, with no main screen behind it, it leaves to the main screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("freedomspeak://com.fenvenix.freedomspeak/qalist/"));
        // The link filter must resolve to this screen, because that is the path a notification
        // takes with no main screen behind it.
        assertEquals(QAListActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        drain();
        tap(list.listener, list.binding.ivBack);
        // With no main screen below, leaving opens MainActivity instead of only finishing.
        assertEquals(MainActivity.class.getName(), awaitScreen().getComponent().getClassName());
    }

    @Test
    public void onlyTheOtherGenderWithChancesLeftMayAnswer() {
        String alice = account("13800000002", "小美", 2);
        String q1 = server.qna.ask(alice, "你周末一般做什么？");
        signInAs("13800000001", "小雨", 2);
        // The question's id doubles as its group id, because it starts its own chain.
        QAListActivity list = open(q1, q1);
        waitUntil("the question", () -> list.mAdapter.getData().size() == 1);
        idle();
        list.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_answer).performClick();
        // Both users here have gender 2, so answering is refused with the other-gender rule.
        assertEquals("只能异性才可以回答哦", ShadowToast.getTextOfLatestToast());

        // A man who has put all his questions is asked to share for more chances.
        String bob = signInAs("13800000003", "阿明", 1).userId;
        server.qna.ask(bob, "一");
        server.qna.ask(bob, "二");
        // Three questions from the same man use up his chances.
        server.qna.ask(bob, "三");
        QAListActivity full = open(q1, q1);
        waitUntil("the question", () -> full.mAdapter.getData().size() == 1);
        idle();
        drain();
        full.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_answer).performClick();
        idle();
        NormalMultipleDialog share = (NormalMultipleDialog) full.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog is found by its "dialog" tag, and its content names the exhausted chances.
        assertEquals("当前组队次数已用完，分享可获得更多回答机会", share.content);
        tap(share.listener, share.binding.tvCommit);
        assertEquals(ShareActivity.class.getName(), awaitScreen().getComponent().getClassName());
    }
}
