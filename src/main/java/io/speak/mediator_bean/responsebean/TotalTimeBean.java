/*
 * Wraps one int totalDuration with a getter and setter; it defaults to 0.
 */
package io.speak.mediator_bean.responsebean;

public class TotalTimeBean {
    public int totalDuration;

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
