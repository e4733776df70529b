package io.speak.mediator_bean.requestbean;

/**
 * Marks a published question; status is the new state (0 removes it from the list).
 */
public class MarkDeleteRequestBean {

    public String id;
    public int status;

    public MarkDeleteRequestBean(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
