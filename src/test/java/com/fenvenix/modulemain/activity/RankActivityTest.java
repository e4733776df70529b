/*
 * Checks the two rankings built from the diamonds users gave one another. `gifts` seeds four gifts
 * among three accounts before each test. By diamonds received that gives Bo 100, Cy 70 (50 + 20)
 * and Amy 10; by diamonds given it gives Amy 120 (20 + 100), Bo 50 and Cy 10. `open` launches
 * RankActivity with type 1 for popularity or 2 for wealth, and waits until all three rows and the
 * top user's name have loaded. The podium test measures the row colours with the web accessibility
 * contrast formula.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.RuleDialog;

import io.speak.mediator_bean.responsebean.RankBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The popularity and wealth rankings, from the diamonds users gave each other.
 */
public class RankActivityTest extends AppTest {

    private UserInfoBean me;
    private String bo;
    private String cy;

    @Before
    public void gifts() {
        me = signIn("13900000041", "Amy");
        server.accounts.register("13900000042", "Bo");
        server.accounts.register("13900000043", "Cy");
        bo = server.accounts.byPhone("13900000042").info.userId;
        cy = server.accounts.byPhone("13900000043").info.userId;
        // The giver comes first and the receiver second; the tests' expected totals depend on that
        // order.
        server.platform.recordGift(bo, cy, 50);
        server.platform.recordGift(me.getUserId(), cy, 20);
        server.platform.recordGift(me.getUserId(), bo, 100);
        server.platform.recordGift(cy, me.getUserId(), 10);
    }

    private RankActivity open(int type) {
        RankActivity screen = launch(RankActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("type", type));
        // The top user's header name is filled separately from the list, so both must be ready
        // before the test asserts.
        waitUntil("the ranking", () -> screen.mAdapter.getData().size() == 3 && screen.binding.tvName.getText().length() > 0);
        return screen;
    }

    private static void assertRow(RankBean row, int rank, String name, int total) {
        assertEquals(rank, row.getRank());
        assertEquals(name, row.getUser().getUserName());
        assertEquals(total, row.getTotalPrice());
    }

    @Test
    public void thePopularityRankingListsTheDiamondsReceived() {
        RankActivity screen = open(1);
        List<RankBean> rows = screen.mAdapter.getData();
        assertRow(rows.get(0), 1, "Bo", 100);
        assertRow(rows.get(1), 2, "Cy", 70);
        assertEquals("人气榜", screen.binding.tvTitle.getText().toString());
        assertEquals("Bo", screen.binding.tvName.getText().toString());
        // The header shows the leader's total received: Bo's 100.
        assertEquals("收到100钻石", screen.binding.tvMoney.getText().toString());
        waitUntil("a row", () -> screen.binding.rvRank.findViewHolderForAdapterPosition(0) != null);
        View row = screen.binding.rvRank.findViewHolderForAdapterPosition(0).itemView;
        TextView name = row.findViewById(R.id.tv_name), amount = row.findViewById(R.id.tv_amount);
        assertEquals("Bo", name.getText().toString());
        assertEquals("100", amount.getText().toString());
        assertTrue("name and amount side by side in the row", name.getBottom() <= row.getHeight()
                && amount.getBottom() <= row.getHeight() && amount.getLeft() > name.getRight());

        screen.binding.tvRight.performClick();
        idle();
        // Tapping the right-hand title control opens the rules as a RuleDialog under the tag
        // "dialog".
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dialog") instanceof RuleDialog);
    }

    @Test
    public void theWealthRankingListsTheDiamondsGiven() {
        RankActivity screen = open(2);
        List<RankBean> rows = screen.mAdapter.getData();
        assertRow(rows.get(0), 1, "Amy", 120);
        assertRow(rows.get(1), 2, "Bo", 50);
        assertEquals("土豪榜", screen.binding.tvTitle.getText().toString());
        // Amy gave 20 to Cy and 100 to Bo, so she leads with 120.
        assertEquals("送出120钻石", screen.binding.tvMoney.getText().toString());
    }

    @Test
    public void thePodiumNumbersStandOutFromTheirRows() {
        RankActivity screen = open(1);
        Set<Integer> backgrounds = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            int position = i;
            waitUntil("row " + i, () -> screen.binding.rvRank.findViewHolderForAdapterPosition(position) != null);
            View row = screen.binding.rvRank.findViewHolderForAdapterPosition(i).itemView;
            // The row's background is a GradientDrawable, and its colour is read from the colour
            // state list's default.
            int background = ((GradientDrawable) row.findViewById(R.id.cl_root).getBackground()).getColor().getDefaultColor();
            int number = ((TextView) row.findViewById(R.id.tv_num)).getCurrentTextColor();
            // A ratio of at least 1.8 is required between each place's number and its background.
            assertTrue("place " + (i + 1) + " readable", contrast(background, number) >= 1.8);
            backgrounds.add(background);
        }
        // The three top rows must all use different backgrounds.
        assertEquals("the three places told apart", 3, backgrounds.size());
    }

    /** The contrast ratio of two colours, as the web's accessibility guidelines define it. */
    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        // The 0.05 added to each side keeps black from dividing by zero: white against black gives
        // 1.05 / 0.05 = 21.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int color) {
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Each 0–1 channel is linearised: small values are divided by 12.92, and the rest use
            // the power curve. A full channel of 255 gives 1.0.
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        // The weights sum to 1, so white gives a luminance of 1 and black gives 0.
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }
}
