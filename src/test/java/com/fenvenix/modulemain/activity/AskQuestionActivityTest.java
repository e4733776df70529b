/*
 * Drives one question-and-answer round from end to end: a second account asks a question, the
 * signed-in account opens it, reads the answer notes, submits a text answer, then attaches one
 * picture and asks a follow-up. Each screen is reached from the one before through follow, so the
 * steps have to run in this order. The result is read back twice. QAListActivity is opened with
 * the first question's id as both id and groupId. The two tabs of AnswerHistoryActivity then list
 * what this account answered and what it asked.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenvenix.modulemain.QnaTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.MainPagerAdapter;
import com.fenvenix.modulemain.fragment.AnswerFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.speak.mediator_bean.responsebean.HistoryBoxBean;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Answering a question and asking the next one, from the question page to the chain and the
 * answer history.
 */
public class AskQuestionActivityTest extends QnaTest {

    @Test
    public void answerAndNextQuestionShowInTheChainAndTheHistory() throws Exception {
        // The question is put as the other account before signing in, so the detail screen loads a
        // question this account did not write, with answering allowed through the canAnswser
        // extra.
        String q1 = server.qna.ask(account("13800000002", "小美", 2), "你周末一般做什么？");
        signInAs("13800000001", "阿明", 1);

        QuestionDetailActivity detail = launch(QuestionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("id", q1).putExtra("canAnswser", true));
        waitUntil("the question", () -> "你周末一般做什么？".contentEquals(detail.binding.tvQuestion.getText()));
        tap(detail.listener, detail.binding.tvAnswer);
        AnswerNotesActivity notes = follow(AnswerNotesActivity.class);
        tap(notes.listener, notes.binding.tvAnswer);
        AnswerActivity answer = follow(AnswerActivity.class);
        // bean stays null until the answer screen has its question, so the answer is typed only
        // after that.
        waitUntil("the question", () -> answer.bean != null);
        answer.binding.etAnswer.setText("去爬山");
        tap(answer.listener, answer.binding.tvCommit);
        AskQuestionActivity ask = follow(AskQuestionActivity.class);

        // One picture through the picker, then the question.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores a second opening within 600 ms of the device's uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the write permission granted and the clock past that window, this tap opens the
        // picker.
        tap(ask.listener, ask.binding.tvAddOne);
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // The media is marked compressed, with a compress path naming a real three-byte file, so
        // the path the screen takes from it exists.
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ShadowActivity.IntentForResult picker;
        // The tap can start more than one activity for result; started intents are taken off one
        // by one until the one with PictureConfig.CHOOSE_REQUEST, which is where the selection is
        // returned.
        do {
            picker = shadowOf(ask).getNextStartedActivityForResult();
        } while (picker.requestCode != PictureConfig.CHOOSE_REQUEST);
        shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle();
        // The second slot appearing shows that the screen took the picked picture.
        assertEquals(View.VISIBLE, ask.binding.tvAddTwo.getVisibility());
        ask.binding.etContent.setText("你喜欢什么电影？");
        tap(ask.listener, ask.binding.tvAnswer);
        waitUntil("the question is put", ask::isFinishing);
        // Putting the question also closes the answer screen left behind it.
        assertTrue(answer.isFinishing());

        drain();
        QAListActivity chain = launch(QAListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QAListActivity.class).putExtra("id", q1).putExtra("groupId", q1));
        waitUntil("the chain", () -> chain.mAdapter.getData().size() == 2);
        // Index 0 holds the follow-up question and index 1 the first question with this account's
        // answer.
        QuestionDetailBean next = chain.mAdapter.getData().get(0);
        QuestionDetailBean mine = chain.mAdapter.getData().get(1);
        assertEquals("你喜欢什么电影？", next.getQuestion().getDetails());
        assertEquals(1, next.getQuestion().getPicPath().size());
        assertEquals("去爬山", mine.getAnswer().getDetails());
        assertEquals("阿明", mine.getAnswer().getUser().getUserName());

        AnswerHistoryActivity history = launch(AnswerHistoryActivity.class);
        MainPagerAdapter tabs = (MainPagerAdapter) history.binding.vpAnswer.getAdapter();
        AnswerFragment answeredTab = (AnswerFragment) tabs.getItem(0);
        List<HistoryBoxBean.QnAsDTO> answered = answeredTab.mAdapter.getData();
        List<HistoryBoxBean.QnAsDTO> asked = ((AnswerFragment) tabs.getItem(1)).mAdapter.getData();
        waitUntil("both tabs", () -> answered.size() == 1 && asked.size() == 1);
        assertEquals("你周末一般做什么？", answered.get(0).getQuestion().getContent());
        assertEquals("你喜欢什么电影？", asked.get(0).getQuestion().getContent());
        // The question just asked has no answer yet.
        assertNull(asked.get(0).getAnswer());
        // A text answer has nothing to play.
        idle();
        // idle lays the list out first, so that a view holder exists at position 0; otherwise
        // findViewHolderForAdapterPosition would return null here.
        answeredTab.binding.rvAnswer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_wave).performClick();
        // A status of 0 after the click means nothing started playing.
        assertEquals(0, answered.get(0).getStatus());
    }
}
