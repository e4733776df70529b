// Stand-in for XPopup (not served by any registry here): a spinner with a message, or the given
// layout whose first TextView gets the message.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context, CharSequence title, int layoutId) {
        super(context);
        if (layoutId != 0) {
            View content = LayoutInflater.from(context).inflate(layoutId, this, true);
            TextView text = firstTextView(content);
            if (text != null && title != null) text.setText(title);
            return;
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC333333"));
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        if (title != null && title.length() > 0) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(title);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
        }
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The message goes to the first TextView found depth-first in the inflated layout, unlike
     * XPopup, which looks for the TextView with id tv_title.
     */
    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
