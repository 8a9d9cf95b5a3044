/*
 * Continues a file image translation once the inpaint engine reports ready or cancelled. It acts
 * only while the fragment still treats requestId as current, so results from a superseded request
 * are dropped. When ready, it moves the fragment to the recognize stage and asks
 * TranslationManager to recognize the bitmap with the stored file languages.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.erasure.InpaintEngineGate;
import com.pelvalix.translate.google.R;

public final class RecognizeAction implements InpaintEngineGate.ReadyCallback {
    public final int requestId;
    public final Uri imageUri;
    public final Bitmap bitmap;
    public final FileTranslateFragment fragment;

    public RecognizeAction(FileTranslateFragment fileTranslateFragment, int requestId, Uri uri, Bitmap bitmap) {
        this.requestId = requestId;
        this.imageUri = uri;
        this.bitmap = bitmap;
        this.fragment = fileTranslateFragment;
    }

    @Override
    public void onReady() {
        int requestId = this.requestId;
        FileTranslateFragment fragment = this.fragment;
        if (fragment.isCurrentRequest(requestId)) {
            // The local now holds the fragment's current generation, and that value, not the
            // constructor's id, is what ImageTranslationCallback will check later.
            requestId = fragment.generation;
            fragment.updateStage(R.string.ux_stage_recognize);
            // Both language keys default to null when unset, and null is passed through to
            // recognizeBitmap unchanged.
            String sourceLanguage = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).getString("file_source_country_language", null);
            String targetLanguage = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).getString("file_translate_country_language", null);
            Bitmap bitmap = this.bitmap;
            TranslationManager.getInstance(fragment.requireContext().getApplicationContext()).recognizeBitmap(bitmap, sourceLanguage, targetLanguage, null, true, new ImageTranslationCallback(fragment, requestId, bitmap, this.imageUri, sourceLanguage, targetLanguage));
        }
    }

    /**
     * Cancellation tears down the progress UI only for the current request; a stale cancel leaves
     * newer work alone.
     */
    @Override
    public void onCancelled() {
        if (fragment.isCurrentRequest(this.requestId)) {
            fragment.hideProgress();
            fragment.stopProcessing();
        }
    }
}
