/*
 * Shows translation-memory entries as a RecyclerView list, each row bound through an
 * ItemTmEntryBinding held by its ViewHolder. Lists are diffed by DIFF_CALLBACK, which matches rows
 * by rowId and compares every displayed field. Binding fills the texts, language pair, hit count,
 * verified state and creation date. It also attaches a click listener carrying the holder, the
 * item and an action code to the confirm icon, the delete button and the whole row. Edit, delete
 * and confirm callbacks are kept in public fields set through the setters.
 */
package com.pelvalix.translate.google.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.cache.ITranslationMemory;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemTmEntryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * TM 术语条目列表的 RecyclerView 适配器。
 * <p>
 * 使用 {@link ListAdapter} + {@link DiffUtil} 进行差量更新，ViewHolder 持有 DataBinding 引用。
 */
public class TmAdapter extends ListAdapter<ITranslationMemory.TmItem, TmAdapter.TmViewHolder> {

    /**
     * Each stays null until its setter is called.
     */
    public OnEditClickListener editListener;
    public OnDeleteClickListener deleteListener;
    public OnConfirmClickListener confirmListener;

    /**
     * Callers can pass DIFF_CALLBACK defined below.
     */
    public TmAdapter(@NonNull DiffUtil.ItemCallback<ITranslationMemory.TmItem> diffCallback) {
        super(diffCallback);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.editListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @NonNull
    @Override
    public final TmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemTmEntryBinding binding = ItemTmEntryBinding.inflate(inflater, parent, false);
        return new TmViewHolder(binding);
    }

    /**
     * 每个线程复用一个 {@link SimpleDateFormat} 实例。
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()));

    @Override
    public final void onBindViewHolder(@NonNull TmViewHolder holder, int position) {
        final ITranslationMemory.TmItem item = getItem(position);
        final ItemTmEntryBinding b = holder.binding;

        b.tvSource.setText(item.sourceText);
        b.tvTarget.setText(item.targetText);
        // Joined with an arrow; for example, source en and target zh display as "en → zh".
        b.tvLangPair.setText(item.sourceLang + " → " + item.targetLang);
        // useCount is passed as the format argument of the tm_hits string.
        b.tvHits.setText(b.getRoot().getContext().getString(R.string.tm_hits, item.useCount));
        boolean isConfirmed = item.verified;
        // Exactly one of the two views is visible: a verified item shows the mark and hides the
        // confirm icon, and an unverified one does the reverse.
        b.verifiedMark.setVisibility(isConfirmed ? View.VISIBLE : View.GONE);
        b.ivConfirm.setVisibility(isConfirmed ? View.GONE : View.VISIBLE);
        // 确认按钮
        b.ivConfirm.setOnClickListener(new TmItemActionClickListener(holder, item, 0));

        // createdAt 为 0 表示未知，此时保持空白
        SimpleDateFormat sdf = dateFormatHolder.get();
        // Negative timestamps are blanked too, as is the case where no formatter is returned.
        if (sdf == null || item.createdAt <= 0) {
            b.tvDate.setText("");
        } else {
            b.tvDate.setText(sdf.format(new Date(item.createdAt)));
        }
        // Fresh listeners are made on every bind so a recycled holder acts on the item it now
        // shows. Codes 0, 1 and 2 tell the confirm icon, the delete button and the row click
        // apart.
        b.btnDelete.setOnClickListener(new TmItemActionClickListener(holder, item, 1));
        b.getRoot().setOnClickListener(new TmItemActionClickListener(holder, item, 2));

    }

    /**
     * Inner (non-static), so it carries a reference to the adapter, exposed as outer.
     */
    public class TmViewHolder extends RecyclerView.ViewHolder {
        public final ItemTmEntryBinding binding;
        public final TmAdapter outer = TmAdapter.this;

        public TmViewHolder(@NonNull ItemTmEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnEditClickListener {
        void onEdit(ITranslationMemory.TmItem item);
    }

    public interface OnDeleteClickListener {
        void onDelete(ITranslationMemory.TmItem item);
    }

    public interface OnConfirmClickListener {
        void onConfirm(ITranslationMemory.TmItem item);
    }

    public static final DiffUtil.ItemCallback<ITranslationMemory.TmItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ITranslationMemory.TmItem>() {
        @Override
        public final boolean areItemsTheSame(@NonNull ITranslationMemory.TmItem oldItem, @NonNull ITranslationMemory.TmItem newItem) {
            // Identity is the rowId alone, so an edited entry keeps its row and is rebound rather
            // than removed and reinserted.
            return oldItem.rowId == newItem.rowId;
        }

        // Because useCount and verified are included, a hit-count change or a confirmation rebinds
        // the row.
        @Override
        public final boolean areContentsTheSame(@NonNull ITranslationMemory.TmItem oldItem, @NonNull ITranslationMemory.TmItem newItem) {
            // a also compares the texts, the language pair, createdAt, useCount and verified.
            return oldItem.rowId == newItem.rowId
                    && Objects.equals(oldItem.sourceText, newItem.sourceText)
                    && Objects.equals(oldItem.targetText, newItem.targetText)
                    && Objects.equals(oldItem.sourceLang, newItem.sourceLang)
                    && Objects.equals(oldItem.targetLang, newItem.targetLang)
                    && oldItem.createdAt == newItem.createdAt
                    && oldItem.useCount == newItem.useCount
                    && oldItem.verified == newItem.verified;
        }
    };
}
