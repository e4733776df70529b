package com.fenvenix.modulemain.event;

/**
 * 房间成员列表需要刷新
 */
public class SpeakListUpdateEvent {
}
