/*
 * Shows two diamond dialogs on wallet screens. The red pack hides its amount until opened. The
 * talk-time converter spends diamonds after a confirmation dialog. The converter test grants 120
 * diamonds, converts them, and reads the new balance and talk time back through the host screen's
 * account request.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvenix.modulemain.WalletAppTest;
import com.fenvenix.modulemain.activity.DiamondActivity;
import com.fenvenix.modulemain.activity.TimeActivity;

import org.junit.Test;

/**
 * Diamond dialogs without a screen of their own: the red pack and the talk-time converter.
 */
public class DiamondDialogsTest extends WalletAppTest {

    @Test
    public void openingTheRedPackShowsTheDiamonds() {
        signIn("13800000031", "小王");
        DiamondActivity host = launch(DiamondActivity.class);
        // The 50 passed here is the number that appears in the opened text below.
        RedPackDialog.newInstance(50).show(host.getSupportFragmentManager());
        RedPackDialog pack = dialog(host, RedPackDialog.class);
        assertEquals(View.GONE, pack.binding.tvPoint.getVisibility());
        tap(pack.binding.ivOpen);
        assertEquals(View.VISIBLE, pack.binding.tvPoint.getVisibility());
        assertEquals("小说说送你的\n50个钻石已到账", text(pack.binding.tvPoint));
        assertEquals(View.GONE, pack.binding.ivOpen.getVisibility());
    }

    @Test
    public void theConvertDialogSpendsDiamondsOnTalkTime() {
        String me = signIn("13800000032", "小王").getUserId();
        server.wallet.grantDiamonds(me, 120);
        TimeActivity host = launch(TimeActivity.class);
        ConvertTimeDialog.newInstance().show(host.getSupportFragmentManager());
        ConvertTimeDialog convert = dialog(host, ConvertTimeDialog.class);
        // The balance and the card list both arrive from the server, and the convert tap relies on
        // them being loaded.
        waitUntil("balance and cards", () -> convert.diamondBean != null && convert.goodBean != null);
        assertEquals("当前账户钻石数量：120", text(convert.binding.tvDiamond));

        tap(convert.binding.tvConvert);
        tap(dialog(host, NormalMultipleDialog.class).binding.tvCommit);
        waitUntil("converted", () -> convert.isRemoving() || convert.getDialog() == null);
        assertEquals("兑换成功", toast());
        // The account is requested again so the host shows the values after conversion: 120
        // granted minus 100 spent leaves 20, and the talk time reads 10.
        host.requestAccount();
        waitUntil("balance", () -> text(host.binding.tvDiamond).equals("当前账户钻石数量：20"));
        assertTrue(text(host.binding.tvTime).equals("10"));
    }
}
