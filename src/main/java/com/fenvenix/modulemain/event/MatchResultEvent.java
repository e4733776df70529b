/*
 * Mutable holder for a match outcome: a success flag, a host user id and a current position, with
 * public fields and accessors.
 */
package com.fenvenix.modulemain.event;

public class MatchResultEvent {
    public boolean isSuccess;
    public String currentPosition;
    public String hostUserId;

    /**
     * The constructor leaves currentPosition null, so it has a value only after setCurrentPosition
     * or a direct field write.
     */
    public MatchResultEvent(boolean isSuccess,String hostUserId) {
        this.isSuccess = isSuccess;
        this.hostUserId = hostUserId;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
