/*
 * Shows a list of Integers, one number per row. It hides the divider under the last row, and taps
 * on tv_num go through the library's child click listener.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

public class NumAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public NumAdapter() {
        super(R.layout.item_num);
        addChildClickViewIds(R.id.tv_num);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_num, item + "");
        // The divider is hidden only for the row at the last index (getItemCount() - 1), so the
        // list has no line below its final row.
        if (getItemPosition(item) == getItemCount() - 1) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }
    }
}
