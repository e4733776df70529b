/*
 * Event carrying the chat room id and the channel id of a newly created channel, for subscribers
 * to open or refresh it.
 */
package com.fenvenix.modulemain.event;

/**
 * 创建频道成功，携带聊天室 id 与频道 id
 */
public class CreateChannelEvent {

    public String chatRoomId;
    public String id;

    public CreateChannelEvent(String chatRoomId, String id) {
        this.chatRoomId = chatRoomId;
        this.id = id;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getId() {
        return id;
    }
}
