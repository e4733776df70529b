/*
 * Shows the near-empty layout as this view's content and lets a caller attach a click handler to
 * its empty_setting child. init inflates the layout into this ConstraintLayout and looks up that
 * child, so setListener works right after any constructor returns.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvenix.modulemain.R;

public class NearEmptyView extends ConstraintLayout {
    public View rootView;
    public TextView emptySetting;

    public NearEmptyView(Context context) {
        this(context,null);
    }

    public NearEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NearEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root and attachToRoot true, the inflated views are added to this layout,
        // and the returned rootView is this layout itself.
        rootView = inflater.inflate(R.layout.layout_near_empty,this,true);
        emptySetting = rootView.findViewById(R.id.empty_setting);
    }

    public void setListener(OnClickListener listener){
        emptySetting.setOnClickListener(listener);
    }
}
