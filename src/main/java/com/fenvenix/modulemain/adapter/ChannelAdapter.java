/*
 * Binds channel rows with the online count, the channel name, a strip of followed users' avatars
 * and up to three tag labels for location, job and hobby. Every optional view is shown or hidden
 * on each bind, so a recycled row does not carry over the previous channel's visibility. A null
 * item leaves the row unbound.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.views.FlowAvatorLayout;

import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.List;

public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> implements LoadMoreModule {

    public ChannelAdapter() {
        super(R.layout.item_channel);
    }


    @Override
    public void convert(BaseViewHolder holder, ChannelBean item) {
        if (item == null) return;
        FlowAvatorLayout flowLayout = (FlowAvatorLayout) holder.getView(R.id.fl_friend);
        holder.setText(R.id.tv_online, item.getOnlineNum() + "人聊天中");
        holder.setText(R.id.tv_channel_title, item.getName());

        List<ChannelBean.FollowUserBean> followUser = item.getFollowUser();
        // Only a null list hides the friend strip; an empty, non-null list still shows it.
        if (followUser != null) {
            flowLayout.setUrls(followUser);
            holder.setGone(R.id.ll_friend, false);
        } else {
            holder.setGone(R.id.ll_friend, true);
        }

        ChannelBean.TagBean tag = item.getTag();
        // With no tag, the area, work and hobby views are hidden.
        if (tag != null) {
            String location = tag.getLocation();
            // Each tag value is shown only when TextUtils.isEmpty is false, so both null and empty
            // strings hide its view.
            if (!TextUtils.isEmpty(location)) {
                holder.setGone(R.id.tv_area, false);
                holder.setText(R.id.tv_area, location);
            } else {
                holder.setGone(R.id.tv_area, true);
            }

            String job = tag.getJob();
            if (!TextUtils.isEmpty(job)) {
                holder.setGone(R.id.tv_work, false);
                holder.setText(R.id.tv_work, job);
            } else {
                holder.setGone(R.id.tv_work, true);
            }

            String hobby = tag.getHobby();
            if (!TextUtils.isEmpty(hobby)) {
                holder.setGone(R.id.tv_hobby, false);
                holder.setText(R.id.tv_hobby, hobby);
            } else {
                holder.setGone(R.id.tv_hobby, true);
            }

        } else {
            holder.setGone(R.id.tv_area, true);
            holder.setGone(R.id.tv_work, true);
            holder.setGone(R.id.tv_hobby, true);
        }


    }
}
