package com.fenvenix.modulemain.event;

/**
 * 房主转让成功
 */
public class TransSuccessEvent {
}
