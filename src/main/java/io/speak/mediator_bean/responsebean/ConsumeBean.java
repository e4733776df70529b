/*
 * Records one points entry: creation date and creation time as separate strings, a message, a
 * points amount and an int source code. The sign and range of points are not checked here, and no
 * meaning is attached to the source values; both ints default to 0.
 */
package io.speak.mediator_bean.responsebean;

public class ConsumeBean {

    public String createDate;
    public String createTime;
    public String msg;
    public int points;
    public int source;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsg() {
        return msg;
    }

    public int getPoints() {
        return points;
    }

    public int getSource() {
        return source;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
