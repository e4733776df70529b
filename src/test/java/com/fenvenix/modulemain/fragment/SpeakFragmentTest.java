package com.fenvenix.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fenvenix.modulemain.enumtype.EnterType;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Channels;

/**
 * A member the host blocks is put out of the room and cannot come back in.
 */
public class SpeakFragmentTest extends RoomTestBase {

    @Test
    public void aBlockedUserIsPutOutAndCannotEnter() {
        openMain("13800000001", "Alice");
        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "Bob的频道");
        Channels.Channel c = server.channels.channelById(
                api(bob, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
        SpeakFragment room = host(SpeakFragment.newInstance());
        ChannelFragment channels = host(ChannelFragment.newInstance());
        int uid = Integer.parseInt(me.getId());
        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        waitUntil("entered", () -> room.viewModel.getChannelBean() != null && LocalChannels.users(c.rtcName).contains(uid));

        JsonObject lock = new JsonObject();
        lock.addProperty("id", c.id);
        lock.addProperty("userId", me.getUserId());
        api(bob, "POST", "channel/lock", lock);
        waitUntil("put out", () -> room.viewModel.getChannelBean() == null && !LocalChannels.users(c.rtcName).contains(uid));
        assertEquals("行为违规，已被踢出该频道", ShadowToast.getTextOfLatestToast());

        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        waitUntil("refused", () -> ShadowToast.showedToast("你已被移出该频道，无法进入"));
        assertNull(room.viewModel.getChannelBean());
        assertFalse(c.members.contains(me.getUserId()));
        assertFalse(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
        assertFalse(LocalChannels.users(c.rtcName).contains(uid));
    }
}
