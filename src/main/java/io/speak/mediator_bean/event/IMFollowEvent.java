/*
 * Event object carrying the id of the user that a follow action targets.
 */
package io.speak.mediator_bean.event;

public class IMFollowEvent {

    public String toUserId;

    public IMFollowEvent(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserId() {
        return toUserId;
    }
}
