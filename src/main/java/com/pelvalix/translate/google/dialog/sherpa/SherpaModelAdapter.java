/*
 * Shows model items in a RecyclerView through ListAdapter, which compares each submitted list with
 * the previous one using DIFF_CALLBACK. Each row is a data-bound view. Click and long-click
 * handlers are attached once per ViewHolder, and when they fire they fetch the item at the
 * holder's current position and pass it to whichever listener is set. Because the handlers read
 * the listener fields on every event, listeners may be set or replaced after rows exist.
 */
package com.pelvalix.translate.google.dialog.sherpa;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.databinding.ItemSherpaModelBinding;

/**
 * SherpaModelAdapter - Sherpa 模型列表适配器
 * 
 * 使用 ListAdapter 进行高效的列表更新
 * 支持 Item 点击事件和长按事件
 */
public class SherpaModelAdapter extends ListAdapter<SherpaModelItem, SherpaModelAdapter.ViewHolder> {

    /**
     * Item 点击监听器
     */
    public interface OnItemClickListener {
        void onItemClick(SherpaModelItem item);
    }

    /**
     * Item 长按监听器
     */
    public interface OnItemLongClickListener {
        /**
         * Returning true marks the long press as consumed.
         */
        boolean onItemLongClick(SherpaModelItem item);
    }

    // DiffUtil 回调，用于高效更新列表
    private static final DiffUtil.ItemCallback<SherpaModelItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SherpaModelItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull SherpaModelItem oldItem, @NonNull SherpaModelItem newItem) {
                    // Decides whether two entries are the same model, so a change in content
                    // becomes an update rather than a removal plus insertion.
                    return oldItem.isSameItem(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull SherpaModelItem oldItem, @NonNull SherpaModelItem newItem) {
                    // Only checked when isSameItem is true; a false result rebinds that row.
                    return oldItem.equals(newItem);
                }
            };

    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public SherpaModelAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置长按监听器
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSherpaModelBinding binding = ItemSherpaModelBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SherpaModelItem item = getItem(position);
        holder.bind(item);
    }

    /**
     * ViewHolder - 每个模型项的视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSherpaModelBinding binding;

        public ViewHolder(@NonNull ItemSherpaModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // 设置点击事件
            binding.getRoot().setOnClickListener(v -> {
                // Position is read at event time rather than captured at bind time, so clicks stay
                // correct after items move. NO_POSITION, seen while the row is being removed or
                // the list is updating, is ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && clickListener != null) {
                    SherpaModelItem item = getItem(position);
                    clickListener.onItemClick(item);
                }
            });

            // 设置长按事件
            binding.getRoot().setOnLongClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && longClickListener != null) {
                    SherpaModelItem item = getItem(position);
                    return longClickListener.onItemLongClick(item);
                }
                // Not consumed when no listener is set or the position is invalid.
                return false;
            });
        }

        /**
         * 绑定数据到视图
         */
        public void bind(SherpaModelItem item) {
            // The new item is pushed into the layout's bound views.
            binding.setItem(item);
            // 执行绑定以更新所有视图
            binding.executePendingBindings();
        }
    }
}
