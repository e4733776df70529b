/*
 * Binds a received image message into a chat row. The timestamp is shown or hidden depending on
 * how near this message is to the one above it. The peer's avatar comes from the entity passed in
 * at construction. The image is loaded from the message body's remote URL with rounded corners.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.fenvenix.modulemain.R;

import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_imageload.GlideUtils;

import java.util.Date;

/**
 * 左边图片消息
 *
 */
public class ChatImageLeftProvider extends BaseItemProvider<EMMessage> {

    /**
     * Peer whose avatar is shown on every row this provider binds; convert dereferences it, so it
     * must be set before any row is bound.
     */
    public UserEntity userEntity;

    public ChatImageLeftProvider(UserEntity entity) {
        this.userEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_image;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        TextView timeTV = helper.getView(R.id.tv_time);
        ImageView headView = helper.getView(R.id.iv_avatar);
        ImageView pic = helper.getView(R.id.iv_pic);
        //显示时间
        int position = getAdapter().getItemPosition(item);
        if (position == 0) {
            String timestamp = DateUtils.getTimestampString(new Date(item.getMsgTime()));
            timeTV.setText(timestamp);
            timeTV.setVisibility(View.VISIBLE);
        } else {
            // hide time stamp when close enough to the previous message
            EMMessage prevMessage =  getAdapter().getData().get(position - 1);
            if (prevMessage != null && DateUtils.isCloseEnough(item.getMsgTime(), prevMessage.getMsgTime())) {
                // Both branches set visibility explicitly because a recycled row may still carry
                // the state left by the message it showed before.
                timeTV.setVisibility(View.GONE);
            } else {
                String timestamp = DateUtils.getTimestampString(new Date(item.getMsgTime()));
                timeTV.setText(timestamp);
                timeTV.setVisibility(View.VISIBLE);
            }
        }
        //显示内容
        GlideUtils.loadRound(context, userEntity.getAvatar(), headView);
        EMImageMessageBody img = (EMImageMessageBody) item.getBody();
        GlideUtils.loadRoundConner(context, img.getRemoteUrl().toString(), pic, 7);
    }

    @Override
    public int getItemViewType() {
        return 3;
    }
}
