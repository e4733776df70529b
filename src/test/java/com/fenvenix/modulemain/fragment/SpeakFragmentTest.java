package com.fenvenix.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.enumtype.EnterType;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerStandIn;

import io.agora.rtc.LocalChannels;
import io.heart.heart_im.model.ImMessageBean;
import io.heart.speak_resource.ResourceService;
import io.heart.speak_resource.player.SoundPoolUtil2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Channels;

/**
 * A member the host blocks is put out of the room and cannot come back in. Sound effects other
 * members send play in the room, each its own once.
 */
public class SpeakFragmentTest extends RoomTestBase {

    /**
     * Alice is the user being blocked and Bob owns the channel, so one test covers both the forced
     * exit and a later refused entry.
     */
    @Test
    public void aBlockedUserIsPutOutAndCannotEnterEvenAfterTheScreenTurned() {
        openMain("13800000001", "Alice");
        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "Bob的频道");
        // The create answer's data carries the new channel's id, and the stub server's own record
        // is looked up by it so later asserts can read its members, chat room and rtcName.
        Channels.Channel c = server.channels.channelById(
                api(bob, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
        host(SpeakFragment.newInstance());
        host(ChannelFragment.newInstance());
        // The screen turns with the room page on it, before the room is entered.
        ActivityController<?> screen = controller(main);
        // recreate replaces the activity, so main is taken again from the controller and the pages
        // are fetched again from its fragment manager; the earlier references belong to the
        // destroyed screen.
        screen.recreate();
        main = (MainActivity) screen.get();
        idle();
        // dialog() searches fragment managers recursively for an added instance of the type, which
        // here finds the restored pages.
        SpeakFragment room = dialog(SpeakFragment.class);
        ChannelFragment channels = dialog(ChannelFragment.class);
        // The voice channel lists users by the numeric id from getId, while the server and IM use
        // the string userId.
        int uid = Integer.parseInt(me.getId());
        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        // Both the view model's channel and the voice-channel membership are awaited, so the lock
        // below acts on a user who is fully in.
        waitUntil("entered", () -> room.viewModel.getChannelBean() != null && LocalChannels.users(c.rtcName).contains(uid));

        JsonObject lock = new JsonObject();
        lock.addProperty("id", c.id);
        lock.addProperty("userId", me.getUserId());
        // The lock is sent as Bob through the API; nothing here calls the app directly, so the
        // wait that follows sees only what reaches the app from the servers.
        api(bob, "POST", "channel/lock", lock);
        waitUntil("put out", () -> room.viewModel.getChannelBean() == null && !LocalChannels.users(c.rtcName).contains(uid));
        // The latest toast must be the kick-out text, not the refusal text shown later.
        assertEquals("行为违规，已被踢出该频道", ShadowToast.getTextOfLatestToast());

        channels.requestEnter(c.chatRoomId, c.id, EnterType.ENTEREXIST, "Friend_is_playing");
        // showedToast looks through every toast shown, not only the latest one.
        waitUntil("refused", () -> ShadowToast.showedToast("你已被移出该频道，无法进入"));
        // The refused entry must leave no trace in any of the places an entry reaches: the view
        // model, the server's members, the IM chat room and the voice channel.
        assertNull(room.viewModel.getChannelBean());
        assertFalse(c.members.contains(me.getUserId()));
        assertFalse(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
        assertFalse(LocalChannels.users(c.rtcName).contains(uid));
    }

    @Test
    public void aLikeAndAHiArrivingTogetherEachPlayTheirOwnSoundOnce() throws Exception {
        // The operator's sounds, fetched by the resource service the main screen starts.
        server.platform.publishResource("soundEffectA", server.store("hi.mp3", new byte[]{'I', 'D', '3', 1}));
        server.platform.publishResource("soundEffectB", server.store("zan.mp3", new byte[]{'I', 'D', '3', 2}));
        openMain("13800000001", "Alice");
        // Robolectric records the service start without running it, so the test checks which
        // service the main screen started and then runs onHandleIntent itself with the same
        // intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ResourceService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ResourceService.class, started).create().get().onHandleIntent(started);
        SoundPoolUtil2 sounds = SoundPoolUtil2.getInstance();
        // Only the like sound's local path is awaited here.
        waitUntil("the sounds loaded", () -> !sounds.getAudioPath("speak_zan").isEmpty());
        // Alice creates and enters her own channel; Bob and Carol then join it on all three layers
        // through enterAs.
        enterOwnChannel("甲频道");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        String bob = other("13800000002", "Bob");
        enterAs(bob, c);

        String carol = other("13800000003", "Carol");
        enterAs(carol, c);

        // As SpeakVolumeViewModel.sendSoundIM sends them: a like, then a Hi, before either has loaded.
        ImMessageBean like = new ImMessageBean();
        // The like goes first from Bob and the Hi second from Carol, each a custom room message
        // under the "sound" attribute.
        like.setSoundType(2);
        roomMessage(bob, c, "sound", like);
        ImMessageBean hi = new ImMessageBean();
        hi.setSoundType(1);
        roomMessage(carol, c, "sound", hi);

        // The two paths tell the sounds' loads and playbacks apart in the shadow pool.
        String zan = sounds.getAudioPath("speak_zan");
        String hiPath = sounds.getAudioPath("speak_hi");
        // notifyPathLoaded throws IllegalArgumentException while the pool has not been asked to
        // load that path, so each poll retries until the pool exists and the Hi load has begun.
        waitUntil("both sounds loading", () -> {
            SoundPool pool = sounds.soundPool;
            if (pool == null) return false;
            try {
                shadowOf(pool).notifyPathLoaded(hiPath, true);
            } catch (IllegalArgumentException notLoadedYet) {
                return false;
            }
            return true;
        });
        // The like finishes loading after the Hi; each path must then show exactly one playback,
        // so neither message plays the other's sound or plays twice.
        shadowOf(sounds.soundPool).notifyPathLoaded(zan, true);
        assertEquals(1, shadowOf(sounds.soundPool).getPathPlaybacks(zan).size());
        assertEquals(1, shadowOf(sounds.soundPool).getPathPlaybacks(hiPath).size());
    }
}
