/*
 * Seeds 25 system notices for the signed-in user and drives the notice screen through its refresh
 * layout. The first load shows the 20 newest. Load-more adds the last 5 and clears hasMore, and a
 * further load adds nothing. Tapping a notice opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.junit.Test;

/**
 * System notices, newest first, a page of 20 at a time by cursor.
 */
public class SystemMessageActivityTest extends ImAppTest {

    @Test
    public void systemNoticesPageByCursorAndAreMarkedSeen() {
        UserInfoBean me = signIn("13800000001", "我");
        // Notices are created in order 1 to 25, so the newest is 通知25 and the oldest is 通知1.
        for (int i = 1; i <= 25; i++) {
            server.messages.systemNotice(me.getUserId(), "通知" + i, "内容" + i);
        }
        SystemMessageActivity screen = launch(SystemMessageActivity.class);
        settle("the first page", () -> screen.mAdapter.getData().size() == 20);
        assertEquals("通知25", screen.mAdapter.getData().get(0).getTitle());
        // After one page of 20, the cursor is 20 and hasMore is true since 25 > 20; opening the
        // screen also resets the user's unread system count to 0.
        assertEquals(20, screen.cursor);
        assertTrue(screen.hasMore);
        assertEquals(0, server.accounts.byId(me.getUserId()).unreadSystem);
        View first = row(screen.binding.rvSystem, 0);
        assertEquals("内容25", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());

        // The layout must be idle before autoLoadMore, or the initial refresh could still be
        // running.
        settle("the refresh to close", () -> screen.binding.srlMessage.getState() == RefreshState.None);
        screen.binding.srlMessage.autoLoadMore();
        // The second page brings the remaining 5 (20 + 5 = 25) and ends with the oldest notice,
        // and hasMore turns false.
        settle("the second page", () -> screen.mAdapter.getData().size() == 25);
        assertEquals("通知1", screen.mAdapter.getData().get(24).getTitle());
        assertFalse(screen.hasMore);

        settle("the load to close", () -> screen.binding.srlMessage.getState() == RefreshState.None);
        screen.binding.srlMessage.autoLoadMore();
        // With hasMore false, a third load must close without adding rows.
        settle("no third page", () -> screen.binding.srlMessage.getState() == RefreshState.None);
        assertEquals(25, screen.mAdapter.getData().size());

        first.performClick();
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
