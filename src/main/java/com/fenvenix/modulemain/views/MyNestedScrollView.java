/*
 * A NestedScrollView that stops its parent from intercepting touches while it can still scroll. It
 * gives the gesture back when dragged past its top or bottom edge. Every event is still passed to
 * NestedScrollView afterwards, so its own scrolling is unchanged.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    /**
     * Previous pointer position. Only lastY affects the decision.
     */
    public float lastX = 0, lastY = 0;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs a child at index 0. With a child bottom of 1500, scrollY 700 and height 800, 1500 <=
     * 1500, so it counts as the bottom.
     */
    private boolean isScrollToBottom() {
        boolean isBottom = false;
        View contentView = getChildAt(0);
        //判断垂直方向是否滑动到底部
        if (contentView.getBottom() <= (getScrollY() + getHeight())) {
            isBottom = true;
        }
        return isBottom;
    }

    private boolean isScrollToTop() {
        boolean isTop = false;
        if (getScrollY() == 0) {
            isTop = true;
        }
        return isTop;
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // The parent is locked out from the first touch.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // && binds tighter than ||. A finger moving down (positive delta) at the top, or
                // up at the bottom, lets the parent intercept. For example, scrollY 0 and lastY
                // 200 moving to 230 hands the gesture to the parent.
                if (isScrollToTop() && (moveY - lastY) > 0 || isScrollToBottom() && (moveY - lastY) < 0) {
                    //当滚动到底部或者顶部允许父View进行滚动拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = moveX;
                lastY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger releases the lock for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
