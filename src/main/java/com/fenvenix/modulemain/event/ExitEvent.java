package com.fenvenix.modulemain.event;

/**
 * 退出应用：关闭所有页面
 */
public class ExitEvent {
}
