/*
 * Dialog callback with a single method, called when confirm is pressed.
 */
package com.fenvenix.modulemain.listener;

/**
 * 弹窗确认按钮回调
 */
public interface DialogOnCommitListener {
    void onCommitClick();
}
