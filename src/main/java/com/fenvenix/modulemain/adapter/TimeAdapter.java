/*
 * Lists time packages with their minutes and point price, highlighting the one row whose index is
 * currentPosition. Taps on the price view are reported as child clicks.
 */
package com.fenvenix.modulemain.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.GoodBean;

import org.jetbrains.annotations.NotNull;

public class TimeAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first package is highlighted before any selection is made.
     */
    public int currentPosition = 0;

    public TimeAdapter() {
        super(R.layout.item_time);

        addChildClickViewIds(R.id.tv_price);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full rebind is needed so the old selection repaints as off and the new one as on.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodBean item) {
        ConstraintLayout cl_item = helper.getView(R.id.cl_item);

        helper.setText(R.id.tv_time, item.getNum() + "分钟");
        helper.setText(R.id.tv_price, item.getPoint() + "");

        // Every row sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight.
        if (getItemPosition(item) == currentPosition) {
            // 选中
            cl_item.setBackgroundResource(R.drawable.shape_recharge_on10);
        }else{
            // 未中
            cl_item.setBackgroundResource(R.drawable.shape_recharge_off10);
        }
    }
}
