/*
 * Callback after leaving a room; it receives the channel and its total-time data, so handlers must
 * check each argument before use.
 */
package com.fenvenix.modulemain.listener;

import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.TotalTimeBean;

/**
 * 离开房间回调，两个参数都可能为 null
 */
public interface SpeakLeaveRoomListener {
    void onRoomLeaved(ChannelBean channelBean, TotalTimeBean totalTimeBean);
}
