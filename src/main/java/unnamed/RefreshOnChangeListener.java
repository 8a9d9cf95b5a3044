/*
 * An Observer that ignores the changed value and refreshes a settings view's OCR type label and
 * then its source language label.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class RefreshOnChangeListener implements Observer {
    public final TranslationSettingsView settingsView;

    public RefreshOnChangeListener(TranslationSettingsView translationSettingsView) {
        this.settingsView = translationSettingsView;
    }

    @Override
    public final void onChanged(Object obj) {
        TranslationSettingsView translationSettingsView = this.settingsView;
        translationSettingsView.refreshOcrTypeLabel();
        translationSettingsView.refreshSourceLanguageLabel();
    }
}
