package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer of the TRANSLATE_VALUE_CHANGE bus event: reloads the target language label; the posted
 * value is not read.
 */
public final class TranslateChangeObserver implements Observer<String> {
    public final CaptureAreaResultView view;

    public TranslateChangeObserver(CaptureAreaResultView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(String value) {
        view.applyTranslateLanguage();
    }
}
