/*
 * Lists ConversationDateGroup entries with ListAdapter, which compares each submitted list with
 * the previous one through DiffCallback and applies only the changes. Each row shows a display
 * date, a full date and a record count, and forwards clicks to an optional listener.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ItemConversationDateGroupBinding;
import com.pelvalix.translate.google.vo.ConversationDateGroup;

/**
 * Conversation日期分组适配器
 */
public class ConversationDateGroupAdapter extends ListAdapter<ConversationDateGroup, ConversationDateGroupAdapter.ViewHolder> {
    
    public final Context context;
    /**
     * May be null, in which case clicks do nothing; it is read at click time, so a listener set
     * after binding still takes effect.
     */
    public OnDateGroupClickListener dateGroupClickListener;
    
    public interface OnDateGroupClickListener {
        void onDateGroupClick(ConversationDateGroup dateGroup);
    }
    
    public ConversationDateGroupAdapter(Context context) {
        // ListAdapter uses this callback to match groups across list submissions.
        super(new DiffCallback());
        this.context = context;
    }
    
    public void setOnDateGroupClickListener(OnDateGroupClickListener listener) {
        this.dateGroupClickListener = listener;
    }
    
    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConversationDateGroupBinding binding = ItemConversationDateGroupBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }
    
    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads from the list most recently submitted; a null entry leaves the row as it was.
        ConversationDateGroup dateGroup = getItem(position);
        if (dateGroup == null) return;
        
        holder.binding.displayDateText.setText(dateGroup.getDisplayDate(context));
        holder.binding.fullDateText.setText(dateGroup.getFullDate());
        // The count is passed as the format argument of the conversation_count_format string
        // resource.
        holder.binding.recordCountText.setText(context.getString(R.string.conversation_count_format, dateGroup.getRecordCount()));
        
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (dateGroupClickListener != null) {
                dateGroupClickListener.onDateGroupClick(dateGroup);
            }
        });
    }
    
    /**
     * ViewHolder类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemConversationDateGroupBinding binding;
        
        public ViewHolder(ItemConversationDateGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    /**
     * DiffUtil回调
     */
    public static class DiffCallback extends DiffUtil.ItemCallback<ConversationDateGroup> {
        @Override
        public final boolean areContentsTheSame(@NonNull ConversationDateGroup oldItem, @NonNull ConversationDateGroup newItem) {
            // Equal timestamp and equal record count count as unchanged content. For example, the
            // same timestamp with a count going from 3 to 4 is the same item with changed content,
            // so the row is rebound in place rather than removed and inserted.
            return oldItem.getDateTimestamp() == newItem.getDateTimestamp() &&
                   oldItem.getRecordCount() == newItem.getRecordCount();
        }
        
        @Override
        public final boolean areItemsTheSame(@NonNull ConversationDateGroup oldItem, @NonNull ConversationDateGroup newItem) {
            // Identity is the timestamp alone, so two groups sharing a timestamp are treated as
            // the same item.
            return oldItem.getDateTimestamp() == newItem.getDateTimestamp();
        }
    }
}
