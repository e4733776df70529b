package com.fenvenix.modulemain.event;

/**
 * 被踢出房间
 */
public class KickOutRoomEvent {

}
