/*
 * Lists time packages with their minutes and point cost, shown in the diamond field, and
 * highlights the row at currentPosition. It registers no child click views, so selection changes
 * come only through setCurrentPosition.
 */
package com.fenvenix.modulemain.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.GoodBean;

import org.jetbrains.annotations.NotNull;

public class TimeConvertAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    /**
     * Starts at 0 so the first package is highlighted by default; an index outside the list
     * highlights no row.
     */
    public int currentPosition = 0;

    public TimeConvertAdapter() {
        super(R.layout.item_time_convert);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // The previously highlighted row must also switch back to the off background, hence the
        // rebind of every row.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodBean item) {
        ConstraintLayout cl_item = helper.getView(R.id.cl_item);

        helper.setText(R.id.tv_time, item.getNum() + "分钟");
        helper.setText(R.id.tv_diamond, item.getPoint() + "");

        if (getItemPosition(item) == currentPosition) {
            // 选中
            cl_item.setBackgroundResource(R.drawable.shape_recharge_on10);
        }else{
            // 未中
            cl_item.setBackgroundResource(R.drawable.shape_recharge_off10);
        }
    }
}
