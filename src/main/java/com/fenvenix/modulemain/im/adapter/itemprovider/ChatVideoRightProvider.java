/*
 * Binds a sent video message into a chat row. It uses the same timestamp rule and duration label
 * as the received video row. The avatar is read from the current user's stored profile, and the
 * thumbnail is loaded from the body's local thumbnail path. An ack icon becomes visible only once
 * the message is acked.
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

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.PreUtils;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.Date;

public class ChatVideoRightProvider extends BaseItemProvider<EMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.item_send_video;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {

        TextView timeTV = helper.getView(R.id.tv_time);
        ImageView headView = helper.getView(R.id.iv_avatar);
        TextView length = helper.getView(R.id.tv_length);
        ImageView video = helper.getView(R.id.iv_video);
        ImageView ack = helper.getView(R.id.iv_ack);
        //显示时间
        int position = getAdapter().getItemPosition(item);
        if (position == 0) {
            String timestamp = DateUtils.getTimestampString(new Date(item.getMsgTime()));
            timeTV.setText(timestamp);
            timeTV.setVisibility(View.VISIBLE);
        } else {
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
        UserInfoBean bean= PreUtils.getObject(BaseApp.getInstance(),"com.example.heartmusic.net.LocalDataSourceImpl.user",UserInfoBean.class);
        GlideUtils.loadRound(context, bean.getAvatar(), headView);
        EMVideoMessageBody videoBody = (EMVideoMessageBody) item.getBody();
        // A duration of 0 skips the label, so it keeps its prior text; a duration of 90, for
        // example, is passed to toTime as 90000.
        if (videoBody.getDuration() > 0) {
            length.setText(DateUtils.toTime(videoBody.getDuration() * 1000));
        }
        GlideUtils.loadRoundConner(context, videoBody.getLocalThumb(), video, 7);
        if (item.isAcked()) {
            ack.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the ack icon's space stays reserved in the row.
            ack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType() {
        return 8;
    }
}
