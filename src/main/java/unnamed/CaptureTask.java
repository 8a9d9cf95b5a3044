/*
 * Sends text recognized from a screen capture for translation and routes the reply back through
 * the capture service. run takes the OCR result's source string as the text and sets the cache
 * flag from whether the capture is in continuous mode. It then builds a CaptureTranslateListener
 * that holds the capture context: start time, bitmap, OCR result, items and destination language.
 * The service wraps that listener with the key and the start and end times before the translation
 * manager is called, so the reply reaches the service's wrapper before the raw listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.CaptureTranslateListener;
import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

public final class CaptureTask implements Runnable {
    public final UnifiedCaptureService service;
    public final OcrResultVO ocrResult;
    public final String sourceText;
    public final String destLang;
    public final CaptureVO captureVO;
    public final String key;
    public final long startTime;
    public final long endTime;
    public final Bitmap bitmap;
    public final List items;

    public CaptureTask(UnifiedCaptureService service, OcrResultVO ocrResult, String sourceText, String destLang, CaptureVO captureVO, String key,
            long startTime, long endTime, Bitmap bitmap, List items) {
        this.service = service;
        this.ocrResult = ocrResult;
        this.sourceText = sourceText;
        this.destLang = destLang;
        this.captureVO = captureVO;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bitmap = bitmap;
        this.items = items;
    }

    @Override
    public final void run() {
        boolean debugEnabled = UnifiedCaptureService.ENABLED;

        UnifiedCaptureService service = this.service;
        TranslationManager translationManager = TranslationManager.getInstance(service.getApplicationContext());
        OcrResultVO cached = this.ocrResult;
        String ocrText = cached.getSourceStr();
        CaptureVO captureVO = this.captureVO;
        // The cache flag passed to translateText is true only for captures in continuous mode.
        boolean shouldCache = UnifiedCaptureService.isContinuousMode(captureVO);
        long start = this.startTime;
        String destLang = this.destLang;

        CaptureTranslateListener rawListener = new CaptureTranslateListener(
                service, start, this.bitmap, captureVO, cached, this.items, destLang);
        TranslateListener wrappedListener = service.wrapListener(this.key, start, this.endTime, rawListener);
        translationManager.translateText(ocrText, this.sourceText, destLang, shouldCache, wrappedListener);
    }
}
