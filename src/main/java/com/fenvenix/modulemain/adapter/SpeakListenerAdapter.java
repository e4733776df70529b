/*
 * Shows each MemberBean's user as a row with a rounded avatar and the user name in
 * R.layout.item_listener. No click targets are registered, and every member must carry a non-null
 * user, because getUser is read without a check.
 */
package com.fenvenix.modulemain.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.MemberBean;

public class SpeakListenerAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    public SpeakListenerAdapter() {
        super(R.layout.item_listener);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberBean memberBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_avatar);
        GlideUtils.loadRound(getContext(), memberBean.getUser().getAvatar(), imageView);
        baseViewHolder.setText(R.id.tv_name, memberBean.getUser().getUserName());
    }
}
