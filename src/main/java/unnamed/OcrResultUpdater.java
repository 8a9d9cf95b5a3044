/*
 * Applies an OCR-plus-translation result to the ImageFragment; it is built with all inputs and run
 * later as a Runnable. A list result is used only if its requestId is still current and its bitmap
 * is the fragment's source bitmap. Results for an abandoned request or a replaced image are
 * therefore dropped. Non-empty OCR results reset the image result loader and cached bitmaps, then
 * trigger relayout. An empty list shows the no-text message. Any other result type shows
 * errorMessage.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.image.ImageResultLoader;

import java.util.List;

public final class OcrResultUpdater implements Runnable {
    public final Bitmap bitmap;

    public final String sourceText;
    public final String errorMessage;

    public final long requestId;

    public final BaseTranslateVO translateResult;
    public final OcrPresenter presenter;

    public OcrResultUpdater(OcrPresenter presenter, BaseTranslateVO translateResult, Bitmap bitmap, String sourceText, long requestId, String errorMessage) {
        this.presenter = presenter;
        this.translateResult = translateResult;
        this.bitmap = bitmap;
        this.sourceText = sourceText;
        this.requestId = requestId;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        OcrPresenter presenter = this.presenter;
        BaseTranslateVO translateResult = this.translateResult;
        Bitmap bitmap = this.bitmap;
        String sourceText = this.sourceText;
        long requestId = this.requestId;
        String errorMessage = this.errorMessage;
        boolean isListTranslateResult = translateResult instanceof ListTranslateVO;
        ImageFragment imageFragment = presenter.imageFragment;

        if (isListTranslateResult) {
            ListTranslateVO listTranslate = (ListTranslateVO) translateResult;
            List<OcrResultVO> ocrResults = listTranslate.getOcrResultVOList();

            // This is a reference comparison: a different Bitmap instance holding the same pixels
            // still fails the check.
            if (imageFragment.isRequestCurrent(requestId) && bitmap == imageFragment.sourceBitmap) {
                if (ocrResults != null && !ocrResults.isEmpty()) {
                    ImageResultLoader imageResultLoader = imageFragment.getTranslationHelper();
                    // Advancing generation and clearing bitmap and pendingCallbacks resets the
                    // loader before the new results are laid out.
                    imageResultLoader.generation++;
                    imageResultLoader.bitmap = null;
                    imageResultLoader.pendingCallbacks = null;

                    imageFragment.results = ActivityRouter.copyList(ocrResults);

                    int size = imageFragment.results.size();
                    imageFragment.sourceLanguage = sourceText;
                    // The fragment returns to the untranslated view with both rendered bitmaps
                    // cleared, so images from the previous result are not shown alongside the new
                    // one.
                    imageFragment.showingTranslation = false;
                    imageFragment.translatedBitmap = null;
                    imageFragment.overlayBitmap = null;
                    imageFragment.relayoutTranslation(requestId);
                } else {
                    // With no recognized text, the fragment's own lastResultText is shown, not
                    // this task's errorMessage.
                    imageFragment.showNoTextMessage(imageFragment.lastResultText);
                }
            }
        } else {
            // A non-list result skips the request and bitmap check, so the error message is shown
            // even for a request that is no longer current.
            imageFragment.showNoTextMessage(errorMessage);
        }
    }
}
