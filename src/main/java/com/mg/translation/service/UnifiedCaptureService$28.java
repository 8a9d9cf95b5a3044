/*
 * Receives the single-string subtitle translation started by UnifiedCaptureService$20 and passes
 * the text to translateSubtitle. A result is ignored when its version is stale, when pendingBitmap
 * is null or when the translation is null. A failure goes to onTranslateError unless it is stale.
 * Unlike the overlay listeners, it neither cancels the timeout nor holds a bitmap.
 */
package com.mg.translation.service;

import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

class UnifiedCaptureService$28 implements TranslateListener {
    public final long taskVersion;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$28(UnifiedCaptureService service, long taskVersion) {
        this.taskVersion = taskVersion;
        this.service = service;
    }

    @Override
    public final void onResult(BaseTranslateVO translateVO, int code, boolean isLast) {
        // A newer subtitle frame increments captureVersion, which makes this older result stale.
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) return;
        if (service.pendingBitmap == null) return;
        if (translateVO == null) {
            return;
        }
        // Both branches overwrite this with getTranslateResult, so the empty string is only a
        // starting value.
        String result = "";
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            result = listTranslateVO.getTranslateResult();
        } else {
            result = translateVO.getTranslateResult();
        }
        service.translateSubtitle(result);
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) return;
        service.onTranslateError(errorCode, errorMsg);
    }
}
