/*
 * Tests the question-and-answer prompts. An answer posted by another account reaches the signed-in
 * user over IM and raises a receive-answer prompt, whose button leads to the question list showing
 * that answer. The add-question dialog refuses empty content, counts characters, and hands its
 * text to the ask screen, which stores the answer and finishes. The question prompt reports agree
 * when tapped. With the RxJava computation scheduler replaced by a test clock, it also dismisses
 * itself after thirty seconds even while its host is stopped.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.QnaTest;
import com.fenvenix.modulemain.activity.AskQuestionActivity;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.activity.QAListActivity;
import com.fenvenix.modulemain.listener.DialogAgreeListener;
import com.hyphenate.chat.EMClient;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Prompts that come with a question or an answer, and the question dialog.
 */
public class QnaDialogsTest extends QnaTest {

    @Test
    public void answerMessageDialogOpensTheList() {
        String me = signInAs("13800000001", "小美", 2).userId;
        String q1 = server.qna.ask(me, "你周末一般做什么？");
        MainActivity main = launch(MainActivity.class);
        // The answer is delivered over IM, so the client must be connected before the answer is
        // posted.
        waitUntil("the IM login", () -> EMClient.getInstance().isConnected());

        // Besides the reply text, the answer carries a follow-up question of its own.
        server.qna.answer(account("13800000002", "阿明", 1), q1, "去爬山", "你喜欢什么电影？");
        waitUntil("the answer prompt", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ReceiveAnswerDialog);
        ReceiveAnswerDialog prompt = (ReceiveAnswerDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        drain();
        tap(prompt.listener, prompt.binding.tvAnswer);
        Intent next = awaitScreen();
        // The next screen's intent carries the answered question's id under "id".
        assertEquals(q1, next.getStringExtra("id"));
        QAListActivity list = launch(QAListActivity.class, next);
        waitUntil("the answered question", () -> !list.mAdapter.getData().isEmpty());
        // The new answer is read from the last entry in the list.
        assertEquals("去爬山", list.mAdapter.getData().get(list.mAdapter.getData().size() - 1).getAnswer().getDetails());
    }

    @Test
    public void questionDialogHandsItsQuestionToTheAskScreen() {
        String q1 = server.qna.ask(account("13800000002", "小美", 2), "你周末一般做什么？");
        signInAs("13800000001", "阿明", 1);
        AskQuestionActivity ask = launch(AskQuestionActivity.class, new Intent(RuntimeEnvironment.getApplication(), AskQuestionActivity.class)
                .putExtra("id", q1).putExtra("answer", "去爬山"));
        AddQuestionDialog dialog = AddQuestionDialog.newInstance();
        // The ask screen is itself the commit listener, so the dialog's commit reaches it
        // directly.
        dialog.setCommitListener(ask);
        dialog.show(ask.getSupportFragmentManager());
        idle();
        tap(dialog.listener, dialog.binding.tvAnswer);
        // Empty content is refused with a toast, and the dialog stays open.
        assertEquals("请添加问题后提交", ShadowToast.getTextOfLatestToast());
        dialog.binding.etContent.setText("你喜欢什么电影？");
        // The counter reads 8 of 800 because the question text is eight characters long, counting
        // the final question mark.
        assertEquals("8/800", dialog.binding.tvLimit.getText().toString());
        tap(dialog.listener, dialog.binding.tvAnswer);
        assertFalse(dialog.isAdded());
        waitUntil("the question is put", ask::isFinishing);
        // The answer passed in the intent extra is what the server now stores for q1.
        assertEquals("去爬山", server.qna.answerOf(q1));
    }

    @Test
    public void questionPromptAgreesOnTapAndClosesItselfAfterThirtySecondsEvenInTheBackground() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler returns the test clock, so the thirty-second
        // timer fires only when time is advanced by hand. The finally block restores the default
        // handlers for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            FragmentActivity host = launch(FragmentActivity.class);
            List<String> said = new ArrayList<>();
            DialogAgreeListener listener = new DialogAgreeListener() {
                @Override
                public void onAgree(int type) {
                    said.add("agree " + type);
                }

                @Override
                public void onDismiss(boolean isCancel, int type) {
                    said.add("dismiss " + type);
                }
            };
            QuestionDialog tapped = QuestionDialog.newInstance();
            tapped.setDissmissListener(listener);
            tapped.show(host.getSupportFragmentManager());
            idle();
            // A tap on the root records "agree 1" and closes the prompt, and the final list shows
            // that no dismiss is recorded for this one.
            tap(tapped.listener, tapped.binding.clRoot);
            assertFalse(tapped.isAdded());

            QuestionDialog left = QuestionDialog.newInstance();
            left.setDissmissListener(listener);
            left.show(host.getSupportFragmentManager());
            idle();
            assertTrue(left.isAdded());
            // The user leaves the app before the thirty seconds are up.
            controller(host).pause().stop();
            // Moving the test clock 30 s on fires the timeout even though the host is stopped, and
            // the listener gets dismiss with type 4.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            idle();
            assertFalse(left.isAdded());
            assertEquals(List.of("agree 1", "dismiss 4"), said);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
