/*
 * Records, plays back and uploads a voice greeting in GreetActivity. recordFor first grants the
 * microphone and storage permissions and tells the media player shadow how long the file at
 * Constants.PATH_GREET_SELF is. It then starts recording with ivPlay, writes VOICE to that path as
 * the recording, and stops with lavWave. recoredState is 1 while recording, 3 during playback and
 * 2 after the next tap on play. A six-second recording is sent, and its bytes, duration and path
 * are checked on the server and in the stored user info. A two-second one is refused with a toast,
 * and the profile's greeting stays null.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.constants.Constants;

import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The voice greeting: recorded, played back, uploaded and saved to the profile.
 */
public class GreetActivityTest extends AppTest {

    /**
     * The bytes written as the recording; the uploaded file must serve them back unchanged.
     */
    private static final byte[] VOICE = "#!AMR\nvoice".getBytes();

    private static void click(GreetActivity greet, View view) {
        // lastClickTime is reset before each click, so the listener's last click time cannot make
        // it ignore the tap.
        greet.listener.lastClickTime = 0;
        view.performClick();
        idle();
    }

    /** Starts the screen with the microphone allowed and a recording of the given length. */
    private GreetActivity recordFor(int millis) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The media info is keyed by that path's data source, so the player reports the given
        // length in milliseconds when it opens the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.PATH_GREET_SELF), new ShadowMediaPlayer.MediaInfo(millis, 0));
        GreetActivity greet = launch(GreetActivity.class);
        // The screen has loaded once its three tips are listed.
        waitUntil("the greeting tips", () -> greet.mAdapter != null && greet.mAdapter.getData().size() == 3);

        click(greet, greet.binding.ivPlay);
        assertEquals(1, greet.recoredState);
        // What the microphone recorded in the meantime.
        File file = new File(Constants.PATH_GREET_SELF);
        // The parent folder may not exist yet, so it is created before the write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), VOICE);
        click(greet, greet.binding.lavWave);
        return greet;
    }

    @Test
    public void aRecordedGreetingIsSavedToTheProfile() throws Exception {
        UserInfoBean me = signIn("13900000401", "Ann");
        GreetActivity greet = recordFor(6000);
        // mDruation counts whole seconds: 6000 ms gives 6, shown as 00:06.
        waitUntil("the recording's length", () -> greet.mDruation == 6);
        assertEquals("00:06", greet.binding.tvTime.getText().toString());

        click(greet, greet.binding.ivPlay);
        assertEquals(3, greet.recoredState);
        assertTrue(greet.viewModel.mediaPlayer.isPlaying());
        click(greet, greet.binding.ivPlay);
        assertEquals(2, greet.recoredState);

        click(greet, greet.binding.ivSend);
        waitUntil("the greeting saved", greet::isFinishing);
        assertEquals("招呼语上传成功", ShadowToast.getTextOfLatestToast());
        UserInfoBean.GreetingBean saved = server.accounts.byId(me.getUserId()).info.greeting;
        // The server keeps the duration in milliseconds, 6000, while the screen counts seconds.
        assertEquals(6000, saved.duration);
        assertEquals(saved.audioPath, Injection.provideBaseDataFactory().getUserInfo().getGreeting().getAudioPath());
        // The saved path is a URL that serves back exactly the recorded bytes.
        try (InputStream in = new URL(saved.audioPath).openStream()) {
            assertArrayEquals(VOICE, in.readAllBytes());
        }
    }

    @Test
    public void aRecordingShorterThanThreeSecondsIsNotSent() throws Exception {
        UserInfoBean me = signIn("13900000402", "Bob");
        GreetActivity greet = recordFor(2000);
        waitUntil("the recording's length", () -> greet.mDruation == 2);
        // A 2 s recording brings up the toast as soon as its length is known.
        assertEquals("录制时间不要低于3秒，请重新录制", ShadowToast.getTextOfLatestToast());

        click(greet, greet.binding.ivSend);
        idle();
        // Sending a recording this short leaves the screen open.
        assertTrue(!greet.isFinishing());
        assertEquals(null, server.accounts.byId(me.getUserId()).info.greeting);
    }
}
