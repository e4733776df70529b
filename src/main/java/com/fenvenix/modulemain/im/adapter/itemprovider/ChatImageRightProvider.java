/*
 * Binds a sent image message into a chat row. The timestamp follows the same nearness rule as the
 * received rows. The avatar comes from the current user's profile, read from preferences on each
 * bind. The picture is loaded from the body's local file path, and an acknowledgement icon
 * reflects whether the message is acked.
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

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.PreUtils;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.Date;

public class ChatImageRightProvider extends BaseItemProvider<EMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.item_send_image;
    }

    @Override
    public int getItemViewType() {
        // View type 4 is the sent counterpart of received images at 3.
        return 4;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        TextView timeTV = helper.getView(R.id.tv_time);
        ImageView headView = helper.getView(R.id.iv_avatar);
        ImageView pic = helper.getView(R.id.iv_pic);
        ImageView ack = helper.getView(R.id.iv_ack);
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
        UserInfoBean bean= PreUtils.getObject(BaseApp.getInstance(),"com.example.heartmusic.net.LocalDataSourceImpl.user",UserInfoBean.class);
        GlideUtils.loadRound(context, bean.getAvatar(), headView);
        EMImageMessageBody img = (EMImageMessageBody) item.getBody();
        // Sent images use the local path rather than a remote URL, so the picture is shown from
        // the copy on the device.
        GlideUtils.loadRoundConner(context, img.getLocalUrl(), pic, 7);
        if (item.isAcked()) {
            ack.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout while the message is
            // not yet acked.
            ack.setVisibility(View.INVISIBLE);
        }
    }
}
