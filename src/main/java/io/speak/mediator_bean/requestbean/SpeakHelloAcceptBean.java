/*
 * Request body for accepting or rejecting a greeting, holding the greeting id plus int status and
 * reason codes, with getters and setters.
 */
package io.speak.mediator_bean.requestbean;

public class SpeakHelloAcceptBean {

    /**
     * 拒绝/接受打招呼
     *  greetingId ：招呼ID
     * status : 消息状态
     *  reason : 拒绝理由
     */

    public String greetingId;
    public int status;
    /**
     * The reason is an int code rather than free text.
     */
    public int reason;

    public SpeakHelloAcceptBean(String greetingId, int status, int reason) {
        this.greetingId = greetingId;
        this.status = status;
        this.reason = reason;
    }

    public String getGreetingId() {
        return greetingId;
    }

    public int getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public void setGreetingId(String greetingId) {
        this.greetingId = greetingId;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
