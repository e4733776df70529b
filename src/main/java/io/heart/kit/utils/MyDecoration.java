/*
 * Adds fixed empty space under each RecyclerView item without drawing anything.
 */
package io.heart.kit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given pixels below every item.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public MyDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so items get no extra space at their sides or above them.
        outRect.bottom = space;
    }
}
