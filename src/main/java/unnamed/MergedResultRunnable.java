package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.util.List;

/**
 * Runs on the main thread (posted through postIfCurrent) once the photo's OCR lines are merged:
 * the lines are kept as photoResults with their OCR language, so a later target change translates
 * them again without a new OCR (ResultObserver3), and a copy is translated now.
 */
public final class MergedResultRunnable implements Runnable {
    public final ImageFragment.RecognizeCallback callback;
    public final List<OcrResultVO> list;
    public final String ocrLang;
    public final Bitmap bitmap;
    public final String translateLang;
    public final long requestId;

    public MergedResultRunnable(ImageFragment.RecognizeCallback callback, List<OcrResultVO> list, String ocrLang, Bitmap bitmap, String translateLang, long requestId) {
        this.callback = callback;
        this.list = list;
        this.ocrLang = ocrLang;
        this.bitmap = bitmap;
        this.translateLang = translateLang;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        ImageFragment imageFragment = this.callback.outer;
        imageFragment.photoResults = this.list;
        imageFragment.lastResultText = this.ocrLang;
        imageFragment.showStage(imageFragment.getString(R.string.translate_ing_str));
        TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).translateOcrList(this.ocrLang, this.translateLang,
                OcrResultVO.copyList(this.list), false, new PhotoTranslateCallback(imageFragment, this.requestId, this.bitmap, this.translateLang, this.ocrLang));
    }
}
