/*
 * A panel that follows an upward drag and dismisses itself when released far or fast enough.
 * onInterceptTouchEvent watches touches meant for children and takes over once the finger moves up
 * past the touch slop. onTouchEvent then moves the panel with the finger. On release, it either
 * slides the panel off the top and calls the listener, or animates it back to 0. Both methods feed
 * one VelocityTracker, which is recycled on each release.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 顶部弹出的面板：向上拖动跟手移动，松手时超过高度的 1/3 或快速上滑则滑出并回调 onFinish，否则回弹。
 */
public class BottomToTopFinishLayout extends FrameLayout {

    public interface OnFinishListener {
        void onFinish();
    }

    private static final int ANIM_TIME = 200;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private OnFinishListener mOnFinishListener;
    private VelocityTracker mVelocityTracker;
    private float mDownY;
    private boolean mDragging;

    public BottomToTopFinishLayout(Context context) {
        this(context, null);
    }

    public BottomToTopFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomToTopFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum fling speed, so only a clearly fast flick dismisses a
        // short drag.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.mOnFinishListener = onFinishListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mDragging = false;
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                // Only upward motion counts, meaning rawY has dropped by more than the slop;
                // downward drags stay with the children.
                if (mDownY - ev.getRawY() > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes over the gesture; children get ACTION_CANCEL and later events come
        // to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackVelocity(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                // Claiming DOWN keeps later events coming here when no child consumed the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped to 0 or less, so dragging below the start point never moves the panel
                // down.
                setTranslationY(Math.min(0, event.getRawY() - mDownY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second; upward speed is negative.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityY = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                // With height 900, a release at translation -301 or beyond dismisses, and so does
                // an upward speed above mMinFlingVelocity after a short drag.
                if (-getTranslationY() > getHeight() / 3f || velocityY < -mMinFlingVelocity) {
                    // The listener runs only after the slide-out animation ends.
                    animate().translationY(-getHeight()).setDuration(ANIM_TIME).withEndAction(() -> {
                        if (mOnFinishListener != null) {
                            mOnFinishListener.onFinish();
                        }
                    }).start();
                } else {
                    animate().translationY(0).setDuration(ANIM_TIME).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        MotionEvent copy = MotionEvent.obtain(ev);
        // Raw screen coordinates are used because the view itself moves by translationY, so its
        // local coordinates would shift under the finger.
        copy.setLocation(ev.getRawX(), ev.getRawY());
        mVelocityTracker.addMovement(copy);
        copy.recycle();
    }
}
