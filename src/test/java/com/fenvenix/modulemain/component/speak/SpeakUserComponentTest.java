/*
 * Tests the room's user list and the user's own voice through RoomTestBase helpers. A second
 * account enters the user's own channel. Its mic changes are posted to the server and sent as a
 * room message, and its volume is set in LocalChannels; both must show on its row as mic status
 * and as the wave animation. For the user, the PCM file named by the heart.mic system property
 * feeds the microphone: speech publishes the stream and reports speaking time, quiet stops
 * publishing, and with no file the user is on the mic but never speaking. The property is cleared
 * after every test.
 */
package com.fenvenix.modulemain.component.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.SpeakUsersAdapter;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.fragment.RoomTestBase;
import com.fenvenix.modulemain.fragment.SpeakFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.agora.rtc.LocalChannels;
import io.heart.heart_im.model.ImMicroBean;
import io.speak.mediator_bean.responsebean.MemberBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

import stubserver.Channels;

/**
 * The room's user list follows its members: who is in, whose mic is on, who is speaking. The
 * user's own mic goes on on entering, and the microphone (a PCM file named by heart.mic) tells
 * when the user speaks.
 */
public class SpeakUserComponentTest extends RoomTestBase {

    /**
     * Set by the first test from the user component's list; member and wave read it.
     */
    private SpeakUsersAdapter adapter;

    /**
     * Linear search by user id, returning null while the member is not listed yet, which the waits
     * rely on.
     */
    private MemberBean member(String userId) {
        for (MemberBean m : adapter.getData()) {
            if (m.getUser().getUserId().equals(userId)) return m;
        }
        return null;
    }

    private LottieAnimationView wave(String userId) {
        // The first wait requires this to be non-null before the wave's visibility is checked.
        return (LottieAnimationView) adapter.getViewByPosition(adapter.getData().indexOf(member(userId)), R.id.lav_wave);
    }

    /**
     * A mic change has two parts: the server action (1 on, 0 off) and a "micro" room message
     * carrying the new state.
     */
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
        // The user list is the second entry in the view model's component list.
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        adapter = (SpeakUsersAdapter) ((LayoutSpeakUserBinding) users.binding).rvSpeakUsers.getAdapter();

        String bob = other("13800000002", "Bob");
        String bobId = id(bob);
        // The RTC uid is the account's numeric id, not its user id string.
        int bobUid = Integer.parseInt(server.accounts.byId(bobId).info.id);
        enterAs(bob, c);
        waitUntil("Bob listed", () -> frame() && member(bobId) != null && wave(bobId) != null);
        assertEquals(0, member(bobId).getMicStatus());
        assertEquals(View.INVISIBLE, wave(bobId).getVisibility());

        mic(bob, c, true);
        // The RTC role on the LocalChannels side is set to match the mic state.
        LocalChannels.setRemoteRole(c.rtcName, bobUid, true);
        waitUntil("Bob's mic on", () -> frame() && member(bobId).getMicStatus() == 1);
        // 1.5 s with the mic on but no volume must keep the wave hidden.
        runFor(1500);
        assertEquals("mic on but quiet: no wave", View.INVISIBLE, wave(bobId).getVisibility());

        // Volume 180 shows the wave within half a second; back at 0, 1.5 s of quiet hides it
        // again.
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

    @After
    public void noMic() {
        System.clearProperty("heart.mic");
    }

    /** 16 kHz 16-bit little-endian PCM: seconds of silence, of loud noise, of silence. */
    private static File pcm(int silence, int loud, int after) throws IOException {
        // The length is seconds × 16000 samples × 2 bytes; only the loud stretch gets samples,
        // seeded so they repeat, in the range -16000 to 15999 and written low byte first; the rest
        // stays zero.
        byte[] data = new byte[(silence + loud + after) * 16000 * 2];
        Random random = new Random(1);
        for (int i = silence * 16000; i < (silence + loud) * 16000; i++) {
            int sample = random.nextInt(32000) - 16000;
            data[2 * i] = (byte) sample;
            data[2 * i + 1] = (byte) (sample >> 8);
        }
        // Written to a temp file that is deleted when the JVM exits.
        File file = File.createTempFile("mic", ".pcm");
        file.deleteOnExit();
        Files.write(file.toPath(), data);
        return file;
    }

