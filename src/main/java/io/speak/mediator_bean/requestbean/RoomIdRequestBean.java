package io.speak.mediator_bean.requestbean;

/**
 * Names the room a WeChat invite is made for.
 */
public class RoomIdRequestBean {

    public String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
