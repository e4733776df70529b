package io.heart.heart_agora.handler;

/**
 * 视频解码回调的注册类型。应用里没有监听视频解码的地方，所以这里不带回调方法。
 */
public interface DecodedEventHandler {
}