    private static boolean listedOn(String token, Channels.Channel c, String userId) {
        // Reads the channel's online list from the server and checks whether the user is among its
        // speakers.
        for (JsonElement m : api(token, "GET", "channel/online?id=" + c.id, null).getAsJsonObject("data").getAsJsonArray("speakers")) {
            if (m.getAsJsonObject().getAsJsonObject("user").get("userId").getAsString().equals(userId)) return true;
        }
        return false;
    }

    private static void runUntil(String what, BooleanSupplier condition) {
        // Advances the clock with runFor in 100 ms steps and fails once more than 8000 ms have
        // passed, about 81 steps.
        for (int t = 0; !condition.getAsBoolean(); t += 100) {
            if (t > 8000) throw new AssertionError("timed out waiting for " + what);
            runFor(100);
        }
    }

    @Test
    public void theUsersVoiceOpensTheStreamAndCountsAsSpeakingTime() throws IOException {
        // 3 s quiet, 4 s loud, 1 s quiet: 8 s of audio.
        System.setProperty("heart.mic", pcm(3, 4, 1).getPath());
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("夜聊");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        int uid = Integer.parseInt(me.getId());
        String bob = other("13800000002", "Bob");
        enterAs(bob, c);
        waitUntil("Alice's mic on", () -> c.micOn.contains(me.getUserId()));
        assertTrue("Bob lists Alice's mic as on", listedOn(bob, c, me.getUserId()));
        // The mic is on from entering, yet nothing is published during the opening silence.
        assertFalse("muted while quiet", LocalChannels.publishing(c.rtcName, uid));

        runUntil("Alice speaking", room::ismPeopleSpeaking);
        assertTrue(LocalChannels.publishing(c.rtcName, uid));
        // 3 s into the 4 s loud stretch, the stream must still be published.
        runFor(3000);
        assertTrue("still published while the loud stretch lasts", LocalChannels.publishing(c.rtcName, uid));

        runUntil("Alice quiet", () -> !room.ismPeopleSpeaking());
        assertFalse(LocalChannels.publishing(c.rtcName, uid));
        waitUntil("speaking time reported", () -> c.spoken.containsKey(me.getUserId()));
        // The reported time must cover at least 3000 ms of the 4 s of speech.
        assertTrue(c.spoken.get(me.getUserId()) >= 3000);
    }

    @Test
    public void speechFromTheFirstSampleCounts() throws Exception {
        // No leading silence: 3 s loud, then 1 s quiet.
        System.setProperty("heart.mic", pcm(0, 3, 1).getPath());
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("夜聊");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        // The recorder's first image, a second after it starts, is all speech.
        Thread.sleep(1200);
        runUntil("Alice speaking", room::ismPeopleSpeaking);
        assertTrue(LocalChannels.publishing(c.rtcName, Integer.parseInt(me.getId())));
        runUntil("Alice quiet", () -> !room.ismPeopleSpeaking());
        waitUntil("speaking time reported", () -> c.spoken.containsKey(me.getUserId()));
    }

    @Test
    public void withNoMicrophoneTheUserIsOnTheMicAndNeverSpeaking() {
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("夜聊");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        waitUntil("Alice's mic on", () -> c.micOn.contains(me.getUserId()));
        // 2.5 s with no file set: not speaking, not publishing, and no speaking time reported.
        runFor(2500);
        assertFalse(room.ismPeopleSpeaking());
        assertFalse(LocalChannels.publishing(c.rtcName, Integer.parseInt(me.getId())));
        assertNull(c.spoken.get(me.getUserId()));
    }
}
