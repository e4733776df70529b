package com.fenvenix.modulemain.event;

/**
 * token 失效，需要重新登录
 */
public class TokenFailEvent {
}
