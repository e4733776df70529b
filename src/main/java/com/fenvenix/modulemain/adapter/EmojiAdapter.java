/*
 * Shows each emoji's icon in a cell, with taps on the icon reported through the child-click
 * listener.
 */
package com.fenvenix.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.views.emoji.EaseEmojicon;

/**
 * 表情
 */
public class EmojiAdapter extends BaseQuickAdapter<EaseEmojicon, BaseViewHolder> {

    public EmojiAdapter() {
        super(R.layout.item_emoji);
        addChildClickViewIds(R.id.iv_emoji);
    }


    @Override
    public void convert(BaseViewHolder helper, EaseEmojicon item) {
        // getIcon() supplies a drawable resource id, so it is set directly rather than through the
        // image loader.
        helper.setImageResource(R.id.iv_emoji, item.getIcon());
    }
}
