package unnamed;

import com.mg.translation.floatview.TranslationResultView;

/**
 * Lays out the tools button and its panels again once a result is shown.
 */
public final class ToolsRefreshRunnable implements Runnable {
    public final TranslationResultView view;

    public ToolsRefreshRunnable(TranslationResultView view, byte kind) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.updateLayout();
    }
}
