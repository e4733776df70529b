/*
 * Shows chat messages in one list, choosing a row provider from each message's type and direction.
 * Each kind pairs a received provider, which is given the other user, with a sent provider that is
 * not. getItemType maps a message to an integer view type, and these numbers must match the item
 * types the providers declare. Taps on the avatar, picture and video views inside rows are
 * registered as child clicks, for a child click listener set by the caller.
 */
package com.fenvenix.modulemain.im.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatCustomLeftProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatCustomRightProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatImageLeftProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatImageRightProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatTextLeftProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatTextRightProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatVideoLeftProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatVideoRightProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatVoiceCallLeftProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatVoiceCallRightProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatVoiceLeftProvider;
import com.fenvenix.modulemain.im.adapter.itemprovider.ChatVoiceRightProvider;

import io.heart.heart_im.db.entity.UserEntity;

import java.util.List;

public class ChatMessageAdapter extends BaseProviderMultiAdapter<EMMessage> {

    public ChatMessageAdapter(UserEntity targetUser){
        addItemProvider(new ChatTextLeftProvider(targetUser));
        addItemProvider(new ChatTextRightProvider());
        addItemProvider(new ChatImageLeftProvider(targetUser));
        addItemProvider(new ChatImageRightProvider());
        addItemProvider(new ChatVoiceLeftProvider(targetUser));
        addItemProvider(new ChatVoiceRightProvider());
        addItemProvider(new ChatVideoLeftProvider(targetUser));
        addItemProvider(new ChatVideoRightProvider());
        addItemProvider(new ChatCustomLeftProvider(targetUser));
        addItemProvider(new ChatCustomRightProvider());
        addItemProvider(new ChatVoiceCallLeftProvider(targetUser));
        addItemProvider(new ChatVoiceCallRightProvider());

        // These ids are registered for every row type. Rows whose layout lacks a given view simply
        // offer no click for it.
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.iv_pic);
        addChildClickViewIds(R.id.iv_video);
    }

    @Override
    public int getItemType(@NonNull List<? extends EMMessage> list, int position) {
        // Reads from the adapter's own data at the position; the list argument is not used.
        EMMessage message = getData().get(position);
        if (message.getType() == EMMessage.Type.TXT){
            // A text message flagged with the boolean "is_voice_call" is a call record and is
            // checked before plain text. A missing attribute defaults to false, so the message
            // stays a plain text row. For example, a received call record gives 13 and a sent one
            // gives 14.
            if (message.getBooleanAttribute("is_voice_call", false)){
                return message.direct() == EMMessage.Direct.RECEIVE ? 13 : 14;
            }
            // Throughout, received messages get the odd number and sent messages the even one that
            // follows.
            return message.direct() == EMMessage.Direct.RECEIVE ? 1 : 2;
        }else if (message.getType() == EMMessage.Type.IMAGE){
            return message.direct() == EMMessage.Direct.RECEIVE ? 3 : 4;
        }else if (message.getType() == EMMessage.Type.VOICE){
            return message.direct() == EMMessage.Direct.RECEIVE ? 5 : 6;
        }else if (message.getType() == EMMessage.Type.VIDEO){
            return message.direct() == EMMessage.Direct.RECEIVE ? 7 : 8;
        }else if (message.getType() == EMMessage.Type.FILE){
            // No file provider exists, and the text providers cast the body to a text body, so a
            // file row uses the custom providers, which bind nothing.
            return message.direct() == EMMessage.Direct.RECEIVE ? 11 : 12;
        }else if (message.getType() == EMMessage.Type.CUSTOM){
            return message.direct() == EMMessage.Direct.RECEIVE ? 11 : 12;
        }else {
            // Any type not handled above falls back to the text rows. No branch returns 9 or 10.
            return message.direct() == EMMessage.Direct.RECEIVE ? 1 : 2;
        }
    }
}
