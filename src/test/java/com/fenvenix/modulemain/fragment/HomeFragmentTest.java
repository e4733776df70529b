/*
 * Launches the main activity, takes the home tab from its pager adapter, and checks against the
 * stub Q&A server what the tab shows and where its controls lead. The first test seeds questions
 * from two other accounts and one from the signed-in user. It expects the recommended list to hold
 * only the other two, with the later-asked one first, and the chain page to hold hers. The other
 * tests check the banner pages and header links, and that a question card opens the chat, the
 * chain list and, after the notes screen has been seen once, the answer screen.
 */
package com.fenvenix.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvenix.modulemain.QnaTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.activity.AnswerActivity;
import com.fenvenix.modulemain.activity.AnswerNotesActivity;
import com.fenvenix.modulemain.activity.ChatActivity;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.activity.QAListActivity;
import com.fenvenix.modulemain.activity.ShareActivity;

import io.speak.mediator_bean.responsebean.BannerBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab inside the main screen: header, counters, banner and the two question lists.
 */
public class HomeFragmentTest extends QnaTest {

    private MainActivity main;

    /**
     * Keeps the launched activity in main, which the avatar check reads later. The home tab is
     * item 0 of the activity's adapter.
     */
    private HomeFragment home() {
        main = launch(MainActivity.class);
        return (HomeFragment) main.mAdapter.getItem(0);
    }

    /**
     * Waits for the next started screen and returns its activity class name.
     */
    private static String started() {
        return awaitScreen().getComponent().getClassName();
    }

    @Test
    public void homeTabListsTheServersRecommendedQuestions() {
        server.qna.ask(account("13800000002", "阿明", 1), "你周末一般做什么？");
        server.qna.ask(account("13800000003", "阿杰", 1), "喜欢猫还是狗？");
        String me = signInAs("13800000001", "小美", 2).userId;
        server.qna.ask(me, "你喜欢旅行吗？");

        HomeFragment home = home();
        MainFragment recommend = (MainFragment) home.mAdapter.getItem(0);
        // Her own question is left out of the recommended list, so two of the three questions
        // remain.
        waitUntil("the recommended questions", () -> recommend.mAdapter.getData().size() == 2);
        assertEquals("喜欢猫还是狗？", recommend.mAdapter.getData().get(0).getDetails());
        assertEquals("小美", home.binding.tvName.getText().toString());
        // The remaining-count text is awaited separately because it may arrive after the list.
        waitUntil("the questions left", () -> "「2次」".contentEquals(home.binding.tvNum.getText()));

        // The chain page lists the chains she took part in.
        home.binding.ivDragon.performClick();
        // The chain image switches the inner pager to page 1.
        assertEquals(1, home.binding.viewpager.getCurrentItem());
        MainFragment chains = (MainFragment) home.mAdapter.getItem(1);
        // The chain page's adapter may not exist until that page is created, hence the null check.
        waitUntil("her chain", () -> chains.mAdapter != null && chains.mAdapter.getData().size() == 1);
        assertEquals("你喜欢旅行吗？", chains.mAdapter.getData().get(0).getDetails());
    }

    @Test
    public void bannerShowsItsPagesAndHeaderLinksLead() {
        BannerBean prize = new BannerBean();
        prize.id = "b1";
        prize.type = 2;
        prize.url = server.url() + "page/prize?from=banner&id=1";
        BannerBean news = new BannerBean();
        news.id = "b2";
        news.type = 1;
        news.url = server.url() + "page/news";
        // The two banners differ in type and URL. The checks below expect the type-2 page to show
        // the bonus amount and the type-1 page to hide it.
        server.qna.banners.add(prize);
        server.qna.banners.add(news);
        server.qna.bonusCash = "500";
        signInAs("13800000001", "小美", 2);

        HomeFragment home = home();
        // The banner's first child is its ViewPager, and both pages must be attached as children
        // before they can be inspected.
        ViewPager pages = (ViewPager) home.binding.banner.getChildAt(0);
        waitUntil("the banner pages", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2 && pages.getChildCount() == 2);
        View first = pages.getChildAt(0);
        assertEquals("当前金额500元", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, pages.getChildAt(1).findViewById(R.id.tv_money).getVisibility());
        drain();
        first.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The web screen receives the banner's URL as the webUrl query parameter of its data URI.
        assertEquals(prize.url, web.getData().getQueryParameter("webUrl"));

        home.binding.tvInvite.performClick();
        assertEquals(ShareActivity.class.getName(), started());
        home.binding.ivAvatar.performClick();
        idle();
        // The avatar switches the main screen's pager to page 2.
        assertEquals(2, main.binding.vpMain.getCurrentItem());
    }

    @Test
    public void cardsOpenChatChainAndAnswerScreens() {
        String bob = account("13800000002", "阿明", 1);
        String q1 = server.qna.ask(bob, "你周末一般做什么？");
        signInAs("13800000001", "小美", 2);
        MainFragment recommend = (MainFragment) home().mAdapter.getItem(0);
        waitUntil("the card", () -> recommend.mAdapter.getData().size() == 1);
        idle();
        // The card's view is taken once and reused for each click below.
        View card = recommend.binding.rvList.findViewHolderForAdapterPosition(0).itemView;
        drain();

        card.findViewById(R.id.iv_avatar).performClick();
        Intent chat = awaitScreen();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, chat.getStringExtra("userId"));
        card.performClick();
        Intent chain = awaitScreen();
        assertEquals(QAListActivity.class.getName(), chain.getComponent().getClassName());
        assertEquals(q1, chain.getStringExtra("groupId"));

        // The notes come first, once; then the answer button leads straight to the answer.
        card.findViewById(R.id.tv_answer).performClick();
        Intent notes = awaitScreen();
        assertEquals(AnswerNotesActivity.class.getName(), notes.getComponent().getClassName());
        // Launching the notes screen marks the notes as seen, so the second tap on the answer
        // button goes straight to AnswerActivity.
        launch(AnswerNotesActivity.class, notes);
        card.findViewById(R.id.tv_answer).performClick();
        assertEquals(AnswerActivity.class.getName(), started());
    }
}
