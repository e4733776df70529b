package com.fenvenix.modulemain.event;

/**
 * 频道切换
 */
public class ChannelSwitchEvent {

}
