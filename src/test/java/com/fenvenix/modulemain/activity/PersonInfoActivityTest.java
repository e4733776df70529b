/*
 * Runs the profile editors end to end against the test server. Each test signs a user in and
 * reaches the screens as a user would: by tab taps, by `follow` for the screen a tap starts, by an
 * ARouter path, or by a direct launch. It then edits or picks something, waits for the
 * asynchronous save, and checks both the server's account record and the text on the screens. The
 * nickname test keeps one MyFragment and one PersonInfoActivity open across the edit, so it shows
 * the change reaching screens that are already open.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.ProfileAppTest;
import com.fenvenix.modulemain.fragment.MyFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile editors behind the "my" tab: nickname, signature and avatar.
 */
public class PersonInfoActivityTest extends ProfileAppTest {

    @Test
    public void aChangedNicknameShowsOnMyPageAndTheSignatureIsSaved() {
        String id = signIn("13800000001", "老名字").getUserId();
        MainActivity main = launch(MainActivity.class);
        tap(main.binding.rbMy);
        // The adapter's third page is the "my" page that the rbMy tap selected; the cast fails if
        // the page order changes.
        MyFragment mine = (MyFragment) main.mAdapter.getItem(2);
        waitUntil("my page shows the name", () -> "老名字".contentEquals(mine.binding.tvName.getText()));

        tap(mine.binding.tvName);
        PersonInfoActivity info = follow(PersonInfoActivity.class);
        tap(info.binding.tvName);
        ChangeNameActivity name = follow(ChangeNameActivity.class);
        name.binding.etName.setText("新名字");
        tap(name.binding.tvCommit);
        // The save is asynchronous, so the screen closing is the sign that the server answered;
        // checking the account any earlier could still see the old name.
        waitUntil("the nickname screen closes", name::isFinishing);

        assertEquals("新名字", server.accounts.byId(id).info.userName);
        // Both screens were opened before the edit and are not recreated, so these checks prove
        // the new name is pushed to screens already on show.
        assertEquals("新名字", mine.binding.tvName.getText().toString());
        assertEquals("新名字", info.binding.tvName.getText().toString());

        ARouter.getInstance().build("/activity/desc").navigation();
        ChangeDescActivity desc = follow(ChangeDescActivity.class);
        desc.binding.etName.setText("今天也要开心");
        tap(desc.binding.tvCommit);
        waitUntil("the signature screen closes", desc::isFinishing);

        assertEquals("今天也要开心", server.accounts.byId(id).info.desc);
        // A fresh editor reads the saved signature back: six characters against a limit of 240
        // give the counter 6/240.
        ChangeDescActivity again = launch(ChangeDescActivity.class);
        assertEquals("今天也要开心", again.binding.etName.getText().toString());
        assertEquals("6/240", again.binding.tvLimit.getText().toString());
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        String id = signIn("13800000002", "小明").getUserId();
        ChangeNameActivity name = launch(ChangeNameActivity.class);
        // The counter is filled from the current name when the screen opens: two characters of 15
        // give 2/15.
        assertEquals("2/15", name.binding.tvLimit.getText().toString());

        name.binding.etName.setText("");
        tap(name.binding.tvCommit);
        // The screen itself stops an empty name, so this toast appears at once, with no server
        // round trip.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        // Blanks pass the screen's own check; the server refuses them and the screen stays open.
        name.binding.etName.setText("   ");
        tap(name.binding.tvCommit);
        // The server's refusal has the same text as the first toast, so only the count of two
        // tells them apart.
        waitUntil("the server's refusal", () -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        assertFalse(name.isFinishing());
        assertEquals("小明", server.accounts.byId(id).info.userName);
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        String id = signIn("13800000003", "小红").getUserId();
        PersonInfoActivity info = launch(PersonInfoActivity.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(info.binding.ivAvator);
        // The tap starts the picker for a result; its intent is kept so the result can be
        // delivered to that same request.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertNotNull("the avatar opens the picture picker", picker);

        File picture = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        // A known length of six bytes lets the final check compare the downloaded upload against
        // it.
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // `putIntentResult` packs the chosen list into the kind of result intent the picker itself
        // returns.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));

        waitUntil("the avatar is saved", () -> server.accounts.byId(id).info.avatar != null);
        String avatar = server.accounts.byId(id).info.avatar;
        assertTrue(avatar, avatar.startsWith(server.url() + "files/"));
        // The locally cached profile must pick up the same link as the server, not only the server
        // record.
        waitUntil("the local profile has it", () -> {
            UserInfoBean local = Injection.provideBaseDataFactory().getUserInfo();
            return avatar.equals(local.getAvatar());
        });
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Downloading the saved link gives back all six bytes, so the file went up whole.
        assertEquals(bytes.length, new java.net.URL(avatar).openStream().readAllBytes().length);
    }
}
