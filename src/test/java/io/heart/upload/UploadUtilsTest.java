/*
 * Uploads files through UploadUtils to the test server after uploadAs configures UpLoadConfig with
 * the signed-in session's token and user id; uploadAs must run before any upload. The first test
 * checks that progress reports rise to the body size, that the server stores the same bytes, and
 * that the upload key is the server's URL for the stored file. The second checks that an upload
 * after the session expires is refused.
 */
package io.heart.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.AppTest;

import io.heart.config.http.constants.ApiConstant;
import io.heart.upload.func.impl.RequestProgressListener;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Uploads through the upload library against the server: progress, the stored file's URL, refusals.
 */
public class UploadUtilsTest extends AppTest {

    private UploadModel model(byte[] data) throws Exception {
        // Each model gets its own temp file holding the given bytes, uploaded as audio under
        // operation voice.
        File file = File.createTempFile("voice", ".aac");
        Files.write(file.toPath(), data);
        return new UploadModel.Builder().withFileType(UploadModel.AUDIO).withOperation("voice")
                .withLocalPath(file.getPath()).buildWithAppInfo(RuntimeEnvironment.getApplication());
    }

    /** The parameters a signed-in session gives the upload library. */
    private void uploadAs(UserInfoBean me) {
        Parameter parameter = new Parameter();
        parameter.setStaticUrl(ApiConstant.getHostUrl(2));
        parameter.setT(token());
        parameter.setUid(me.getUserId());
        parameter.setAppVersion("1.0.0");
        UpLoadConfig.initParameter(RuntimeEnvironment.getApplication(), parameter);
    }

    @Test
    public void aFileUploadReportsProgressAndTheServersUrl() throws Exception {
        uploadAs(signIn("13900000031", "Ann"));
        byte[] data = new byte[300_000];
        // A fixed seed gives the same 300000 bytes on every run, enough for progress to be
        // reported more than once.
        new Random(7).nextBytes(data);
        List<long[]> progress = new ArrayList<>();
        boolean[] finished = {false};
        UploadUtils.singleFileWithProgress(model(data), new RequestProgressListener() {
            @Override
            public void onProgress(long done, long total) {
                progress.add(new long[]{done, total});
            }

            @Override
            public void onFinished() {
                finished[0] = true;
            }
        }).blockingFirst();
        waitUntil("the upload finished", () -> finished[0]);
        assertTrue(progress.size() > 1);
        long[] last = progress.get(progress.size() - 1);
        assertEquals(last[1], last[0]);
        // The total counts the whole request body, which is the file plus the other parts: more
        // than the 300000 bytes but less than twice that, so the file went once.
        assertTrue("the body holds the file once", last[1] > data.length && last[1] < 2L * data.length);
        // Each report must move forward; a repeated value fails the check.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i)[0] > progress.get(i - 1)[0]);
        }
        assertArrayEquals(data, server.platform.uploads.get(0).data);

        UploadModel chat = model(data);
        UploadUtils.singleChatSingle(chat).blockingGet();
        // The chat upload writes the server's URL into the model's upload key, and fetching that
        // URL returns the same bytes.
        assertEquals(server.platform.uploads.get(1).url, chat.getUploadKey());
        try (InputStream in = new URL(chat.getUploadKey()).openStream()) {
            assertArrayEquals(data, in.readAllBytes());
        }
    }

    @Test
    public void anUploadOutsideTheSessionIsRefusedWithTheServersMessage() throws Exception {
        UserInfoBean me = signIn("13900000032", "Ben");
        uploadAs(me);
        // Expiring the session after configuring leaves a stale token in the parameters; the error
        // must carry the server's message, and nothing may be stored.
        server.accounts.expireSessions(me.getUserId());
        UploadUtils.singleChatSingle(model(new byte[]{1, 2, 3})).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof UploadException && "登录已失效，请重新登录".equals(e.getMessage()));
        assertTrue(server.platform.uploads.isEmpty());
    }
}
