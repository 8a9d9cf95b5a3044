/*
 * Runnable whose kind byte selects one of two actions on a target with an argument, so one class
 * serves as several posted tasks. Kind 4 toggles a history item's favorite state through the
 * fragment's repository; any other kind clears a result view's text-to-speech reference.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class DispatchTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchTaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object o2 = this.argument;
        Object o22 = this.target;
        switch (this.kind) {
            case 4:
                TranslationHistoryFragment fragment = (TranslationHistoryFragment) o22;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) o2;
                // Without a repository the task does nothing; otherwise the callback gets the
                // fragment, the item and its favorite state as read before the toggle request.
                if (fragment.historyRepo != null) {
                    boolean zIsFavorite = translationHistoryItem.isFavorite();
                    TranslationHistoryRepository historyRepo = fragment.historyRepo;
                    String id = translationHistoryItem.getId();
                    historyRepo.toggleFavoriteById(new HistoryFavoriteCallback(fragment, zIsFavorite, translationHistoryItem), id);
                    return;
                }
                return;
            default:
                TranslationResultView translationResultView = (TranslationResultView) o22;
                TextToSpeech textToSpeech = (TextToSpeech) o2;
                // The reference is cleared only if it still points at this engine, so an engine
                // assigned after the task was posted is left in place.
                if (translationResultView.tts == textToSpeech) {
                    translationResultView.tts = null;
                    return;
                }
                return;
        }
    }
}
