/*
 * Long-press handler for a history row. It takes the adapter's listener, treats its target as a
 * SubtitleHistoryDetailFragment, and copies the translated text of the entry at this row's stored
 * position.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter.ViewHolder owner;
    public final int position;

    public ItemLongClickListener(HistoryAdapter.ViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        AdapterCallback listener = owner.adapter.listener;
        if (listener != null) {
            SubtitleHistoryDetailFragment fragment = (SubtitleHistoryDetailFragment) listener.target;
            ArrayList entries = fragment.entries;
            int position = this.position;
            // The stored position can lie outside the current list, so out-of-range values copy
            // nothing.
            if (position >= 0 && position < entries.size()) {
                fragment.copyText(((SubtitleHistoryDetailFragment.SubtitleEntry) entries.get(position)).translated, false);
            }
        }
        // Returns true even when nothing is copied, so the long press always counts as handled.
        return true;
    }
}
