package io.heart.heart_im.custom;

import com.hyphenate.chat.EMMessage;

/**
 * Outcome of one message sent through SpeakMsgHelper. Each outcome is reported through both of its
 * overloads, so implementers override only the ones they need.
 */
public abstract class OnMsgCallBack {
    public void onSuccess() {
    }

    public void onSuccess(EMMessage message) {
    }

    public void onError(int code, String error) {
    }

    /**
     * @param msgId id of the message that failed
     */
    public void onError(String msgId, int code, String error) {
    }

    public void onProgress(int progress, String status) {
    }
}
