/*
 * Wraps ViewPager with a flag that turns swiping on or off. When the flag is false, the pager
 * neither intercepts nor consumes touch events, so its pages cannot be dragged while its children
 * still get touches.
 */
package io.heart.kit.uikits.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * 是否可以左右滑动
     */
    public boolean mCanScrollStatus = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mCanScrollStatus) {
            return super.dispatchTouchEvent(event);
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * 左右滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mCanScrollStatus) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Returning false leaves the gesture with the child views instead of starting a page
            // drag.
            return false;
        }
    }

    /**
     * 不响应touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanScrollStatus) {
            return super.onTouchEvent(event);
        } else {
            // Because the pager does not consume the event, it never tracks a drag.
            return false;
        }
    }

    /**
     * 设置是否可以滑动
     */
    public void setCanScorllStatus(boolean mCanScrollStatus) {
        this.mCanScrollStatus = mCanScrollStatus;
    }

    /**
     * 返回是否可以滑动
     *
     * @return 是否可以滑动
     */
    public boolean getCanScorllStatus() {
        return mCanScrollStatus;
    }

}
