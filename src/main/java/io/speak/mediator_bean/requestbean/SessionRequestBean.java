/*
 * Request body identifying a topic session, optionally with the host user id and an int flag for a
 * charge confirmation prompt. It can be built either from the session id alone or from all three
 * values, and setters can fill in the rest later.
 */
package io.speak.mediator_bean.requestbean;

public class SessionRequestBean {

    /**
     * sessionId：话题ID
     * hostUserId：主播ID
     * paidConfirm：是否需要扣费确认提示
     */

    public String sessionId;
    public String hostUserId;
    public int paidConfirm;

    /**
     * Leaves hostUserId null and paidConfirm at 0.
     */
    public SessionRequestBean(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public int getPaidConfirm() {
        return paidConfirm;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId;
    }

    public void setPaidConfirm(int paidConfirm) {
        this.paidConfirm = paidConfirm;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Argument order matches the field order: session id, host id, confirmation flag.
     */
    public SessionRequestBean(String sessionId, String hostUserId, int paidConfirm) {
        this.sessionId = sessionId;
        this.hostUserId = hostUserId;
        this.paidConfirm = paidConfirm;
    }
}
