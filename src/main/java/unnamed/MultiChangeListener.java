/*
 * A lifecycle Observer whose kind byte, fixed at construction, picks the job and the type the
 * target is cast to. Kind 0 refreshes a picture translation controller's languages and kind 1
 * updates an image fragment. Any other kind treats the observed value as a finished PDF file to
 * save.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.app.Dialog;
import android.content.Context;

import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.io.File;
import java.util.HashSet;

public final class MultiChangeListener implements Observer {
    public final byte kind;
    public final Object target;

    public MultiChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj2;
        Dialog dialog;
        byte b = this.kind;
        obj2 = this.target;
        switch (b) {
            case 0:
                ((PictureTranslateController) obj2).refreshLanguages();
                return;
            case 1:
                ImageFragment imageFragment = (ImageFragment) obj2;
                // The fragment may already be detached when the value arrives; only an added
                // fragment updates its label and then takes a photo.
                if (imageFragment.isAdded()) {
                    imageFragment.updateSourceLanguageLabel();
                    imageFragment.takePhoto();
                }
                return;
            default:
                PdfImagePreviewActivity pdfImagePreviewActivity = (PdfImagePreviewActivity) obj2;
                File file = (File) value;
                int pageIndex = PdfImagePreviewActivity.DEFAULT_PAGE_INDEX;
                // A null file means there is nothing to save: the wait dialog and any earlier
                // loader are dismissed, and a save-result dialog shown with null becomes the new
                // loader.
                if (file == null) {
                    pdfImagePreviewActivity.hideWaitDialog();
                    dialog = pdfImagePreviewActivity.loader;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    pdfImagePreviewActivity.loader = SaveResultHelper.showSaveResult(pdfImagePreviewActivity, null);
                    return;
                }
                Context applicationContext = pdfImagePreviewActivity.getApplicationContext();
                HashSet sessions = FileProcessor.sessions;
                // The file is saved as application/pdf under a name built from the held file name.
                // A ResultObserver of kind 0 observes the result for the activity's lifecycle.
                MediaSaver.saveFileAsync("application/pdf", MediaSaver.buildTranslatedFileName(applicationContext, FileProcessor.Holder.INSTANCE.fileName, "pdf", "file_translate_country_language"), file).observe(pdfImagePreviewActivity, new ResultObserver(pdfImagePreviewActivity, (byte) 0));
                return;
        }
    }
}
