/*
 * Exercises one-to-one chat in ChatActivity and the chat tab of MainActivity, with
 * EMServerStandIn.get().getMessages(peer, me) showing what reached the peer. openChat launches the
 * chat for a peer and returns once the peer's name is in the title, so later steps run on a loaded
 * screen. Each test signs in with imSignIn before creating a peer, then works through one feature:
 * text and replies, unread counts and read receipts, voice recording and playback, the too-short
 * recording, camera and gallery pictures, a received video, the call icon's talk-time dialogs, the
 * notification banner and reporting.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.ImAppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.fragment.ConversationFragment;
import com.fenvenix.modulemain.im.utils.VoicePlayerUtil;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.heart.heart_im.db.DbHelper;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * One-to-one chat over the IM stand-in, and the conversation list of the main screen's chat tab.
 */
public class ChatActivityTest extends ImAppTest {

    private ChatActivity openChat(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", userId);
        ChatActivity chat = launch(ChatActivity.class, intent);
        // The title is filled from the peer's profile after the launch, so an empty title means
        // the chat is not ready yet.
        waitUntil("the peer's name", () -> chat.binding.tvTitle.getText().length() > 0);
        return chat;
    }

    /**
     * The cast throws ClassCastException for any message whose body is not text, so this is used
     * only on text messages.
     */
    private static String text(EMMessage m) {
        return ((EMTextMessageBody) m.getBody()).getMessage();
    }

