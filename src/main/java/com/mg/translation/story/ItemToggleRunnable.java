/*
 * Toggles the expanded flag of one smart-detection result item and asks its adapter to redraw that
 * row, using a row position captured when the task was created.
 */
package com.mg.translation.story;

public final class ItemToggleRunnable implements Runnable {
    public final SmartDetectionResultAdapter.ViewHolder viewHolder;
    public final int position;
    public final SmartDetectionResultItem item;

    public ItemToggleRunnable(int position, SmartDetectionResultAdapter.ViewHolder viewHolder, SmartDetectionResultItem item) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void run() {
        SmartDetectionResultAdapter adapter = viewHolder.adapter;
        // The position was captured earlier and the list may have shrunk since, so an index
        // outside the current items skips both the toggle and the notify call.
        if (position >= 0 && position < adapter.items.size()) {
            item.expanded = !item.expanded;
            adapter.notifyItemChanged(position);
        }
    }
}
