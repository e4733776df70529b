/*
 * Callback pair for a dialog's cancel and commit buttons.
 */
package com.fenvenix.modulemain.listenre;

public interface DialogOnClickListener {
    void onCancelClick();

    void onCommitClick();
}
