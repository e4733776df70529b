/*
 * Styles ranking rows by their position in the list. Each of the first three positions gets its
 * own row height, background drawable, number colour and size, the asset font, and an avatar
 * border in the matching colour. All later positions share a plain style. The number shown is the
 * bean's own rank, not its position, and the amount always uses the asset font.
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
import com.fenvenix.modulemain.utils.AssetUtils;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.RankBean;

/**
 * 排行榜
 */
public class RankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    public void convert(BaseViewHolder holder, RankBean rankBean) {

        // The position is the item's index in the adapter data, looked up from the bean rather
        // than read from the holder.
        int itemPosition = getItemPosition(rankBean);

        ConstraintLayout clRoot = holder.getView(R.id.cl_root);
        TextView tvNum = holder.getView(R.id.tv_num);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvAmount = holder.getView(R.id.tv_amount);

        if (itemPosition == 0) {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            // Heights are in dp: 56 for the first row, 54 for the second and third, and 50 for the
            // rest. dp2px converts each value to pixels for the screen density.
            layoutParams.height = DensityUtil.dp2px(getContext(), 56);
            clRoot.setLayoutParams(layoutParams);

            holder.setBackgroundResource(R.id.cl_root, R.drawable.shape_white6_rank_first);

            tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color._F5A74C));
            tvNum.setTextSize(24);
            tvNum.setTypeface(AssetUtils.getFontTF());

            GlideUtils.loadRoundBoard(getContext(), rankBean.getUser().getAvatar(), ivAvatar, 1, ContextCompat.getColor(getContext(), R.color._F5A74C));
        } else if (itemPosition == 1) {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getContext(), 54);
            clRoot.setLayoutParams(layoutParams);

            holder.setBackgroundResource(R.id.cl_root, R.drawable.shape_white6_rank_two);

            tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color._7C7C7C));
            tvNum.setTextSize(20);
            tvNum.setTypeface(AssetUtils.getFontTF());

            GlideUtils.loadRoundBoard(getContext(), rankBean.getUser().getAvatar(), ivAvatar, 1, ContextCompat.getColor(getContext(), R.color._7C7C7C));
        } else if (itemPosition == 2) {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getContext(), 54);
            clRoot.setLayoutParams(layoutParams);

            holder.setBackgroundResource(R.id.cl_root, R.drawable.shape_white6_rank_three);

            tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color._B89954));
            tvNum.setTextSize(20);
            tvNum.setTypeface(AssetUtils.getFontTF());

            GlideUtils.loadRoundBoard(getContext(), rankBean.getUser().getAvatar(), ivAvatar, 1, ContextCompat.getColor(getContext(), R.color._B89954));
        } else {
            ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getContext(), 50);
            clRoot.setLayoutParams(layoutParams);

            holder.setBackgroundResource(R.id.cl_root, R.drawable.shape_white6);

            tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color._3A3A3A));
            tvNum.setTextSize(16);
            // Passing null resets the default typeface, so a recycled top-three row does not keep
            // the asset font on its number.
            tvNum.setTypeface(null);

            GlideUtils.loadRoundBoard(getContext(), rankBean.getUser().getAvatar(), ivAvatar, 1, ContextCompat.getColor(getContext(), R.color._3A3A3A));
        }

        // Appending "" passes a string. A bare int would pick the overload that treats it as a
        // string resource id.
        holder.setText(R.id.tv_num, rankBean.getRank() + "");

        holder.setText(R.id.tv_name, rankBean.getUser().getUserName());

        // TextView.setText with an int also treats it as a resource id, so the amount is turned
        // into text first.
        tvAmount.setText(rankBean.getTotalPrice() + "");
        tvAmount.setTypeface(AssetUtils.getFontTF());

    }
}
