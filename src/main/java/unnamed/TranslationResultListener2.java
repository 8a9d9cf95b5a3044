/*
 * Forwards translation results for one capture request to UnifiedCaptureService, dropping any
 * callback whose requestId the service reports as stale. A success passes the translated text to
 * onSubtitleText; a failure goes to onTranslateError or onTranslateFailed depending on whether
 * streaming had begun while subtitles are active.
 */
package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

public final class TranslationResultListener2 implements TranslateListener {
    public final UnifiedCaptureService service;
    public final long requestId;

    public TranslationResultListener2(UnifiedCaptureService captureService, long requestId) {
        this.requestId = requestId;
        this.service = captureService;
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int errorCode, String errorMsg) {
        // The two-argument form is treated as a failure before streaming began.
        onFail(errorCode, errorMsg, false);
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onSuccess(BaseTranslateVO translateVO, int flag, boolean eraser) {
        UnifiedCaptureService unifiedCaptureService = this.service;
        // Results are also ignored when the service holds no pending bitmap or the result is null.
        if (unifiedCaptureService.isStale(this.requestId) || unifiedCaptureService.pendingBitmap == null || translateVO == null) {
            return;
        }
        unifiedCaptureService.onSubtitleText(translateVO instanceof ListTranslateVO ? ((ListTranslateVO) translateVO).getTranslateResult() : translateVO.getTranslateResult());
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int errorCode, String errorMsg, boolean streamingStarted) {
        UnifiedCaptureService unifiedCaptureService = this.service;
        long requestId = this.requestId;
        if (unifiedCaptureService.isStale(requestId)) {
            return;
        }
        // Only an error after streaming started while subtitles are active goes to
        // onTranslateError with just the code; every other failure passes both code and message to
        // onTranslateFailed.
        if (streamingStarted && unifiedCaptureService.subtitleActive) {
            unifiedCaptureService.onTranslateError(errorCode);
            return;
        }
        unifiedCaptureService.onTranslateFailed(errorCode, errorMsg);
    }
}
