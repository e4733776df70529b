/*
 * Binds user search results into R.layout.item_invite rows: avatar, name, an online or offline
 * label, and a follow button whose text and style follow the follow status. The avatar and the
 * follow button are registered for child clicks, so the host screen handles follow actions and
 * profile taps.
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

/**
 * 搜索
 */
public class SearchAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.item_invite);
        addChildClickViewIds(R.id.iv_avator);
        addChildClickViewIds(R.id.tv_invite);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserInfoBean userInfoBean) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_avator);
        // The avatar is loaded only for a non-empty URL. Otherwise the image view is cleared.
        if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
            GlideUtils.loadRound(getContext(), userInfoBean.getAvatar(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        baseViewHolder.setText(R.id.tv_name, userInfoBean.getUserName());


        // Both states set the text, the colour and the left drawable, so a recycled row never
        // shows the other state's style. The 0 arguments leave no drawable on the other three
        // sides.
        TextView tvOnline = baseViewHolder.getView(R.id.tv_online);
        if (userInfoBean.isOnlineStatus()) {
            tvOnline.setText("在线");
            tvOnline.setTextColor(ContextCompat.getColor(getContext(), R.color._B341DCA9));
            tvOnline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_circle_green, 0, 0, 0);
        } else {
            tvOnline.setText("离线");
            tvOnline.setTextColor(ContextCompat.getColor(getContext(), R.color._B34E4974));
            tvOnline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_circle_black, 0, 0, 0);
        }

        // Status 0 shows 关注 on a red background with white text. Statuses 1 and 2 show 已关注 and
        // 互相关注 with the background cleared by resource 0 and the muted colour. Any other value
        // matches no branch and changes nothing here.
        if (userInfoBean.getFollowStatus() == 0) {
            baseViewHolder.setText(R.id.tv_invite, "关注");
            baseViewHolder.setBackgroundResource(R.id.tv_invite, R.drawable.shape_red10);
            baseViewHolder.setTextColor(R.id.tv_invite, ContextCompat.getColor(getContext(), R.color.white));
        } else if (userInfoBean.getFollowStatus() == 1) {
            baseViewHolder.setText(R.id.tv_invite, "已关注");
            baseViewHolder.setBackgroundResource(R.id.tv_invite, 0);
            baseViewHolder.setTextColor(R.id.tv_invite, ContextCompat.getColor(getContext(), R.color._CC52565E));
        } else if (userInfoBean.getFollowStatus() == 2) {
            baseViewHolder.setText(R.id.tv_invite, "互相关注");
            baseViewHolder.setBackgroundResource(R.id.tv_invite, 0);
            baseViewHolder.setTextColor(R.id.tv_invite, ContextCompat.getColor(getContext(), R.color._CC52565E));
        }


    }
}
