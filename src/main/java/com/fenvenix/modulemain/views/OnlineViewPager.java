/*
 * A ViewPager whose paging can be switched off through setNoScroll, which OnlineRecyclerView calls
 * during its touch handling.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class OnlineViewPager extends ViewPager {

    public boolean noScroll = false;

    public OnlineViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While noScroll is set, both touch hooks return false, so the pager neither takes events
        // from its children nor moves pages.
        if (noScroll) { //true--viewpager不能滑动
            return false;
        } else {    //false--viewpager可以滑动
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
