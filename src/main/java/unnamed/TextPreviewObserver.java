/*
 * On each saved-file result, hides TextPreviewActivity's wait dialog and replaces any earlier
 * result dialog with a new one from SaveResultHelper, which is stored back on the activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.app.Dialog;

import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

public final class TextPreviewObserver implements Observer {
    public final TextPreviewActivity activity;

    public TextPreviewObserver(TextPreviewActivity textPreviewActivity) {
        this.activity = textPreviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaSaver.SavedFile result = (MediaSaver.SavedFile) obj;
        int initialPage = TextPreviewActivity.INITIAL_PAGE;
        TextPreviewActivity textPreviewActivity = this.activity;
        textPreviewActivity.hideWaitDialog();
        Dialog dialog = textPreviewActivity.unusedFragment;
        // The old dialog is dismissed before the field is overwritten, so no earlier result dialog
        // stays on screen without a reference.
        if (dialog != null) {
            dialog.dismiss();
        }
        textPreviewActivity.unusedFragment = SaveResultHelper.showSaveResult(textPreviewActivity, result);
    }
}
