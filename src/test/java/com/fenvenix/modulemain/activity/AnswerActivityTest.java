/*
 * Checks both layers that refuse an empty answer. AnswerActivity rejects a missing or
 * one-character answer with a toast and opens no screen. AskQuestionActivity, given a blank answer
 * through its intent, first demands a question of its own, then sends the request, gets a refusal
 * toast from the server, stays open, and no answer is stored.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.fenvenix.modulemain.QnaTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An answer must say something: the answer screen and the server both refuse an empty one.
 */
public class AnswerActivityTest extends QnaTest {

    @Test
    public void emptyAnswerIsRefused() {
        // The asker is female (2) and the signed-in user is male (1), so the user is allowed to
        // answer.
        String q1 = server.qna.ask(account("13800000002", "小美", 2), "你周末一般做什么？");
        signInAs("13800000001", "阿明", 1);
        AnswerActivity answer = launch(AnswerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("id", q1));
        waitUntil("the question", () -> "你周末一般做什么？".contentEquals(answer.binding.tvContent.getText()));

        // Clears the screen requests made so far, so the nextScreen check below sees only what
        // these taps ask for.
        drain();
        tap(answer.listener, answer.binding.tvCommit);
        assertEquals("请先回答问题", ShadowToast.getTextOfLatestToast());
        // A single character is not empty, so it reaches the too-short check.
        answer.binding.etAnswer.setText("好");
        tap(answer.listener, answer.binding.tvCommit);
        assertEquals("回答过于简单，认真回答很重要", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());

        // A blank answer that reaches the server is refused there, and the question stays open.
        AskQuestionActivity ask = launch(AskQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskQuestionActivity.class).putExtra("id", q1).putExtra("answer", " "));
        // The question field is still empty here, so the screen refuses before anything is sent.
        tap(ask.listener, ask.binding.tvAnswer);
        assertEquals("请添加问题后提交", ShadowToast.getTextOfLatestToast());
        ask.binding.etContent.setText("你喜欢什么电影？");
        tap(ask.listener, ask.binding.tvAnswer);
        // The refusal arrives on a network thread, so the test waits for it instead of asserting
        // at once.
        waitUntil("the refusal", () -> "请先回答问题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ask.isFinishing());
        assertNull(server.qna.answerOf(q1));
    }
}
