/*
 * Holds one enter code string with its getter and setter.
 */
package io.speak.mediator_bean.responsebean;

public class InviteCodeBean {

    public String enterCode;

    public String getEnterCode() {
        return enterCode;
    }

    public void setEnterCode(String enterCode) {
        this.enterCode = enterCode;
    }
}
