/*
 * Request body carrying a single reply id string.
 */
package io.speak.mediator_bean.requestbean;

public class ReplyIdRequestBean {

    public String replyId;

    public ReplyIdRequestBean(String replyId) {
        this.replyId = replyId;
    }
}
