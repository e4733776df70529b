/*
 * Builds and immediately shows an XPopup loading dialog with the given message and layout_dialog
 * layout, returning the popup so callers can dismiss it.
 */
package com.fenvenix.modulemain.helper;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvenix.modulemain.R;

public class DialogHelper {

    public static BasePopupView showLoadingDialog(Context context, String msg) {
        BasePopupView popupView = new XPopup.Builder(context).asLoading(msg, R.layout.layout_dialog)
                .show();
        return popupView;
    }
}
