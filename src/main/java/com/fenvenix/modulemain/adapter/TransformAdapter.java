package com.fenvenix.modulemain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;

import io.heart.heart_imageload.GlideUtils;
import io.speak.mediator_bean.responsebean.MemberBean;

/**
 * Member list where both the avatar and the switch button report child clicks.
 */
public class TransformAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    public TransformAdapter() {
        super(R.layout.item_channel_switch_list);

        addChildClickViewIds(R.id.channel_avatar);
        addChildClickViewIds(R.id.channel_switch_button);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberBean memberBean) {
        ImageView channel_avatar = baseViewHolder.getView(R.id.channel_avatar);
        // A member without a user object shows an empty row; its taps are ignored by the dialog.
        if (memberBean.getUser() == null) {
            channel_avatar.setImageDrawable(null);
            baseViewHolder.setText(R.id.channel_nickname, "");
            return;
        }
        String avatar = memberBean.getUser().getAvatar();
        // With an empty avatar the image view is cleared, with no load started.
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.loadRound(getContext(), avatar, channel_avatar);
        } else {
            channel_avatar.setImageDrawable(null);
        }
        baseViewHolder.setText(R.id.channel_nickname, memberBean.getUser().getUserName());
    }
}
