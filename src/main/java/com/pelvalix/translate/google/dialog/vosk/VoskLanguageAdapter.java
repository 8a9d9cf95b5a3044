/*
 * RecyclerView adapter that shows VoskLanguageItem rows through data binding and diffs each
 * submitted list with DIFF_CALLBACK, as ListAdapter does. Each ViewHolder installs its click and
 * long-click handlers once, when it is created. Those handlers look up the item when the event
 * happens and call whichever listeners are set on the adapter at that moment. Listeners can
 * therefore be set or replaced after the holders exist.
 */
package com.pelvalix.translate.google.dialog.vosk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.databinding.ItemVoskLanguageBinding;

import java.util.Objects;

public class VoskLanguageAdapter extends ListAdapter<VoskLanguageItem, VoskLanguageAdapter.ViewHolder> {

    /**
     * Rows are matched by languageCode alone and then rebound only if equals() finds any field
     * changed. For example, the same code with downloaded turning true keeps the row in place but
     * rebinds it.
     */
    public static final DiffUtil.ItemCallback<VoskLanguageItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<VoskLanguageItem>() {
        @Override
        public boolean areContentsTheSame(VoskLanguageItem oldItem, VoskLanguageItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(VoskLanguageItem oldItem, VoskLanguageItem newItem) {
            return Objects.equals(oldItem.languageCode, newItem.languageCode);
        }
    };

    /**
     * The holder handlers read this on every event. While it is null, taps are ignored and long
     * presses report false.
     */
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(VoskLanguageItem item);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(VoskLanguageItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public VoskLanguageAdapter(DiffUtil.ItemCallback<VoskLanguageItem> callback) {
        super(callback);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemVoskLanguageBinding binding = ItemVoskLanguageBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VoskLanguageItem item = getItem(position);
        holder.binding.setItem(item);
        // Applies the new item's bindings right away, so the row is correct before it is measured
        // and drawn instead of on the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Non-static inner class, so the handlers it creates can reach the enclosing adapter through
     * VoskLanguageAdapter.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;

        public final ItemVoskLanguageBinding binding;

        public ViewHolder(ItemVoskLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            View root = binding.getRoot();

            root.setOnClickListener(new HolderClickListener( this, VoskLanguageAdapter.this));
            root.setOnLongClickListener(new HolderLongClickListener(this, VoskLanguageAdapter.this));
        }

    }
}
