package io.speak.mediator_bean.responsebean;

/**
 * Follow state after a change: 0 none, 1 following, 2 mutual.
 */
public class ChangeFollowBean {

    public int followStatus;

    public int getFollowStatus() {
        return followStatus;
    }
}
