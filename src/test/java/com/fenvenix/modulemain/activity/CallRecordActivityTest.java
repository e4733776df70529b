/*
 * Covers the call record list. A ten-minute call, recorded on the server as already over, shows as
 * one row whose name is the partner's. The row's chat button opens a NormalMultipleDialog whose
 * commit label depends on the talk time the account holds: a conversion offer without any, a
 * confirmation once some is granted, and a confirmed one leads to CallActivity for that partner. A
 * second test covers the empty list and its match button.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.junit.Test;

/**
 * Call records, and calling a partner again: without talk time the app offers to convert some, with
 * it the app asks to confirm the charge and then rings.
 */
public class CallRecordActivityTest extends ImAppTest {

    @Test
    public void aPastCallIsListedAndCallingAgainNeedsTimeAndConfirmation() {
        UserInfoBean me = signIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        long end = System.currentTimeMillis();
        // The call ends now and starts 600,000 ms, ten minutes, earlier.
        server.messages.callTookPlace(me.getUserId(), bob, end - 600_000, end);

        CallRecordActivity screen = launch(CallRecordActivity.class);
        waitUntil("the record", () -> screen.recordAdapter.getData().size() == 1);
        // The empty view stays hidden once a record is listed.
        assertEquals(View.GONE, screen.binding.clNull.getVisibility());
        View record = row(screen.binding.rvRecord, 0);
        assertEquals("Bob", ((TextView) record.findViewById(R.id.tv_name)).getText().toString());

        record.findViewById(R.id.tv_chat).performClick();
        NormalMultipleDialog convert = shown(screen, NormalMultipleDialog.class);
        assertEquals("兑换", convert.commitLabel);
        // Cancelling keeps the screen open, so the same row can be tapped again.
        tap(convert.binding.tvCancle);

        // Granting talk time between the two taps changes which dialog the same button opens.
        server.messages.giveTalkTime(me.getUserId(), 600);
        record.findViewById(R.id.tv_chat).performClick();
        NormalMultipleDialog confirm = shown(screen, NormalMultipleDialog.class);
        assertEquals("确定", confirm.commitLabel);
        assertTrue(confirm.content.contains("10分钟"));
        // Confirming the charge is what starts the call screen.
        tap(confirm.binding.tvCommit);

        CallActivity call = follow(CallActivity.class);
        assertEquals(bob, call.userId);
        assertEquals("Bob", call.binding.tvName.getText().toString());
        tap(call.binding.ivHangup);
        // Hanging up closes the call screen.
        assertTrue(call.isFinishing());
    }

    @Test
    public void withoutRecordsTheEmptyViewShows() {
        signIn("13800000001", "我");
        CallRecordActivity screen = launch(CallRecordActivity.class);
        waitUntil("the empty view", () -> screen.binding.clNull.getVisibility() == View.VISIBLE);
        tap(screen.binding.tvMatch);
        // The match button passes its type as the string "1", not as a number.
        assertEquals("1", nextScreen().getStringExtra("type"));
    }
}
