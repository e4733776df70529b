/*
 * Checks the share screen and the share sheet against the WeChat OpenSDK requests they build. The
 * api field of the activity or dialog is swapped for watched(...) before a tap. After that swap,
 * the requests sent appear in wxRequests and the SDK's results appear in wxAnswers, so the tests
 * can read the exact message, scene and media object. Shares are reported as ShareSuccessEvent on
 * EventBus and counted by a registered ShareEvents subscriber, which is unregistered in finally so
 * it cannot outlive the test. A last test checks that the invitation page loads in a WebView with
 * JavaScript on and a bridge bound.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.ProfileAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.ShareDialog;
import com.fenvenix.modulemain.event.ShareSuccessEvent;
import com.fenvenix.modulemain.views.ShareView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Sharing my Q&A page: what the app hands to the WeChat OpenSDK, and the share sheet.
 */
public class ShareActivityTest extends ProfileAppTest {

    /** Counts ShareSuccessEvents. */
    public static class ShareEvents {
        /**
         * Written only by on(); the test reads it right after each share.
         */
        int count;

        /**
         * EventBus's default thread mode runs this on the posting thread, which the count check
         * straight after a tap relies on.
         */
        @Subscribe
        public void on(ShareSuccessEvent event) {
            count++;
        }
    }

    @Test
    public void sharingToWeChatHandsTheRightWebPageToTheOpenSdk() {
        signIn("13800000031", "阿强");
        // Navigating by the ARouter path covers the route registration as well; follow picks up
        // the started activity.
        ARouter.getInstance().build("/activity/share").navigation();
        ShareActivity share = follow(ShareActivity.class);
        // The api must be swapped before any tap, as only requests sent through the watched
        // instance are recorded.
        share.api = watched(share.api);
        waitUntil("the share info is loaded", () -> share.shareBean != null);
        assertEquals(View.VISIBLE, share.binding.clShare.getVisibility());
        // contentEquals is used because getText returns a CharSequence, not necessarily a String.
        waitUntil("the question count", () -> "「3次」".contentEquals(share.binding.tvNum.getText()));

        tap(share.binding.tvWx);
        assertEquals(1, wxRequests.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) wxRequests.get(0);
        String page = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // The link must be the server base URL, quoted so its characters match literally, followed
        // by a six-character invite code from A-Z and 2-9; shareBean must hold the same URL.
        assertTrue(page, page.matches(java.util.regex.Pattern.quote(server.url()) + "#/download\\?inviteCode=[A-Z2-9]{6}"));
        assertEquals(page, share.shareBean.getDownloadUrl());
        assertEquals("我是阿强，快来参与我的回答接龙", req.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.thumbData.length > 0);
        // wxAnswers holds the SDK's send result, which is false because no WeChat app is installed
        // in this environment.
        assertFalse("no WeChat app here, so the SDK sends nothing", wxAnswers.get(0));

        // Sharing to Moments reuses the same web page with the timeline scene, recorded as the
        // second request.
        tap(share.binding.tvPyq);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) wxRequests.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals(page, ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
    }

    @Test
    public void aQuestionIsSharedFromTheShareSheet() {
        String id = signIn("13800000032", "阿珍").getUserId();
        // One question is seeded, so the list has exactly one row; its id is used to check the
        // download link and to reopen the sheet.
        String question = server.qna.ask(id, "周末去哪儿玩？");
        ShareEvents events = new ShareEvents();
        EventBus.getDefault().register(events);
        try {
            ShareActivity share = launch(ShareActivity.class);
            waitUntil("my question is listed", () -> share.mAdapter.getData().size() == 1);
            // With a question listed, the share block is hidden, the reverse of the first test,
            // where it is visible.
            assertEquals(View.GONE, share.binding.clShare.getVisibility());
            waitUntil("the question count", () -> "「2次」".contentEquals(share.binding.tvNum.getText()));
            RecyclerView list = share.binding.rvList;
            waitUntil("the row is laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
            // The row's share button exists only after layout, so the view holder is awaited
            // first.
            tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_share));

            waitUntil("the share sheet opens", () -> share.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ShareDialog);
            ShareDialog sheet = (ShareDialog) share.getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals("周末去哪儿玩？", sheet.content);
            assertTrue(sheet.qrUrl, sheet.qrUrl.startsWith(server.url() + "qrcode?content="));
            assertTrue(share.shareBean.getDownloadUrl().contains("#/question?id=" + question));
            tap(sheet.binding.tvLink);
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copying puts the question text directly followed by the QR URL on the clipboard, and
            // counts as one share event.
            assertEquals("周末去哪儿玩？" + sheet.qrUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("链接已复制到剪切板,快去分享吧～", ShadowToast.getTextOfLatestToast());
            assertEquals(1, events.count);

            // requestShare reopens the sheet; the wait also requires a fragment other than the
            // previous one, so a stale dialog under the same tag is not taken for the new one.
            share.requestShare(question);
            waitUntil("the sheet opens again", () -> share.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ShareDialog
                    && share.getSupportFragmentManager().findFragmentByTag("dialog") != sheet);
            ShareDialog again = (ShareDialog) share.getSupportFragmentManager().findFragmentByTag("dialog");
            again.api = watched(again.api);
            // saved() counts stored pictures; an image share to WeChat also keeps a copy, hence
            // before + 1.
            int before = saved();
            tap(again.binding.tvWx);
            waitUntil("the image goes to WeChat", () -> !wxRequests.isEmpty());
            SendMessageToWX.Req req = (SendMessageToWX.Req) wxRequests.get(0);
            assertTrue(req.message.mediaObject instanceof WXImageObject);
            assertNotNull(((WXImageObject) req.message.mediaObject).imageData);
            assertEquals(2, events.count);
            assertEquals("the picture is kept too", before + 1, saved());

            share.requestShare(question);
            waitUntil("the sheet opens a third time", () -> share.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ShareDialog
                    && share.getSupportFragmentManager().findFragmentByTag("dialog") != again);
            tap(((ShareDialog) share.getSupportFragmentManager().findFragmentByTag("dialog")).binding.tvImg);
            waitUntil("the picture is saved", () -> saved() == before + 2);
            assertEquals("图片保存成功,快去分享吧～", ShadowToast.getTextOfLatestToast());
            assertEquals(1, wxRequests.size());
            // A card built off-screen must lay out its first child at the full IMAGE_HEIGHT, so
            // the saved picture has no blank strip at the bottom.
            ShareView card = new ShareView(share);
            card.createImage();
            assertEquals("the card fills the picture, no black foot", ShareView.IMAGE_HEIGHT, card.getChildAt(0).getHeight());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void theInvitationGiftPageOpensOnTheH5Host() {
        signIn("13800000033", "阿伟");
        ARouter.getInstance().build("/activity/invite").navigation();
        InviteActivity invite = follow(InviteActivity.class);
        ShadowWebView web = shadowOf(invite.binding.webView);
        // The page is loaded from a hash route on the server base URL, with JavaScript enabled and
        // an InviteActivity.JSShareInterface bound under the name android, which script in the
        // page can call.
        assertEquals(server.url() + "#/invitationgift?Userid=", web.getLastLoadedUrl());
        assertTrue(invite.binding.webView.getSettings().getJavaScriptEnabled());
        assertTrue(web.getJavascriptInterface("android") instanceof InviteActivity.JSShareInterface);
    }
}
