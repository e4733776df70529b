/*
 * Exercises the invite-friends dialog opened from the channel page's add button. One test searches
 * by name and follows the single match from its row. It then opens the match's profile card and
 * avatar, unfollows from the card, and checks that a new search brings back the unfollowed status
 * from the server. The other test checks the QR title and the six-character invite code. It also
 * covers copying the code to the clipboard, sharing the picture to a chat session through a
 * watched API, and saving the picture.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.ProfileAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.fragment.ChannelFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Inviting friends from the channel page: the invite code, the QR picture, and finding
 * and following users.
 */
public class InviteFriendDialogTest extends ProfileAppTest {

    /**
     * Opens the dialog from the channel page's add button. The present main screen has no place for
     * that page, so the page is hosted on the main screen.
     */
    private InviteFriendDialog open() {
        MainActivity main = launch(MainActivity.class);
        ChannelFragment channels = ChannelFragment.newInstance();
        // commitNow attaches the page synchronously, so its binding exists before the add button
        // is tapped.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channels).commitNow();
        idle();
        tap(channels.binding.ivAdd);
        return shown(main, InviteFriendDialog.class);
    }

    @Test
    public void searchingUsersFindsAnAccountByNameAndFollowingItShowsInTheProfileCard() {
        signIn("13800000041", "小王");
        server.accounts.register("13900000042", "Lucky星");
        String luckyId = server.accounts.byPhone("13900000042").info.userId;
        // Two accounts besides the user are registered, and only one name contains "Lucky", so a
        // single result row shows that the search filters.
        server.accounts.register("13900000043", "路人甲");
        InviteFriendDialog invite = open();
        FragmentActivity host = invite.requireActivity();

        tap(invite.binding.ivSearch);
        SearchDialog search = shown(host, SearchDialog.class);
        search.binding.etSearch.setText("Lucky");
        waitUntil("the account is found", () -> search.mAdapter.getData().size() == 1);
        assertEquals(luckyId, search.mAdapter.getData().get(0).getUserId());
        RecyclerView list = search.binding.rvInvite;
        // The adapter can hold data before the RecyclerView has laid out a holder for it, so the
        // holder is awaited on its own.
        waitUntil("the row is laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        TextView follow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invite);
        assertEquals("关注", follow.getText().toString());

        tap(follow);
        // The row is looked up again on each check instead of reusing follow, so a rebound row is
        // still read correctly.
        waitUntil("the row shows the follow",
                () -> "已关注".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invite)).getText()));

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avator));
        ProfileDialog card = shown(host, ProfileDialog.class);
        waitUntil("the card is loaded", () -> card.userInfoBean != null);
        assertEquals("Lucky星", card.binding.tvNickname.getText().toString());
        assertEquals("已关注", card.binding.tvFollow.getText().toString());

        tap(card.binding.ivAvatar);
        assertEquals(luckyId, shown(host, AvatarDialog.class).userInfoBean.getUserId());

        // On a card already marked as followed, tapping the focus area unfollows.
        tap(card.binding.rlFocus);
        waitUntil("the card shows the unfollow", () -> "关注".contentEquals(card.binding.tvFollow.getText()));
        // A different query text sends a new search, so the zero follow status must come from the
        // server, not from the old row.
        search.binding.etSearch.setText("Lucky星");
        waitUntil("a new search reads it from the server",
                () -> search.mAdapter.getData().size() == 1 && search.mAdapter.getData().get(0).getFollowStatus() == 0);
    }

    @Test
    public void theInviteCodeIsCopiedAndTheQrCodeSaved() {
        signIn("13800000044", "小张");
        InviteFriendDialog invite = open();
        assertEquals("小张的二维码", invite.binding.tvName.getText().toString());
        waitUntil("the invite code is loaded", () -> invite.codeString != null);
        // The pattern allows capital letters and the digits 2 to 9, exactly six of them; the code
        // itself is the failure message.
        assertTrue(invite.codeString, invite.codeString.matches("[A-Z2-9]{6}"));

        tap(invite.binding.tvInviteCode);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite.codeString, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("暗号已复制，发送给朋友吧～", ShadowToast.getTextOfLatestToast());

        // Once the API is wrapped, the share request and the call's answer can be read from
        // wxRequests and wxAnswers.
        invite.api = watched(invite.api);
        tap(invite.binding.tvInviteWx);
        SendMessageToWX.Req req = (SendMessageToWX.Req) wxRequests.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        assertFalse(wxAnswers.get(0));

        // saved() counts stored pictures, so the save must add exactly one.
        int before = saved();
        tap(invite.binding.tvSave);
        assertEquals("二维码保存成功,快去分享吧～", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, saved());
    }
}
