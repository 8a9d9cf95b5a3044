/*
 * Receives the per-line subtitle translation started by UnifiedCaptureService$20. It joins each
 * line's destination text with newlines and passes the result to translateSubtitle. It uses the
 * same stale-version, pendingBitmap and null checks as UnifiedCaptureService$28. Failures go to
 * onTranslateError unless they are stale.
 */
package com.mg.translation.service;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

class UnifiedCaptureService$29 implements TranslateListener {
    public final long taskVersion;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$29(UnifiedCaptureService service, long taskVersion) {
        this.taskVersion = taskVersion;
        this.service = service;
    }

    @Override
    public final void onResult(BaseTranslateVO translateVO, int code, boolean isLast) {
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) return;
        if (service.pendingBitmap == null) return;
        if (translateVO == null) {
            return;
        }

        // Only a ListTranslateVO is shown; any other result type is dropped with no call.
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
            StringBuilder builder = new StringBuilder();
            // The trailing newline is trimmed away. A line with a null destination string is
            // appended by StringBuilder as the text null.
            for (OcrResultVO ocr : ocrResultVOList) {
                builder.append(ocr.getDestStr());
                builder.append("\n");
            }
            String result = builder.toString().trim();
            service.translateSubtitle(result);
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) return;
        service.onTranslateError(errorCode, errorMsg);
    }
}
