package io.heart.heart_agora.handler;

/**
 * 连接状态回调的注册类型。应用里没有监听连接状态的地方，所以这里不带回调方法。
 */
public interface StatusEventHandler {
}
