/*
 * Displays glossary entries through ListAdapter, which compares each submitted list with the
 * previous one using the given ItemCallback. Rows are inflated with data binding. Each bind fills
 * the text fields, formats the update time, sends icon clicks to the edit listener and sends
 * clicks anywhere else on the row to the delete listener. Both listeners are read at click time,
 * so they can be set or replaced after rows are bound.
 */
package com.pelvalix.translate.google.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.cache.IGlossaryProvider;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemGlossaryEntryBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlossaryAdapter extends ListAdapter<IGlossaryProvider.GlossaryItem, GlossaryAdapter.GlossaryViewHolder> {

    public OnEditClickListener editClickListener;

    public interface OnEditClickListener {
        void onEditClick(IGlossaryProvider.GlossaryItem item);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(IGlossaryProvider.GlossaryItem item);
    }

    public OnDeleteClickListener deleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.editClickListener = listener;
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. The pattern uses
     * the default locale as it is when that thread first asks for the formatter.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));

    public static final DiffUtil.ItemCallback<IGlossaryProvider.GlossaryItem> diffCallback =
            new DiffUtil.ItemCallback<IGlossaryProvider.GlossaryItem>() {
                // Decides whether a row must be rebound: the rowId must match and sourceText and
                // targetText must be equal, with null-safe checks. Two nulls count as equal.
                // Changes only to notes, domain or updatedAt do not count here.
                @Override
                public boolean areContentsTheSame(
                        @NonNull IGlossaryProvider.GlossaryItem oldItem, @NonNull IGlossaryProvider.GlossaryItem newItem) {
                    return oldItem.rowId == newItem.rowId &&
                            (oldItem.sourceText != null ? oldItem.sourceText.equals(newItem.sourceText) : newItem.sourceText == null) &&
                            (oldItem.targetText != null ? oldItem.targetText.equals(newItem.targetText) : newItem.targetText == null);
                }

                // Identity is rowId alone, so an entry whose texts change keeps its row and is
                // rebound in place rather than removed and inserted.
                @Override
                public boolean areItemsTheSame(
                        @NonNull IGlossaryProvider.GlossaryItem oldItem, @NonNull IGlossaryProvider.GlossaryItem newItem) {
                    return oldItem.rowId == newItem.rowId;
                }
            };

    /**
     * Callers pass the callback to compare with, such as the static diffCallback above.
     */
    public GlossaryAdapter(@NonNull DiffUtil.ItemCallback<IGlossaryProvider.GlossaryItem> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public GlossaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemGlossaryEntryBinding binding = (ItemGlossaryEntryBinding) DataBindingUtil.inflate(inflater, R.layout.item_glossary_entry, parent, false, null);
        return new GlossaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GlossaryViewHolder holder, int position) {
        IGlossaryProvider.GlossaryItem item = getItem(position);

        holder.binding.languagePairText.setText(item.sourceText);
        holder.binding.sourceText.setText(item.targetText);
        DateFormat format = dateFormat.get();
        // An updatedAt of 0 or less shows an empty date: 0 gives "", while a positive
        // epoch-millisecond value is formatted as yyyy-MM-dd HH:mm. The else branch also clears
        // text left over from a reused row.
        if (format != null && item.updatedAt > 0L) {
            holder.binding.createdAtText.setText(format.format(new Date(item.updatedAt)));
        } else {
            holder.binding.createdAtText.setText("");
        }
        // String concatenation turns a null notes or domain into the text "null".
        holder.binding.translatedText.setText(item.notes + " → " + item.domain);

        holder.binding.iconImage.setOnClickListener(v -> {
            if (editClickListener != null) {
                editClickListener.onEditClick(item);
            }
        });
        holder.binding.getRoot().setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick(item);
            }
        });
    }

    public class GlossaryViewHolder extends RecyclerView.ViewHolder {
        public final ItemGlossaryEntryBinding binding;

        public GlossaryViewHolder(@NonNull ItemGlossaryEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
