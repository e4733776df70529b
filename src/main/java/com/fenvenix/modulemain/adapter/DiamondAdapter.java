/*
 * Lists diamond recharge packages and highlights one selected package. Each row shows the diamond
 * count and a price formatted by NumberUtils.getDoubleNum. A package with activity data also shows
 * the iv_first mark and its original price struck through. currentPosition starts at 0, so the
 * first package is highlighted until setCurrentPosition moves the highlight and redraws every row.
 */
package com.fenvenix.modulemain.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.utils.NumberUtils;

import io.speak.mediator_bean.responsebean.GoodBean;

import org.jetbrains.annotations.NotNull;

public class DiamondAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {

    public int currentPosition = 0;

    public DiamondAdapter() {
        super(R.layout.item_diamond);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodBean item) {
        ConstraintLayout clItem = (ConstraintLayout) holder.getView(R.id.cl_item);

        holder.setText(R.id.tv_num, item.getNum() + "钻石");
        holder.setText(R.id.tv_price, "" + NumberUtils.getDoubleNum(item.getAmount()));
        if (item.getActivity() != null) {
            holder.setGone(R.id.iv_first, false);
            holder.setGone(R.id.tv_price_old, false);
            holder.setText(R.id.tv_price_old, ""+NumberUtils.getDoubleNum(item.getActivity().getOriginal_amount()));
            TextView tvPriceOld = (TextView) holder.getView(R.id.tv_price_old);
            // The strike-through flag is OR-ed into the existing paint flags and stays on the
            // view; for packages without activity data the view is hidden rather than cleared.
            tvPriceOld.setPaintFlags(tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.setGone(R.id.iv_first, true);
            holder.setGone(R.id.tv_price_old, true);
        }
        // Looks up the item's position from the item itself and compares it with currentPosition;
        // only that row gets the on background, and every other row gets the off background.
        if (getItemPosition(item) == currentPosition) {
            clItem.setBackgroundResource(R.drawable.shape_recharge_on10);
        } else {
            clItem.setBackgroundResource(R.drawable.shape_recharge_off10);
        }
    }
}
