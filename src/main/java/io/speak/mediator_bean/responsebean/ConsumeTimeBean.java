package io.speak.mediator_bean.responsebean;

/**
 * One chat-time record. All values are display text as the server formats them.
 */
public class ConsumeTimeBean {

    public String detail;
    public String startTime;
    public String endTime;
    public String paidDuration;

    public String getDetail() {
        return detail;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPaidDuration() {
        return paidDuration;
    }
}
