/*
 * Describes one task: a title, a boolean status, a realCount and a baseLine. The two counts are
 * only stored here with no arithmetic, and both default to 0.
 */
package io.speak.mediator_bean.responsebean;

public class TaskDetailBean {
    public String title;
    public boolean status;
    public int realCount;
    public int baseLine;

    public int getBaseLine() {
        return baseLine;
    }

    public int getRealCount() {
        return realCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBaseLine(int baseLine) {
        this.baseLine = baseLine;
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
