/*
 * Routes a tap on a TmAdapter row to the confirm, delete or edit listener of the adapter reached
 * through the view holder's outer field, handing over the stored ITranslationMemory.TmItem.
 */
package com.pelvalix.translate.google.adapter;

import android.view.View;

import com.mg.translation.cache.ITranslationMemory;

public final class TmItemActionClickListener implements View.OnClickListener {

    // 0: 确认，1: 删除，其他: 编辑
    public final int action;
    public final TmAdapter.TmViewHolder holder;
    public final ITranslationMemory.TmItem item;

    public TmItemActionClickListener(TmAdapter.TmViewHolder tmViewHolder, ITranslationMemory.TmItem tmItem, int action) {
        this.action = action;
        this.holder = tmViewHolder;
        this.item = tmItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ITranslationMemory.TmItem tmItem = this.item;
        TmAdapter.TmViewHolder tmViewHolder = this.holder;
        // The listener fields are read at click time, so each null check covers a listener not yet
        // set or since cleared; codes other than 0 and 1, for example 2 or -1, all take the edit
        // path.
        switch (action) {
            case 0:
                if (tmViewHolder.outer.confirmListener != null) {
                    tmViewHolder.outer.confirmListener.onConfirm(tmItem);
                    return;
                }
                return;
            case 1:
                if (tmViewHolder.outer.deleteListener != null) {
                    tmViewHolder.outer.deleteListener.onDelete(tmItem);
                    return;
                }
                return;
            default:
                if (tmViewHolder.outer.editListener != null) {
                    tmViewHolder.outer.editListener.onEdit(tmItem);
                    return;
                }
                return;
        }
    }
}
