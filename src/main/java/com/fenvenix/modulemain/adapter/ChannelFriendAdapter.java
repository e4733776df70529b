/*
 * Binds the same channel rows as the plain channel list, but can cap how many rows the list
 * reports through showCount. getDefItemCount sets the row count and returns showCount when it is
 * positive and no larger than the loaded data, except that exactly three loaded items are all
 * shown. Binding shows or hides the follow-user strip and each tag label on every call.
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

public class ChannelFriendAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Any value of zero or less, including the default -1, means no cap.
     */
    public int showCount = -1;

    public ChannelFriendAdapter() {
        super(R.layout.item_channel);
    }


    // Limits the shown items to showCount, except when exactly three are loaded
    @Override
    public int getDefItemCount() {
        // With showCount 2, five loaded items give 2 and three loaded items give 3, while one
        // loaded item falls through to the default count because 2 exceeds the data size.
        if (showCount>0&&showCount <= getData().size()) {
            if (getData().size()==3){
                return getData().size();
            }else {
                return showCount;
            }
        } else {
            return super.getDefItemCount();
        }
    }

    public int getShowCount() {
        return showCount;
    }

    /**
     * Does not redraw; the new cap applies the next time the list reads the item count, for
     * example after a notify call.
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    @Override
    public void convert(BaseViewHolder holder, ChannelBean item) {
        FlowAvatorLayout flowLayout = (FlowAvatorLayout) holder.getView(R.id.fl_friend);
        holder.setText(R.id.tv_online, item.getOnlineNum() + "人聊天中");
        holder.setText(R.id.tv_channel_title, item.getName());

        List<ChannelBean.FollowUserBean> followUser = item.getFollowUser();
        // Only a null list hides the friend strip; an empty list still shows it.
        if (followUser != null) {
            flowLayout.setUrls(followUser);
            holder.setGone(R.id.ll_friend, false);
        } else {
            holder.setGone(R.id.ll_friend, true);
        }

        // With no tag, the three tag views are hidden.
        ChannelBean.TagBean tag = item.getTag();
        if (tag != null){
            String location = tag.getLocation();
            if (!TextUtils.isEmpty(location)){
                holder.setGone(R.id.tv_area,false);
                holder.setText(R.id.tv_area,location);
            }else {
                holder.setGone(R.id.tv_area,true);
            }

            String job = tag.getJob();
            if (!TextUtils.isEmpty(job)){
                holder.setGone(R.id.tv_work,false);
                holder.setText(R.id.tv_work,job);
            }else {
                holder.setGone(R.id.tv_work,true);
            }

            String hobby = tag.getHobby();
            if (!TextUtils.isEmpty(hobby)){
                holder.setGone(R.id.tv_hobby,false);
                holder.setText(R.id.tv_hobby,hobby);
            }else {
                holder.setGone(R.id.tv_hobby,true);
            }

        } else {
            holder.setGone(R.id.tv_area,true);
            holder.setGone(R.id.tv_work,true);
            holder.setGone(R.id.tv_hobby,true);
        }



    }
}
