/*
 * OCR callback that runs when OCR is reported as unsupported. It builds a notice from the
 * localized tip and the current OCR text field, and the settings view's owner host shows it. If
 * the view has no owner, nothing is shown.
 */
package unnamed;

import com.pelvalix.translate.google.R;

public final class OcrNoSupportCallback implements TranslateApi.OcrCallback {
    public final TranslationSettingsView view;

    public OcrNoSupportCallback(TranslationSettingsView translationSettingsView) {
        this.view = translationSettingsView;
    }

    @Override
    public final void onNoSupport() {
        TranslationSettingsView settingsView = this.view;
        OcrSettingsHost.Listener listener = settingsView.owner;
        if (listener != null) {
            // The tip and the field text are joined with a single space, so tip "A" and text "B"
            // give "A B".
            String message = settingsView.context.getString(R.string.ocr_no_support_tips_str) + " " + settingsView.binding.ocrText.getText().toString();
            // The listener forwards the notice to the host that owns it.
            OcrSettingsHost host = listener.host;
            host.notifier.showNotification(host.context, message);
        }
    }
}
