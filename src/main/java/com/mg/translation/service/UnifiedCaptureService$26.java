/*
 * Handles the translation of a single OCR line. When it still applies, it writes the translated
 * text into that line's OcrResultVO and shows the whole list over the captured bitmap. Both
 * callbacks first cancel the service timeout and drop any result whose taskVersion isCaptureStale
 * reports as stale. Flag 1 requires the area progress view to exist and removes it; other flags
 * require pendingBitmap to be set. Each early exit recycles the bitmap, and only the display path
 * passes it on.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

class UnifiedCaptureService$26 implements TranslateListener {
    public final long taskVersion;
    public final Bitmap bitmap;
    public final CaptureVO captureVO;
    /**
     * Line that receives the translated text before ocrResultVOList is shown.
     */
    public final OcrResultVO ocrResult;
    public final List ocrResultVOList;
    public final String targetLanguage;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$26(UnifiedCaptureService service, long taskVersion, Bitmap capturedBitmap, CaptureVO captureVO, OcrResultVO ocrResult, List ocrResultVOList, String destLanguage) {
        this.taskVersion = taskVersion;
        this.bitmap = capturedBitmap;
        this.captureVO = captureVO;
        this.ocrResult = ocrResult;
        this.ocrResultVOList = ocrResultVOList;
        this.targetLanguage = destLanguage;
        this.service = service;
    }

    @Override
    public final void onResult(BaseTranslateVO translateVO, int code, boolean isLast) {
        // The timeout is cancelled before the stale check, so even a result that is dropped still
        // stops it.
        service.cancelTimeout();
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        String translateResult;
        if (captureVO.getFlag() == 1) {
            // With no area progress view, the result is discarded.
            if (service.floatWindowManager.areaProgressBarView == null) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }

            // AREA_TYPE_KEY equal to 2 also removes the area result and location views before the
            // progress bar goes.
            if (MmkvUtils.getInstance(service.getApplicationContext()).getInt("AREA_TYPE_KEY", 0) == 2) {
                service.floatWindowManager.removeAreaResultView(service.getApplicationContext());
                service.floatWindowManager.removeAreaSelectLocationView(service.getApplicationContext());
            }
            service.floatWindowManager.removeProgressBarView(service.getApplicationContext());
            // Posts an empty string on the AREA_CLEAR_STATE_CHANGE channel of LiveEventBus for any
            // observers.
            LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).post("");
        } else {
            // For flags other than 1, a null pendingBitmap discards the result.
            if (service.pendingBitmap == null) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
        }

        if (translateVO == null) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            translateResult = listTranslateVO.getTranslateResult();
        } else {
            translateResult = translateVO.getTranslateResult();
        }
        // Sets the text on the shared OcrResultVO in place, so the list passed to
        // showTranslationResult already holds it.
        ocrResult.setDestStr(translateResult);
        service.showTranslationResult(ocrResultVOList, bitmap, captureVO, targetLanguage);
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        service.cancelTimeout();
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        // A current failure recycles the bitmap and leaves the user-facing handling to
        // onTranslateError.
        UnifiedCaptureService.recycleBitmap(bitmap);
        service.onTranslateError(errorCode, errorMsg);
    }
}
