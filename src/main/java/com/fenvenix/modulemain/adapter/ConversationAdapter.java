/*
 * Binds each chat conversation to a row. The peer's name and avatar come from the local user store
 * when it has a name for the conversation id. Otherwise, for a received last message, they come
 * from that message's userName and avatar attributes, then from the volume attribute, and finally
 * the conversation id with no avatar. The unread badge, digest, time and read mark are all derived
 * from the conversation and its last message.
 */
package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.im.utils.SmileUtils;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;

import io.heart.heart_im.db.DbHelper;
import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_im.model.ImVolumeBean;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.GsonUtil;

import java.util.Date;

/**
 * 会话列表：对方头像昵称（本地库里保存的，取不到时用最近一条收到消息带的属性）、最后一条消息、未读数
 */
public class ConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    public ConversationAdapter() {
        super(R.layout.item_conversation);
    }

    @Override
    public void convert(BaseViewHolder helper, EMConversation item) {
        EMMessage last = item.getLastMessage();
        // The name starts as the conversation id, so the row still shows something when no other
        // source has a name.
        String name = item.conversationId();
        String avatar = "";
        UserEntity user = DbHelper.getInstance().getUserById(item.conversationId());
        // The helper answers an entity with an empty name for a user it has not cached.
        if (!TextUtils.isEmpty(user.getUserName())) {
            name = user.getUserName();
            avatar = user.getAvatar();
        } else if (last != null && last.direct() == EMMessage.Direct.RECEIVE) {
            // A wish reply carries its sender only in the "volume" attribute (ImVolumeBean).
            ImVolumeBean volume = GsonUtil.GsonToBean(last.getStringAttribute("volume", "{}"), ImVolumeBean.class);
            // The userName attribute wins; the volume nickname is used only when that attribute is
            // absent.
            name = last.getStringAttribute("userName", volume.getNickName() == null ? name : volume.getNickName());
            avatar = last.getStringAttribute("avatar", volume.getAvatar() == null ? "" : volume.getAvatar());
        }
        helper.setText(R.id.tv_name, name);
        GlideUtils.loadRound(getContext(), avatar, (ImageView) helper.getView(R.id.iv_avatar));

        int unread = item.getUnreadMsgCount();
        // Example: 150 unread shows "99+", 7 shows "7", and 0 hides the badge on the next line.
        helper.setText(R.id.tv_num, unread > 99 ? "99+" : String.valueOf(unread));
        helper.setGone(R.id.tv_num, unread <= 0);

        // A conversation without a last message gets empty text and no read mark, and the rest of
        // the binding is skipped.
        if (last == null) {
            helper.setText(R.id.tv_msg, "");
            helper.setText(R.id.tv_time, "");
            helper.setGone(R.id.iv_read, true);
            return;
        }
        TextView tvMsg = helper.getView(R.id.tv_msg);
        // SPANNABLE keeps the spans that getDigest may return for text messages.
        tvMsg.setText(getDigest(last), TextView.BufferType.SPANNABLE);
        helper.setText(R.id.tv_time, DateUtils.getTimestampString(new Date(last.getMsgTime())));
        // 自己发的最后一条已被对方读过时显示已读标记
        helper.setGone(R.id.iv_read, !(last.direct() == EMMessage.Direct.SEND && last.isAcked()));
    }

    private CharSequence getDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // A text message flagged with is_voice_call is a call record, so it gets a label
                // instead of its body text.
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return "[语音通话]";
                }
                return SmileUtils.getSmiledText(getContext(), ((EMTextMessageBody) message.getBody()).getMessage());
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            // Non-text types get a fixed label; any type not listed shows "[消息]".
            default:
                return "[消息]";
        }
    }
}
