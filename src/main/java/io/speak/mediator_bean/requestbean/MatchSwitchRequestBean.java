package io.speak.mediator_bean.requestbean;

/**
 * Turns matching on (1) or off (0).
 */
public class MatchSwitchRequestBean {

    public int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
