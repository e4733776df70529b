/*
 * Event asking for the IM login to be redone; the type says what to do after login succeeds, and
 * the no-argument constructor passes ENTER_NULL on to the other constructor.
 */
package com.fenvenix.modulemain.event;

/**
 * IM 需要重新登录；type 说明登录成功后要做什么（无参构造为 ENTER_NULL）
 */
public class IMReLoginEvent {

    public enum LoginType {
        ENTER_NULL, ENTER_CHANNEL
    }

    public LoginType type;

    public IMReLoginEvent() {
        this(LoginType.ENTER_NULL);
    }

    public IMReLoginEvent(LoginType type) {
        this.type = type;
    }

    public LoginType getType() {
        return type;
    }
}
