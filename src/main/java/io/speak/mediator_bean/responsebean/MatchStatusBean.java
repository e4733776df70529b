/*
 * Holds a match status and a mic status as plain int codes with getters and setters. No values are
 * checked or defined here.
 */
package io.speak.mediator_bean.responsebean;

public class MatchStatusBean {

    public int matchStatus;
    public int  micStatus;

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getMicStatus() {
        return micStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMicStatus(int micStatus) {
        this.micStatus = micStatus;
    }
}
