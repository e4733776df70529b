/*
 * Spaces RecyclerView items in a two-column pattern based on whether the item's layout position is
 * even or odd. An empty-placeholder item gets no insets. All distances are dp values passed
 * through DensityUtil.dp2px with the stored context.
 */
package com.fenvenix.modulemain.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenix.modulemain.views.NearEmptyView;

import io.heart.kit.utils.DensityUtil;

public class NearItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public NearItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // If the view has no layout position this is -1, and since -1 % 2 is -1 in Java it takes
        // the odd branch.
        int pos = parent.getChildLayoutPosition(view);
        // A FrameLayout whose first child is a NearEmptyView keeps the zero insets set by super,
        // so the placeholder is laid out with no gaps.
        if(view instanceof FrameLayout)
            if(((FrameLayout)view).getChildCount()>0)
            if(((FrameLayout)view).getChildAt(0) instanceof NearEmptyView)
                return;
        // Even positions get 18 on the left and 5 on the right, and odd positions the reverse; two
        // neighbouring items thus leave 5 + 5 = 10 dp between them.
        if (pos % 2 == 0) {
            outRect.left = DensityUtil.dp2px(context, 18);
            outRect.right = DensityUtil.dp2px(context, 5);
        } else {


            outRect.left = DensityUtil.dp2px(context, 5);
            outRect.right = DensityUtil.dp2px(context, 18);
        }
        // No top gap, so the vertical spacing between rows comes from the 10 dp bottom inset
        // alone.
        outRect.top = 0;
        outRect.bottom = DensityUtil.dp2px(context, 10);
    }
}