    @Test
    public void typedTextReachesThePeerAndTheReplyShowsInChatAndList() {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");

        ChatActivity chat = openChat(bob);
        assertEquals("Bob", chat.binding.tvTitle.getText().toString());
        // The text carries an emoji code, which the sent row renders as one ImageSpan.
        chat.binding.etMsg.setText("你好[微笑]");
        // Typed text makes the send button visible.
        assertEquals(View.VISIBLE, chat.binding.tvSend.getVisibility());
        tap(chat.binding.tvSend);

        // Exactly one message, the one just typed, has reached the peer.
        List<EMMessage> atBob = EMServerStandIn.get().getMessages(bob, me.getUserId());
        assertEquals(1, atBob.size());
        assertEquals("你好[微笑]", text(atBob.get(0)));
        // Sending clears the input.
        assertEquals("", chat.binding.etMsg.getText().toString());
        assertEquals(1, chat.mAdapter.getData().size());
        Spanned sent = (Spanned) ((TextView) row(chat.binding.rvMsg, 0).findViewById(R.id.tv_msg)).getText();
        assertEquals("the smiley shows as a picture", 1, sent.getSpans(0, sent.length(), ImageSpan.class).length);

        // textFrom delivers a reply as the peer, and the open chat adds it as a second row.
        textFrom(bob, me.getUserId(), "在的");
        waitUntil("the reply in the chat", () -> chat.mAdapter.getData().size() == 2);
        TextView shown = row(chat.binding.rvMsg, 1).findViewById(R.id.tv_msg);
        assertEquals("在的", shown.getText().toString());
        tap(chat.binding.ivBack);
        assertTrue(chat.isFinishing());

        // This message arrives while no chat is open, so it is the one counted as unread in the
        // list.
        textFrom(bob, me.getUserId(), "人呢？");
        // MainActivity is built through a controller so that the test can pause and resume it
        // around the chat it opens.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        main.binding.rbChat.performClick();
        // Item 1 of the pager adapter is the chat tab's fragment.
        ConversationFragment conversations = (ConversationFragment) main.mAdapter.getItem(1);
        waitUntil("the conversation", () -> conversations.mAdapter.getData().size() == 1);
        View item = row(conversations.binding.rvMessage, 0);
        assertEquals("Bob", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("人呢？", ((TextView) item.findViewById(R.id.tv_msg)).getText().toString());
        // The count is 1: the earlier reply was read in the open chat and does not count.
        assertEquals("1", ((TextView) item.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_num).getVisibility());

        item.performClick();
        // The host is paused as it would be when the chat opens over it.
        host.pause();
        ChatActivity again = follow(ChatActivity.class);
        // The reopened chat lists all three messages: the one sent and both replies.
        assertEquals(3, again.mAdapter.getData().size());
        // Index 2 is the message that was unread; opening the chat acks it on the peer's side.
        assertTrue("the peer got the read receipt", EMServerStandIn.get().getMessages(bob, me.getUserId()).get(2).isAcked());
        tap(again.binding.ivBack);
        // Resuming the host makes the list refresh, and the unread badge is gone.
        host.resume();
        idle();
        assertEquals(View.GONE, row(conversations.binding.rvMessage, 0).findViewById(R.id.tv_num).getVisibility());
        // The controller takes the host through the rest of its lifecycle to destroy.
        host.pause().stop().destroy();
    }

    @Test
    public void aMessageFromBeforeTheMainScreenShowsItsSendersNameOnTheChatTab() {
        UserInfoBean me = imSignIn("13800000001", "我");
        textFrom(otherUser("13800000003", "Carol"), me.getUserId(), "在吗");
        // As on a first start nothing has cached the sender (IM listeners left by earlier tests would have).
        DbHelper.getInstance().getWritableDatabase().delete(DbHelper.TABLE_USER, null, null);
        // Launched after the user table is emptied, so the sender's name has to be found anew.
        MainActivity main = launch(MainActivity.class);
        main.binding.rbChat.performClick();
        ConversationFragment conversations = (ConversationFragment) main.mAdapter.getItem(1);
        waitUntil("the conversation", () -> conversations.mAdapter.getData().size() == 1);
        assertEquals("Carol", ((TextView) row(conversations.binding.rvMessage, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        ChatActivity chat = openChat(bob);

        // Typing and then clearing sends the text watcher both ways, so the hidden button comes
        // from the change back to empty, not from the starting state.
        chat.binding.etMsg.setText("a");
        chat.binding.etMsg.setText("");
        assertEquals(View.GONE, chat.binding.tvSend.getVisibility());
        // A tap on the hidden button must send nothing.
        tap(chat.binding.tvSend);

        assertTrue(EMServerStandIn.get().getMessages(bob, me.getUserId()).isEmpty());
        assertTrue(chat.mAdapter.getData().isEmpty());
    }

    @Test
    public void aRecordedVoiceArrivesWithItsLengthAndAVoiceReplyShowsItsLength() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(bob);

        // The voice icon shows the press-to-talk bar.
        tap(chat.binding.ivVoice);
        assertEquals(View.VISIBLE, chat.binding.llPress.getVisibility());
        // Both touch events share the down time t; the up event is stamped t + 3000 to match the
        // three seconds the looper is moved forward.
        long t = SystemClock.uptimeMillis();
        chat.binding.llPress.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, chat.binding.rlRecording.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        chat.binding.llPress.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();

        List<EMMessage> atBob = EMServerStandIn.get().getMessages(bob, me.getUserId());
        assertEquals(1, atBob.size());
        assertEquals(EMMessage.Type.VOICE, atBob.get(0).getType());
        // The length is in whole seconds: three seconds held give 3, and the row shows "3s".
        assertEquals(3, ((EMVoiceMessageBody) atBob.get(0).getBody()).getLength());
        assertEquals("3s", ((TextView) row(chat.binding.rvMsg, 0).findViewById(R.id.tv_length)).getText().toString());
        // Every data source is reported as 3000 ms long, so playback has an end the looper can
        // reach.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        row(chat.binding.rvMsg, 0).findViewById(R.id.cl_voice).performClick();
        VoicePlayerUtil player = VoicePlayerUtil.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(player.isPlaying());
        assertEquals(((EMVoiceMessageBody) atBob.get(0).getBody()).getLocalUrl(), player.getUrl());
        // Moving 4 s forward, past the 3 s clip, lets the player reach completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse("played to the end", player.isPlaying());

        File clip = File.createTempFile("reply", ".amr");
        // The reply's file is empty; only its declared length of 7 shows, as "7s".
        sendFrom(bob, me.getUserId(), EMMessage.createVoiceSendMessage(clip.getPath(), 7, me.getUserId()));
        waitUntil("the voice reply", () -> chat.mAdapter.getData().size() == 2);
        assertEquals("7s", ((TextView) row(chat.binding.rvMsg, 1).findViewById(R.id.tv_length)).getText().toString());
    }

    @Test
    public void theCallIconOffersTalkTimeAndCallsThePeerOnceTheChargeIsConfirmed() {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(bob);

        tap(chat.binding.ivCall);
        // Without talk time the call icon offers the conversion.
        NormalMultipleDialog convert = shown(chat, NormalMultipleDialog.class);
        assertEquals("兑换", convert.commitLabel);
        tap(convert.binding.tvCancle);

        // Granted talk time turns the same icon's dialog into the confirmation.
        server.messages.giveTalkTime(me.getUserId(), 600);
        tap(chat.binding.ivCall);
        NormalMultipleDialog confirm = shown(chat, NormalMultipleDialog.class);
        assertEquals("确定", confirm.commitLabel);
        tap(confirm.binding.tvCommit);

        CallActivity call = follow(CallActivity.class);
        assertEquals(bob, call.userId);
        assertEquals("Bob", call.binding.tvName.getText().toString());
    }

    @Test
    public void aTooShortRecordingIsNotSent() {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(bob);
        tap(chat.binding.ivVoice);

        long t = SystemClock.uptimeMillis();
        chat.binding.llPress.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Half a second, both on the looper and in the event times, is too short: a toast shows
        // and nothing is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        chat.binding.llPress.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();

        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertTrue(EMServerStandIn.get().getMessages(bob, me.getUserId()).isEmpty());
    }

    @Test
    public void aCameraPhotoIsSentAndOpensInTheImageViewer() {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ChatActivity chat = openChat(bob);

        tap(chat.binding.ivCamera);
        CameraActivity camera = follow(CameraActivity.class);
        // The button is found by its label among the direct children of jcamera; if none matches,
        // nothing is clicked and the finishing check fails.
        ViewGroup view = camera.binding.jcamera;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof Button && "拍照".equals(((Button) view.getChildAt(i)).getText().toString())) {
                view.getChildAt(i).performClick();
            }
        }
        assertTrue(camera.isFinishing());
        // The camera's result is handed back to the chat with the camera's own intent, result code
        // and result data.
        shadowOf(chat).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();

        List<EMMessage> atBob = EMServerStandIn.get().getMessages(bob, me.getUserId());
        assertEquals(1, atBob.size());
        assertEquals(EMMessage.Type.IMAGE, atBob.get(0).getType());
        String url = ((EMImageMessageBody) atBob.get(0).getBody()).getRemoteUrl();
        // The remote URL is a file URI whose path must name an existing file.
        assertTrue(new File(Uri.parse(url).getPath()).isFile());

        row(chat.binding.rvMsg, 0).findViewById(R.id.iv_pic).performClick();
        ImageActivity image = follow(ImageActivity.class);
        // Tapping the picture opens the viewer with that same URL.
        assertEquals(url, image.uri);
    }

    @Test
    public void withNotificationsOffTheChatOffersTheSettingsAndReportsThePeer() {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, the chat shows its banner.
        shadowOf(notifications).setNotificationsEnabled(false);
        ChatActivity chat = openChat(bob);

        assertEquals(View.VISIBLE, chat.binding.clNotifi.getVisibility());
        tap(chat.binding.tvOpen);
        // The banner's button opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(chat).getNextStartedActivity().getAction());

        tap(chat.binding.ivMore);
        chat.popupWindow.getContentView().findViewById(R.id.tv_report).performClick();
        // Reporting opens a URI that carries both user ids as query parameters.
        Uri report = shadowOf(chat).getNextStartedActivity().getData();
        assertEquals(me.getUserId(), report.getQueryParameter("reportFromUserid"));
        assertEquals(bob, report.getQueryParameter("reportToUserid"));

        shadowOf(notifications).setNotificationsEnabled(true);
        // onResume is called directly to check the setting again; the banner hides once
        // notifications are on.
        chat.onResume();
        assertEquals(View.GONE, chat.binding.clNotifi.getVisibility());
    }

    @Test
    public void aGalleryPictureIsSentAndAReceivedVideoOpensInThePlayer() throws Exception {
        UserInfoBean me = imSignIn("13800000001", "我");
        String bob = otherUser("13800000002", "Bob");
        ChatActivity chat = openChat(bob);

        tap(chat.binding.ivPic);
        // The gallery belongs to the picture library, and its intent is reused to return the
        // selection.
        Intent gallery = nextScreen();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia picked = new LocalMedia();
        picked.setPath(File.createTempFile("photo", ".jpg").getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(selection));
        idle();
        EMMessage sent = EMServerStandIn.get().getMessages(bob, me.getUserId()).get(0);
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        // The sent image keeps the picked path as its local URL.
        assertEquals(picked.getPath(), ((EMImageMessageBody) sent.getBody()).getLocalUrl());

        File clip = File.createTempFile("clip", ".mp4");
        // The received video is built with no thumbnail and a length of 9.
        sendFrom(bob, me.getUserId(), EMMessage.createVideoSendMessage(clip.getPath(), null, 9, me.getUserId()));
        waitUntil("the video", () -> chat.mAdapter.getData().size() == 2);
        row(chat.binding.rvMsg, 1).findViewById(R.id.iv_video).performClick();
        VideoActivity video = follow(VideoActivity.class);
        // The player gets the clip as a file URI string.
        assertEquals(Uri.fromFile(clip).toString(), video.uri);
        assertTrue(video.loadingDialog.isShown());
    }
}
