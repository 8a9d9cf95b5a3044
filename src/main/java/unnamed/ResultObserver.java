/*
 * Lifecycle observer whose kind byte picks what the emitted value means and which screen receives
 * it. With kind 0 the value is a saved file for a PDF preview activity, and the activity's
 * save-result dialog is replaced. With any other kind the value is text for a translate fragment,
 * which gets default languages stored and a translation started. Both casts depend on the target
 * matching the kind.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;

public final class ResultObserver implements Observer {
    public final byte kind;
    public final Object target;

    public ResultObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a PdfImagePreviewActivity target; every other kind expects a
        // TextTranslateFragment.
        switch (this.kind) {
            case 0:
                PdfImagePreviewActivity pdfImagePreviewActivity = (PdfImagePreviewActivity) this.target;
                MediaSaver.SavedFile savedFile = (MediaSaver.SavedFile) obj;
                int i = PdfImagePreviewActivity.DEFAULT_PAGE_INDEX;
                // Any previous loader dialog is dismissed before the new save-result dialog is
                // stored in the same field, so only one stays referenced.
                pdfImagePreviewActivity.hideWaitDialog();
                Dialog dialog = pdfImagePreviewActivity.loader;
                if (dialog != null) {
                    dialog.dismiss();
                }
                pdfImagePreviewActivity.loader = SaveResultHelper.showSaveResult(pdfImagePreviewActivity, savedFile);
                return;
            default:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                String inputText = (String) obj;
                // Empty text, a detached fragment, a missing context or a translation already
                // loading all drop the value without changing preferences.
                if (TextUtils.isEmpty(inputText) || !textTranslateFragment.isAdded() || textTranslateFragment.getContext() == null || textTranslateFragment.isLoading()) {
                    return;
                }
                Context context = textTranslateFragment.getContext();
                if (context != null) {
                    String languageName = LanguageNames.getLanguageName(context);
                    // Source language is reset to "Auto" and the target to the looked-up language
                    // name; both are stored before the fragment reloads languages, takes the text
                    // and starts translating.
                    MmkvUtils.getInstance(context.getApplicationContext()).putString("text_source_country_language", "Auto");
                    MmkvUtils.getInstance(context.getApplicationContext()).putString("text_translate_country_language", languageName);
                    textTranslateFragment.loadLanguages();
                    textTranslateFragment.setInputText(inputText);
                    textTranslateFragment.onTranslateClicked();
                    return;
                }
                return;
        }
    }
}
