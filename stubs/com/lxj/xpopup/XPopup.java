// Stand-in for XPopup (not served by any registry here): builds the loading popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, title, 0);
        }

        public LoadingPopupView asLoading(CharSequence title, int layoutId) {
            return new LoadingPopupView(context, title, layoutId);
        }
    }
}
