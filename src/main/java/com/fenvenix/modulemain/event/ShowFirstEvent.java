/*
 * Event that shows or hides one step of the room's first-use guide, given by a step index and a
 * visibility flag.
 */
package com.fenvenix.modulemain.event;

/**
 * 房间新手引导：显示/隐藏第 position 步
 */
public class ShowFirstEvent {

    public int position;
    public boolean isShow;

    public ShowFirstEvent(int position, boolean isShow) {
        this.position = position;
        this.isShow = isShow;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShow() {
        return isShow;
    }
}
