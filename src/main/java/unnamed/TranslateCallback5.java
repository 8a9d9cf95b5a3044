/*
 * Delivers translation results for one request to the capture service and drops them when
 * service.isStale reports the request as superseded. Failures go to onTranslateError when they are
 * soft and subtitles are active, and to onTranslateFailed otherwise. Successes with a
 * ListTranslateVO join the translated string of each OCR entry into newline-separated text for
 * onSubtitleText.
 */
package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

import java.util.List;

/**
 * Translation callback that uses requestId to discard stale responses.
 */
public final class TranslateCallback5 implements TranslateListener {

    public final UnifiedCaptureService service;
    public final long requestId;

    public TranslateCallback5(UnifiedCaptureService service, long requestId) {
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public final void onFail(int errorCode, String message) {
        // Failures reported without the flag count as hard failures.
        onFail(errorCode, message, false);
    }

    @Override
    public final void onFail(int errorCode, String message, boolean softFailure) {
        // Staleness is checked before anything else, so a stale response never changes the
        // service's state.
        if (service.isStale(requestId)) return;

        // A soft failure while subtitles are active reports only the code; every other case passes
        // both the code and the message to onTranslateFailed.
        if (softFailure && service.subtitleActive) {
            service.onTranslateError(errorCode);
        } else {
            service.onTranslateFailed(errorCode, message);
        }
    }

    @Override
    public final void onSuccess(BaseTranslateVO result, int from, boolean isFrom) {
        // Results are also dropped when the service has no pending bitmap.
        if (service.isStale(requestId) || service.pendingBitmap == null) return;
        // Null and other result types are ignored.
        if (result != null && result instanceof ListTranslateVO) {
            List<OcrResultVO> resultList = ((ListTranslateVO) result).getOcrResultVOList();
            StringBuilder textBuilder = new StringBuilder();
            for (OcrResultVO ocr : resultList) {
                textBuilder.append(ocr.getDestStr()).append("\n");
            }
            // Example: entries Hola and Adiós build Hola, newline, Adiós, newline; trim drops the
            // final newline before the text is passed on.
            String translated = textBuilder.toString().trim();
            service.onSubtitleText(translated);
        }
    }
}
