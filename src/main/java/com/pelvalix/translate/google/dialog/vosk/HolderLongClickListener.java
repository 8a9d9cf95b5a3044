/*
 * Long-press counterpart of the row tap handler. It resolves the holder's current position to a
 * list item and lets the adapter's long-click listener decide whether the press is consumed.
 */
package com.pelvalix.translate.google.dialog.vosk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderLongClickListener implements View.OnLongClickListener {

    public final VoskLanguageAdapter.ViewHolder holder;
    public final VoskLanguageAdapter adapter;

    public HolderLongClickListener(VoskLanguageAdapter.ViewHolder holder, VoskLanguageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.onItemLongClickListener != null) {
            return adapter.onItemLongClickListener.onItemLongClick(adapter.getCurrentList().get(position));
        }
        // With no listener or no valid position, returning false tells the view the long press was
        // not consumed, so normal handling continues.
        return false;
    }
}
