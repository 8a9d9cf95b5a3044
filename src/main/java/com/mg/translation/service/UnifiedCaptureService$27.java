/*
 * Handles the translation of a whole OCR list and shows the translated lines over the captured
 * bitmap. It keeps the same guards as UnifiedCaptureService$26: cancel the timeout, drop stale
 * versions, and require the area progress view for flag 1 or pendingBitmap for other flags. Every
 * exit that does not display the bitmap recycles it. Unlike $26, it takes the lines from the
 * returned ListTranslateVO and posts no event bus message.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

class UnifiedCaptureService$27 implements TranslateListener {
    public final long taskVersion;
    public final Bitmap bitmap;
    public final CaptureVO captureVO;
    public final String targetLanguage;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$27(UnifiedCaptureService service, long taskVersion, Bitmap bitmap, CaptureVO captureVO, String destLanguage) {
        this.taskVersion = taskVersion;
        this.bitmap = bitmap;
        this.captureVO = captureVO;
        this.targetLanguage = destLanguage;
        this.service = service;
    }

    @Override
    public final void onResult(BaseTranslateVO translateVO, int code, boolean isLast) {
        // The timeout is cancelled before the stale check, so a dropped result still stops it.
        service.cancelTimeout();
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        if (captureVO.getFlag() == 1) {
            // For flag 1, a missing area progress view discards the result.
            if (service.floatWindowManager.areaProgressBarView == null) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }

            // AREA_TYPE_KEY equal to 2 removes the area result and location views, then the
            // progress bar is removed in every flag 1 case.
            if (MmkvUtils.getInstance(service.getApplicationContext()).getInt("AREA_TYPE_KEY", 0) == 2) {
                service.floatWindowManager.removeAreaResultView(service.getApplicationContext());
                service.floatWindowManager.removeAreaSelectLocationView(service.getApplicationContext());
            }
            service.floatWindowManager.removeProgressBarView(service.getApplicationContext());
        } else {
            // For other flags, a null pendingBitmap discards the result.
            if (service.pendingBitmap == null) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
        }

        // A null translation is dropped with no error tip, unlike a non-list result below.
        if (translateVO == null) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        // Only a ListTranslateVO with a non-empty line list is displayed. An empty or null list,
        // or any other result type, is reported as error -1 with the generic error text.
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
            if (ocrResultVOList == null || ocrResultVOList.isEmpty()) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                service.onTranslateError(-1, service.getString(R.string.translation_result_error));
                return;
            }
            service.showTranslationResult(ocrResultVOList, bitmap, captureVO, targetLanguage);
        } else {
            UnifiedCaptureService.recycleBitmap(bitmap);
            service.onTranslateError(-1, service.getString(R.string.translation_result_error));
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        service.cancelTimeout();
        if (UnifiedCaptureService.isCaptureStale(service, taskVersion)) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        // A current failure recycles the bitmap and hands the code and message to
        // onTranslateError.
        UnifiedCaptureService.recycleBitmap(bitmap);
        service.onTranslateError(errorCode, errorMsg);
    }
}
