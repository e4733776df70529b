/*
 * Sent-side counterpart for custom messages: it inflates the sent-text layout and leaves every
 * view as the layout defines it.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.R;

public class ChatCustomRightProvider extends BaseItemProvider<EMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.item_send_txt;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {

    }

    @Override
    public int getItemViewType() {
        // Type 12 pairs with 11 for received custom rows; the adapter routes a message here by
        // this number.
        return 12;
    }
}
