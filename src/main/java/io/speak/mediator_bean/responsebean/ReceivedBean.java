package io.speak.mediator_bean.responsebean;

import java.util.List;

/**
 * Income records grouped under one time label (e.g. a day).
 */
public class ReceivedBean {

    public String time;
    public List<ListBean> list;

    public String getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One income entry: what it was for, when, and how many diamonds it brought.
     */
    public static class ListBean {
        public String detail;
        public String receiveTime;
        public int totalPoints;

        public String getDetail() {
            return detail;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public int getTotalPoints() {
            return totalPoints;
        }
    }
}
