package com.fenvenix.modulemain.event;

/**
 * 收到邀请，刷新邀请相关界面
 */
public class InviteEvent {
}
