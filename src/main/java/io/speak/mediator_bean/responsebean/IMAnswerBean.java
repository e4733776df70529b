/*
 * Ties an answer id, a group id and a question id, all strings, to the UserInfoBean held in user.
 * It only stores and returns these values.
 */
package io.speak.mediator_bean.responsebean;

public class IMAnswerBean {
    public String answerId;
    public String groupId;
    public String questionId;
    /**
     * Stored by reference, so getUser returns the same object that was set.
     */
    public UserInfoBean user;

    public String getAnswerId() {
        return answerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
