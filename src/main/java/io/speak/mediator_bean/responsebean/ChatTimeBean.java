/*
 * Holds three long time values, chatTime, endTime and serverTime. No unit is fixed here, and each
 * reads 0 until set.
 */
package io.speak.mediator_bean.responsebean;

public class ChatTimeBean {
    public long chatTime;

    public long endTime;

    public long serverTime;

    public long getChatTime() {
        return chatTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setChatTime(long chatTime) {
        this.chatTime = chatTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
