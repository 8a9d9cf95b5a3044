/*
 * Wraps one translation request so it can be posted as a Runnable. It keeps the view, callback and
 * option until run hands them to the view's applyTranslation.
 */
package unnamed;

import com.mg.translation.floatview.FullTranslationView;

public final class FullTranslationTask implements Runnable {
    public final FullTranslationView view;
    public final FullTranslationView.TranslateCallback callback;
    public final FullTranslationView.TranslateOption option;

    public FullTranslationTask(FullTranslationView view, FullTranslationView.TranslateCallback callback, FullTranslationView.TranslateOption option) {
        this.view = view;
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final void run() {
        // Reading the static field makes sure the view class is initialised.
        int initTrigger = FullTranslationView.INIT_TRIGGER;
        // The same callback and option given at construction are passed on unchanged.
        this.view.applyTranslation(this.callback, this.option);
    }
}
