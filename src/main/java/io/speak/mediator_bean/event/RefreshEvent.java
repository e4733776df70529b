/*
 * Event object carrying an optional type string; the no-argument constructor leaves it null.
 */
package io.speak.mediator_bean.event;

public class RefreshEvent {

    public String type;

    public RefreshEvent() {
    }

    public RefreshEvent(String type) {
        this.type = type;
    }
}
