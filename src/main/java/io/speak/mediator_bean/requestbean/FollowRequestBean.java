package io.speak.mediator_bean.requestbean;

/**
 * Changes the follow state towards userId. type is passed as the caller chose it, e.g. 1 to follow
 * and 0 to unfollow.
 */
public class FollowRequestBean {

    public String userId;
    public int type;

    public FollowRequestBean(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
