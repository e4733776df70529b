package io.speak.mediator_bean.responsebean;

/**
 * The reply given to a published question.
 */
public class ReplyBean {

    public String content;

    public String getContent() {
        return content;
    }
}
