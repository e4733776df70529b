package io.heart.heart_im;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.socks.library.KLog;

import io.heart.kit.origin.BaseApp;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Entry point to the IM client: its managers, login state, the one-to-one conversation list and the
 * new-message notifier.
 */
public class EMClientHelper {
    public static volatile EMClientHelper instance;
    public Notifier notifier;

    public static EMClientHelper getInstance() {
        if (instance == null) {
            synchronized (EMClientHelper.class) {
                if (instance == null) {
                    instance = new EMClientHelper();
                }
            }
        }
        return instance;
    }

    public EMClient getEMClient() {
        return EMClient.getInstance();
    }

    public EMChatManager getChatManager() {
        return getEMClient().chatManager();
    }

    public EMChatRoomManager getChatroomManager() {
        return getEMClient().chatroomManager();
    }

    public EMGroupManager getGroupManager() {
        return getEMClient().groupManager();
    }

    public EMContactManager getContactManager() {
        return getEMClient().contactManager();
    }

    /**
     * An account is logged in, whether or not the connection is up.
     */
    public boolean isLoggedIn() {
        return getEMClient().isLoggedInBefore();
    }

    public boolean isConnected() {
        return getEMClient().isConnected();
    }

    public Notifier getNotifier() {
        if (notifier == null) {
            notifier = new Notifier();
        }
        return notifier;
    }

    /**
     * One-to-one conversations that hold at least one message, newest last message first. Chat room
     * conversations are left out.
     */
    public ArrayList<EMConversation> getConversationList() {
        ArrayList<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : getChatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.Chat && conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    /**
     * 新消息提醒：震动并播放系统通知音
     */
    public static class Notifier {
        /**
         * Alerts closer together than this are merged into one.
         */
        public static final long MIN_INTERVAL = 1000;
        public long lastNotifyTime;

        /**
         * Chat room messages never alert. In silent mode nothing happens, in vibrate mode the phone
         * only vibrates, otherwise it vibrates and plays the default notification sound.
         */
        public void vibrateAndPlayTone(EMMessage message) {
            if (message == null || message.getChatType() == EMMessage.ChatType.ChatRoom) return;
            long now = System.currentTimeMillis();
            if (now - lastNotifyTime < MIN_INTERVAL) return;
            lastNotifyTime = now;
            Context context = BaseApp.getInstance();
            if (context == null) return;
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();
            if (mode == AudioManager.RINGER_MODE_SILENT) return;
            try {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
                }
                if (mode == AudioManager.RINGER_MODE_NORMAL) {
                    Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    if (ringtone != null) {
                        ringtone.play();
                    }
                }
            } catch (Exception e) {
                KLog.e("HeartIM", "消息提醒失败" + e.getMessage());
            }
        }
    }
}
