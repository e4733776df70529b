/*
 * Binds ChannelBean items to item_near_channel rows. Each row shows the channel name, the online
 * count followed by "人聊天中", and up to three tag chips for area, hobby and job. Each chip is shown
 * only when its text is not empty. LoadMoreModule lets the library's load-more paging be attached
 * to this adapter.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.speak.mediator_bean.responsebean.ChannelBean;

import org.jetbrains.annotations.NotNull;

public class NearChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> implements LoadMoreModule {
    public NearChannelAdapter() {
        super(R.layout.item_near_channel);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.near_channel_name, item.getName());
        helper.setText(R.id.near_online_num, item.getOnlineNum() + "人聊天中");

        // When the tag is null the three chips are hidden, so a recycled view does not keep its
        // previous visibility and text.
        ChannelBean.TagBean tag = item.getTag();
        if (tag != null) {
            String location = tag.getLocation();

            // The chip is hidden when its text is null or empty, because an empty chip would still
            // take up space.
            if (!TextUtils.isEmpty(location)) {
                helper.setGone(R.id.near_area, false);
                helper.setText(R.id.near_area, location);
            } else {
                helper.setGone(R.id.near_area, true);
            }
            String hobby = tag.getHobby();
            if (!TextUtils.isEmpty(hobby)) {
                helper.setGone(R.id.near_hobby, false);
                helper.setText(R.id.near_hobby, hobby);
            } else {
                helper.setGone(R.id.near_hobby, true);
            }
            String job = tag.getJob();
            if (!TextUtils.isEmpty(job)) {
                helper.setGone(R.id.near_work, false);
                helper.setText(R.id.near_work, job);
            } else {
                helper.setGone(R.id.near_work, true);
            }
        } else {
            helper.setGone(R.id.near_area, true);
            helper.setGone(R.id.near_hobby, true);
            helper.setGone(R.id.near_work, true);
        }
    }
}
