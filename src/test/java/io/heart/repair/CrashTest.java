/*
 * Checks the crash path end to end. An uncaught exception on a worker thread is written to
 * crash/crash.log under the external cache dir. After the server asks for the log, the next launch
 * of the splash screen uploads it as operation crash and sends a diagnosis carrying the device
 * model. The uploaded file is then deleted.
 */
package io.heart.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.activity.SplashActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import stubserver.Platform;

/**
 * A crash is written to the crash log, which the app uploads at its next start when the server asks.
 */
public class CrashTest extends AppTest {

    @Test
    public void theCrashLogIsUploadedWhenTheServerAsksForIt() throws Exception {
        // The crash must not be thrown before this handler is installed, or the default handler
        // would get it and nothing would be logged; the check reads the handler's string form.
        waitUntil("crash handling installed", () -> String.valueOf(Thread.getDefaultUncaughtExceptionHandler()).contains("cockroach"));
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom at checkout");
        });
        worker.start();
        worker.join();

        server.platform.requestCrashLog();
        waitUntil("the log written", () -> {
            idle();
            return Crash.INSTANCE.context != null && new java.io.File(Crash.INSTANCE.context.getExternalCacheDir(), "crash/crash.log").length() > 0;
        });
        launch(SplashActivity.class);
        waitUntil("the log uploaded", () -> !server.platform.uploads.isEmpty());
        Platform.Upload upload = server.platform.uploads.get(0);
        assertEquals("crash", upload.operation);
        assertTrue(new String(upload.data, StandardCharsets.UTF_8).contains("boom at checkout"));
        waitUntil("the diagnosis sent", () -> !server.platform.diagnoses.isEmpty());
        assertEquals(Build.MODEL, server.platform.diagnoses.get(0).get("model"));
        // Deletion is checked last, after the upload and the diagnosis have both been seen.
        waitUntil("the uploaded log removed", () -> {
            idle();
            return !new java.io.File(Crash.INSTANCE.context.getExternalCacheDir(), "crash/crash.log").exists();
        });
    }
}
