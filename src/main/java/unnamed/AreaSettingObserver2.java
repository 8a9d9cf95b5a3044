/*
 * A lifecycle observer that ignores the changed value and, depending on the index fixed at
 * construction, refreshes one or more label texts on the area setting view.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.AreaSettingView;

/// AreaSettingObserver2 refreshes selector labels when values change.
public final class AreaSettingObserver2 implements Observer {
    public final int caseIndex;
    public final AreaSettingView view;

    public AreaSettingObserver2(AreaSettingView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            case 0: view.updateOcrTypeText(); break;
            case 1: view.updateTranslateTypeText(); break;
            // A source language change refreshes the OCR type label as well, and any index above 2
            // refreshes the target language label.
            case 2:
                view.updateSourceLanguageText();
                view.updateOcrTypeText();
                break;
            default: view.updateTargetLanguageText(); break;
        }
    }
}
