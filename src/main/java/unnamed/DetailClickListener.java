/*
 * Backs the copy buttons on the screen-translation detail view. Type 0 copies the original text
 * and any other type copies the translated text, in both cases through the fragment's
 * copyToClipboard.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.history.ScreenTranslationDetailFragment;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

public final class DetailClickListener implements View.OnClickListener {
    public final int type;
    public final ScreenTranslationDetailFragment fragment;

    public DetailClickListener(ScreenTranslationDetailFragment screenTranslationDetailFragment, int type) {
        this.type = type;
        this.fragment = screenTranslationDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ScreenTranslationDetailFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // historyItem is read at click time, so a tap made before the item is set does
                // nothing.
                TranslationHistoryItem historyItem = fragment.historyItem;
                if (historyItem != null) {
                    // Passes true here and false in the translation branch, so copyToClipboard can
                    // tell the two copies apart.
                    fragment.copyToClipboard(historyItem.getOriginalText(), true);
                }
                break;
            }
            default: {
                TranslationHistoryItem historyItem = fragment.historyItem;
                if (historyItem != null) {
                    fragment.copyToClipboard(historyItem.getTranslatedText(), false);
                }
                break;
            }
        }
    }
}
