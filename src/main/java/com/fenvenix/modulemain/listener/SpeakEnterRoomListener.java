/*
 * Callback that receives the channel data after a room has been entered.
 */
package com.fenvenix.modulemain.listener;

import io.speak.mediator_bean.responsebean.ChannelBean;

/**
 * 进入房间成功回调
 */
public interface SpeakEnterRoomListener {
    void onRoomEnter(ChannelBean channelBean);
}
