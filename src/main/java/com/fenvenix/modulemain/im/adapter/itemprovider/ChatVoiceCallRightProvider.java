/*
 * Sent voice-call counterpart: it inflates the sent voice-call layout and leaves convert empty, so
 * nothing from the message reaches the row.
 */
package com.fenvenix.modulemain.im.adapter.itemprovider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.R;

public class ChatVoiceCallRightProvider extends BaseItemProvider<EMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.item_send_voicecall;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EMMessage item) {
    }

    @Override
    public int getItemViewType() {
        // Type 14 pairs with 13 for received voice calls.
        return 14;
    }
}
