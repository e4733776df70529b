/*
 * Binds user rows for a follow list: name, description, round avatar, and a follow button whose
 * text and style come from the user's follow status. The avatar and the button report taps through
 * the child-click listener, so the host reacts to them.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class FollowAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public FollowAdapter() {
        super(R.layout.item_follow);
        addChildClickViewIds(R.id.iv_avator);
        addChildClickViewIds(R.id.tv_follow);
    }


    @Override
    public void convert(BaseViewHolder helper, UserInfoBean item) {

        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_desc, item.getDesc());

        ImageView imageView = helper.getView(R.id.iv_avator);
        TextView tv_follow = helper.getView(R.id.tv_follow);

        // A null or empty avatar clears the image. Without this, a recycled row would keep the
        // previous user's picture.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtils.loadRound(getContext(), item.getAvatar(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        // Status 0 shows 关注 in white on shape_black12. Status 1 shows 已关注 and status 2 shows 互相关注,
        // both in _3A3A3A on shape_gray12.
        int fans = item.getFollowStatus();
        if (fans == 0) {
            tv_follow.setText("关注");
            tv_follow.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_follow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_black12));
        } else if (fans == 1){
            tv_follow.setText("已关注");
            tv_follow.setTextColor(ContextCompat.getColor(getContext(), R.color._3A3A3A));
            tv_follow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gray12));
        } else if (fans == 2){
            tv_follow.setText("互相关注");
            tv_follow.setTextColor(ContextCompat.getColor(getContext(), R.color._3A3A3A));
            tv_follow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gray12));
        }

    }
}
