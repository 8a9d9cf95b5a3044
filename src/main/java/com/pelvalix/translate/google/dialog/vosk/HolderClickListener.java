/*
 * Row tap handler: it maps the tapped view holder back to its current list item and passes that
 * item to the adapter's item click listener, if one is set.
 */
package com.pelvalix.translate.google.dialog.vosk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderClickListener implements View.OnClickListener {

    public final VoskLanguageAdapter.ViewHolder holder;
    public final VoskLanguageAdapter adapter;

    public HolderClickListener(VoskLanguageAdapter.ViewHolder holder, VoskLanguageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than bind time, so it matches the list after
        // moves. NO_POSITION, for example during a removal, drops the click.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(adapter.getCurrentList().get(position));
        }
    }
}
