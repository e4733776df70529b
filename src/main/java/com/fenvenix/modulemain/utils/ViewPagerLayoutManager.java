/*
 * Turns a RecyclerView into a pager that shows one item per page: PagerSnapHelper snaps each fling
 * to a single child. Child attach and detach events, plus the idle scroll state, are turned into
 * listener calls. The snap helper and the child listener are wired in onAttachedToWindow and
 * unwired in onDetachedFromWindow, so they follow whichever RecyclerView uses this manager. The
 * scroll overrides store the last delta in mDrift, and onPageRelease uses it to report which way a
 * page left.
 */
package com.fenvenix.modulemain.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的 LinearLayoutManager（PagerSnapHelper），通过 OnViewPagerListener 回调页面选中/释放
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /** 最近一次滚动的方向：>=0 向后（下一页），<0 向前 */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires only when the attached view is the sole child, which is the case when the
            // first page appears.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // isNext is true when the last scroll delta was zero or positive, which means
                // moving toward later positions.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Needs the RecyclerView, so it is done here and not in the constructor; passing null on
        // detach unhooks the snap helper.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        mSnapHelper.attachToRecyclerView(null);
    }

    /**
     * 滚动停止时回调选中页：isNext 表示停在第一页（需要在前面补数据），isPreviou 表示停在最后一页（需要在后面补数据）
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled scroll reports a selection; dragging and settling states are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // With 5 items, stopping on 0 reports isNext true and stopping on 4 reports isPreviou
        // true; a single item sets both.
        mOnViewPagerListener.onPageSelected(position, position == 0, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is read, on the next child detach.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    public interface OnViewPagerListener {
        /** 第一页已显示 */
        void onInitComplete();

        /** 页面移出屏幕 */
        void onPageRelease(boolean isNext, int position);

        /** 页面选中 */
        void onPageSelected(int position, boolean isNext, boolean isPreviou);
    }
}
