package io.heart.heart_im.custom;

import com.hyphenate.chat.EMMessage;

/**
 * Every message received in a chat room, forwarded by EMClientListener.
 */
public interface IMRoomMsgReceiveListener {
    void onReceiveRoomMsg(EMMessage msg);
}
