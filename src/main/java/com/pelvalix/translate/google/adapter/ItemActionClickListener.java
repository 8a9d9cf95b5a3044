package com.pelvalix.translate.google.adapter;

import android.view.View;

import com.mg.translation.cache.IGlossaryProvider;

/**
 * Shared click listener whose holder and item types depend on the action. A mismatched pair fails
 * with ClassCastException only when clicked.
 */
public final class ItemActionClickListener implements View.OnClickListener {

    // 0: 删除术语，1: 编辑术语，其他: 应用选择点击
    public final int action;
    public final Object holder;
    public final Object item;

    public ItemActionClickListener(Object holder, Object item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object item = this.item;
        Object holder = this.holder;
        // Actions 0 and 1 need a GlossaryViewHolder and a GlossaryItem. Any other action needs
        // holder to be the AppSelectorAdapter.OnItemClickListener itself and item an AppItem.
        switch (action) {
            case 0:
                if (((GlossaryAdapter.GlossaryViewHolder) holder).this$0.deleteClickListener != null) {
                    ((GlossaryAdapter.GlossaryViewHolder) holder).this$0.deleteClickListener.onDeleteClick((IGlossaryProvider.GlossaryItem) item);
                    return;
                }
                return;
            case 1:
                if (((GlossaryAdapter.GlossaryViewHolder) holder).this$0.editClickListener != null) {
                    ((GlossaryAdapter.GlossaryViewHolder) holder).this$0.editClickListener.onEditClick((IGlossaryProvider.GlossaryItem) item);
                    return;
                }
                return;
            default:
                AppSelectorAdapter.OnItemClickListener listener = (AppSelectorAdapter.OnItemClickListener) holder;
                AppSelectorAdapter.AppItem appItem = (AppSelectorAdapter.AppItem) item;
                // Casting null succeeds, so a null listener just makes the click a no-op.
                if (listener != null) {
                    listener.onItemClick(appItem);
                    return;
                }
                return;
        }
    }
}
