/*
 * Binds a list of SubtitleHistoryDetailFragment.SubtitleEntryItem objects to RecyclerView rows
 * inflated from ItemSubtitleEntryBinding, one row per entry. Each row shows the entry index, an
 * optional clock time and the original and translated text, hiding any part that is missing. Each
 * row also gets two copy-button listeners built from its holder, its position and 0 or 1. The
 * constructor also stores an OnItemClickListener whose two methods each take an item position.
 */
package com.pelvalix.translate.google.module.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.databinding.ItemSubtitleEntryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for displaying subtitle entries in RecyclerView
 */
public class SubtitleEntryAdapter extends RecyclerView.Adapter<SubtitleEntryAdapter.ViewHolder> {

    /* ============ Interfaces ============ */

    public interface OnItemClickListener {
        void onOriginalClick(int position);

        void onTranslatedClick(int position);
    }

    /* ============ Variables ============ */

    public final List<SubtitleHistoryDetailFragment.SubtitleEntryItem> items;
    public final OnItemClickListener itemClickListener;
    /**
     * One formatter serves every row, using the device's default locale and time zone.
     */
    public final SimpleDateFormat timeFormat;

    public SubtitleEntryAdapter(ArrayList<SubtitleHistoryDetailFragment.SubtitleEntryItem> items, 
                                 OnItemClickListener itemClickListener) {
        // The list reference is stored as given, not copied, so later changes by the caller appear
        // after a notify call; a null list yields zero rows through getItemCount.
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSubtitleEntryBinding binding = ItemSubtitleEntryBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubtitleHistoryDetailFragment.SubtitleEntryItem item = items.get(position);
        ItemSubtitleEntryBinding binding = holder.binding;
        
        // Set index
        binding.entryIndexText.setText(String.valueOf(item.index));
        
        // Set timestamp
        if (item.timestamp > 0) {
            // Reached only for positive timestamps, shown as HH:mm:ss in local time. For example,
            // 3600000 ms reads 01:00:00 on a device set to UTC, while 0 or below hides the time
            // view.
            binding.entryTimeText.setText(timeFormat.format(new Date(item.timestamp)));
            binding.entryTimeText.setVisibility(View.VISIBLE);
        } else {
            binding.entryTimeText.setVisibility(View.GONE);
        }
        
        // Set original text
        if (!android.text.TextUtils.isEmpty(item.original)) {
            // Visibility is set on both branches because recycled rows keep the previous entry's
            // state; empty text hides its view instead of leaving a blank line.
            binding.originalText.setText(item.original);
            binding.originalText.setVisibility(View.VISIBLE);
        } else {
            binding.originalText.setVisibility(View.GONE);
        }
        
        // Set translated text
        if (!android.text.TextUtils.isEmpty(item.translated)) {
            binding.translatedText.setText(item.translated);
            binding.translatedText.setVisibility(View.VISIBLE);
        } else {
            binding.translatedText.setVisibility(View.GONE);
        }
        
        // Setup copy buttons
        binding.copyOriginalButton.setOnClickListener(new RenderTask(holder, position, 0));
        // New listeners are made on every bind and capture this bind's position. The two buttons
        // differ only in the third argument: 0 for the original button and 1 for the translated
        // one.
        binding.copyTranslatedButton.setOnClickListener(new RenderTask(holder, position, 1));
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /* ============ ViewHolder ============ */

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the holder a reference back to the adapter that created it.
         */
        public final SubtitleEntryAdapter adapter = SubtitleEntryAdapter.this;
        public final ItemSubtitleEntryBinding binding;

        public ViewHolder(@NonNull ItemSubtitleEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
