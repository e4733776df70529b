package com.fenvenix.modulemain.event;

/**
 * 频道标签变化
 */
public class LabelEvent {
}
