package com.fenvenix.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenvenix.modulemain.activity.ScanActivity;
import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.component.speak.SpeakTitleComponent;
import com.fenvenix.modulemain.databinding.LayoutSpeakTitleBinding;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.dialog.CreateRoomDialog;
import com.fenvenix.modulemain.dialog.InviteCodeDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerStandIn;
import com.king.zxing.CameraScan;

import io.agora.rtc.LocalChannels;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Channels;

/**
 * Creating a channel from the channel page enters it (IM chat room, server channel, voice channel);
 * leaving from the room page leaves all three. The page's scan reads another room's QR picture,
 * which is checked and offered as an invitation.
 */
public class ChannelFragmentTest extends RoomTestBase {

    @Test
    public void creatingAChannelEntersItAndLeavingLeavesAllThree() {
        openMain("13800000001", "Alice");
        // The room fragment is hosted alongside the channel page so the channel entered from the
        // create dialog can be read from its view model.
        SpeakFragment room = host(SpeakFragment.newInstance());
        ChannelFragment channels = host(ChannelFragment.newInstance());

        channels.binding.ivGohome.performClick();
        CreateRoomDialog create = dialog(CreateRoomDialog.class);
        ChannelNameComponent name = (ChannelNameComponent) create.viewModel.mComponents.get(0);
        ChannelLabelComponent labels = (ChannelLabelComponent) create.viewModel.mComponents.get(1);
        name.setName("深夜电台");
        // Job labels arrive from the server, and the first one is picked through the adapter's
        // listener once any exist.
        waitUntil("job labels", () -> labels.workAdapter.getData().size() > 0);
        labels.workAdapter.getOnItemClickListener().onItemClick(labels.workAdapter, labels.binding.rvWork, 0);
        // Lets the selection settle before the commit reads it.
        idle();
        create.binding.tvCommit.performClick();

        waitUntil("room entered", () -> room.viewModel.getChannelBean() != null);
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        // The voice channel tracks users by the numeric form of the account id, so me.getId() must
        // parse as an int.
        int uid = Integer.parseInt(me.getId());
        // Joining the voice channel can finish after the room is entered, so it is awaited
        // separately.
        waitUntil("voice channel joined", () -> LocalChannels.users(c.rtcName).contains(uid));
        assertEquals("深夜电台", c.name);
        assertTrue(c.members.contains(me.getUserId()));
        assertTrue(EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId()));
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        assertEquals("深夜电台", ((LayoutSpeakUserBinding) users.binding).speakingRoomname.getText().toString());

        SpeakTitleComponent title = (SpeakTitleComponent) room.viewModel.mComponents.get(0);
        ((LayoutSpeakTitleBinding) title.binding).imageClose.performClick();
        // Closing asks for confirmation, and committing that dialog starts the leave.
        dialog(NormalMultipleDialog.class).binding.tvCommit.performClick();

