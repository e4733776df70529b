/*
 * Runs the resource service's work once, by calling onHandleIntent directly on a built service,
 * against resources the test server publishes. It then checks the caches. A text resource lands in
 * AppResCache, and a tab icon is written to disk with its type. A sound fetched once comes back
 * with the same path from SoundPoolUtil2 after the pool is destroyed and the main screen is
 * launched.
 */
package io.heart.speak_resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.activity.MainActivity;

import io.heart.speak_resource.player.SoundPoolUtil2;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource service caches the server's resource texts and downloads its tab icons and sounds.
 */
public class ResourceServiceTest extends AppTest {

    @Test
    public void theServersResourcesAndTabIconsAreCached() throws Exception {
        // Any bytes serve as the icon, since the stored file is compared to them byte for byte.
        byte[] icon = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        server.platform.publishResource(AppResCache.KEY_RULE_NOTICE, "每周一结算");
        server.platform.publishTab("matchRight", 2, "scheme://speak:8888/webActivity?webUrl=x", "match_right.png", icon);

        Robolectric.buildService(ResourceService.class).create().get().onHandleIntent(new Intent());

        // Waits for the data path as well as the cache entry, because the assertions below read
        // the file at that path.
        waitUntil("the resources cached", () -> "每周一结算".equals(AppResCache.VALUE_RULE_NOTICE)
                && AppImageResCache.getImageFileCache("matchRight") != null
                && AppImageResCache.getImageFileCache("matchRight").getDataPath() != null);
        FileCache cached = AppImageResCache.getImageFileCache("matchRight");
        assertEquals(2, cached.getType());
        assertArrayEquals(icon, Files.readAllBytes(Paths.get(cached.getDataPath())));
    }

    @Test
    public void soundsFetchedOnceLoadFromDiskAtTheNextStart() throws Exception {
        server.platform.publishResource("soundEffectB", server.store("zan.mp3", new byte[]{'I', 'D', '3'}));
        signIn("13800000061", "小林");
        Robolectric.buildService(ResourceService.class).create().get().onHandleIntent(new Intent());
        SoundPoolUtil2 sounds = SoundPoolUtil2.getInstance();
        waitUntil("the sound fetched", () -> !sounds.getAudioPath("speak_zan").isEmpty());
        String path = sounds.getAudioPath("speak_zan");
        // After the pool is destroyed and the main screen launched, the wait below expects this
        // same path back.
        sounds.destroy(RuntimeEnvironment.getApplication());

        launch(MainActivity.class);
        waitUntil("the sound loaded from disk", () -> path.equals(sounds.getAudioPath("speak_zan")));
    }
}
