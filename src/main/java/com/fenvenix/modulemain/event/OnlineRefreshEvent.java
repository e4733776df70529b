package com.fenvenix.modulemain.event;

/**
 * 刷新在线用户列表
 */
public class OnlineRefreshEvent {
}
