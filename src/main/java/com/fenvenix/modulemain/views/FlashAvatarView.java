/*
 * Shows the user's own avatar in the centre, with a RatioLayout of other users' avatars behind it.
 * Each setUserInfoBeans call swaps in a new RatioLayout. The outgoing layout fades out and is
 * destroyed and removed when the fade ends. The new layout is added at index 0 and starts its
 * entrance animation after its first layout pass. mUserInfoBeans holds the latest batch, and the
 * click handler searches it to turn a clicked user id back into a bean.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 匹配页头像区：中间是自己的头像，周围一圈用户头像（RatioLayout）。每次 setUserInfoBeans 换一批，
 * 旧的一批淡出，新的一批从中心展开。
 */
public class FlashAvatarView extends FrameLayout {

    public interface OnAvatarClickListener {
        void OnClickAvatar(UserInfoBean userInfoBean);
    }

    /** 旧头像淡出时间 */
    public static final int FADE_OUT_TIME = 300;

    public ImageView mSelfAvatar;
    public RatioLayout mRatioLayout;
    public List<UserInfoBean> mUserInfoBeans = new ArrayList<>();
    public OnAvatarClickListener onAvatarClickListener;

    public FlashAvatarView(Context context) {
        this(context, null);
    }

    public FlashAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Own avatar is fixed at 56 dp and centred by gravity.
        int size = DensityUtil.dp2px(context, 56f);
        mSelfAvatar = new ImageView(context);
        addView(mSelfAvatar, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setSelfAvatar(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        GlideUtils.loadRound(getContext(), userInfoBean.getAvatar(), mSelfAvatar);
    }

    /**
     * 换一批周围的头像
     */
    public void setUserInfoBeans(ArrayList<UserInfoBean> userInfoBeans) {
        // Replaced in place, so the click lambda always searches the newest batch.
        mUserInfoBeans.clear();
        mUserInfoBeans.addAll(userInfoBeans);

        // Captured in a final local so the end action removes exactly this layout, even if
        // mRatioLayout has changed again by then.
        final RatioLayout old = mRatioLayout;
        if (old != null) {
            // Clearing the listener stops taps on avatars that are fading out.
            old.setRatioClickListener(null);
            old.animate().alpha(0f).setDuration(FADE_OUT_TIME).withEndAction(() -> {
                old.destry();
                removeView(old);
            }).start();
        }

        final RatioLayout layout = new RatioLayout(getContext());
        mRatioLayout = layout;
        // A null id or an id with no matching getUserId produces no callback.
        layout.setRatioClickListener(userId -> {
            if (onAvatarClickListener == null) {
                return;
            }
            for (UserInfoBean bean : mUserInfoBeans) {
                if (userId != null && userId.equals(bean.getUserId())) {
                    onAvatarClickListener.OnClickAvatar(bean);
                    return;
                }
            }
        });
        // 放在自己头像的下面
        addView(layout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.addUserView(userInfoBeans);
        // 进场动画要用到测量后的坐标，等布局完成再开始
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the entrance runs once per layout.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Skips the entrance if a newer batch replaced this layout before it was laid out,
                // or if mRatioFrameCenter is still null.
                if (layout == mRatioLayout && layout.mRatioFrameCenter != null) {
                    layout.startAnim();
                }
            }
        });
    }

    public void setOnAvatarClickListener(OnAvatarClickListener onAvatarClickListener) {
        this.onAvatarClickListener = onAvatarClickListener;
    }

    /**
     * 页面销毁时调用：停止动画并清空头像
     */
    public void destory() {
        // Cancels the entrance animator before destry; nulling mRatioLayout means a later
        // setUserInfoBeans has nothing to fade.
        if (mRatioLayout != null) {
            if (mRatioLayout.mAnimatorEnetr != null) {
                mRatioLayout.mAnimatorEnetr.cancel();
            }
            mRatioLayout.destry();
            removeView(mRatioLayout);
            mRatioLayout = null;
        }
        mUserInfoBeans.clear();
    }
}
