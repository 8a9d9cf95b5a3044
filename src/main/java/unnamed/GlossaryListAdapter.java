/*
 * Shows glossary entries in a RecyclerView whose rows form one visual group, each row's background
 * and divider depending on whether it is first, last, middle or alone. A full bind fills the
 * source, translation, language-pair and relative-date texts and wires the delete and edit clicks.
 * Whenever the list changes, every row is re-notified with a marker payload, so only its position
 * styling is refreshed. DiffUtil matches rows by id and compares id plus the two texts for
 * content.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemGlossaryEntryBinding;

import java.text.SimpleDateFormat;
import java.util.List;

import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;
import androidx.databinding.DataBindingUtil;

/**
 * Adapter cho danh sách Glossary.
 * Dùng ListAdapter + DiffUtil.
 */
public final class GlossaryListAdapter extends ListAdapter<GlossaryEntry, GlossaryListAdapter.GlossaryViewHolder> {

    /**
     * One SimpleDateFormat per thread, since that class is not safe to share across threads.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat =
            ThreadLocal.withInitial(new IndexedSupplier((byte) 1));

    /**
     * Set through the setters below; both listener interfaces declare no methods here.
     */
    public DeleteClickListener deleteClickListener;
    public EditClickListener editClickListener;

    public GlossaryListAdapter(DiffUtil.ItemCallback<GlossaryEntry> diffCallback) {
        super(diffCallback);
    }

    /**
     * ViewHolder cho Glossary entry.
     */
    public final class GlossaryViewHolder extends RecyclerView.ViewHolder {
        public final ItemGlossaryEntryBinding binding;

        public GlossaryViewHolder(ItemGlossaryEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public GlossaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        ItemGlossaryEntryBinding binding = (ItemGlossaryEntryBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_glossary_entry, parent, false, null);
        // Cap text width at 45% of the parent
        int parentWidth = parent.getWidth();
        // Width is 0 before the parent is laid out, so the cap is skipped then; a 1000 px parent
        // caps the source text at 450 px.
        if (parentWidth > 0) {
            binding.sourceText.setMaxWidth((int) (parentWidth * 0.45f));
        }
        return new GlossaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GlossaryViewHolder holder, int position) {
        GlossaryEntry item = getItem(position);
        // Despite its name this holds the creation timestamp, which drives the date text below.
        long itemId = item.createdAt;

        holder.binding.sourceText.setText(item.sourceText);
        holder.binding.translatedText.setText(item.translatedText);
        Context ctx = holder.binding.getRoot().getContext();
        String langPair = HistoryUiHelper.languagePairLabel(ctx, item.sourceLanguage, item.targetLanguage);
        // Falls back to joining the two language codes when no label is returned.
        holder.binding.languagePairText.setText(langPair != null ? langPair
                : CryptoHelper.concat3(item.sourceLanguage, "", item.targetLanguage));

        SimpleDateFormat sdf = dateFormat.get();
        // A zero or negative timestamp leaves the date text empty.
        holder.binding.createdAtText.setText(itemId > 0
                ? "" + HistoryUiHelper.formatRelativeDate(holder.binding.getRoot().getContext(), itemId)
                : "");

        // Click handlers
        holder.binding.termView.setOnClickListener(
                new GlossaryDeleteClickListener(holder, item));

        holder.binding.subtitleView.setOnClickListener(
                new GlossaryEditClickListener(holder, item));

        // Row position styling
        updateRowBackground(holder, position);
    }

    @Override
    public void onBindViewHolder(GlossaryViewHolder holder, int position,
            List<Object> payloads) {
        // A marker payload restyles only the row, leaving its texts and listeners untouched; any
        // other payload goes through super, which performs a full bind.
        if (!payloads.isEmpty() && payloads.contains(CHANGE_PAYLOAD)) {
            updateRowBackground(holder, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /** Payload marker — dùng với notifyItemRangeChanged khi list thay đổi */
    public static final Object CHANGE_PAYLOAD = new Object();

    @Override
    public void onCurrentListChanged(List<GlossaryEntry> previousList,
            List<GlossaryEntry> currentList) {
        // Chỉ cần trigger re-bind rỗng để update corner shape cho item đầu/cuối.
        if (!currentList.isEmpty()) {
            // Adding or removing rows can change which row is first or last, so every row is
            // restyled, not only the changed ones; an empty list has no rows to notify.
            notifyItemRangeChanged(0, currentList.size(), CHANGE_PAYLOAD);
        }
    }

    /** Update corner shape dựa trên vị trí row trong list */
    public void updateRowBackground(GlossaryViewHolder holder, int position) {
        int itemCount = getItemCount();
        boolean isFirst = position == 0;
        boolean isLast = position == itemCount - 1;
        int backgroundRes;
        // With three rows, row 0 gets top, row 1 middle and row 2 bottom; a lone row is both first
        // and last and gets the single shape.
        if (isFirst && isLast) {
            backgroundRes = R.drawable.bg_group_row_single;
        } else if (isFirst) {
            backgroundRes = R.drawable.bg_group_row_top;
        } else if (isLast) {
            backgroundRes = R.drawable.bg_group_row_bottom;
        } else {
            backgroundRes = R.drawable.bg_group_row_middle;
        }
        holder.binding.getRoot().setBackgroundResource(backgroundRes);
        // Ẩn divider ở item cuối
        holder.binding.actionsLayout.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    public void setOnDeleteClickListener(DeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setOnEditClickListener(EditClickListener listener) {
        this.editClickListener = listener;
    }

    public interface DeleteClickListener {
    }

    public interface EditClickListener {
    }

    /**
     * DiffUtil callback cho glossary entry.
     */
    public static final DiffUtil.ItemCallback<GlossaryEntry> DIFF_CALLBACK = new DiffUtil.ItemCallback<GlossaryEntry>() {
        @Override
        public boolean areContentsTheSame(GlossaryEntry oldItem, GlossaryEntry newItem) {
            // Only id and the two texts count as content, so a change confined to other fields
            // does not trigger a rebind.
            return oldItem.id == newItem.id &&
                    java.util.Objects.equals(oldItem.sourceText, newItem.sourceText) &&
                    java.util.Objects.equals(oldItem.translatedText, newItem.translatedText);
        }

        @Override
        public boolean areItemsTheSame(GlossaryEntry oldItem, GlossaryEntry newItem) {
            // Rows keep their identity by id, so an edited entry is treated as the same row, not a
            // removal plus an insertion.
            return oldItem.id == newItem.id;
        }
    };
}
