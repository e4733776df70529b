package com.fenvenix.modulemain.event;

/**
 * 离开/移除当前房间
 */
public class SpeakRemoveChannelEvent {
}
