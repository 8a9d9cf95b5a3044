/*
 * Reacts to the outcome of a repository favorite operation on one history item. The favorite flag
 * holds the item's state before the toggle, so success flips it, updates the fragment's
 * favoriteIds collection and the matching entry in resultItems, then shows a toast and refreshes
 * the history view. Failure changes no state and only shows an error toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

/**
 * Applies a favorite toggle of one history item to the fragment's state once it has been stored.
 */
public final class FavoriteToggleCallback implements TranslationHistoryRepository.Callback {
    public final FileTranslateFragment fragment;
    /**
     * State before the toggle: true means the item was a favorite and is now being removed.
     */
    public final boolean favorite;
    public final String itemId;

    public FavoriteToggleCallback(FileTranslateFragment fragment, boolean favorite, String itemId) {
        this.fragment = fragment;
        this.favorite = favorite;
        this.itemId = itemId;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result carries nothing used here; it is only cast to Void and passed along.
        Callback(fragment, itemId, (Void) o);
    }

    /**
     * Applies the new state in memory first, then does the UI work, which needs an attached
     * fragment.
     */
    private void Callback(FileTranslateFragment fragment, String itemId, Void unused) {
        // New favorite state of the item.
        boolean newFavorite = !favorite;
        if (newFavorite) {
            fragment.favoriteIds.add(itemId);
        } else {
            fragment.favoriteIds.remove(itemId);
        }
        ArrayList<Object> protoA = fragment.resultItems;
        int n = protoA.size();
        // Linear scan that stops at the first entry with a matching id, so a later duplicate keeps
        // its old flag; null entries are skipped.
        for (int index = 0; index < n; index++) {
            TranslationHistoryItem item = (TranslationHistoryItem) protoA.get(index);
            if (item != null && itemId.equals(item.getId())) {
                item.setFavorite(newFavorite);
                break;
            }
        }
        // The in-memory state above is updated even when the fragment is detached; only the toast
        // and view refresh are skipped, since requireContext throws on a detached fragment.
        if (!fragment.isAdded()) return;
        // The message follows the old state: favorite true means the item was just removed.
        Toast.makeText(fragment.requireContext(), favorite ? R.string.removed_from_favorites : R.string.added_to_favorites, Toast.LENGTH_SHORT).show();
        fragment.updateHistoryView();
    }

    @Override
    public final void onFailure() {
        Fragment fragment = this.fragment;
        // Same attachment guard as on success, so a late failure after the fragment is gone shows
        // nothing.
        if (!fragment.isAdded()) return;
        Toast.makeText(fragment.requireContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
    }
}
