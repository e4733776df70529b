package io.heart.heart_im.custom;

import com.hyphenate.chat.EMMessage;

/**
 * Single-chat custom messages of the answer box, whose attribute key is a numeric type such as
 * "400105", forwarded by EMClientListener.
 */
public interface IMAnswerMsgReceiveListener {
    void onReceiveAnswerMsg(String type, EMMessage msg);
}
