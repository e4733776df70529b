/*
 * Binds a sent text message into a chat row. It mirrors the received text row for the timestamp,
 * the smiley text and the "zancontent" extra line. The avatar, however, comes from the current
 * user's profile stored in preferences. It also adds an ack icon that is shown only for acked
 * messages.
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

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.PreUtils;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.Date;

/**
 * 右边文本消息
 *
 */
public class ChatTextRightProvider extends BaseItemProvider<EMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.item_send_txt;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        TextView timeTV = helper.getView(R.id.tv_time);
        ImageView headView = helper.getView(R.id.iv_avatar);
        TextView msgTV = helper.getView(R.id.tv_msg);
        TextView extraTV = helper.getView(R.id.tv_extra);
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
        EMTextMessageBody txtBody = (EMTextMessageBody) item.getBody();
        msgTV.setText(SmileUtils.getSmiledText(context, txtBody.getMessage()), TextView.BufferType.SPANNABLE);
        // An absent attribute falls back to "", and TextUtils.isEmpty treats that the same as
        // null, so the extra line is hidden.
        String stringAttribute = item.getStringAttribute("zancontent", "");
        if (!TextUtils.isEmpty(stringAttribute)) {
            extraTV.setVisibility(View.VISIBLE);
            extraTV.setText(stringAttribute);
        } else {
            extraTV.setVisibility(View.GONE);
        }
        if (item.isAcked()) {
            ack.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's slot in the layout while the message is not acked, unlike
            // GONE.
            ack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType() {
        return 2;
    }
}
