/*
 * Tests the wallet, bill and withdrawal screens against income seeded on the server. Income raises
 * the balance and appears in the bill's income tab, grouped by day with the newest first. A
 * withdrawal needs a bound WeChat account and some income, and it is shown as one tenth of the
 * balance in yuan. The withdrawal appears in the withdrawal tab and on a detail screen, and a
 * refused review adds a failed step and restores the balance. page(...) finds a tab's fragment by
 * type.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.WalletAppTest;
import com.fenvenix.modulemain.fragment.IncomeListFragment;
import com.fenvenix.modulemain.fragment.WithDrawListFragment;

import io.speak.mediator_bean.responsebean.ReceivedBean;
import io.speak.mediator_bean.responsebean.WithdrawBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet: income balance, the bill with income and withdrawals, withdrawing to WeChat.
 */
public class WalletActivityTest extends WalletAppTest {

    /**
     * Returns the first fragment of the requested type among those the bill's fragment manager
     * holds, or fails the test with the type's name; tabs not yet created are not found.
     */
    private static <T extends Fragment> T page(BillActivity bill, Class<T> type) {
        for (Fragment f : bill.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void incomeShowsInWalletAndBillGroupedByDay() {
        String me = signIn("13800000001", "小王").getUserId();
        // 30 + 120 = 150 is the balance the wallet must show.
        server.wallet.receive(me, "小红送你玫瑰", 30);
        server.wallet.receive(me, "小明送你跑车", 120);

        WalletActivity wallet = launch(WalletActivity.class);
        waitUntil("balance", () -> text(wallet.binding.tvNum).equals("150"));

        tap(wallet.binding.tvRight);
        CommonProblemActivity problem = follow(CommonProblemActivity.class);
        assertEquals("常见问题", text(problem.binding.tvTitle));

        tap(wallet.binding.tvBill);
        BillActivity bill = follow(BillActivity.class);
        IncomeListFragment income = page(bill, IncomeListFragment.class);
        // Both receipts fall on one day, so the income list has a single group of 2, with the 120
        // entry first.
        waitUntil("income", () -> income.mAdapter.getData().size() == 1);
        ReceivedBean day = income.mAdapter.getData().get(0);
        assertEquals(2, day.getList().size());
        assertEquals("小明送你跑车", day.getList().get(0).getDetail());

        // The standalone income screen hosts the same fragment; child rows and a non-zero list
        // height show that the list is really laid out there.
        ARouter.getInstance().build("/activity/income").navigation();
        IncomeActivity alone = follow(IncomeActivity.class);
        IncomeListFragment list = (IncomeListFragment) alone.getSupportFragmentManager().getFragments().get(0);
        waitUntil("income screen rows", () -> list.mAdapter.getData().size() == 1 && list.binding.rvIncome.getChildCount() > 0);
        assertTrue(list.binding.rvIncome.getHeight() > 0);
    }

    @Test
    public void withdrawalShowsInTheListAndItsDetail() {
        String me = signIn("13800000002", "小王").getUserId();
        server.wallet.receive(me, "小红送你跑车", 150);
        server.wallet.bindWeChat(me, "王小二");

        WalletActivity wallet = launch(WalletActivity.class);
        waitUntil("balance", () -> text(wallet.binding.tvNum).equals("150"));
        tap(wallet.binding.tvWithdraw);
        WithDrawActivity withdraw = follow(WithDrawActivity.class);
        // A balance of 150 shows as ¥15.0, one tenth of it.
        assertEquals("¥15.0", text(withdraw.binding.tvMoney));
        waitUntil("account", () -> text(withdraw.binding.textView53).equals("提现到微信：王小二"));
        tap(withdraw.binding.tvCommit);
        waitUntil("applied", withdraw::isFinishing);
        assertEquals("提现申请已提交", toast());

        BillActivity bill = launch(BillActivity.class);
        tap(bill.binding.tvWithdraw);
        // Tapping the withdrawal tab moves the pager to page 1.
        assertEquals(1, bill.binding.vpAnswer.getCurrentItem());
        WithDrawListFragment records = page(bill, WithDrawListFragment.class);
        waitUntil("record", () -> records.mAdapter.getData().size() == 1);
        WithdrawBean record = records.mAdapter.getData().get(0);
        assertEquals("提现15.00元", record.getResult());
        // The new record reads 提现15.00元 with status "0"; its detail lists two steps, the second
        // still under review.
        assertEquals("0", record.getStatus());

        tapRow(records.binding.rvWithdraw, 0);
        WithDrawDetailActivity detail = follow(WithDrawDetailActivity.class);
        waitUntil("detail", () -> detail.recordAdapter.getData().size() == 2);
        assertEquals("¥15.0", text(detail.binding.tvMoney));
        assertEquals("微信：王小二", text(detail.binding.tvWx));
        assertEquals("平台审核中", detail.recordAdapter.getData().get(1).getResult());

        // Refusing the withdrawal adds a third step with status "-1", and the 150 returns to the
        // balance.
        server.wallet.reviewWithdraw(record.getTradeId(), false, "账户异常");
        // The tradeId extra tells the detail screen which record to load.
        WithDrawDetailActivity reviewed = launch(WithDrawDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawDetailActivity.class).putExtra("tradeId", record.getTradeId()));
        waitUntil("result step", () -> reviewed.recordAdapter.getData().size() == 3);
        assertEquals("-1", reviewed.recordAdapter.getData().get(2).getStatus());
        WalletActivity again = launch(WalletActivity.class);
        waitUntil("refunded", () -> text(again.binding.tvNum).equals("150"));
    }

    @Test
    public void withdrawNeedsABoundWeChatAndIncome() {
        String me = signIn("13800000003", "小王").getUserId();
        WithDrawActivity withdraw = launch(WithDrawActivity.class);
        // A non-null wxAccount shows that the account lookup finished, even when nothing is bound.
        waitUntil("account", () -> withdraw.wxAccount != null);
        assertEquals("未绑定微信", text(withdraw.binding.textView53));
        tap(withdraw.binding.tvCommit);
        assertEquals("请先绑定微信", toast());

        server.wallet.bindWeChat(me, "王小二");
        WithDrawActivity bound = launch(WithDrawActivity.class);
        waitUntil("account", () -> bound.wxAccount != null);
        tap(bound.binding.tvCommit);
        // Bound but without income, the commit is refused with a toast and the screen stays open.
        waitUntil("refused", () -> "暂无可提现收益".equals(toast()));
        assertTrue(!bound.isFinishing());
    }
}
