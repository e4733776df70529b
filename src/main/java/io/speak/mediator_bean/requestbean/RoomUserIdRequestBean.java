/*
 * Request body naming the room and the user to invite. Both fields start null until their setters
 * run.
 */
package io.speak.mediator_bean.requestbean;

/**
 * Invites userId into the room roomId.
 */
public class RoomUserIdRequestBean {

    public String roomId;
    public String userId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
