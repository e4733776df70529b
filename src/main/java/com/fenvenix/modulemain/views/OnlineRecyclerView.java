/*
 * A RecyclerView that tells the nearest OnlineViewPager above it whether to page, and does so
 * before passing each touch event on. Mostly horizontal moves switch paging off so this list keeps
 * the swipe; other moves, a press and a release switch it back on.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class OnlineRecyclerView extends RecyclerView {

    //处理无法滑动的问题
    public ViewParent mViewParent;
    /**
     * Position at ACTION_DOWN; each move is compared with it rather than with the previous move.
     */
    public float y1 = 0;
    public float x1 = 0;

    public OnlineRecyclerView(Context context) {
        super(context);
    }

    public OnlineRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取viewpagerParent
        get(false);

        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录按下的时候坐标
                x1 = ev.getX();
                y1 = ev.getY();

                break;

            case MotionEvent.ACTION_MOVE:
                //记录移动的时候坐标
                float moveX = ev.getX();
                float moveY = ev.getY();

                //判断是上下滑动还是左右滑动
                if (Math.abs(moveX - x1) >= Math.abs(moveY - y1)) {
                    //左右
                    get(true);

                } else {
                    //上下
                    get(false);

                }

                break;

            case MotionEvent.ACTION_UP:

                x1 = 0;
                y1 = 0;

                get(false);

                break;

            default:
                break;
        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * Climbs one parent per recursive call until it reaches an OnlineViewPager, then sets that
     * pager's flag. mViewParent keeps the last ancestor reached between calls, and later calls
     * start from its parent.
     */
    private void get(boolean isNoScroll) {
        if (mViewParent == null) {      //第一次调用
            mViewParent = getParent();
        } else {        //除第一次外都会调用
            mViewParent = mViewParent.getParent();
        }

        if (mViewParent instanceof OnlineViewPager) {
            ((OnlineViewPager) mViewParent).setNoScroll(isNoScroll);
        } else {
            get(isNoScroll);        //继续向上查找
        }
    }
}
