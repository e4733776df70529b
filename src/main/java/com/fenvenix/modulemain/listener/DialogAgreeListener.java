/*
 * Callback for a dialog's agree action and for its dismissal; a caller-defined type is passed to
 * both.
 */
package com.fenvenix.modulemain.listener;

/**
 * 同意/关闭回调，type 区分触发来源
 */
public interface DialogAgreeListener {
    void onAgree(int type);

    void onDismiss(boolean isCancel, int type);
}
