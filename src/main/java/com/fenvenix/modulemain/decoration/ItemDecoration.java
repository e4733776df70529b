/*
 * Adds the same fixed spacing around every item of a RecyclerView, whatever its position. Each
 * side's inset comes from one of four public fields. The values go straight into the offset
 * rectangle, so they are in pixels, and changing a field affects later layout passes.
 */
package com.fenvenix.modulemain.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    public int mLeft;                //每个Item左边间隔
    public int mTop;                 //每个Item顶部间隔
    public int mRight;               //每个Item右边间隔
    public int mBottom;              //每个Item底部间隔

    /**
     * Uses one value on all four sides; for example ItemDecoration(8) gives 8 px on every side.
     */
    public ItemDecoration(int left) {
        this.mLeft = left;
        this.mRight = left;
        this.mTop = left;
        this.mBottom = left;
    }

    public ItemDecoration(int left, int top, int right, int bottom) {
        this.mLeft = left;
        this.mRight = right;
        this.mTop = top;
        this.mBottom = bottom;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call zeroes outRect, and all four sides are then overwritten.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mLeft;//每个Item的左边间隔
        outRect.right = mRight;
        outRect.top = mTop;
        outRect.bottom = mBottom;
    }
}
