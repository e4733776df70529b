/*
 * Callback that receives the new on or off state of a headset-mode toggle.
 */
package com.fenvenix.modulemain.listener;

/**
 * 耳机模式开关回调
 */
public interface DialogHeadsetListener {
    void onChange(boolean isOpen);
}
