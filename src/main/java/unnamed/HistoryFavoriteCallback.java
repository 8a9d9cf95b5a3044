package unnamed;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

/**
 * Applies a stored favorite toggle of one history item to TranslationHistoryFragment's list. On
 * failure only a toast is shown and the item keeps its old state.
 */
public final class HistoryFavoriteCallback implements TranslationHistoryRepository.Callback {
    public final TranslationHistoryFragment fragment;
    public final boolean wasFavorite;
    public final TranslationHistoryItem item;

    public HistoryFavoriteCallback(TranslationHistoryFragment fragment, boolean wasFavorite, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.wasFavorite = wasFavorite;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object o) {
        item.setFavorite(!wasFavorite);
        // The clicked item and the allItems entry can be different objects, so the match is by id.
        for (TranslationHistoryItem existing : fragment.allItems) {
            if (existing != null && item.getId().equals(existing.getId())) {
                existing.setFavorite(!wasFavorite);
                break;
            }
        }
        if (!fragment.isAdded()) return;
        fragment.refreshList();
        fragment.showFormattedToast(wasFavorite ? R.string.removed_from_favorites : R.string.added_to_favorites);
    }

    @Override
    public final void onFailure() {
        fragment.showFormattedToast(R.string.operation_failed);
    }
}
