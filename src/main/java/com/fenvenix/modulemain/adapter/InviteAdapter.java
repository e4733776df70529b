/*
 * Binds users for an invite list: round avatar, name, online state, and an invite button that
 * reflects whether the user was already invited. Taps on the avatar and the button go through the
 * child-click listener.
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

public class InviteAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public InviteAdapter() {
        super(R.layout.item_invite);
        addChildClickViewIds(R.id.iv_avator);
        addChildClickViewIds(R.id.tv_invite);
    }


    @Override
    public void convert(BaseViewHolder helper, UserInfoBean item) {

        ImageView imageView = helper.getView(R.id.iv_avator);

        // A null or empty avatar clears the image, so a recycled row does not show another user's
        // picture.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtils.loadRound(getContext(), item.getAvatar(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        helper.setText(R.id.tv_name, item.getUserName());

        TextView tv_online = helper.getView(R.id.tv_online);

        // Each state sets its own text, text colour and left-hand dot drawable. Both branches
        // always run, so nothing carries over between rows.
        if(item.isOnline()){
            tv_online.setText("在线");
            tv_online.setTextColor(ContextCompat.getColor(getContext(), R.color._B341DCA9));
            tv_online.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_circle_green, 0, 0, 0);
        }else{
            tv_online.setText("离线");
            tv_online.setTextColor(ContextCompat.getColor(getContext(), R.color._B34E4974));
            tv_online.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_circle_black, 0, 0, 0);
        }


        // Status 1 shows 已邀请 with no background and _CC52565E text. Any other value shows 邀请 on
        // shape_black10 with white text.
        if (item.getInviteStatus() == 1) {
            helper.setText(R.id.tv_invite, "已邀请");
            // Background resource 0 removes the background set by the other branch.
            helper.setBackgroundResource(R.id.tv_invite, 0);
            helper.setTextColor(R.id.tv_invite, ContextCompat.getColor(getContext(), R.color._CC52565E));
        } else {
            helper.setText(R.id.tv_invite, "邀请");
            helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_black10);
            helper.setTextColor(R.id.tv_invite, ContextCompat.getColor(getContext(), R.color.white));
        }

    }
}
