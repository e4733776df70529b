/*
 * Registers a chat-list row for received custom messages that inflates the received-text layout
 * but binds nothing to it, so the row shows only the layout's own defaults.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.R;

import io.heart.heart_im.db.entity.UserEntity;

public class ChatCustomLeftProvider extends BaseItemProvider<EMMessage> {

    public UserEntity userEntity;

    public ChatCustomLeftProvider(UserEntity entity) {
        this.userEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_txt;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
    }

    @Override
    public int getItemViewType() {
        // Type 11 must stay distinct from the other providers' numbers, because the multi-item
        // adapter picks a provider by matching this value.
        return 11;
    }
}
