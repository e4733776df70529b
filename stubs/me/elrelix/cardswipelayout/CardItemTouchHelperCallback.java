// Stand-in for CardSwipeLayout (not served by any registry here): lets the top card be swiped left
// or right; a swiped card's item is removed from the list and reported to the OnSwipeListener.
package me.elrelix.cardswipelayout;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> listener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    /** Swipes start from CardLayoutManager's touch handling on the top card only. */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getLayoutPosition();
        if (position < 0 || position >= dataList.size()) return;
        viewHolder.itemView.setOnTouchListener(null);
        T item = dataList.remove(position);
        if (listener != null) listener.onSwiped(viewHolder, item, direction);
        adapter.notifyDataSetChanged();
        if (listener != null && dataList.isEmpty()) listener.onSwipedClear();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || listener == null) return;
        float threshold = Math.max(1f, recyclerView.getWidth() * getSwipeThreshold(viewHolder));
        float ratio = Math.max(-1f, Math.min(1f, dX / threshold));
        int direction = ratio > 0 ? ItemTouchHelper.RIGHT : ratio < 0 ? ItemTouchHelper.LEFT : 0;
        listener.onSwiping(viewHolder, ratio, direction);
    }
}
