/*
 * Lists past gift sends: sender and receiver names, the gift's name and icon, and the count. The
 * row background is chosen by the gift's weight.
 */
package com.fenvenix.modulemain.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.ChatGiftBean;

public class GiftHistoryAdapter extends BaseQuickAdapter<ChatGiftBean, BaseViewHolder> {

    public GiftHistoryAdapter() {
        super(R.layout.item_gift_history);
    }


    @Override
    public void convert(BaseViewHolder helper, ChatGiftBean item) {

        ConstraintLayout constraintLayout = helper.getView(R.id.cl_gift);

        // 背景按礼物权重区分
        if (item.getGiftBean().getWeight() == 1) {
            // Weights 1, 2 and 3 each map to their own background image. Other weights set nothing
            // here.
            constraintLayout.setBackgroundResource(R.mipmap.icon_speak_gift_one);
        } else if (item.getGiftBean().getWeight() == 2) {
            constraintLayout.setBackgroundResource(R.mipmap.icon_speak_gift_two);
        } else if (item.getGiftBean().getWeight() == 3) {
            constraintLayout.setBackgroundResource(R.mipmap.icon_speak_gift_three);
        }

        // Both the sender and the receiver are read directly, so every record must carry them.
        helper.setText(R.id.tv_name_from, item.getFromUser().getUserName());
        helper.setText(R.id.tv_name_to, item.getToUser().getUserName());
        helper.setText(R.id.tv_gift, item.getGiftBean().getName());
        // The count follows two spaces and a multiplication sign, so a count of 3 displays as "  ×
        // 3".
        helper.setText(R.id.tv_num, "  × " + item.getNum());

        ImageView imageView = helper.getView(R.id.iv_gift);

        // The gift icon loads through the shared image loader into iv_gift.
        GlideUtils.load(getContext(), item.getGiftBean().getIcon(), imageView);

    }
}
