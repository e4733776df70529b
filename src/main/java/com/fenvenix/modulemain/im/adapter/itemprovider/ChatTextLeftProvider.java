/*
 * Binds a received text message into a chat row. The timestamp is shown for the first row, or
 * whenever the previous message is not close in time. The peer avatar comes from the entity given
 * to the constructor. The text is converted by SmileUtils into spannable text, and an optional
 * extra line is filled from the message's "zancontent" attribute.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.im.utils.SmileUtils;

import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_imageload.GlideUtils;

import java.util.Date;

/**
 * 左边文本消息
 *
 */
public class ChatTextLeftProvider extends BaseItemProvider<EMMessage> {

    /**
     * Peer entity read on each bind for the avatar; it must not be null when convert runs.
     */
    public UserEntity userEntity;

    public ChatTextLeftProvider(UserEntity entity) {
        this.userEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_txt;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        TextView timeTV = helper.getView(R.id.tv_time);
        ImageView headView = helper.getView(R.id.iv_avatar);
        TextView msgTV = helper.getView(R.id.tv_msg);
        TextView extraTV = helper.getView(R.id.tv_extra);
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
                timeTV.setVisibility(View.GONE);
            } else {
                String timestamp = DateUtils.getTimestampString(new Date(item.getMsgTime()));
                timeTV.setText(timestamp);
                timeTV.setVisibility(View.VISIBLE);
            }
        }
        //显示内容
        GlideUtils.loadRound(context, userEntity.getAvatar(), headView);
        EMTextMessageBody txtBody = (EMTextMessageBody) item.getBody();
        // The SPANNABLE buffer type keeps the spans produced by getSmiledText attached to the
        // displayed text.
        msgTV.setText(SmileUtils.getSmiledText(context, txtBody.getMessage()), TextView.BufferType.SPANNABLE);
        // A missing attribute yields the default empty string, which hides the extra line just as
        // an explicitly empty value would.
        String stringAttribute = item.getStringAttribute("zancontent", "");
        if (!TextUtils.isEmpty(stringAttribute)) {
            extraTV.setVisibility(View.VISIBLE);
            extraTV.setText(stringAttribute);
        } else {
            extraTV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
