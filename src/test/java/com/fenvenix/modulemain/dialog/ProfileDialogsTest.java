/*
 * Shows profile-area dialogs on a bare FragmentActivity. The gender sheet reports a choice through
 * its listener, and reports 0 when it is dismissed without one. The share picture is saved and
 * closes itself even after its host is paused and stopped. The channel QR dialog reads the room
 * set on the base data factory and draws a bitmap. A member card's reward button opens the gift
 * panel, which preselects the first gift and sends it.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.ProfileAppTest;

import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Dialogs with no caller of their own in the app (gender choice, share picture) or whose callers
 * need a voice room (the channel QR code, a member's card and its gift panel), shown on a plain
 * screen.
 */
public class ProfileDialogsTest extends ProfileAppTest {

    @Test
    public void theGenderChoiceIsReportedOnClose() {
        FragmentActivity host = launch(FragmentActivity.class);
        List<Integer> chosen = new ArrayList<>();
        SexSelectDialog dialog = SexSelectDialog.newInstance();
        dialog.setListener(chosen::add);
        dialog.show(host.getSupportFragmentManager());
        idle();
        tap(dialog.binding.rbGirl);
        // Tapping girl reports 2, exactly once.
        assertEquals(List.of(2), chosen);

        SexSelectDialog again = SexSelectDialog.newInstance();
        again.setListener(chosen::add);
        again.show(host.getSupportFragmentManager());
        idle();
        // Dismissing without a choice reports 0, added after the earlier 2.
        again.dismiss();
        idle();
        assertEquals("closed without a choice", List.of(2, 0), chosen);
    }

    @Test
    public void theSharePictureIsSavedAndTheDialogClosesEvenInTheBackground() {
        signIn("13800000051", "小周");
        FragmentActivity host = launch(FragmentActivity.class);
        int before = saved();
        // The third argument is null, and the QR picture's address points at the local server's
        // qrcode path.
        ShareImageDialog dialog = ShareImageDialog.newInstance("周末去哪儿玩？", "小周", null, server.url() + "qrcode?content=x");
        dialog.show(host.getSupportFragmentManager());
        idle();
        assertEquals("周末去哪儿玩？", dialog.binding.svShare.tv_content.getText().toString());
        // The user leaves the app before the picture is taken.
        controller(host).pause().stop();
        // The save still completes after the host stops, adding one picture.
        waitUntil("the picture is saved", () -> saved() == before + 1);
        assertEquals("图片保存成功,快去分享吧～", ShadowToast.getTextOfLatestToast());
        waitUntil("the dialog closes", () -> !dialog.isAdded());
    }

    @Test
    public void theChannelQrCodeShowsTheRoomAndIsSaved() {
        signIn("13800000052", "小吴");
        ChannelBean room = new ChannelBean();
        room.id = "room-7";
        room.name = "深夜电台";
        room.onlineNum = 5;
        // The room goes into the shared base data before the dialog opens; its name and its online
        // count of 5 are what the dialog texts show.
        Injection.provideBaseDataFactory().setChannelBean(room, false);
        FragmentActivity host = launch(FragmentActivity.class);
        ChannelQRCodeDialog dialog = ChannelQRCodeDialog.newInstance();
        dialog.show(host.getSupportFragmentManager());
        idle();
        assertEquals("深夜电台", dialog.binding.tvName.getText().toString());
        assertEquals("有5名朋友正在嗨聊快加入他们吧～", dialog.binding.tvNum.getText().toString());
        waitUntil("the QR picture of the room's share link", () -> {
            // Each check moves the main looper on by 20 ms, so delayed work that draws the QR code
            // can run before the drawable is tested.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return dialog.binding.ivCode.getDrawable() instanceof BitmapDrawable;
        });

        int before = saved();
        tap(dialog.binding.tvSave);
        assertEquals(before + 1, saved());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        // Unlike the share picture, saving here leaves the dialog open.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theGiftPanelOpensWithTheFirstGiftChosenAndSendsIt() {
        UserInfoBean me = signIn("13800000053", "小郑");
        server.accounts.register("13800000054", "小王");
        // Ten diamonds are granted so that the gift sent below can be paid for.
        server.wallet.grantDiamonds(me.getUserId(), 10);
        FragmentActivity host = launch(FragmentActivity.class);
        // As a room's member list opens a member's card.
        ProfileDialog card = ProfileDialog.newInstance(server.accounts.byPhone("13800000054").info.userId, 1, 1);
        card.show(host.getSupportFragmentManager());
        waitUntil("the card is loaded", () -> card.userInfoBean != null);
        tap(card.binding.ivReward);
        GiftDialog gifts = shown(host, GiftDialog.class);
        waitUntil("the first gift chosen", () -> gifts.giftBean != null);
        assertEquals("玫瑰", gifts.giftBean.getName());

        tap(gifts.binding.tvGive);
        // Success needs both the success toast and the panel gone.
        waitUntil("the gift sent", () -> ShadowToast.showedToast("礼物赠送成功") && !gifts.isAdded());
    }
}
