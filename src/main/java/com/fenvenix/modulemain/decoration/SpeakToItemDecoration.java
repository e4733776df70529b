/*
 * Gives every RecyclerView item 15 dp on the left, right and bottom, with the top left at zero by
 * the super call, using DensityUtil.dp2px with the stored context.
 */
package com.fenvenix.modulemain.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.heart.kit.utils.DensityUtil;

public class SpeakToItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only used for the dp conversions in getItemOffsets, so it must be non-null before the first
     * layout pass.
     */
    public Context context;
    public SpeakToItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = DensityUtil.dp2px(context,15);
        outRect.right = DensityUtil.dp2px(context,15);
        outRect.bottom = DensityUtil.dp2px(context,15);
    }
}
