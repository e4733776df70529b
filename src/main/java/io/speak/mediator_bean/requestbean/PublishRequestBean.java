package io.speak.mediator_bean.requestbean;

/**
 * Text of a question to publish.
 */
public class PublishRequestBean {

    public String content;

    public PublishRequestBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
