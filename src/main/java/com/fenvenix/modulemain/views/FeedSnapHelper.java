/*
 * Controls where a paged RecyclerView snaps: the target is centred horizontally but aligned to its
 * start edge vertically. calculateDistanceToFinalSnap returns the scroll still needed on each
 * axis. setScancel makes the next calculation return 0 vertically, and the flag is cleared at the
 * end of every calculation, so it affects one snap only. Orientation helpers are created lazily
 * and then reused.
 */
package com.fenvenix.modulemain.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class FeedSnapHelper extends PagerSnapHelper {
    public OrientationHelper mHorizontalHelper;
    public OrientationHelper mVerticalHelper;
    public boolean isScancel = false;
    /**
     * The result is positive when the child's centre lies past the padded container's centre. For
     * example, a 200px child starting at 400 in a 1000px space centres at 500, the container
     * centres at 500, and the distance is 0.
     */
    private int distanceToCenter(@NonNull View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding() +
                helper.getTotalSpace() / 2;
        return childCenter - containerCenter;
    }

    /**
     * This is the distance from the child's decorated start to the padded start. For example, a
     * start at 130 with 30px padding gives 100.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = isScancel? 0: distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        // The flag is cleared even when vertical scrolling is impossible, so a setScancel call is
        // used up by the next calculation either way.
        isScancel = false;
        return out;
    }

    public void setScancel(){
        isScancel = true;
    }
}
