/*
 * RecyclerView adapter listing subtitle history entries, optionally preceded by one header row.
 * All rows share one item layout, and binding either shows only the header text or hides it and
 * fills the entry row. An entry row takes a rounded background from its place in the group and
 * shows its time, original and translated text only when present. Positions shift by one whenever
 * the header string is non-empty, and long presses report the entry index.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public final class SubtitleAdapter extends RecyclerView.Adapter {
    public final List<SubtitleHistoryDetailFragment.SubtitleEntry> entries;
    /**
     * Switching this between empty and non-empty changes the item count and shifts every entry
     * position, so the RecyclerView has to be notified after a change.
     */
    public String header;
    public final AdapterCallback listener;

    public final class EntryViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleEntryBinding binding;

        public EntryViewHolder(SubtitleEntryBinding subtitleEntryBinding) {
            super(subtitleEntryBinding.root);
            this.binding = subtitleEntryBinding;
        }
    }

    public SubtitleAdapter(ArrayList arrayList, AdapterCallback adapterCallback) {
        this.entries = arrayList;
        this.listener = adapterCallback;
    }

    @Override
    public final int getItemCount() {
        List<SubtitleHistoryDetailFragment.SubtitleEntry> list = this.entries;
        if (list == null) {
            return 0;
        }
        // Example: 3 entries with a header give 4 items; with a null or empty header they give 3.
        return list.size() + (TextUtils.isEmpty(this.header) ? 0 : 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int isFirst;
        int background;
        EntryViewHolder viewHolder = (EntryViewHolder) holder;
        boolean hasHeader = !TextUtils.isEmpty(this.header);
        String headerValue = this.header;
        // Only position 0 can be the header row; its entry row is hidden so a recycled holder
        // shows just the header.
        if (hasHeader && i < 1) {
            SubtitleEntryBinding subtitleEntryBinding = viewHolder.binding;
            subtitleEntryBinding.headerText.setText(headerValue);
            subtitleEntryBinding.headerText.setVisibility(0);
            subtitleEntryBinding.rowContainer.setVisibility(8);
            return;
        }
        // Example: with a header, adapter position 3 maps to entry 2; without one, position 3 is
        // entry 3.
        int position = i - (!TextUtils.isEmpty(headerValue) ? 1 : 0);
        SubtitleHistoryDetailFragment.SubtitleEntry subtitleEntry = this.entries.get(position);
        boolean isLast = true;
        if (position == 0) {
            isFirst = 1;
        } else {
            isFirst = 0;
        }
        // A group with a single entry makes it both first and last, so it takes the single-row
        // background below.
        if (position != this.entries.size() - 1) {
            isLast = false;
        }
        SubtitleEntryBinding entryBinding = viewHolder.binding;
        TextView headerView = entryBinding.headerText;
        TextView timeView = entryBinding.timeText;
        View rowView = entryBinding.rowContainer;
        // Visibility is set in both directions because the same holders are recycled between
        // header rows and entry rows.
        headerView.setVisibility(8);
        rowView.setVisibility(0);
        if (isFirst != 0 && isLast) {
            background = R.drawable.bg_group_row_single;
        } else if (isFirst != 0) {
            background = R.drawable.bg_group_row_top;
        } else if (isLast) {
            background = R.drawable.bg_group_row_bottom;
        } else {
            background = R.drawable.bg_group_row_middle;
        }
        rowView.setBackgroundResource(background);
        // The last row gets no divider, since no row follows it.
        entryBinding.divider.setVisibility(isLast ? 8 : 0);
        // A timestamp of zero or less is treated as missing, so the time view is hidden.
        if (subtitleEntry.timestamp > 0) {
            // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so only the time of day is shown.
            timeView.setText(DateUtils.formatDateTime(entryBinding.root.getContext(), subtitleEntry.timestamp, 1));
            timeView.setVisibility(0);
        } else {
            timeView.setVisibility(8);
        }
        TextView originalView = entryBinding.originalText;
        String original = subtitleEntry.original;
        originalView.setText(original);
        originalView.setVisibility(TextUtils.isEmpty(original) ? 8 : 0);
        TextView translatedView = entryBinding.translatedText;
        String translated = subtitleEntry.translated;
        translatedView.setText(translated);
        translatedView.setVisibility(TextUtils.isEmpty(translated) ? 8 : 0);
        // The listener captures the entry index computed above, with the header offset removed,
        // rather than the adapter position.
        rowView.setOnLongClickListener(new ItemLongClickListener(viewHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int initFlag = SubtitleEntryBinding.INIT_FLAG;
        // The view type is ignored because header and entry rows use one layout and differ only in
        // the visibility set at bind time.
        return new EntryViewHolder((SubtitleEntryBinding) DataBindingUtil.inflate(inflater, R.layout.item_subtitle_entry, viewGroup, false, null));
    }
}
