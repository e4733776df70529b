/*
 * Carries one integer autoMatch value, 0 when unset, through the public field or its accessors.
 */
package io.speak.mediator_bean.responsebean;

public class AutoMatchBean {

    public int autoMatch;

    public int getAutoMatch() {
        return autoMatch;
    }

    public void setAutoMatch(int autoMatch) {
        this.autoMatch = autoMatch;
    }
}
