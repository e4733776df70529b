/*
 * Adds press feedback to a RelativeLayout. While setClickable has enabled it, onTouchEvent hands
 * each event to the normal handling and then scales the view down on press and back on release or
 * cancel. setVisibility clears the held scale first.
 */
package io.heart.kit.uikits.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import io.heart.kit.R;

public class ScaleBtnRelativeLayout extends RelativeLayout {

    //是否支持点击
    public boolean mAbleClick;

    public ScaleBtnRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleBtnRelativeLayout(Context context) {
        super(context);
    }

    public ScaleBtnRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始动画
     *
     * @param resourceId 动画资源
     */
    private synchronized void beginScale(int resourceId) {
        final Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), resourceId);
        // The fixed 80 ms replaces the duration given in the animation resource.
        scaleAnimation.setDuration(80);
        // Fill-after holds the end scale, so between press and release the view stays shrunk.
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mAbleClick) {
            return true;
        }
        // The normal click handling runs first, so listeners still fire when the animation plays.
        super.onTouchEvent(ev);
        // 按下与抬起/取消时分别播放缩放动画
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                beginScale(R.anim.set_scale_in);
                break;
            case MotionEvent.ACTION_UP:
                beginScale(R.anim.set_scale_out);
                break;
            // A cancelled gesture also restores the scale; without this the view would stay shrunk
            // after a parent took over the touch.
            case MotionEvent.ACTION_CANCEL:
                beginScale(R.anim.set_scale_out);
                break;
        }
        return true;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mAbleClick = clickable;
    }

    @Override
    public void setVisibility(int visibility) {
        clearAnimation();
        super.setVisibility(visibility);
    }
}
