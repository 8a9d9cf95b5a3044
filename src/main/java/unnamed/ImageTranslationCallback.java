/*
 * Receives OCR results for one image request made by FileTranslateFragment. Each callback first
 * asks the fragment whether requestId is still the current request and drops the event if not, so
 * results of superseded requests never reach the screen. A non-empty result list goes to a
 * BitmapProcessTask on LineMerger's executor, along with the bitmap and a TranslateResultCallback2
 * carrying the same request data. An empty result ends processing with a toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.LineMerger;

import java.util.List;

public final class ImageTranslationCallback implements OcrCallback {
    public final int requestId;
    public final Bitmap bitmap;
    public final Uri imageUri;
    public final String sourceLang;
    public final String targetLang;
    public final FileTranslateFragment fragment;

    public ImageTranslationCallback(FileTranslateFragment fragment, int requestId, Bitmap bitmap, Uri imageUri, String sourceLang, String targetLang) {
        this.requestId = requestId;
        this.bitmap = bitmap;
        this.imageUri = imageUri;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List list) {
        int id = requestId;
        FileTranslateFragment fragment = this.fragment;
        if (!fragment.isCurrentRequest(id)) {
            return;
        }
        // A null list and an empty list are treated alike, as no text found.
        if (list != null && !list.isEmpty()) {
            TranslateResultCallback2 wrapper = new TranslateResultCallback2(
                    ImageTranslationCallback.this, ImageTranslationCallback.this.requestId, imageUri, bitmap, sourceLang, targetLang);
            // The work moves to LineMerger.executor, so this method returns without waiting for
            // the bitmap processing.
            LineMerger.executor.execute(new BitmapProcessTask(bitmap, list, wrapper));
            return;
        }
        fragment.hideProgress();
        fragment.stopProcessing();
        fragment.showToast(fragment.requireContext().getString(R.string.translation_orc_no_data));
    }

    @Override
    public final void onError(String message) {
        int id = requestId;
        FileTranslateFragment fragment = this.fragment;
        if (!fragment.isCurrentRequest(id)) {
            return;
        }
        // Only the message is shown; progress and processing state are left as they are.
        fragment.showToast(message);
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        int id = requestId;
        FileTranslateFragment fragment = this.fragment;
        if (!fragment.isCurrentRequest(id)) {
            return;
        }
        // Processing is stopped before the error handler runs, and the handler gets the code and
        // message unchanged.
        fragment.stopProcessing();
        fragment.handleProcessingError(errorCode, errorMessage);
    }
}
