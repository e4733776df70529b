/*
 * Callback that receives the room's online member list in one OnlineMemberBean.
 */
package com.fenvenix.modulemain.listener;

import io.speak.mediator_bean.responsebean.OnlineMemberBean;

/**
 * 房间在线成员列表回调
 */
public interface RoomUserListListener {
    void onRoomUserList(OnlineMemberBean memberBean);
}
