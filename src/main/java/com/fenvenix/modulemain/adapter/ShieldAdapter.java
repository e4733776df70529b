/*
 * Lists blocked users with name, description, avatar and an unblock button labelled 解除屏蔽. The
 * button's text, white colour and background are set again on every bind. Taps on the avatar and
 * the button go to the child-click listener.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 屏蔽界面
 */

public class ShieldAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    public ShieldAdapter() {
        super(R.layout.item_shield);
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.tv_shield);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfoBean userInfoBean) {

        holder.setText(R.id.tv_name, userInfoBean.getUserName());

        holder.setText(R.id.tv_desc, userInfoBean.getDesc());

        String avatar = userInfoBean.getAvatar();

        // An empty avatar URL clears the image, so a recycled row does not keep a previous user's
        // picture.
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.loadRound(getContext(), avatar, (ImageView) holder.getView(R.id.iv_avatar));
        } else {
            holder.setImageDrawable(R.id.iv_avatar, null);
        }

        holder.setText(R.id.tv_shield, "解除屏蔽");
        holder.setTextColor(R.id.tv_shield, ContextCompat.getColor(getContext(), R.color.white));
        holder.setBackgroundResource(R.id.tv_shield, R.drawable.shape_commit12);

    }
}
