/*
 * Builds a horizontal row of 20 dp round, white-bordered avatars, each overlapping the one before
 * it by 6 dp through a negative left margin. setUrls rebuilds the whole row from the list on every
 * call.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.List;

/**
 * 一排相互叠压的圆形头像（频道里的好友）
 */
public class FlowAvatorLayout extends LinearLayout {

    public int mAvatarSize;
    /** 相邻头像叠压的宽度 */
    public int mOverlap;

    public FlowAvatorLayout(Context context) {
        this(context, null);
    }

    public FlowAvatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowAvatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mAvatarSize = DensityUtil.dp2px(context, 20f);
        mOverlap = DensityUtil.dp2px(context, 6f);
    }

    public void setUrls(List<ChannelBean.FollowUserBean> users) {
        // Clearing first makes repeated calls replace the row instead of appending to it.
        removeAllViews();
        for (int i = 0; i < users.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(mAvatarSize, mAvatarSize);
            // The first avatar has no margin, so three avatars make a row 20 + 14 + 14 = 48 dp
            // wide.
            params.leftMargin = i == 0 ? 0 : -mOverlap;
            GlideUtils.loadRoundBoard(getContext(), users.get(i).getAvatar(), imageView, 1, Color.WHITE);
            addView(imageView, params);
        }
    }
}
