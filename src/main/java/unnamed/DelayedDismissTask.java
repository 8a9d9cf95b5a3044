package unnamed;

import com.mg.translation.floatview.TranslationResultView;

/**
 * Hides a capture result that has nothing to show.
 */
public final class DelayedDismissTask implements Runnable {
    public final TranslationResultView view;

    public DelayedDismissTask(TranslationResultView view, byte kind) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.startHide();
    }
}
