// Stand-in for CardSwipeLayout (not served by any registry here): swipe progress and results.
// direction is ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT (0 while the card is centred).
package me.elrelix.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeListener<T> {
    /** ratio runs from -1 (fully left) to 1 (fully right) of the swipe threshold. */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /** The card was swiped off and its item removed from the list. */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /** The last card was swiped off. */
    void onSwipedClear();
}