        // All four conditions must hold at once: the room cleared, and the user gone from the
        // server channel, the chat room and the voice channel.
        waitUntil("room left", () -> room.viewModel.getChannelBean() == null
                && !c.members.contains(me.getUserId())
                && !EMServerStandIn.get().getChatRoom(c.chatRoomId).getMemberList().contains(me.getUserId())
                && !LocalChannels.users(c.rtcName).contains(uid));
    }

    @Test
    public void aSecondChannelIsRefusedAndTheInviteSheetOffered() {
        openMain("13800000001", "Alice");
        // Creates a channel through the API first, so the create button meets an owner who already
        // has one.
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("name", "我的频道");
        api(token(), "POST", "channel/create", req);
        ChannelFragment channels = host(ChannelFragment.newInstance());

        channels.binding.ivGohome.performClick();
        dialog(com.fenvenix.modulemain.dialog.InviteFriendDialog.class);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("你已经创建了频道「我的频道」，邀请好友一起来聊吧"));
        // The create dialog must not open at all. find checks the main activity's fragments by
        // class.
        assertEquals(null, find(CreateRoomDialog.class));
    }

    @Test
    public void aScannedQrPictureOfAnotherAccountsRoomIsOfferedAndEntered() throws Exception {
        openMain("13800000001", "Alice");
        String bob = other("13800000002", "Bob");
        JsonObject req = new JsonObject();
        req.addProperty("name", "乙频道");
        // Bob creates the channel. Its id comes from data.id in the reply and is used to fetch the
        // server's record of it.
        Channels.Channel c = server.channels.channelById(
                api(bob, "POST", "channel/create", req).getAsJsonObject("data").get("id").getAsString());
        enterAs(bob, c);
        // Bob's channel QR card, saved as a picture.
        String link = api(bob, "GET", "user/share/url?type=room&content=" + c.id, null).get("data").getAsString();
        File picture = File.createTempFile("room-qr", ".png");
        // Downloads the QR image served for the URL-encoded link and writes it over the empty temp
        // file.
        try (InputStream in = new URL(Constants.APP_SHAREQRCODE + URLEncoder.encode(link, "utf-8")).openStream()) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        SpeakFragment room = host(SpeakFragment.newInstance());
        ChannelFragment channels = host(ChannelFragment.newInstance());

        ShadowActivity.IntentForResult scanning = openScan(channels);
        // The scan screen is launched by hand from the intent the channel page asked for, and its
        // result is later handed back for that same request.
        ScanActivity scan = launch(ScanActivity.class, scanning.intent);
        pick(scan, picture);
        // The scan screen finishes itself once it has decoded a code.
        waitUntil("the code read", scan::isFinishing);
        assertEquals(link, shadowOf(scan).getResultIntent().getStringExtra(CameraScan.SCAN_RESULT));
        // Delivers the scan result to the main activity, because that is where the scan request
        // was recorded.
        shadowOf(main).receiveResult(scanning.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        InviteCodeDialog offer = dialog(InviteCodeDialog.class);
        assertEquals("乙频道", offer.binding.tvChannelName.getText().toString());
        assertEquals("Bob", offer.binding.tvName.getText().toString());
        tap(offer.binding.tvCommit);
        // Accepting the offer enters the channel, and the id check tells Bob's room apart from any
        // other.
        waitUntil("in Bob's room", () -> room.viewModel.getChannelBean() != null && c.id.equals(room.viewModel.getChannelBean().getId()));
        assertTrue(c.members.contains(me.getUserId()));
    }

    @Test
    public void aPictureWithoutACodeAndACodeOfNoRoomAreRefused() throws Exception {
        openMain("13800000001", "Alice");
        ChannelFragment channels = host(ChannelFragment.newInstance());
        File blank = File.createTempFile("blank", ".png");
        // A 200 by 200 image filled with a single colour carries no code, so decoding it must
        // fail.
        BufferedImage white = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        white.getGraphics().fillRect(0, 0, 200, 200);
        ImageIO.write(white, "png", blank);

        ShadowActivity.IntentForResult scanning = openScan(channels);
        ScanActivity scan = launch(ScanActivity.class, scanning.intent);
        pick(scan, blank);
        waitUntil("no code", () -> ShadowToast.showedToast("未扫描到二维码信息，请重新扫描"));
        // A failed read leaves the scan screen open for another attempt.
        assertFalse(scan.isFinishing());

        // What the camera reads from a code that is not a room's share link.
        Intent read = new Intent().putExtra(CameraScan.SCAN_RESULT, "https://example.org/share?type=room&content=1");
        // Skips the scan screen and hands the main activity a result as if the camera had read
        // this text, using the real scan's request code.
        shadowOf(main).receiveResult(scanning.intent, Activity.RESULT_OK, read);
        waitUntil("refused", () -> ShadowToast.showedToast("无效的二维码，请扫描频道二维码"));
        // No invitation opens for a link that was refused.
        assertEquals(null, find(InviteCodeDialog.class));
    }

    /** The channel page's scan button; the scan screen it asks for, with its request code. */
    private ShadowActivity.IntentForResult openScan(ChannelFragment channels) {
        // The request is recorded on the main activity, not the fragment, which is why results are
        // delivered through shadowOf(main).
        tap(channels.binding.ivScan);
        ShadowActivity.IntentForResult scanning = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scanning.intent.getComponent().getClassName());
        assertEquals(ChannelFragment.REQUEST_CODE_SCAN, scanning.requestCode);
        return scanning;
    }

    /** The album button, and the gallery answering with this picture. */
    private static void pick(ScanActivity scan, File picture) {
        // Storage permissions are granted first so the album button goes straight to the gallery
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(scan.binding.tvAlbum);
        Intent album = shadowOf(scan).getNextStartedActivityForResult().intent;
        // Answers the gallery request with a file URI pointing at the picture.
        shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Returns the first fragment of the given class among the main activity's top-level fragments,
     * or null. Nested fragments are not searched.
     */
    private Object find(Class<?> type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
