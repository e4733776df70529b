package com.fenvenix.modulemain.component.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.SpeakUsersAdapter;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.fragment.RoomTestBase;
import com.fenvenix.modulemain.fragment.SpeakFragment;
import com.google.gson.JsonObject;

import io.agora.rtc.LocalChannels;
import io.heart.heart_im.model.ImMicroBean;
import io.speak.mediator_bean.responsebean.MemberBean;

import org.junit.Test;

import stubserver.Channels;

/**
 * The room's user list follows its members: who is in, whose mic is on, who is speaking.
 */
public class SpeakUserComponentTest extends RoomTestBase {

    private SpeakUsersAdapter adapter;

    private MemberBean member(String userId) {
        for (MemberBean m : adapter.getData()) {
            if (m.getUser().getUserId().equals(userId)) return m;
        }
        return null;
    }

    private LottieAnimationView wave(String userId) {
        return (LottieAnimationView) adapter.getViewByPosition(adapter.getData().indexOf(member(userId)), R.id.lav_wave);
    }

    private static void mic(String token, Channels.Channel c, boolean on) {
        JsonObject req = new JsonObject();
        req.addProperty("id", c.id);
        req.addProperty("action", on ? 1 : 0);
        api(token, "POST", "channel/mic/action", req);
        ImMicroBean bean = new ImMicroBean();
        bean.setOpenMic(on);
        roomMessage(token, c, "micro", bean);
    }

    @Test
    public void aMembersMicAndVolumeReachTheUserList() {
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("夜聊");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        adapter = (SpeakUsersAdapter) ((LayoutSpeakUserBinding) users.binding).rvSpeakUsers.getAdapter();

        String bob = other("13800000002", "Bob");
        String bobId = id(bob);
        int bobUid = Integer.parseInt(server.accounts.byId(bobId).info.id);
        enterAs(bob, c);
        waitUntil("Bob listed", () -> frame() && member(bobId) != null && wave(bobId) != null);
        assertEquals(0, member(bobId).getMicStatus());
        assertEquals(View.INVISIBLE, wave(bobId).getVisibility());

        mic(bob, c, true);
        LocalChannels.setRemoteRole(c.rtcName, bobUid, true);
        waitUntil("Bob's mic on", () -> frame() && member(bobId).getMicStatus() == 1);
        runFor(1500);
        assertEquals("mic on but quiet: no wave", View.INVISIBLE, wave(bobId).getVisibility());

        LocalChannels.setSpeakingVolume(c.rtcName, bobUid, 180);
        runFor(500);
        assertEquals("speaking: the wave shows", View.VISIBLE, wave(bobId).getVisibility());

        LocalChannels.setSpeakingVolume(c.rtcName, bobUid, 0);
        runFor(1500);
        assertEquals("quiet for a second: the wave stops", View.INVISIBLE, wave(bobId).getVisibility());

        mic(bob, c, false);
        LocalChannels.setRemoteRole(c.rtcName, bobUid, false);
        waitUntil("Bob's mic off", () -> member(bobId).getMicStatus() == 0);
    }
}
