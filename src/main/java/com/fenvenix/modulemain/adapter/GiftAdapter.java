/*
 * Shows gifts in a grid and highlights one selected cell. currentPosition holds the selected data
 * index, with -1 meaning none. setCurrentPosition stores it and redraws all rows, and convert
 * compares each item's index against it. The selected cell gets icon_gift_bg, a 63dp icon and
 * _FFBD37 text; the others get no background, a 60dp icon and white text.
 */
package com.fenvenix.modulemain.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.GiftBean;

import org.jetbrains.annotations.NotNull;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    /**
     * Starts at -1, so no gift is highlighted until a selection is made.
     */
    public int currentPosition = -1;

    public GiftAdapter() {
        super(R.layout.item_gift);
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh rebinds both the previously selected cell and the newly selected one.
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GiftBean item) {
        ConstraintLayout constraintLayout = helper.getView(R.id.cl_item);
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);

        GlideUtils.load(getContext(), item.getIcon(), iv_gift);
        tv_name.setText(item.getName());
        // Concatenating with an empty string turns the price into a String for display.
        tv_price.setText(item.getPrice() + "");

        // getItemPosition looks the item up in the data list. The resulting data index is what
        // gets compared with currentPosition.
        int position = getItemPosition(item);

        if (position == currentPosition) {
            constraintLayout.setBackgroundResource(R.mipmap.icon_gift_bg);

            ViewGroup.LayoutParams params = iv_gift.getLayoutParams();
            // Sizes are converted from dp to pixels, so on a screen with density 3, 63dp becomes
            // 189px.
            params.width = DensityUtil.dp2px(getContext(), 63);
            params.height = DensityUtil.dp2px(getContext(), 63);
            iv_gift.setLayoutParams(params);

            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color._FFBD37));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color._FFBD37));

        } else {
            // Every property the selected branch changes is reset here, since a recycled view may
            // have been the highlighted one.
            constraintLayout.setBackground(null);

            ViewGroup.LayoutParams params = iv_gift.getLayoutParams();
            params.width = DensityUtil.dp2px(getContext(), 60);
            params.height = DensityUtil.dp2px(getContext(), 60);
            iv_gift.setLayoutParams(params);

            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }
}
