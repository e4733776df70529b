/*
 * Binds UserInfoBean entries to fixed-size user cards. Each card gets an 80x90 dp root and a 54 dp
 * avatar that has a two-pixel round border. Online users get a visible label and a coloured
 * border, and offline users get a white border. Taps are read by an OnDoubleClickListener, which
 * tells single taps from double taps and passes each one, with the row's user, to the
 * DoubleClickCallback set by the caller.
 */
package com.fenvenix.modulemain.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.listener.OnDoubleClickListener;
import com.socks.library.KLog;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class OnlineUserAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * One LayoutParams object, built once in the constructor, is given to the root of every card
     * so all cards share the same 80x90 dp size.
     */
    public ViewGroup.LayoutParams layoutParams;

    public DoubleClickCallback getDoubleClickCallback() {
        return doubleClickCallback;
    }

    public void setDoubleClickCallback(DoubleClickCallback doubleClickCallback) {
        this.doubleClickCallback = doubleClickCallback;
    }

    /**
     * This callback must be set before any card is tapped, because both tap paths call it
     * directly.
     */
    public DoubleClickCallback doubleClickCallback;

    public OnlineUserAdapter() {
        super(R.layout.item_online_user);
        // dp2px turns the dp sizes into pixels for the current screen density, using the
        // application context.
        layoutParams = new ViewGroup.LayoutParams(DensityUtil.dp2px(BaseApp.getInstance(), 80), DensityUtil.dp2px(BaseApp.getInstance(), 90));
    }

    @Override
    public void convert(BaseViewHolder helper, final UserInfoBean item) {
        RelativeLayout rlRoot = (RelativeLayout) helper.findView(R.id.rl_root);
        ImageView ivAvatarImg = (ImageView) helper.findView(R.id.iv_avatar);
        TextView tvName = (TextView) helper.findView(R.id.tv_name);
        TextView tvLabel = (TextView) helper.findView(R.id.tv_label);
        if (rlRoot != null)
            rlRoot.setLayoutParams(layoutParams);
        if (ivAvatarImg != null) {
            // The avatar's existing RelativeLayout params are reused and only the width and height
            // are changed, so its layout rules in the row are kept.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAvatarImg.getLayoutParams();
            params.width = DensityUtil.dp2px(BaseApp.getInstance(), 54);
            params.height = DensityUtil.dp2px(BaseApp.getInstance(), 54);
            ivAvatarImg.setLayoutParams(params);
        }

        tvName.setText(item.getUserName());

        // The online label and the border colour switch together, so a recycled card never shows
        // an online label with an offline border.
        if (item.isOnlineStatus()) {
            tvLabel.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundBoard(getContext(), item.getAvatar(), ivAvatarImg, 2, ContextCompat.getColor(getContext(), R.color._FFA745));
        } else {
            tvLabel.setVisibility(View.GONE);
            GlideUtils.loadRoundBoard(getContext(), item.getAvatar(), ivAvatarImg, 2, ContextCompat.getColor(getContext(), R.color.white));
        }
        // A new touch listener is set on each bind so the callbacks always carry this row's item.
        // The touch listener takes the place of a normal click listener, so taps on the root reach
        // the adapter only through these two callbacks.
        rlRoot.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.MyClickCallBack() {
            @Override
            public void doubleClick() {
                KLog.e("devtag", "onDoubleTap");
                doubleClickCallback.onDoubleClickCallBack(item);
            }

            @Override
            public void oneClick() {
                KLog.e("devtag", "oneClick");
                doubleClickCallback.onClickCallBack(item);
            }
        }));


    }

    /**
     * doubleClick and oneClick of OnDoubleClickListener each forward to one of these methods,
     * together with the user of the card that was tapped.
     */
    public interface DoubleClickCallback {
        void onDoubleClickCallBack(UserInfoBean userInfoBean);

        void onClickCallBack(UserInfoBean userInfoBean);
    }


}
