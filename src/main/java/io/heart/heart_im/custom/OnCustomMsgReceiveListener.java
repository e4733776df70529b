package io.heart.heart_im.custom;

import com.hyphenate.chat.EMMessage;

import java.util.Map;

/**
 * Room messages for the speak page, split by SpeakMsgHelper.
 */
public interface OnCustomMsgReceiveListener {
    /**
     * A room notice: its "command" attribute as type and its "data" attribute as content.
     */
    void onReceiveRoomMsg(int type, String content);

    /**
     * Any other room message, as its attribute map (sound, invite, micro, ...).
     */
    void onReceiveAppMsg(Map<String, Object> values);

    /**
     * A voice message sent to the room.
     */
    void onReceiveVolumeMsg(EMMessage emMessage);
}
