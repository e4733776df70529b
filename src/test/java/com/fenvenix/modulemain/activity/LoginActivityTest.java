/*
 * Drives the phone-and-SMS login flow screen by screen against the stub server: splash or login
 * entry, phone screen, code screen, then either the profile screen or main. The helper started
 * polls the Application's next started intent without consuming it, so waitUntil can call it
 * repeatedly, and askCode chains the three screens through follow. Codes are always read back from
 * server.accounts.lastCode rather than typed as constants. The new-user test fills the profile,
 * including a picked and uploaded avatar, and checks the server's stored user afterwards.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenvenix.modulemain.AppTest;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.heart.mediator_http.app.Injection;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

/**
 * Login by phone and SMS code from the login entry, through the real screens and the stub server.
 */
public class LoginActivityTest extends AppTest {

    /**
     * ARouter keeps the Application of the first test that set it up (it initialises once per
     * process); each test's navigation must start from that test's own Application.
     */
    static boolean started(Class<?> type) {
        // peek leaves the intent in place, so polling this many times inside waitUntil does not
        // lose it for the later follow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // False when nothing was started or the intent carries no explicit component; otherwise
        // the class names must match exactly.
        return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
    }

    /** Login entry → phone screen with the number typed and the code asked for → code screen. */
    private LoginCodeActivity askCode(LoginActivity login, String number) {
        login.binding.tvPhone.performClick();
        LoginPhoneActivity phone = follow(LoginPhoneActivity.class);
        phone.binding.etPhone.setText(number);
        phone.binding.tvCommit.performClick();
        // Sending the code is asynchronous, so the code screen is waited for rather than asserted
        // straight after the click.
        waitUntil("code screen", () -> started(LoginCodeActivity.class));
        return follow(LoginCodeActivity.class);
    }

    @Test
    public void newUserLogsInByPhoneCompletesProfileAndReachesMain() throws Exception {
        // The privacy agreement is recorded before the splash screen starts; with it set and no
        // session, the splash leads to the login entry that the next wait checks.
        Injection.provideBaseDataFactory().setAgreePrivate(true);
        launch(SplashActivity.class);
        waitUntil("login screen", () -> started(LoginActivity.class));
        LoginCodeActivity code = askCode(follow(LoginActivity.class), "13800000001");
        // The code the stub server last issued for this number, so the test types whatever the
        // server generated.
        code.binding.etCode.setText(server.accounts.lastCode("13800000001"));
        code.binding.tvCommit.performClick();
        waitUntil("profile screen", () -> started(LoginWxActivity.class));
        // Once the profile screen has been started, the code screen is finishing.
        assertTrue(code.isFinishing());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        Accounts.User user = server.accounts.byPhone("13800000001");
        // Device registration reaches the server after login completes, so it is polled on the
        // stored user rather than asserted.
        waitUntil("device registered", () -> user.device != null);

        LoginWxActivity wx = follow(LoginWxActivity.class);
        wx.binding.etName.setText("小明");
        wx.binding.tvCommit.performClick();
        // Submitting with a name but no gender is refused with this toast.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // Zeroing lastClickTime lets the next click through even though it follows the previous
        // one immediately.
        wx.listener.lastClickTime = 0;
        wx.binding.rbGirl.performClick();

        // The avatar: the picker opens, the chosen picture is uploaded to the server.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Advances the main looper clock a second so pending main-thread work runs before the
        // avatar tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(wx.binding.ivAvator);
        ShadowActivity.IntentForResult pick = shadowOf(wx).getNextStartedActivityForResult();
        // The picker must be opened for a result with the library's choose request code, or
        // receiveResult below would not reach the screen's handler.
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        // A real file with a few bytes gives the upload something to read; the content only needs
        // to exist, not be a valid image.
        File img = File.createTempFile("avatar", ".jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = LocalMedia.create();
        media.setRealPath(img.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The result intent is built by PictureSelector itself, so the screen parses it exactly as
        // it would a real pick.
        shadowOf(wx).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        // imgUrl is set only after the server answers the upload, so the final submit must wait
        // for it.
        waitUntil("avatar uploaded", () -> wx.imgUrl != null);

        wx.listener.lastClickTime = 0;
        wx.binding.tvCommit.performClick();
        waitUntil("main screen", () -> started(MainActivity.class));
        assertEquals("小明", user.info.userName);
        // The girl option was chosen, and the server stores it as gender 2.
        assertEquals(2, user.info.gender);
        assertEquals(wx.imgUrl, user.info.avatar);
        follow(MainActivity.class);
        assertTrue(wx.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessageAndTheRightOneOpensMain() {
        server.accounts.register("13800000002", "老王");
        LoginCodeActivity code = askCode(launch(LoginActivity.class), "13800000002");
        // Picks a code guaranteed to differ from the issued one: "111111" if the server issued
        // "000000", otherwise "000000".
        code.binding.etCode.setText("000000".equals(server.accounts.lastCode("13800000002")) ? "111111" : "000000");
        code.binding.tvCommit.performClick();
        // The commit button is disabled while the request runs and enabled again after the
        // refusal, so its state marks the server's answer.
        waitUntil("refusal", () -> code.binding.tvCommit.isEnabled());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        // Nothing was started, so the refusal kept the user on the code screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        code.listener.lastClickTime = 0;
        code.binding.etCode.setText(server.accounts.lastCode("13800000002"));
        code.binding.tvCommit.performClick();
        waitUntil("main screen for a known user", () -> started(MainActivity.class));
        // A registered user skips the profile screen, and main shows the name given at
        // registration.
        assertEquals("老王", follow(MainActivity.class).viewModel.getUserInfo().getUserName());
    }

    @Test
    public void shortOrMalformedNumbersGetNoCode() {
        launch(LoginActivity.class).binding.tvPhone.performClick();
        LoginPhoneActivity phone = follow(LoginPhoneActivity.class);
        assertFalse(phone.binding.tvCommit.isEnabled());
        // Seven digits are too short and leave the button disabled.
        phone.binding.etPhone.setText("1380000");
        assertFalse(phone.binding.tvCommit.isEnabled());

        // Eleven digits starting with 2 enable the button, but the request is refused with the
        // toast below.
        phone.binding.etPhone.setText("23800000003");
        phone.binding.tvCommit.performClick();
        waitUntil("refusal", () -> phone.binding.tvCommit.isEnabled());
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The stub server recorded no code for the refused number.
        assertNull(server.accounts.lastCode("23800000003"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
