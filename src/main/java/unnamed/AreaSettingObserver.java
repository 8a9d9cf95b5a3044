/*
 * LiveData observer that reloads one language label on an AreaScreenSettingView when a language
 * value changes. The type fixed at construction picks the label: 0 reloads the source language,
 * and any other value reloads the target language.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.AreaScreenSettingView;

public final class AreaSettingObserver implements Observer {
    public final int type;
    public final AreaScreenSettingView settingView;

    public AreaSettingObserver(AreaScreenSettingView areaScreenSettingView, int type) {
        this.type = type;
        this.settingView = areaScreenSettingView;
    }

    @Override
    public final void onChanged(Object object) {
        // The changed value is only cast to String, so a non-String value throws
        // ClassCastException; the reload calls that follow take no argument.
        switch (this.type) {
            default: {
                String targetLanguage = (String) object;
                this.settingView.loadTranslateLanguage();
                break;
            }
            case 0: {
                String sourceLanguage = (String) object;
                this.settingView.loadSourceLanguage();
                break;
            }
        }
    }
}
