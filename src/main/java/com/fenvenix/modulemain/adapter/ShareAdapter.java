/*
 * Binds ChainBean entries into share rows: the text, up to two pictures shown side by side with a
 * marker between them, and the author's name and black-bordered avatar. The row root, the share
 * button and the picture views are registered for child clicks, so the host handles those taps.
 */
package com.fenvenix.modulemain.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.ChainBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class ShareAdapter extends BaseQuickAdapter<ChainBean, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_share);
        addChildClickViewIds(R.id.cl_root);
        addChildClickViewIds(R.id.tv_share);
        addChildClickViewIds(R.id.iv_pic_one);
        addChildClickViewIds(R.id.iv_pic_two);
        addChildClickViewIds(R.id.iv_pic_single);
    }

    @Override
    public void convert(BaseViewHolder holder, ChainBean chainBean) {

        holder.setText(R.id.tv_content, chainBean.getDetails());

        ArrayList<String> picPath = chainBean.getPicPath();

        // A null or empty picture list hides the whole picture group.
        if (picPath == null || picPath.isEmpty()) {
            holder.setGone(R.id.cl_pic, true);
        } else {
            // With one picture only iv_pic_one is shown, and its caption, the middle marker and
            // the second picture with its caption are hidden. With two pictures all of these are
            // shown. More than two matches neither branch and changes nothing here.
            if (picPath.size() == 1) {
                holder.setGone(R.id.cl_pic, false);
                holder.setGone(R.id.tv_pic_one, true);
                holder.setGone(R.id.iv_pic_vs, true);
                holder.setGone(R.id.iv_pic_two, true);
                holder.setGone(R.id.tv_pic_two, true);
                GlideUtils.loadRoundConner(getContext(), picPath.get(0), (ImageView) holder.getView(R.id.iv_pic_one), 2);
            } else if (picPath.size() == 2) {
                holder.setGone(R.id.cl_pic, false);
                holder.setGone(R.id.tv_pic_one, false);
                holder.setGone(R.id.iv_pic_vs, false);
                holder.setGone(R.id.iv_pic_two, false);
                holder.setGone(R.id.tv_pic_two, false);
                GlideUtils.loadRoundConner(getContext(), picPath.get(0), (ImageView) holder.getView(R.id.iv_pic_one), 2);
                GlideUtils.loadRoundConner(getContext(), picPath.get(1), (ImageView) holder.getView(R.id.iv_pic_two), 2);
            }
        }

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);

        // The user is used without a null check, so every ChainBean must carry one.
        UserInfoBean user = chainBean.getUser();

        holder.setText(R.id.tv_name, user.getUserName());

        // The avatar border is 2 wide and black.
        GlideUtils.loadRoundBoard(getContext(), user.getAvatar(), ivAvatar, 2, ContextCompat.getColor(getContext(), R.color.black));


    }
}
