package com.fenvenix.modulemain.event;

/**
 * 更新个人数据
 */
public class UpdateInfoEvent {
}
