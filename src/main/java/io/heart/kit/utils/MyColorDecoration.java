/*
 * Reserves a strip below each item in getItemOffsets and paints that same strip in onDraw, so the
 * colour fills the gap.
 */
package io.heart.kit.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider line of the given height (pixels) and colour below every item.
 */
public class MyColorDecoration extends RecyclerView.ItemDecoration {
    public final int height;
    /**
     * One Paint serves every strip; it is coloured once in the constructor.
     */
    public final Paint paint = new Paint();

    public MyColorDecoration(int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans the parent's width inside its horizontal padding and runs from the
            // child's bottom down by height pixels. It is painted in onDraw, beneath the items.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
