package com.fenvenix.modulemain.event;

/**
 * 添加频道
 */
public class SpeakAddChannelEvent {
}
