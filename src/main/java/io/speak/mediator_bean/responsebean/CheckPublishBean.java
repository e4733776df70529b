/*
 * Holds two int counts, alreadyUsed and remained, both 0 by default. Nothing here links one to the
 * other or keeps them non-negative.
 */
package io.speak.mediator_bean.responsebean;

public class CheckPublishBean {

    public int alreadyUsed;
    public int remained;

    public int getAlreadyUsed() {
        return alreadyUsed;
    }

    public int getRemained() {
        return remained;
    }

    public void setAlreadyUsed(int alreadyUsed) {
        this.alreadyUsed = alreadyUsed;
    }

    public void setRemained(int remained) {
        this.remained = remained;
    }
}
