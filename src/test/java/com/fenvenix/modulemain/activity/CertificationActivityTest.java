/*
 * Takes an account through the companion application. The intro screen hands over to
 * CertificationActivity. There, pick answers each photo slot's picker with a real temporary file,
 * and the send button is checked as disabled while the selfie is missing and enabled once it is
 * picked. After sending, the form stored on the server is checked. The server then approves the
 * application, and a new launch of the form shows the trial state, which leads on to
 * ApplyTaskActivity and its task list.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.fenvenix.modulemain.WalletAppTest;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Applying to be a companion: name, ID number, phone and three photos, then review and tasks.
 */
public class CertificationActivityTest extends WalletAppTest {

    /** Taps a photo slot and answers the picker with a picture file, as the user would pick one. */
    private static void pick(CertificationActivity screen, View slot) throws Exception {
        tap(slot);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Each slot is expected to start the picker with request code 188; a different code fails
        // the test before any result is sent.
        assertEquals(188, picker.requestCode);
        File photo = File.createTempFile("photo", ".jpg");
        // The file must exist with content, and both path and compress path name it, so whichever
        // one the screen reads points at it.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // PictureSelector.putIntentResult packs the list into the result intent the screen reads.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // idle lets the screen handle the result before the next slot is tapped.
        idle();
    }

    @Test
    public void aMissingPhotoIsRefusedAndACompleteApplicationReachesTheTasks() throws Exception {
        String me = signIn("13800000041", "小王").getUserId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificationIntroActivity intro = launch(CertificationIntroActivity.class);
        tap(intro.binding.tvApply);
        // The intro closes itself as it opens the form.
        assertTrue(intro.isFinishing());
        CertificationActivity form = follow(CertificationActivity.class);
        // The trial income text appears once the status has loaded; clInfo being visible shows
        // that the form, not the review view, is on screen.
        waitUntil("status", () -> text(form.binding.tvTestIncome).equals("当前试用期收益：30%的钻石分成"));
        assertEquals(View.VISIBLE, form.binding.clInfo.getVisibility());

        pick(form, form.binding.ivFront);
        pick(form, form.binding.ivBehind);
        form.binding.etName.setText("王小二");
        form.binding.etNum.setText("110101199001011234");
        form.binding.etPhone.setText("13800000041");
        // The text fields and two of the three photos are filled, so only the selfie is missing.
        assertFalse("without the selfie the form cannot be sent", form.binding.tvNext.isEnabled());

        pick(form, form.binding.ivSelf);
        // The selfie hint hides once the picture is in.
        assertEquals(View.GONE, form.binding.tvSelf.getVisibility());
        assertTrue(form.binding.tvNext.isEnabled());
        tap(form.binding.tvNext);
        waitUntil("under review", () -> form.binding.clReview.getVisibility() == View.VISIBLE);
        Map<String, String> sent = server.wallet.authForm(me);
        assertEquals("110101199001011234", sent.get("idCode"));
        // The selfie reaches the server as a URL under the server's own address, not as a local
        // file path.
        assertTrue(sent.get("userPic").startsWith(server.url()));

        // The approval has no message attached; the new launch reads the approved status.
        server.wallet.reviewAuth(me, true, null);
        CertificationActivity trial = launch(CertificationActivity.class);
        waitUntil("trial", () -> trial.binding.clTest.getVisibility() == View.VISIBLE);
        tap(trial.binding.tvChange);
        ApplyTaskActivity tasks = follow(ApplyTaskActivity.class);
        // The server gives two tasks, and the first one's title is checked.
        waitUntil("tasks", () -> tasks.taskAdapter.getData().size() == 2);
        assertEquals("收到礼物", tasks.taskAdapter.getData().get(0).getTitle());
    }
}
