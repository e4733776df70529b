package com.fenvenix.modulemain.event;

/**
 * 房间转让给他人
 */
public class TransRoomEvent {
}
