/*
 * Event object carrying the index of the home tab to switch to, readable as the field or through
 * the getter.
 */
package com.fenvenix.modulemain.event;

/**
 * 切换首页 tab，position 为目标 tab
 */
public class ChangeFragmentEvent {

    public int position;

    public ChangeFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
