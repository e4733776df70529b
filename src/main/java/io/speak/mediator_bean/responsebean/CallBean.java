/*
 * Describes one call entry: detail text, start date and start time, end time, paid duration, host
 * and online flags, and a linked UserInfoBean. All time values are strings, so any arithmetic on
 * them needs parsing first.
 */
package io.speak.mediator_bean.responsebean;

public class CallBean {
    public String detail;
    public String endTime;
    /**
     * Boolean fields named with an is prefix get isHost()/setHost and isOnline()/setOnline
     * accessors. A property-based mapper therefore sees host and online, while a field-based
     * mapper sees isHost and isOnline.
     */
    public boolean isHost;
    public boolean isOnline;
    /**
     * Paid duration is a string, not a number.
     */
    public String paidDuration;
    public String startDate;
    public String startTime;
    public UserInfoBean user;

    public String getDetail() {
        return detail;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPaidDuration() {
        return paidDuration;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public boolean isHost() {
        return isHost;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setPaidDuration(String paidDuration) {
        this.paidDuration = paidDuration;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
