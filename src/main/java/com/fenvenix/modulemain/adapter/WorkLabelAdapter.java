/*
 * Renders label strings as colored chips, with the layout supplied by the caller and the chip view
 * found as ctv_label. Each chip takes one of three styles from its data index. A trailing "更多"
 * item gets the orange style, indexes in positionSet get the yellow style and all others get light
 * blue.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import java.util.Set;

public class WorkLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Held by reference from the caller, so changes to the set show only after the rows are
     * rebound; a null set fails on contains.
     */
    public Set<Integer> positionSet;

    public WorkLabelAdapter(int layoutResId, Set<Integer> positionSet) {
        super(layoutResId);
        this.positionSet = positionSet;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView label = helper.getView(R.id.ctv_label);
        // Subtracting header rows turns the layout position into the data index that positionSet
        // and the size check use.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        Log.e("devtag", "layout:" + helper.getLayoutPosition() + "--getHeaderLayoutCount()--" + getHeaderLayoutCount());
        // The orange style applies only at the last index; the same text elsewhere falls through
        // to the other checks.
        if (position == getData().size() - 1 && TextUtils.equals(item, "更多")) {
            //设置最后一项背景颜色类型。
            label.setTextColor(ContextCompat.getColor(getContext(), R.color._EE7711));
            label.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_orange6));
        } else if (positionSet.contains(position)) {
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            label.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow6));
        } else {
            label.setTextColor(ContextCompat.getColor(getContext(), R.color._3A3A3A));
            label.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_light6));
        }
        label.setText(item);
    }
}
