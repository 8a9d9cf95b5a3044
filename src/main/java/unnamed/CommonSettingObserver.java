package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.CommonSettingView;

/**
 * Observer for one CommonSettingView: each mode refreshes the label of the setting whose change
 * event it is registered for (0 source language, 1 target language, 2 translate type, 3 OCR
 * type, any other the tone).
 */
public final class CommonSettingObserver implements Observer<String> {
    public final int mode;
    public final CommonSettingView view;

    public CommonSettingObserver(CommonSettingView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onChanged(String value) {
        switch (this.mode) {
            case 0:
                view.updateSourceLanguageText();
                return;
            case 1:
                view.updateTranslateLanguageText();
                return;
            case 2:
                view.updateTranslateTypeText();
                return;
            case 3:
                view.updateOcrTypeText();
                return;
            default:
                view.updateToneText();
        }
    }
}
