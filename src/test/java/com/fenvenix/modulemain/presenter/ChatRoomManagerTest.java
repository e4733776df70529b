package com.fenvenix.modulemain.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.activity.CityActivity;
import com.fenvenix.modulemain.activity.ProvinceActivity;
import com.fenvenix.modulemain.dialog.SecertDialog;
import com.fenvenix.modulemain.enumtype.EnterType;
import com.fenvenix.modulemain.fragment.ChannelFragment;
import com.fenvenix.modulemain.fragment.NearFragment;
import com.fenvenix.modulemain.fragment.RoomTestBase;
import com.fenvenix.modulemain.fragment.SpeakFragment;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Channels;

/**
 * Entering goes through the IM chat room first; a refused server entry leaves the chat room again.
 * A user already in a room leaves it for the other one only after confirming; the nearby page
 * enters the same way.
 */
public class ChatRoomManagerTest extends RoomTestBase {

    /**
     * Bob creates a non-public channel; Alice is turned away until Bob, inside the room, invites
     * her.
     */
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

        // The first try must bring up SecertDialog; after it is dismissed, Alice must hold no
        // channel and must not be in the IM chat room, which covers the chat room being left again
        // after the refusal.
        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        dialog(SecertDialog.class).dismiss();
        assertNull(room.viewModel.getChannelBean());
        assertFalse(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));

        // Bob is entered on all layers before he sends the invite by Alice's user id.
        enterAs(bob, c);
        JsonObject invite = new JsonObject();
        invite.addProperty("roomId", c.id);
        invite.addProperty("userId", me.getUserId());
        api(bob, "POST", "channel/invite/app", invite);
        // The same request as before must now succeed, and both the server and the IM room must
        // list Alice.
        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        waitUntil("entered", () -> room.viewModel.getChannelBean() != null);
        assertTrue(c.members.contains(me.getUserId()));
        assertTrue(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
    }

    /**
     * Alice sits in her own channel, asks to enter Bob's, and confirms the switch in the dialog
     * that appears.
     */
    @Test
    public void confirmingTheSwitchLeavesTheRoomForTheChosenOne() {
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("甲频道");
        Channels.Channel first = server.channels.channelOf(me.getUserId());
        int uid = Integer.parseInt(me.getId());
        // The voice join is awaited on its own because enterOwnChannel waits only for the view
        // model's channel.
        waitUntil("voice channel joined", () -> LocalChannels.users(first.rtcName).contains(uid));
        // A null city code is sent as a JSON null in the create request.
        Channels.Channel second = channelOf(other("13800000002", "Bob"), "乙频道", null);

        // A fresh ChannelFragment makes the request; the confirmation is the latest AlertDialog
        // shown, and its confirm button is clicked.
        host(ChannelFragment.newInstance()).requestEnter(second.chatRoomId, second.id, EnterType.ENTEREXIST, "Friend_is_playing");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(io.heart.widget.R.id.dialog_confirm).performClick();

        // The channel is matched by id because the view model already held the first channel, so a
        // non-null channel alone proves nothing.
        waitUntil("in the other room", () -> room.viewModel.getChannelBean() != null
                && second.id.equals(room.viewModel.getChannelBean().getId())
                && LocalChannels.users(second.rtcName).contains(uid));
        // The switch must be complete on every layer: server membership, SpeakMsgHelper's current
        // room, both IM chat rooms and the first voice channel.
        assertEquals(second, server.channels.channelOf(me.getUserId()));
        assertFalse(first.members.contains(me.getUserId()));
        assertEquals(second.chatRoomId, SpeakMsgHelper.getInstance().getCurrentRoomId());
        assertTrue(EMServerStandIn.get().getChatRoom(second.chatRoomId).getMemberList().contains(me.getUserId()));
        assertFalse(EMServerStandIn.get().getChatRoom(first.chatRoomId).getMemberList().contains(me.getUserId()));
        assertFalse(LocalChannels.users(first.rtcName).contains(uid));
    }

    /**
     * Bob's channel is tied to city code 110100; Alice reaches it by picking the first province,
     * then the first city, then tapping the first nearby room.
     */
    @Test
    public void aTapOnANearbyRoomOfThePickedCityEntersIt() {
        openMain("13800000001", "Alice");
        Channels.Channel c = channelOf(other("13800000002", "Bob"), "北京夜话", "110100");
        SpeakFragment room = host(SpeakFragment.newInstance());
        NearFragment near = host(NearFragment.newInstance());

        // The page's first lists (no city yet) have settled before the user picks a city.
        waitUntil("the first lists", () -> frame() && near.recommendAdapter.getData().size() == 1);
        // runFor advances the looper clock and the wall clock together for half a second in 100 ms
        // steps, so work the page schedules after its first lists runs before a city is picked.
        runFor(500);
        ProvinceActivity provinces = launch(ProvinceActivity.class);
        waitUntil("the provinces", () -> provinces.provinceAdapter.getData().size() > 0);
        // The item click listeners are called directly with position 0 instead of through touch
        // events.
        provinces.provinceAdapter.getOnItemClickListener().onItemClick(provinces.provinceAdapter, provinces.binding.rvProvince, 0);
        CityActivity cities = follow(CityActivity.class);
        cities.cityAdapter.getOnItemClickListener().onItemClick(cities.cityAdapter, cities.binding.rvProvince, 0);
        // The nearby list must hold the one room and have bound a view holder at position 0, which
        // needs layout frames to pass.
        waitUntil("nearby rooms", () -> frame() && near.nearAdapter.getData().size() == 1
                && near.binding.rvNear.findViewHolderForAdapterPosition(0) != null);
        near.nearAdapter.getOnItemClickListener().onItemClick(near.nearAdapter, near.binding.rvNear, 0);

        waitUntil("entered", () -> room.viewModel.getChannelBean() != null && c.id.equals(room.viewModel.getChannelBean().getId()));
        assertTrue(c.members.contains(me.getUserId()));
        assertTrue(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
    }

    /**
     * Creates a channel as the given account and returns the stub server's record, looked up by
     * the id in the create answer's data.
     */
    private static Channels.Channel channelOf(String token, String name, String cityCode) {
        JsonObject req = new JsonObject();
        req.addProperty("name", name);
        req.addProperty("cityCode", cityCode);
        return server.channels.channelById(api(token, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
    }
}
