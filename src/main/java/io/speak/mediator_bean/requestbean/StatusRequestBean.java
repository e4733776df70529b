/*
 * Carries a single integer status in a request body, fixed at construction but still writable
 * through the public field.
 */
package io.speak.mediator_bean.requestbean;

public class StatusRequestBean {
    public int status;

    public StatusRequestBean(int status) {
        this.status = status;
    }
}
