/*
 * Binds chat messages of three kinds, each with its own layout registered in the constructor:
 * system notices, entry notices and text messages. Text rows compare the sender's id with mUserId
 * and mHostId to style the row as the current user's own, as the host's or as anyone else's.
 * Message text is passed through SmileUtils.getSmiledText before display. Avatar taps are
 * delivered as child clicks.
 */
package com.fenvenix.modulemain.adapter;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.im.utils.SmileUtils;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.ChatTextBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import leifu.shapelibrary.ShapeView;

public class ChatTextAdapter extends BaseMultiItemQuickAdapter<ChatTextBean, BaseViewHolder> {

    /**
     * Id of the host; rows whose sender matches it get the host tag, unless that sender is also
     * the current user.
     */
    public String mHostId;

    /**
     * Id of the current user; matching rows get the _FEBA64 border and name colour and the tv_my
     * badge.
     */
    public String mUserId;

    public ChatTextAdapter(String  hostId,String userId) {
        mHostId = hostId;
        mUserId = userId;
        addItemType(ChatTextBean.SYSTEM_MSG, R.layout.item_msg_system);
        addItemType(ChatTextBean.ENTER_MSG, R.layout.item_msg_enter);
        addItemType(ChatTextBean.TEXT_MSG, R.layout.item_msg_text);
        addChildClickViewIds(R.id.iv_avatar);

    }

    public String  getmHostId() {
        return mHostId;
    }

    public String getmUserId() {
        return mUserId;
    }

    /**
     * Redraws every row, because the host tag depends on this value.
     */
    public void setmHostId(String mHostId) {
        this.mHostId = mHostId;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows that are already bound keep the old own-message styling until they
     * are bound again.
     */
    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    public void convert(BaseViewHolder holder, ChatTextBean item) {
        switch (holder.getItemViewType()) {
            case ChatTextBean.SYSTEM_MSG:
                holder.setText(R.id.tv_message, item.getMessage());
                break;
            case ChatTextBean.ENTER_MSG:
                UserInfoBean userInfoBean = item.getUserInfoBean();
                // Entry notices always use the _DFE0FF border, and the name is wrapped in corner
                // brackets.
                GlideUtils.loadRoundBoard(getContext(), userInfoBean.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar),1,getContext().getResources().getColor(R.color._DFE0FF));
                holder.setText(R.id.tv_name, "「"+userInfoBean.getUserName()+"」");
                break;
            case ChatTextBean.TEXT_MSG:
                UserInfoBean userInfoBean1 = item.getUserInfoBean();

                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                ShapeView tvTag = (ShapeView) holder.getView(R.id.tv_tag);
                ShapeView tvMy = (ShapeView) holder.getView(R.id.tv_my);


                tvName.setText(userInfoBean1.getUserName());
                // The own-message check runs first, so when the current user is also the host the
                // row gets the own styling and no host tag.
                if (TextUtils.equals(userInfoBean1.getUserId(), mUserId)) {
                    GlideUtils.loadRoundBoard(getContext(), userInfoBean1.getAvatar(), ivAvatar,1,getContext().getResources().getColor(R.color._FEBA64));
                    tvName.setTextColor(ContextCompat.getColor(getContext(), R.color._FEBA64));
                    tvTag.setVisibility(View.GONE);
                    tvMy.setVisibility(View.VISIBLE);
                } else {
                    GlideUtils.loadRoundBoard(getContext(), userInfoBean1.getAvatar(), ivAvatar,1,getContext().getResources().getColor(R.color._DFE0FF));
                    tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.white20));

                    // For other senders, only the host gets tv_tag, and tv_my stays hidden.
                    if ( TextUtils.equals(mHostId, userInfoBean1.getUserId())){
                        tvTag.setVisibility(View.VISIBLE);
                        tvMy.setVisibility(View.GONE);
                    }else {
                        tvTag.setVisibility(View.GONE);
                        tvMy.setVisibility(View.GONE);
                    }

                }
                // The text is converted by SmileUtils on each bind and not cached on the item.
                Spannable span = SmileUtils.getSmiledText(getContext(), item.getMessage());
                holder.setText(R.id.tv_message, span);

                break;
        }
    }


}
