/*
 * Applies the result of toggling the favorite state of one history item. On success it adds the id
 * to or removes it from the fragment's favoriteIds, sets the matching item in listItems to the
 * opposite state, then shows a toast and refreshes the recent list. On failure it only shows a
 * failure toast.
 */
package com.pelvalix.translate.google.module.file;

import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

/**
 * Result of a favorite toggle on a history item; favorite is the state read before the toggle.
 */
class FileFragmentV4$13 implements RoomTranslationHistoryManager.HistoryCallback<Void> {
    private final FileFragmentV4 fragment;
    private final boolean favorite;
    private final String id;

    FileFragmentV4$13(FileFragmentV4 fragment, boolean favorite, String id) {
        this.fragment = fragment;
        this.favorite = favorite;
        this.id = id;
    }

    @Override
    public void onResult(Void result) {
        // favorite being true means the toggle removed the item, so the new state is false.
        boolean newFavoriteState = !favorite;
        if (favorite) {
            fragment.favoriteIds.remove(id);
        } else {
            fragment.favoriteIds.add(id);
        }
        // Only the first non-null item with this id is updated.
        for (TranslationHistoryItem listItem : fragment.listItems) {
            if (listItem != null && id.equals(listItem.getId())) {
                listItem.setFavorite(newFavoriteState);
                break;
            }
        }
        // The in-memory state has already changed even if the fragment is detached; only the UI
        // steps are skipped, because requireContext throws when there is no host.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), favorite ? R.string.removed_from_favorites : R.string.added_to_favorites, Toast.LENGTH_SHORT).show();
        fragment.refreshRecentList();
    }

    @Override
    public void onInvalid() {
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
    }
}
