package io.heart.heart_im.custom;

import com.hyphenate.chat.EMMessage;

/**
 * App-wide messages from single chats, forwarded by EMClientListener.
 */
public interface IMAppMsgReceiveListener {
    /**
     * A custom message; its payload is the JSON value of its attribute key (invite, online, ...).
     */
    void onReceiveAppCustomMsg(EMMessage msg);

    /**
     * A text message carrying a "command" attribute (its type) and the payload under "data".
     */
    void onReceiveMatchMsg(int type, EMMessage msg);
}
