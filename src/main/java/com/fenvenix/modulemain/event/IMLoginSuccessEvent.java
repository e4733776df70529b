/*
 * Carries one login type, reusing the LoginType enum nested in IMReLoginEvent rather than
 * declaring its own.
 */
package com.fenvenix.modulemain.event;

public class IMLoginSuccessEvent {

    public IMReLoginEvent.LoginType type;

    public IMLoginSuccessEvent(IMReLoginEvent.LoginType type) {
        this.type = type;
    }

    public IMReLoginEvent.LoginType getType() {
        return type;
    }

    public void setType(IMReLoginEvent.LoginType type) {
        this.type = type;
    }
}
