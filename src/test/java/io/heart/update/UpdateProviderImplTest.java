/*
 * Drives the update check against a version the test server publishes. Found is registered on the
 * default EventBus to collect what the check posts. AppUpdateDialog is then shown for the found
 * update, and its button starts a download whose completion shows an alert offering the install.
 * The tests cover a non-forced update through to the installer intent, no newer version giving a
 * toast, and a forced update whose dialog cannot be closed. Found is unregistered after each test.
 */
package io.heart.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.activity.CommonProblemActivity;
import com.fenvenix.modulemain.dialog.AppUpdateDialog;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.StorageUtil;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The update check against the server's published version, the download and the hand-over to the
 * package installer, and the update dialog's forced mode.
 */
public class UpdateProviderImplTest extends AppTest {

    /** What the check posts for the screens that offer the update. */
    public static class Found {
        /**
         * Filled from EventBus; a test reads it only after waiting for it to be non-empty.
         */
        final List<HeartUpdateBean> updates = new ArrayList<>();

        @Subscribe
        public void onUpdate(HeartUpdateBean bean) {
            updates.add(bean);
        }
    }

    private final Found found = new Found();

    @After
    public void stopListening() {
        // Each test has its own Found, and unregistering keeps it from staying on the default bus
        // after the test.
        EventBus.getDefault().unregister(found);
    }

    /** This app's own package file, as a release would ship it. */
    private static byte[] apk() throws Exception {
        Properties config = new Properties();
        // Robolectric's test config names the resource apk built for these tests; its bytes are
        // published as the update's package, so the downloaded file can be compared to them.
        try (InputStream in = UpdateProviderImplTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
    }

    private AppCompatActivity checkForUpdate() {
        AppCompatActivity screen = launch(CommonProblemActivity.class);
        // Registers after the launch and before the check, so the bean the check posts is
        // collected.
        EventBus.getDefault().register(found);
        MediatorUpdate.getUpdateProvider().simpleUpdate(true);
        return screen;
    }

    @Test
    public void aNewerVersionIsFoundDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = apk();
        // Version 1.2.0, code 2, not forced: the dialog shows it as V1.2.0, and the download is
        // saved under a name ending in _1.2.0.
        server.platform.publishVersion("1.2.0", 2, "修复若干问题", false, apk);
        AppCompatActivity screen = checkForUpdate();
        waitUntil("the update found", () -> !found.updates.isEmpty());
        HeartUpdateBean update = found.updates.get(0);
        assertEquals("1.2.0", update.getVersion());

        AppUpdateDialog dialog = AppUpdateDialog.newInstance(update);
        dialog.show(screen.getSupportFragmentManager());
        idle();
        assertEquals("V1.2.0", dialog.binding.updateDialogVersion.getText().toString());
        dialog.binding.updateDialogButton.performClick();
        idle();
        // A non-forced dialog is dismissed on the button click, so no fragment tagged dialog
        // remains.
        assertNull("an update that is not forced lets the user go on", screen.getSupportFragmentManager().findFragmentByTag("dialog"));
        // The alert appears when the download completes, so its presence marks the download as
        // done.
        waitUntil("the download done", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        File file = new File(StorageUtil.getAbleDataDir(BaseApp.getInstance()), "com.example.heartmusic_1.2.0");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button starts a view intent for the package-archive type, with a content
        // URI from the app's file provider authority.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.fenvenix.modulemain.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void withNothingNewerTheUserIsToldSo() throws Exception {
        // Version code 1 is not newer, so the check answers with a toast and posts no update.
        server.platform.publishVersion("1.0.0", 1, "", false, new byte[]{1});
        checkForUpdate();
        waitUntil("the answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(found.updates.isEmpty());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        server.platform.publishVersion("2.0.0", 3, "重要更新", true, apk());
        AppCompatActivity screen = checkForUpdate();
        waitUntil("the update found", () -> !found.updates.isEmpty());
        AppUpdateDialog dialog = AppUpdateDialog.newInstance(found.updates.get(0));
        dialog.show(screen.getSupportFragmentManager());
        idle();

        assertEquals(View.GONE, dialog.binding.updateDialogClose.getVisibility());
        // Back is sent as a down and then an up event, the pair a dialog needs before it acts on
        // the key.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(dialog.getDialog().isShowing());
        dialog.binding.updateDialogButton.performClick();
        idle();
        // Unlike the non-forced case, the click leaves the dialog in place while the download
        // runs.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue(dialog.getDialog().isShowing());
        waitUntil("the download done", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // For a forced update, the install alert's negative button must not be visible.
        assertFalse("a forced install offers no way out",
                ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
    }
}
