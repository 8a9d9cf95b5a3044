/*
 * Runs one batch translation for a capture. It gets the translation manager, builds the capture's
 * listener and hands the whole box list to translateOcrList in a single call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.BatchTranslateListener;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

/**
 * Translates all the recognised boxes of one capture as one list request; the single-box case is
 * CaptureTask.
 */
public final class BatchTranslateTask implements Runnable {
    public final UnifiedCaptureService service;
    public final String sourceLang;
    public final String destLang;
    public final List items;
    public final CaptureVO captureVO;
    public final String key;
    public final long startTime;
    public final long endTime;
    public final Bitmap bitmap;

    public BatchTranslateTask(UnifiedCaptureService service, String sourceLang, String destLang, List items, CaptureVO captureVO,
            String key, long startTime, long endTime, Bitmap bitmap) {
        this.service = service;
        this.sourceLang = sourceLang;
        this.destLang = destLang;
        this.items = items;
        this.captureVO = captureVO;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        TranslationManager translationManager = TranslationManager.getInstance(service.getApplicationContext());
        // Only continuous-mode captures pass true as translateOcrList's cache flag.
        boolean shouldCache = UnifiedCaptureService.isContinuousMode(captureVO);
        // The raw listener gets the service, start time, bitmap, capture and target language it
        // needs to show this capture's results.
        BatchTranslateListener rawListener = new BatchTranslateListener(service, startTime, bitmap, captureVO, destLang);
        // The service wraps the raw listener with the key and both times before the manager sees
        // it, so every result goes through the wrapper first.
        TranslateListener wrappedListener = service.wrapListener(key, startTime, endTime, rawListener);
        // items is cast without a check. A non-OcrResultVO element only fails when the manager
        // reads it.
        translationManager.translateOcrList(sourceLang, destLang, (List<OcrResultVO>) items, shouldCache, wrappedListener);
    }
}
