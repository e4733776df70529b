/*
 * Lists members as gift recipients, each with a round avatar, a name and a check icon. One member
 * is checked at a time; setCurrentPosition stores that index and refreshes every row.
 */
package com.fenvenix.modulemain.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.MemberBean;

import org.jetbrains.annotations.NotNull;

public class GiftUserAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first member shows as checked until another index is set.
     */
    public int currentPosition;

    public GiftUserAdapter() {
        super(R.layout.item_gift_user);
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, MemberBean item) {


        GlideUtils.loadRound(getContext(), item.getUser().getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_name,item.getUser().getUserName());

        // The item's index in the data list decides the icon: the match gets icon_gift_checkon,
        // every other row gets icon_gift_checkoff.
        int position = getItemPosition(item);

        if(position == currentPosition){
            helper.setImageResource(R.id.iv_check,R.mipmap.icon_gift_checkon);
        } else {
            helper.setImageResource(R.id.iv_check,R.mipmap.icon_gift_checkoff);
        }



    }
}
