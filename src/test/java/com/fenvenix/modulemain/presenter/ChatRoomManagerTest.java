package com.fenvenix.modulemain.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.dialog.SecertDialog;
import com.fenvenix.modulemain.enumtype.EnterType;
import com.fenvenix.modulemain.fragment.ChannelFragment;
import com.fenvenix.modulemain.fragment.RoomTestBase;
import com.fenvenix.modulemain.fragment.SpeakFragment;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerStandIn;

import org.junit.Test;

import stubserver.Channels;

/**
 * Entering goes through the IM chat room first; a refused server entry leaves the chat room again.
 */
public class ChatRoomManagerTest extends RoomTestBase {

    @Test
    public void aPrivateChannelLetsInOnlyTheInvited() {
        openMain("13800000001", "Alice");
        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "私密频道");
        req.addProperty("isPublic", false);
        Channels.Channel c = server.channels.channelById(
                api(bob, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
        SpeakFragment room = host(SpeakFragment.newInstance());
        ChannelFragment channels = host(ChannelFragment.newInstance());

        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        dialog(SecertDialog.class).dismiss();
        assertNull(room.viewModel.getChannelBean());
        assertFalse(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));

        enterAs(bob, c);
        JsonObject invite = new JsonObject();
        invite.addProperty("roomId", c.id);
        invite.addProperty("userId", me.getUserId());
        api(bob, "POST", "channel/invite/app", invite);
        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        waitUntil("entered", () -> room.viewModel.getChannelBean() != null);
        assertTrue(c.members.contains(me.getUserId()));
        assertTrue(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
    }
}
