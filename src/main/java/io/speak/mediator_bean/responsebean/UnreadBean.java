package io.speak.mediator_bean.responsebean;

/**
 * Unread notice counts. newNoticeTotal is the sum shown on the badge; the screens lower it as they
 * clear the system or other part.
 */
public class UnreadBean {

    public int newNoticeTotal;
    public int newSystemNoticeTotal;
    public int newOtherNoticeTotal;

    public int getNewNoticeTotal() {
        return newNoticeTotal;
    }

    public void setNewNoticeTotal(int newNoticeTotal) {
        this.newNoticeTotal = newNoticeTotal;
    }

    public int getNewSystemNoticeTotal() {
        return newSystemNoticeTotal;
    }

    public void setNewSystemNoticeTotal(int newSystemNoticeTotal) {
        this.newSystemNoticeTotal = newSystemNoticeTotal;
    }

    public int getNewOtherNoticeTotal() {
        return newOtherNoticeTotal;
    }

    public void setNewOtherNoticeTotal(int newOtherNoticeTotal) {
        this.newOtherNoticeTotal = newOtherNoticeTotal;
    }
}
