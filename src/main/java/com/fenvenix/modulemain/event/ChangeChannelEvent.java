package com.fenvenix.modulemain.event;

/**
 * 频道信息（名称/标签）修改后发送
 */
public class ChangeChannelEvent {
}
