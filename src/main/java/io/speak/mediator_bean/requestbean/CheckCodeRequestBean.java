package io.speak.mediator_bean.requestbean;

/**
 * Body of the invite-code check: the scanned or typed code.
 */
public class CheckCodeRequestBean {

    public String code;

    public CheckCodeRequestBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
