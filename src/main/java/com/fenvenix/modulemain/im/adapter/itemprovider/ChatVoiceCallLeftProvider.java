/*
 * Supplies the received voice-call row layout under its own view type and binds no message data,
 * so the row shows only what the layout itself defines.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.R;

import io.heart.heart_im.db.entity.UserEntity;

public class ChatVoiceCallLeftProvider extends BaseItemProvider<EMMessage> {

    public UserEntity userEntity;

    public ChatVoiceCallLeftProvider(UserEntity entity) {
        this.userEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_voicecall;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
    }

    @Override
    public int getItemViewType() {
        // Type 13 is the value the adapter matches to route a message to this provider.
        return 13;
    }
}
