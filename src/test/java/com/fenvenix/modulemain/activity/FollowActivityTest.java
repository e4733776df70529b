/*
 * Checks the follow and fan lists that ARouter opens at /activity/focus: type 1 lists the accounts
 * this user follows and type 2 its fans. The follows are set on the server before the screen
 * opens. This user follows two accounts, one of which follows back, and one more account follows
 * this user. open navigates, takes the started FollowActivity and waits until the list holds the
 * expected rows. Unfollowing from a row is checked on the server and in the adapter, tapping an
 * avatar opens a ProfileDialog, and an account with no follows gets the empty view.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.ProfileDialog;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.junit.Test;

/**
 * The follow and fan lists at /activity/focus, from the follows the server keeps.
 */
public class FollowActivityTest extends ImAppTest {

    private FollowActivity open(int type, int rows) {
        ARouter.getInstance().build("/activity/focus").withInt("type", type).navigation();
        FollowActivity screen = follow(FollowActivity.class);
        // For zero rows an empty list alone is not enough, because the list is also empty before
        // it loads; the empty view must be in place too.
        settle("the list", () -> screen.mAdapter.getData().size() == rows && (rows > 0 || screen.mAdapter.hasEmptyView()));
        return screen;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void followsAndFansAreListedAndAFollowIsUndoneFromItsRow() {
        UserInfoBean me = signIn("13800000001", "我");
        String amy = otherUser("13800000002", "Amy");
        String bob = otherUser("13800000003", "Bob");
        String cat = otherUser("13800000004", "Cat");
        server.messages.followAs(me.getUserId(), amy);
        server.messages.followAs(me.getUserId(), bob);
        server.messages.followAs(bob, me.getUserId());
        server.messages.followAs(cat, me.getUserId());

        FollowActivity fans = open(2, 2);
        assertEquals("我的粉丝", fans.binding.tvTitle.getText().toString());
        // The fan rows follow the order of the user ids, so each row's position comes from
        // comparing the two ids.
        View bobRow = row(fans.binding.rcvFollow, bob.compareTo(cat) < 0 ? 0 : 1);
        View catRow = row(fans.binding.rcvFollow, bob.compareTo(cat) < 0 ? 1 : 0);
        assertEquals("Bob", text(bobRow, R.id.tv_name));
        // The fan this user also follows shows the mutual label; the other fan shows the plain
        // follow label.
        assertEquals("互相关注", text(bobRow, R.id.tv_follow));
        assertEquals("Cat", text(catRow, R.id.tv_name));
        assertEquals("关注", text(catRow, R.id.tv_follow));
        tap(fans.binding.ivBack);
        assertTrue(fans.isFinishing());

        FollowActivity follows = open(1, 2);
        assertEquals("我的关注", follows.binding.tvTitle.getText().toString());
        View amyRow = row(follows.binding.rcvFollow, 0);
        assertEquals("Amy", text(amyRow, R.id.tv_name));
        assertEquals("已关注", text(amyRow, R.id.tv_follow));
        assertEquals("Bob", text(row(follows.binding.rcvFollow, 1), R.id.tv_name));
        amyRow.findViewById(R.id.tv_follow).performClick();
        // The unfollow has to show on both sides: status 0 on the server and in the row's data.
        waitUntil("the unfollow", () -> server.messages.followStatus(me.getUserId(), amy) == 0
                && follows.mAdapter.getData().get(0).getFollowStatus() == 0);
        assertEquals("关注", text(row(follows.binding.rcvFollow, 0), R.id.tv_follow));
        row(follows.binding.rcvFollow, 1).findViewById(R.id.iv_avator).performClick();
        // idle lets the dialog be added before it is looked up by its tag.
        idle();
        assertTrue(follows.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ProfileDialog);

        // A new account with no follows gets the empty list.
        signIn("13800000005", "Dan");
        assertTrue(open(1, 0).mAdapter.hasEmptyView());
    }
}
