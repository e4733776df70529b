/*
 * Covers buying diamonds with a WeChat payment, whose outcome reaches the app as a WXPayEvent on
 * the default EventBus. The first test recharges from the talk-time screen. There a cancel event
 * (-2) shows a toast and starts nothing. Only after the server marks the order paid does a success
 * event (0) open the result screen, and the balance then rises to 60. The second test buys the
 * 300-diamond package and claims success while the order is still unpaid. It then pays the order
 * on the server and refreshes the result screen before checking the recharge record.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenvenix.modulemain.WalletAppTest;
import com.fenvenix.modulemain.activity.DiamondActivity;
import com.fenvenix.modulemain.activity.PayResultActivity;
import com.fenvenix.modulemain.activity.TimeActivity;
import com.fenvenix.modulemain.event.WXPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Buying diamonds through WeChat: the order stays unpaid until the payment service pays it.
 */
public class RechargeDialogTest extends WalletAppTest {

    @Test
    public void orderStaysUnpaidUntilPaidThenTheResultShowsItAndTheBalanceRises() {
        signIn("13800000021", "小王");
        TimeActivity time = launch(TimeActivity.class);
        // The convert tap needs the balance and cards loaded; here it opens the recharge dialog.
        waitUntil("cards", () -> time.diamondBean != null && time.goodBean != null);
        tap(time.binding.tvConvert);
        RechargeDialog recharge = dialog(time, RechargeDialog.class);
        waitUntil("packages", () -> recharge.goodBean != null);

        tap(recharge.binding.tvWx);
        // The waiting dialog appears once the order exists, so its id can be read next.
        waitUntil("waiting for WeChat", () -> recharge.normalMultipleTwoDialog != null);
        String orderId = recharge.orderBean.getOrderId();
        assertFalse(server.wallet.isPaid(orderId));

        // Code -2 is handled as a cancel: a toast is shown, no activity is started, and the order
        // stays unpaid.
        EventBus.getDefault().post(new WXPayEvent(-2));
        idle();
        assertEquals("支付已取消", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(server.wallet.isPaid(orderId));

        // The order is marked paid on the server before the success event, so the result screen
        // reads a paid order.
        server.wallet.markPaid(orderId);
        EventBus.getDefault().post(new WXPayEvent(0));
        idle();
        PayResultActivity result = follow(PayResultActivity.class);
        waitUntil("order", () -> result.orderBean != null);
        assertEquals("支付成功", text(result.binding.tvResult));
        // The default package here is 60 diamonds for 6.0, and the balance check below expects the
        // same 60.
        assertEquals("60钻石", text(result.binding.textView38));
        assertEquals("¥6.0", text(result.binding.tvMoney));

        DiamondActivity diamonds = launch(DiamondActivity.class);
        waitUntil("balance", () -> text(diamonds.binding.tvNum).equals("60"));
        assertTrue(diamonds.diamondBean.isRecharge());
    }

    @Test
    public void aPackageOpensThePayDialogAndClaimingSuccessPaysNothing() {
        signIn("13800000022", "小王");
        DiamondActivity diamonds = launch(DiamondActivity.class);
        // Three packages are listed, and row 1 is the 300-diamond one at 30.0.
        waitUntil("packages", () -> diamonds.diamondBean != null && diamonds.diamondAdapter.getData().size() == 3);
        tapRow(diamonds.binding.rvDiamond, 1);
        PayDialog pay = dialog(diamonds, PayDialog.class);
        assertEquals("300钻石", text(pay.binding.textView38));
        assertEquals("支付：30.0元", text(pay.binding.tvMoney));

        tap(pay.binding.tvCommit);
        waitUntil("waiting for WeChat", () -> pay.payResultDialog != null);
        NormalMultipleDialog waiting = pay.payResultDialog;
        assertNotNull(waiting.binding);
        // Claiming success here opens the result screen without any payment, so it shows unpaid.
        tap(waiting.binding.tvCommit);
        PayResultActivity result = follow(PayResultActivity.class);
        waitUntil("order", () -> result.orderBean != null);
        assertEquals("未支付", text(result.binding.tvResult));

        server.wallet.markPaid(result.orderId);
        // The first handle tap queries the order again after it has been paid on the server; the
        // second, on a paid order, finishes the screen.
        tap(result.binding.tvHandle);
        waitUntil("paid", () -> text(result.binding.tvResult).equals("支付成功"));
        tap(result.binding.tvHandle);
        assertTrue(result.isFinishing());

        tap(diamonds.binding.tvRight);
        com.fenvenix.modulemain.activity.PayRecordActivity records = follow(com.fenvenix.modulemain.activity.PayRecordActivity.class);
        waitUntil("recharge record", () -> records.recordAdapter.getData().size() == 1);
        // The single record carries the 300 points of the paid package.
        assertEquals(300, records.recordAdapter.getData().get(0).getPoints());
    }
}
