/*
 * Binds a received video message into a chat row. The timestamp follows the nearness rule against
 * the previous message, and the peer avatar comes from the constructor's entity. The duration
 * label is filled from the video body, and the thumbnail is loaded from the body's local thumbnail
 * URI with rounded corners.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.util.DateUtils;
import com.fenvenix.modulemain.R;

import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_imageload.GlideUtils;

import java.util.Date;

public class ChatVideoLeftProvider extends BaseItemProvider<EMMessage> {

    /**
     * Peer entity whose avatar is loaded on every bind.
     */
    public UserEntity userEntity;

    public ChatVideoLeftProvider(UserEntity entity) {
        this.userEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_video;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {

        TextView timeTV = helper.getView(R.id.tv_time);
        ImageView headView = helper.getView(R.id.iv_avatar);
        TextView length = helper.getView(R.id.tv_length);
        ImageView video = helper.getView(R.id.iv_video);
        //显示时间
        int position = getAdapter().getItemPosition(item);
        if (position == 0) {
            String timestamp = DateUtils.getTimestampString(new Date(item.getMsgTime()));
            timeTV.setText(timestamp);
            timeTV.setVisibility(View.VISIBLE);
        } else {
            // hide time stamp when close enough to the previous message
            EMMessage prevMessage = getAdapter().getData().get(position - 1);
            if (prevMessage != null && DateUtils.isCloseEnough(item.getMsgTime(), prevMessage.getMsgTime())) {
                timeTV.setVisibility(View.GONE);
            } else {
                String timestamp = DateUtils.getTimestampString(new Date(item.getMsgTime()));
                timeTV.setText(timestamp);
                timeTV.setVisibility(View.VISIBLE);
            }
        }
        //显示内容
        GlideUtils.loadRound(context, userEntity.getAvatar(), headView);
        EMVideoMessageBody videoBody = (EMVideoMessageBody) item.getBody();
        // The duration is written only when it is positive; for zero or negative values the label
        // keeps whatever text it already holds.
        if (videoBody.getDuration() > 0) {
            // The duration is multiplied by 1000 before toTime formats it; for example, 15 becomes
            // 15000.
            length.setText(DateUtils.toTime(videoBody.getDuration() * 1000));
        }
        // Received videos show their thumbnail from the local thumbnail URI, not from a remote
        // address.
        GlideUtils.loadRoundConner(context, videoBody.getLocalThumbUri().toString(), video, 7);
    }

    @Override
    public int getItemViewType() {
        return 7;
    }
}
