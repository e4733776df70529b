/*
 * Spaces the items of a RecyclerView list vertically. Every item gets 10dp below it and 10dp above
 * it, except the item at firstItemPosition, which gets 30dp above. firstItemPosition starts at 0
 * until setOffesetPosition changes it.
 */
package com.fenvenix.modulemain.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DensityUtil;

public class ChannelContentDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both pixel sizes are computed once, when the decoration is created, from the application
     * instance.
     */
    public int dp10Px = DensityUtil.dp2px(BaseApp.getInstance(), 10);
    public int dp30Px = DensityUtil.dp2px(BaseApp.getInstance(), 30);

    public int firstItemPosition;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position of the child, so the extra top gap follows whichever item is
        // laid out at firstItemPosition.
        int position = parent.getChildLayoutPosition(view);
        if (position == firstItemPosition) {
            outRect.top = dp30Px;
        } else {
            outRect.top = dp10Px;
        }
        outRect.bottom = dp10Px;

    }

    public void setOffesetPosition(int position) {
        this.firstItemPosition = position;
    }
}
