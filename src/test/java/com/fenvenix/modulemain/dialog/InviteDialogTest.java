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
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;
import io.heart.heart_im.model.ImInviteBean;

import org.junit.Test;

import stubserver.Channels;

/**
 * An invitation that arrives in the room, once accepted, moves the user into the invited channel.
 */
public class InviteDialogTest extends RoomTestBase {

    @Test
    public void anAcceptedInviteEntersTheInvitedChannel() {
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("甲频道");
        Channels.Channel first = server.channels.channelOf(me.getUserId());
        int uid = Integer.parseInt(me.getId());

        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "乙频道");
        Channels.Channel invited = server.channels.channelById(
                api(bob, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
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

        waitUntil("in the invited channel", () -> room.viewModel.getChannelBean() != null
                && invited.id.equals(room.viewModel.getChannelBean().getId())
                && LocalChannels.users(invited.rtcName).contains(uid));
        assertTrue(invited.members.contains(me.getUserId()));
        assertFalse(first.members.contains(me.getUserId()));
        assertFalse(LocalChannels.users(first.rtcName).contains(uid));
        assertTrue(EMServerStandIn.get().getChatRoom(invited.chatRoomId).getMemberList().contains(me.getUserId()));
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        waitUntil("room name", () -> "乙频道".equals(((LayoutSpeakUserBinding) users.binding).speakingRoomname.getText().toString()));
    }
}
