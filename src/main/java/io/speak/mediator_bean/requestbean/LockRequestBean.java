package io.speak.mediator_bean.requestbean;

/**
 * Shared by lock, unlock and channel transfer: id names the reply or channel, userId the user.
 */
public class LockRequestBean {

    public String id;
    public String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
