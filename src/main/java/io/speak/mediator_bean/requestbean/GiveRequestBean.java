/*
 * Request body for giving a gift. It holds the gift id, a count, a room id and the recipient ids.
 * It can be filled either through setters after the no-argument constructor, or all at once
 * through the four-argument constructor.
 */
package io.speak.mediator_bean.requestbean;

import java.util.List;

/**
 * {
 * "giftId" : "礼物ID",
 * "num" : 礼物数量,
 * "roomId" : "房间ID",
 * "toUserId" : "受礼人Id"
 * }
 */
public class GiveRequestBean {

    public String giftId;
    /**
     * Stays 0 when the no-argument constructor is used and setNum is never called.
     */
    public int num;
    public String roomId;
    /**
     * Recipients are a list, so one gift request can name several users.
     */
    public List<String> toUserId;

    public GiveRequestBean() {
    }

    public String getGiftId() {
        return giftId;
    }

    public int getNum() {
        return num;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<String> getToUserId() {
        return toUserId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToUserId(List<String> toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * The arguments start with roomId, not giftId, so callers must match this order rather than
     * the field order.
     */
    public GiveRequestBean(String roomId, String giftId, int num, List<String> toUserId) {
        this.roomId = roomId;
        this.giftId = giftId;
        this.num = num;
        this.toUserId = toUserId;
    }
}
