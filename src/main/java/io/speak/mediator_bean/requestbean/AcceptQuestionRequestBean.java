/*
 * Request body for changing a question's status. It holds the question id, the accept-or-reject
 * action and a rejection reason, all as strings, with plain getters and setters. Values are stored
 * exactly as given, with no checks for null or for allowed action values.
 */
package io.speak.mediator_bean.requestbean;

/**
 * 变更问题状态 : 接受/拒绝
 */
public class AcceptQuestionRequestBean {

    /**
     * questionId : 问题ID
     * acceptAction : 接受 / 拒绝
     * reason：拒绝原因
     */

    public String questionId;
    public String acceptAction;
    public String reason;

    /**
     * The reason argument is stored even for an accept action; the constructor does not tie it to
     * acceptAction.
     */
    public AcceptQuestionRequestBean(String questionId, String acceptAction, String reason) {
        this.questionId = questionId;
        this.acceptAction = acceptAction;
        this.reason = reason;
    }

    public String getAcceptAction() {
        return acceptAction;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReason() {
        return reason;
    }

    public void setAcceptAction(String acceptAction) {
        this.acceptAction = acceptAction;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
