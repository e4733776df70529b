package io.speak.mediator_bean.responsebean;

/**
 * A suggested greeting text shown as a card while recording.
 */
public class GreetTipBean {

    public String id;
    public String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
