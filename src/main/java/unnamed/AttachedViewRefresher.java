/*
 * Refreshes a TranslationResultView's AI panel whenever the observed LiveData emits a new string.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class AttachedViewRefresher implements Observer {
    public final TranslationResultView view;

    public AttachedViewRefresher(TranslationResultView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        TranslationResultView resultView = this.view;
        // The emitted string itself is ignored; the refresh is skipped while the view is detached
        // from a window.
        if (resultView.isAttachedToWindow()) {
            resultView.updateAiPanel();
        }
    }
}
