/*
 * Adapts an old and a new typed list to DiffUtil's position-based callback. DiffUtil asks for the
 * two sizes and for pairs of positions, and each pair is looked up in the stored lists and passed
 * to the typed hooks a subclass must implement. calculateDiff runs DiffUtil over this callback, so
 * neither list should change until it returns.
 */
package com.pelvalix.translate.google.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {
    /**
     * Both lists are stored as the caller passed them, so every position DiffUtil reports indexes
     * straight into the caller's lists.
     */
    private final List<T> mOldList, mNewList;

    public BaseDiffCallback(@NonNull List<T> oldList, @NonNull List<T> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oneT = mOldList.get(oldItemPosition);
        T twoT = mNewList.get(newItemPosition);
        return areContentsTheSame(oneT, twoT);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oneT = mOldList.get(oldItemPosition);
        T twoT = mNewList.get(newItemPosition);
        return areItemsTheSame(oneT, twoT);
    }

    public DiffUtil.DiffResult calculateDiff() {
        return DiffUtil.calculateDiff(this);
    }

    public DiffUtil.DiffResult calculateDiff(boolean detectMoves) {
        // The no-argument form above uses DiffUtil's default for detectMoves, which is true.
        return DiffUtil.calculateDiff(this, detectMoves);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The typed hook below returns null unless a subclass overrides it, and DiffUtil then
        // reports the change with no payload.
        return getChangePayload(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    @Nullable
    public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }

    public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);
}
