/*
 * Observer that hands each emitted value to a float view as its new source language. The kind byte
 * is stored, but the switch has only a default branch, so every kind takes the same path.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.mg.translation.floatview.BaseFloatView;

public final class ChangeListener implements Observer {
    public final byte kind;
    public final BaseFloatView target;

    public ChangeListener(BaseFloatView target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            default:
                // target must be a TranslationResultDialog and value a String, or these casts
                // throw ClassCastException; the label is refreshed only after the field is set.
                TranslationResultDialog dialog = (TranslationResultDialog)target;
                dialog.sourceLang = (String)value;
                dialog.updateSourceLangLabel();
        }
    }
}
