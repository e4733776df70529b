/*
 * Mutable holder pairing a MatchResultBean with an integer total time. Both are set in the
 * constructor and exposed as public fields as well as through getters and setters.
 */
package com.fenvenix.modulemain.event;

import io.speak.mediator_bean.responsebean.MatchResultBean;

public class EvaluationEvent {

    public MatchResultBean matchResultBean;
    public int totalTime;

    /**
     * The bean reference is stored as given, without a null check.
     */
    public EvaluationEvent(MatchResultBean matchResultBean, int totalTime) {
        this.matchResultBean = matchResultBean;
        this.totalTime = totalTime;
    }

    public MatchResultBean getMatchResultBean() {
        return matchResultBean;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setMatchResultBean(MatchResultBean matchResultBean) {
        this.matchResultBean = matchResultBean;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
