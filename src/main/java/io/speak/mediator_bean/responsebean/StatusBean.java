/*
 * Carries an int status and an optional reply id. The constructor sets only status, so replyId
 * stays null until setReplyId is called.
 */
package io.speak.mediator_bean.responsebean;

public class StatusBean {
    public int status;
    public String replyId;

    public StatusBean(int status) {
        this.status = status;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getStatus() {
        return status;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
