package com.fenvenix.modulemain.event;

/**
 * 分享成功
 */
public class ShareSuccessEvent {
}
