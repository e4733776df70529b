/*
 * Lists published posts. Every row shows the same avatar and name, taken from the UserInfoBean
 * passed at construction, along with each post's creation time, content and reply count.
 */
package com.fenvenix.modulemain.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.PublishedBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 已发布
 */
public class PublishedAdapter extends BaseQuickAdapter<PublishedBean, BaseViewHolder> {

    /**
     * All rows share this and read it on every bind, so it must be non-null before the list is
     * shown.
     */
    public UserInfoBean mBean;

    public PublishedAdapter(UserInfoBean userInfo) {
        super(R.layout.item_published);
        mBean = userInfo;
        // Registers the delete view so its taps reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    public void convert(BaseViewHolder holder, PublishedBean item) {
        GlideUtils.loadRound(getContext(), mBean.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, mBean.getUserName());
        holder.setText(R.id.tv_time, item.getCreateTime() + " 想听");
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_answer_num, item.getReplyCount() + "次回应");
        // Delete is enabled only when the status is 1; any other status disables it.
        if (item.getStatus() == 1) {
            holder.setEnabled(R.id.tv_delete, true);
        } else {
            holder.setEnabled(R.id.tv_delete, false);
        }
    }
}
