/*
 * Observer that reloads one language display on an AreaResultView whenever the observed string
 * changes; the ordinal fixed at construction picks which language is reloaded.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.AreaResultView;

public final class AreaResultObserver implements Observer<String> {
    public final int ordinal;
    public final AreaResultView view;
    public AreaResultObserver(AreaResultView view, int ordinal) {
        this.ordinal = ordinal;
        this.view = view;
    }
    @Override
    public void onChanged(String sourceLanguage) {
        // Ordinal 0 reloads the source language; any other value reloads the translate language.
        if (ordinal == 0) {
            view.loadSourceLanguage();
        } else {
            view.loadTranslateLanguage();
        }
    }
}
