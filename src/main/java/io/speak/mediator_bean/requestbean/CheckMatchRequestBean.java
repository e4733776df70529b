/*
 * Request body pairing a message id with the reply text chosen for it, with getters and setters
 * for both fields.
 */
package io.speak.mediator_bean.requestbean;

/**
 * {
 * "msgId":"消息ID",
 * "replyMsg":"选择回复的内容"
 * }
 */
public class CheckMatchRequestBean {

    public String msgId;
    public String replyMsg;

    public CheckMatchRequestBean(String msgId, String replyMsg) {
        this.msgId = msgId;
        this.replyMsg = replyMsg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }
}
