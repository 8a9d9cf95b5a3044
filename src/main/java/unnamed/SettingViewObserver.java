/*
 * Observer that ignores the emitted value and refreshes part of a ComicSettingView each time it
 * changes: 0 the source language, 1 the translation language, 2 the translation type.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.ComicSettingView;

public final class SettingViewObserver
implements Observer {
      public final int type;
      public final ComicSettingView view;

      @Override
      public final void onChanged(Object value) {
         switch (this.type) {
            case 0: {
                this.view.refreshSourceLanguage();
                return;
            }
            case 1: {
                this.view.refreshTranslateLanguage();
                return;
            }
            case 2: {
                this.view.refreshTranslateType();
                return;
            }
        }
        // Any other code refreshes the OCR type and then the source language, in that order.
        this.view.refreshOcrType();
        this.view.refreshSourceLanguage();
    }

    public SettingViewObserver(ComicSettingView view, int type) {
        this.type = type;
        this.view = view;
    }
}
