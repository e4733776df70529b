/*
 * Renders job labels as chips. Those whose data index is in the shared selection set get the
 * selected style, and the rest get the default style.
 */
package com.fenvenix.modulemain.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import java.util.Set;

public class JobLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds data indices, not layout positions. The adapter only reads it, so callers that change
     * it must refresh the rows.
     */
    public Set<Integer> positionSet;
    public JobLabelAdapter(Set<Integer> positionSet) {
        super(R.layout.item_label);
        this.positionSet = positionSet;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.ctv_label);

        // Layout position minus the header count gives the data index. For example, layout
        // position 3 with two headers is index 1.
        int position = helper.getLayoutPosition()-getHeaderLayoutCount();

            // Selected chips get white text on shape_yellow6. Unselected ones get _3A3A3A on
            // shape_blue_light6, set each time so recycled chips lose any earlier selection.
            if (positionSet.contains(position)) {  //选中用户标签
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow6));
            } else { //默认
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color._3A3A3A));
                textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_blue_light6));

            }


        textView.setText(item);
    }
}
