/*
 * Covers two ways an invitation moves the user into a voice channel. In the first, the user sits
 * in their own channel when a room message of type invite arrives from another account there.
 * Accepting it must move the server membership, the voice-channel presence and the chat-room
 * membership to the invited channel, and rename the room header. In the second, the user has an
 * empty speak page and receives a one-to-one custom IM message that carries an invite attribute.
 * Submitting the resulting dialog joins that room and closes the dialog.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.databinding.LayoutInviteBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.fragment.RoomTestBase;
import com.fenvenix.modulemain.fragment.SpeakFragment;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;
import io.heart.heart_im.model.ImInviteBean;

import org.junit.Test;

import stubserver.Channels;

/**
 * An invitation that arrives in the room, once accepted, moves the user into the invited channel;
 * so does 提交 on another account's one-to-one invitation.
 */
public class InviteDialogTest extends RoomTestBase {

    @Test
    public void anAcceptedInviteEntersTheInvitedChannel() {
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("甲频道");
        Channels.Channel first = server.channels.channelOf(me.getUserId());
        // Voice-channel presence is checked by the numeric id, so the string id is parsed once for
        // the checks below.
        int uid = Integer.parseInt(me.getId());

        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "乙频道");
        Channels.Channel invited = server.channels.channelById(
                api(bob, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
        // Bob joins the first channel, and his invite is then sent there as a room message.
        enterAs(bob, first);
        ImInviteBean invite = new ImInviteBean();
        invite.nickName = "Bob";
        invite.channelId = invited.id;
        invite.chatRoomId = invited.chatRoomId;
        invite.channelName = invited.name;
        invite.tag = new ImInviteBean.TagBean();
        roomMessage(bob, first, "invite", invite);

        InviteDialog dialog = dialog(InviteDialog.class);
        assertEquals("乙频道", dialog.binding.tvChannelName.getText().toString());
        ((LayoutInviteBindingImpl) dialog.binding).mboundView9.performClick();

        // All three conditions must hold at once: the room has a channel bean, its id is the
        // invited channel's, and the user's numeric uid is present in the invited voice channel.
        waitUntil("in the invited channel", () -> room.viewModel.getChannelBean() != null
                && invited.id.equals(room.viewModel.getChannelBean().getId())
                && LocalChannels.users(invited.rtcName).contains(uid));
        assertTrue(invited.members.contains(me.getUserId()));
        // Leaving the first channel is checked twice, once on server membership and once on
        // voice-channel presence.
        assertFalse(first.members.contains(me.getUserId()));
        assertFalse(LocalChannels.users(first.rtcName).contains(uid));
        assertTrue(EMServerStandIn.get().getChatRoom(invited.chatRoomId).getMemberList().contains(me.getUserId()));
        // Index 1 of the room's component list is the speak user component, whose header shows the
        // channel name.
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        waitUntil("room name", () -> "乙频道".equals(((LayoutSpeakUserBinding) users.binding).speakingRoomname.getText().toString()));
    }

    @Test
    public void submittingAnotherAccountsInvitationEntersItsRoom() {
        openMain("13800000001", "Alice");
        // No channel is entered first; the speak page only has to be hosted to take the join.
        SpeakFragment room = host(SpeakFragment.newInstance());
        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "乙频道");
        JsonObject channel = api(bob, "POST", "channel/create", req).getAsJsonObject("data");
        Channels.Channel c = server.channels.channelById(channel.get("id").getAsString());
        enterAs(bob, c);
        // As the invite sheets send it (InviteListViewModel.sendImInvite).
        JsonObject invite = new JsonObject();
        invite.addProperty("type", "room");
        invite.addProperty("isValid", true);
        invite.addProperty("userId", id(bob));
        invite.addProperty("toUserId", me.getUserId());
        invite.addProperty("roomId", c.id);
        // The whole create response is embedded as room, and its name is the "乙频道" the dialog is
        // expected to show.
        invite.add("room", channel);
        JsonObject user = new JsonObject();
        user.addProperty("userName", "Bob");
        invite.add("user", user);
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        m.setAttribute("invite", invite.toString());
        // The custom body is empty, so the invitation travels only in the invite attribute.
        m.addBody(new EMCustomMessageBody(""));
        EMServerStandIn.get().sendFromOtherAccount(id(bob), me.getUserId(), m);

        InviteCodeDialog dialog = dialog(InviteCodeDialog.class);
        assertEquals("乙频道", dialog.binding.tvChannelName.getText().toString());
        tap(dialog.binding.tvCommit);

        waitUntil("in Bob's room", () -> room.viewModel.getChannelBean() != null
                && c.id.equals(room.viewModel.getChannelBean().getId()));
        assertTrue(c.members.contains(me.getUserId()));
        assertTrue(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
        // Entering the room also takes the dialog away.
        assertFalse(dialog.isAdded());
    }
}
