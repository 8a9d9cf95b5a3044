/*
 * Tells DiffUtil how the adapter's current items differ from a new list. Rows match by language
 * code and count as unchanged when the name and both download flags agree. The old list is read
 * from adapter.items on each call, so the diff must be calculated before that field is replaced.
 */
package com.pelvalix.translate.google.module.setting.offline;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil 回调 - 对比新旧列表
 */
class OfflineModelDiffCallback extends DiffUtil.Callback {

    public final List newList;

    public OfflineModelDiffCallback(OfflineModelAdapter adapter, List newList) {
        this.newList = newList;
        this.adapter = adapter;
    }

    public final OfflineModelAdapter adapter;

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        OfflineModelItem oldItem = (OfflineModelItem) adapter.items.get(oldItemPosition);
        OfflineModelItem newItem = (OfflineModelItem) newList.get(newItemPosition);
        // Code equality defines row identity; a null old code would throw here.
        return oldItem.code.equals(newItem.code);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OfflineModelItem oldItem = (OfflineModelItem) adapter.items.get(oldItemPosition);
        OfflineModelItem newItem = (OfflineModelItem) newList.get(newItemPosition);
        // Code is not checked again, because DiffUtil only asks this for rows that areItemsTheSame
        // already matched.
        return oldItem.downloaded == newItem.downloaded
                && oldItem.downloading == newItem.downloading
                && oldItem.name.equals(newItem.name);
    }

}
