package io.heart.heart_agora.handler;

/**
 * 网络质量回调的注册类型。应用里没有监听网络质量的地方，所以这里不带回调方法。
 */
public interface QualityEventHandler {
}
