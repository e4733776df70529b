/*
 * Dialog callback with separate methods for the cancel button and the confirm button.
 */
package com.fenvenix.modulemain.listener;

/**
 * 弹窗取消/确认按钮回调
 */
public interface DialogOnClickListener {
    void onCancelClick();

    void onCommitClick();
}
