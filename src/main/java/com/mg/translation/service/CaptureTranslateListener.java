/*
 * Receives the outcome of translating a single OCR result and shows it through
 * UnifiedCaptureService. On success it cancels the service timeout and drops stale or unwanted
 * results, recycling the bitmap. Otherwise it writes the translated string into ocrResult and
 * passes the whole ocrResults list to showTranslationUI as stable. In area mode (flag 1) it clears
 * the area views and posts an empty string on the AREA_CLEAR_STATE_CHANGE event. Failures go to
 * onTranslateError when streaming had started in continuous mode, and to onTranslateFailed
 * otherwise.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.vo.CaptureVO;

import java.util.List;

import unnamed.BitmapRecycler;
import com.mg.base.MmkvUtils;

/**
 * 截屏翻译回调 · 结果写入 ocrResult 后交给 service 处理。
 */
public final class CaptureTranslateListener implements TranslateListener {

    public final UnifiedCaptureService service;
    public final long startTime;
    public final Bitmap bitmap;
    public final CaptureVO captureVO;
    /**
     * The OCR entry whose destStr receives the translation; ocrResults is the list that gets
     * displayed.
     */
    public final OcrResultVO ocrResult;
    public final List ocrResults;
    public final String sourceText;

    public CaptureTranslateListener(UnifiedCaptureService svc, long startTime, Bitmap bitmap, CaptureVO captureVO, OcrResultVO ocrResult, List ocrResults, String sourceText) {
        this.startTime = startTime;
        this.bitmap = bitmap;
        this.captureVO = captureVO;
        this.ocrResult = ocrResult;
        this.ocrResults = ocrResults;
        this.sourceText = sourceText;
        this.service = svc;
    }

    @Override
    public void onSuccess(BaseTranslateVO vo, int flag, boolean isCoord) {
        // 翻译成功后取消超时任务
        service.cancelTimeoutTask();

        // 检查翻译是否过期
        if (service.isStale(startTime)) {
            BitmapRecycler.recycleSafely(bitmap);
            return;
        }

        if (captureVO.getFlag() == 1) {
            if (service.overlayManager.areaProgressView == null) {
                BitmapRecycler.recycleSafely(bitmap);
                return;
            }
            // AREA_TYPE_KEY value 2 removes the area result and the fixed area frame before the
            // progress view goes.
            if (MmkvUtils.getInstance(service.getApplicationContext()).getInt("AREA_TYPE_KEY", 0) == 2) {
                service.overlayManager.removeAreaResult(service.getApplicationContext());
                service.overlayManager.removeAreaFrameView(service.getApplicationContext());
            }
            service.overlayManager.removeAreaProgress(service.getApplicationContext());
            // Listeners of AREA_CLEAR_STATE_CHANGE are notified with an empty string once the area
            // views are removed.
            LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).post("");
        } else if (service.pendingBitmap == null) {
            BitmapRecycler.recycleSafely(bitmap);
            return;
        }
        if (vo == null) {
            BitmapRecycler.recycleSafely(bitmap);
            return;
        }
        // A ListTranslateVO yields its entries' destStr values joined by newlines and trimmed; any
        // other VO supplies its own result string.
        String destStr = vo instanceof ListTranslateVO ? ((ListTranslateVO)vo).getTranslateResult() : vo.getTranslateResult();
        // ocrResult is changed in place, so the new text shows through ocrResults wherever that
        // list holds this same object.
        this.ocrResult.setDestStr(destStr);
        this.ocrResults.size();

        // Unlike the batch listener, this path always reports the result as stable.
        service.showTranslationUI(this.ocrResults, this.bitmap, this.captureVO, this.sourceText, true);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        onFail(errorCode, errorMsg, false);
    }

    @Override
    public void onFail(int errorCode, String errorMsg, boolean streamingStarted) {
        // 翻译失败后取消超时任务
        service.cancelTimeoutTask();
        if (service.isStale(this.startTime)) {
            BitmapRecycler.recycleSafely(this.bitmap);
            return;
        }

        // Recycled before routing, since neither failure route passes the bitmap on.
        BitmapRecycler.recycleSafely(this.bitmap);
        // 连续模式下 streaming 开始后的失败只走 onTranslateError
        String toastMessage;
        if (streamingStarted && UnifiedCaptureService.isContinuousMode(captureVO)) {
            service.onTranslateError(errorCode);
        } else {
            toastMessage = errorMsg;
            service.onTranslateFailed(errorCode, toastMessage);
        }
    }
}
