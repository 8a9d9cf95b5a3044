package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.ReadingSettingView;

/**
 * Passes each LiveData change to one refresh method on the view, picked by field. The new value is
 * only cast, never read, so the view reloads the setting itself.
 */
public final class ReadingSettingObserver
implements Observer {
    public final int field;
    public final ReadingSettingView view;

    public ReadingSettingObserver(ReadingSettingView readingSettingView, int field) {
        this.field = field;
        this.view = readingSettingView;
    }

    @Override
    public final void onChanged(Object object) {
        // Case 0 refreshes the translate language, 1 the source language and 2 the translate
        // type. Any other value expects an Integer and refreshes the style text. A value of
        // the wrong type throws ClassCastException.
        switch (this.field) {
            default: {
                Integer integer = (Integer)object;
                int n = ReadingSettingView.DEFAULT_VALUE;
                this.view.updateStyleText();
                return;
            }
            case 0: {
                String string = (String)object;
                int n = ReadingSettingView.DEFAULT_VALUE;
                this.view.updateTranslateLanguage();
                return;
            }
            case 2: {
                String string = (String)object;
                int n = ReadingSettingView.DEFAULT_VALUE;
                this.view.updateTranslateType();
                return;
            }
            case 1: 
        }
        String string = (String)object;
        int n = ReadingSettingView.DEFAULT_VALUE;
        this.view.updateSourceLanguage();
    }
}
