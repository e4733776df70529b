package io.speak.mediator_bean.requestbean;

/**
 * Feedback text plus the contact the user left for a reply.
 */
public class FeedbackRequestBean {

    public String content;
    public String contact;

    public FeedbackRequestBean(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }
}
