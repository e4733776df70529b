/*
 * Renders string labels as chips in three styles. A trailing 更多 entry is styled as a function
 * button, labels whose data index is in the selection set look selected, and all others get the
 * default style. The layout is passed in and must contain ctv_label.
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

public class FunnyLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds data indices, not layout positions. It is only read here, so whoever changes it must
     * refresh the adapter.
     */
    public Set<Integer> positionSet;

    public FunnyLabelAdapter(int layoutResId, Set<Integer> positionSet) {
        super(layoutResId);
        this.positionSet = positionSet;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.ctv_label);

        // Subtracting the header count turns the layout position into a data index. For example,
        // with one header, layout position 2 becomes index 1.
        int position = helper.getLayoutPosition()- getHeaderLayoutCount();

        Log.e("devlog","layout:"+helper.getLayoutPosition()+"--getHeaderLayoutCount()--"+getHeaderLayoutCount());

        //功能按钮
        if (position == getData().size() - 1 && TextUtils.equals(item, "更多")) {
            // Reached only when the item is the last in the data and its text equals 更多. That chip
            // ignores the selection set.
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color._EE7711));
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_orange6));
        } else {

            if (positionSet.contains(position)) {  //选中用户标签
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_yellow6));
            } else { //默认
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color._3A3A3A));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_light6));
            }


        }


        textView.setText(item);
    }
}
