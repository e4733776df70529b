/*
 * Holds one current-position string, set in the constructor and replaceable afterwards through the
 * setter or the public field.
 */
package com.fenvenix.modulemain.event;

public class MatchWaitEvent {

    public String currentPosition;

    public MatchWaitEvent(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }
}
