package io.heart.speak_resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenvenix.modulemain.AppTest;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The resource service caches the server's resource texts and downloads its tab icons.
 */
public class ResourceServiceTest extends AppTest {

    @Test
    public void theServersResourcesAndTabIconsAreCached() throws Exception {
        byte[] icon = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        server.platform.publishResource(AppResCache.KEY_RULE_NOTICE, "每周一结算");
        server.platform.publishTab("matchRight", 2, "scheme://speak:8888/webActivity?webUrl=x", "match_right.png", icon);

        Robolectric.buildService(ResourceService.class).create().get().onHandleIntent(new Intent());

        waitUntil("the resources cached", () -> "每周一结算".equals(AppResCache.VALUE_RULE_NOTICE)
                && AppImageResCache.getImageFileCache("matchRight") != null
                && AppImageResCache.getImageFileCache("matchRight").getDataPath() != null);
        FileCache cached = AppImageResCache.getImageFileCache("matchRight");
        assertEquals(2, cached.getType());
        assertArrayEquals(icon, Files.readAllBytes(Paths.get(cached.getDataPath())));
    }
}
