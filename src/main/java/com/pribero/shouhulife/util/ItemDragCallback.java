package com.pribero.shouhulife.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.ui.adapter.ChangeDataPhotoAdapter;

/**
 * Long-press drag of the album photos in the profile grid: a photo can be moved to any photo
 * cell (not onto the "add" cell); the adapter reorders its list. No swipe.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    private final ChangeDataPhotoAdapter mAdapter;

    public ItemDragCallback(ChangeDataPhotoAdapter adapter) {
        mAdapter = adapter;
    }

    private boolean isPhoto(int position) {
        // Positions at or past the list size, or at or past MAXITEM, are the add cell or out of
        // range. -1 (NO_POSITION, during layout) is rejected too.
        return position >= 0 && position < mAdapter.getList().size() && position < mAdapter.getMAXITEM();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags leave the add cell neither draggable nor swipeable.
        if (!isPhoto(viewHolder.getAdapterPosition())) return makeMovementFlags(0, 0);
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // The target is checked as well, so a photo can never land on the add cell. Returning
        // false leaves the list as it was.
        if (!isPhoto(from) || !isPhoto(to)) return false;
        mAdapter.itemMove(from, to);
        return true;
    }

    /**
     * Swipe flags are always 0, so this is never called.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag. getMovementFlags decides which cells may move.
        return true;
    }
}
