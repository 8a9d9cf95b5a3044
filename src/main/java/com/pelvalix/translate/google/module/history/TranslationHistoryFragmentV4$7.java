/*
 * Finishes a favorite toggle once storage answers. On success it flips the flag on the tapped item
 * and on the matching record in the fragment's full list. It then rebuilds the visible list and
 * shows the added or removed toast. On the invalid outcome it shows only the failure toast.
 */
package com.pelvalix.translate.google.module.history;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

class TranslationHistoryFragmentV4$7 implements RoomTranslationHistoryManager.HistoryCallback<Void> {

    public final boolean wasFavorite;

    public final TranslationHistoryItem item;

    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$7(TranslationHistoryFragmentV4 fragment, boolean wasFavorite, TranslationHistoryItem item) {
        this.wasFavorite = wasFavorite;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onInvalid() {
        this.fragment.showToast(this.fragment.getString(R.string.operation_failed));
    }

    @Override
    public void onResult(Void v) {
        boolean wasFavorite = this.wasFavorite;
        this.item.setFavorite(!wasFavorite);
        // The tapped item can be a different object from the one in allItems, so records are
        // matched by id. A null id matches nothing, and then only the tapped copy changes.
        for (TranslationHistoryItem existing : this.fragment.allItems) {
            if (existing != null && this.item.getId() != null && this.item.getId().equals(existing.getId())) {
                existing.setFavorite(!wasFavorite);
                break;
            }
        }
        this.fragment.refreshList();
        this.fragment.showToast(this.fragment.getString(!wasFavorite ? R.string.added_to_favorites : R.string.removed_from_favorites));
        this.item.getId();
    }
}
