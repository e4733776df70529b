/*
 * Mutable holder pairing a user id with a speaking flag, both set by the constructor and exposed
 * as public fields plus getters and setters.
 */
package com.fenvenix.modulemain.event;

public class UpdateVoluemSelfEvent {
    public String userId;
    public boolean speaking;

    public UpdateVoluemSelfEvent(String userId, boolean speaking) {
        this.userId = userId;
        this.speaking = speaking;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
