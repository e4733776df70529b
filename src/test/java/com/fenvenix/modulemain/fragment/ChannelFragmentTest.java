package com.fenvenix.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.activity.CityActivity;
import com.fenvenix.modulemain.activity.ProvinceActivity;
import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.component.speak.SpeakTitleComponent;
import com.fenvenix.modulemain.databinding.LayoutSpeakTitleBinding;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.dialog.CreateRoomDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;

import org.junit.Test;

import stubserver.Channels;

/**
 * Creating a channel from the channel page enters it (IM chat room, server channel, voice channel);
 * leaving from the room page leaves all three.
 */
public class ChannelFragmentTest extends RoomTestBase {

    @Test
    public void creatingAChannelEntersItAndLeavingLeavesAllThree() {
        openMain("13800000001", "Alice");
        SpeakFragment room = host(SpeakFragment.newInstance());
        ChannelFragment channels = host(ChannelFragment.newInstance());

        channels.binding.ivGohome.performClick();
        CreateRoomDialog create = dialog(CreateRoomDialog.class);
        ChannelNameComponent name = (ChannelNameComponent) create.viewModel.mComponents.get(0);
        ChannelLabelComponent labels = (ChannelLabelComponent) create.viewModel.mComponents.get(1);
        name.setName("深夜电台");
        waitUntil("job labels", () -> labels.workAdapter.getData().size() > 0);
        labels.workAdapter.getOnItemClickListener().onItemClick(labels.workAdapter, labels.binding.rvWork, 0);
        idle();
        create.binding.tvCommit.performClick();

        waitUntil("room entered", () -> room.viewModel.getChannelBean() != null);
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        int uid = Integer.parseInt(me.getId());
        waitUntil("voice channel joined", () -> LocalChannels.users(c.rtcName).contains(uid));
        assertEquals("深夜电台", c.name);
        assertTrue(c.members.contains(me.getUserId()));
        assertTrue(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        assertEquals("深夜电台", ((LayoutSpeakUserBinding) users.binding).speakingRoomname.getText().toString());

        SpeakTitleComponent title = (SpeakTitleComponent) room.viewModel.mComponents.get(0);
        ((LayoutSpeakTitleBinding) title.binding).imageClose.performClick();
        dialog(NormalMultipleDialog.class).binding.tvCommit.performClick();

        waitUntil("room left", () -> room.viewModel.getChannelBean() == null
                && !c.members.contains(me.getUserId())
                && !EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId())
                && !LocalChannels.users(c.rtcName).contains(uid));
    }

    @Test
    public void aSecondChannelIsRefusedAndTheInviteSheetOffered() {
        openMain("13800000001", "Alice");
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("name", "我的频道");
        api(token(), "POST", "channel/create", req);
        ChannelFragment channels = host(ChannelFragment.newInstance());

        channels.binding.ivGohome.performClick();
        dialog(com.fenvenix.modulemain.dialog.InviteFriendDialog.class);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("你已经创建了频道「我的频道」，邀请好友一起来聊吧"));
        assertEquals(null, find(CreateRoomDialog.class));
    }

    @Test
    public void aPickedCityFillsTheNearList() {
        openMain("13800000001", "Alice");
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("name", "北京夜话");
        req.addProperty("cityCode", "110100");
        api(other("13800000002", "Bob"), "POST", "channel/create", req);
        NearFragment near = host(NearFragment.newInstance());

        ProvinceActivity provinces = launch(ProvinceActivity.class);
        waitUntil("the provinces", () -> provinces.provinceAdapter.getData().size() > 0);
        provinces.provinceAdapter.getOnItemClickListener().onItemClick(provinces.provinceAdapter, provinces.binding.rvProvince, 0);
        CityActivity cities = follow(CityActivity.class);
        cities.cityAdapter.getOnItemClickListener().onItemClick(cities.cityAdapter, cities.binding.rvProvince, 0);
        waitUntil("the near list", () -> frame() && near.nearAdapter.getData().size() == 1
                && near.binding.rvNear.findViewHolderForAdapterPosition(0) != null);
        assertEquals("北京夜话", near.nearAdapter.getData().get(0).getName());
    }

    private Object find(Class<?> type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
