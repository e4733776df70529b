/*
 * Tests the talk-time screen against the wallet server. After confirming in NormalMultipleDialog,
 * 100 diamonds convert to 10 minutes, and the conversion appears in the spending records. Calls
 * deduct minutes in the time records. A balance under 100 opens RechargeDialog and its diamond
 * packages instead of the confirm dialog.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;

import com.fenvenix.modulemain.WalletAppTest;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.RechargeDialog;

import io.speak.mediator_bean.responsebean.ConsumeBean;

import org.junit.Test;

/**
 * Talk time bought with diamonds, its records, and the way to recharge when diamonds run short.
 */
public class TimeActivityTest extends WalletAppTest {

    /**
     * Waits for both the diamond balance and the card data, so taps and assertions see a loaded
     * screen.
     */
    private TimeActivity open() {
        TimeActivity time = launch(TimeActivity.class);
        waitUntil("balance and cards", () -> time.diamondBean != null && time.goodBean != null);
        return time;
    }

    @Test
    public void convertingDiamondsLowersTheBalanceAndAddsRecords() {
        String me = signIn("13800000011", "小王").getUserId();
        server.wallet.grantDiamonds(me, 300);
        TimeActivity time = open();
        assertEquals("当前账户钻石数量：300", text(time.binding.tvDiamond));
        assertEquals("0", text(time.binding.tvTime));

        tap(time.binding.tvConvert);
        tap(dialog(time, NormalMultipleDialog.class).binding.tvCommit);
        // 300 − 100 leaves 200 diamonds, and the time goes from 0 to 10 minutes.
        waitUntil("converted", () -> text(time.binding.tvDiamond).equals("当前账户钻石数量：200"));
        assertEquals("10", text(time.binding.tvTime));
        assertEquals("兑换成功", toast());

        PayRecordActivity spent = launch(PayRecordActivity.class);
        // Two records are expected; the first is the conversion, at −100 points.
        waitUntil("records", () -> spent.recordAdapter.getData().size() == 2);
        ConsumeBean record = spent.recordAdapter.getData().get(0);
        assertEquals("兑换10分钟陪伴时间", record.getMsg());
        assertEquals(-100, record.getPoints());

        // 180 seconds of talk is recorded as −3 minutes, and a reopened screen shows 10 − 3 = 7.
        server.wallet.spendTalkTime(me, "与小红通话", 180);
        tap(time.binding.tvRight);
        TimeRecordActivity calls = follow(TimeRecordActivity.class);
        waitUntil("talk time record", () -> calls.recordAdapter.getData().size() == 1);
        assertEquals("-3分钟", calls.recordAdapter.getData().get(0).getPaidDuration());
        TimeActivity later = open();
        assertEquals("7", text(later.binding.tvTime));
    }

    @Test
    public void tooFewDiamondsOpensTheRechargeDialog() {
        String me = signIn("13800000012", "小王").getUserId();
        // 99 is one short of the 100 a card costs, so convert opens the recharge dialog rather
        // than the confirm dialog.
        server.wallet.grantDiamonds(me, 99);
        TimeActivity time = open();
        tap(time.binding.tvConvert);

        RechargeDialog recharge = dialog(time, RechargeDialog.class);
        assertEquals("兑换：10分钟的加时卡，需要100钻石", text(recharge.binding.tvInfo));
        waitUntil("diamond packages", () -> recharge.diamondAdapter.getData().size() == 3);
        assertEquals("支付：6.0元", text(recharge.binding.tvMoney));
    }
}
