/*
 * Runnable that loads the favorite state of one history item through the fragment's file view
 * model.
 */
package unnamed;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class HistoryItemTask implements Runnable {
    public final FileTranslateFragment fragment;
    public final TranslationHistoryItem item;

    public HistoryItemTask(FileTranslateFragment fileTranslateFragment, TranslationHistoryItem translationHistoryItem) {
        this.fragment = fileTranslateFragment;
        this.item = translationHistoryItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // An item without an id is skipped, as is a fragment whose fileViewModel is still null.
        String id = this.item.getId();
        if (id != null) {
            FileTranslateFragment fileTranslateFragment = this.fragment;
            if (fileTranslateFragment.fileViewModel == null) {
                return;
            }
            // The fragment's current favorite flag is read when the task runs and handed to
            // FavoriteStateCallback together with the id, so the callback can compare it with the
            // loaded state.
            boolean isFavorite = fileTranslateFragment.isFavoriteId(id);
            fileTranslateFragment.fileViewModel.loadFavoriteState(new FavoriteStateCallback(fileTranslateFragment, isFavorite, id), id);
        }
    }
}
