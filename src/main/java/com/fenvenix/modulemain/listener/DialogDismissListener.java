/*
 * Dismissal callback reporting whether the dialog was cancelled and whether the user agreed.
 */
package com.fenvenix.modulemain.listener;

/**
 * 弹窗关闭回调
 */
public interface DialogDismissListener {
    void onDismiss(boolean isCancel, boolean isAgree);
}
