/*
 * Receives the outcome of one batch translation request and hands it to UnifiedCaptureService,
 * together with the capture's start time, bitmap, CaptureVO and source text. Both callbacks first
 * cancel the service's timeout task, then drop the result and recycle the bitmap when
 * service.isStale(startTime) reports the request as stale. On success, only a ListTranslateVO with
 * a non-empty entry list reaches showTranslationUI. Every other success path recycles the bitmap
 * and either returns silently or reports a result error through onTranslateFailed.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

import java.util.List;

import unnamed.BatchResult;
import unnamed.BitmapRecycler;
import com.mg.base.MmkvUtils;

/**
 * 批量翻译回调 · 与 {@link CaptureTranslateListener} 字段独立，走同一套 TranslateListener 接口。
 */
public final class BatchTranslateListener implements TranslateListener {

    public final UnifiedCaptureService service;
    /**
     * Request timestamp, passed to service.isStale in both callbacks so late results are
     * discarded.
     */
    public final long startTime;
    /**
     * Screenshot owned by this listener: it is passed on to showTranslationUI on the display path,
     * and every other exit recycles it through BitmapRecycler.
     */
    public final Bitmap bitmap;
    public final CaptureVO captureVO;
    public final String sourceText;

    public BatchTranslateListener(UnifiedCaptureService svc, long startTime, Bitmap bitmap, CaptureVO captureVO, String sourceText) {
        this.startTime = startTime;
        this.bitmap = bitmap;
        this.captureVO = captureVO;
        this.sourceText = sourceText;
        this.service = svc;
    }

    @Override
    public void onSuccess(BaseTranslateVO vo, int flag, boolean isCoord) {
        // 翻译成功后取消超时任务
        service.cancelTimeoutTask();

        if (service.isStale(startTime)) {
            BitmapRecycler.recycleSafely(bitmap);
            return;
        }

        // 区域模式
        if (captureVO.getFlag() == 1) {
            // With no area progress view showing, the area result is discarded.
            if (service.overlayManager.areaProgressView == null) {
                BitmapRecycler.recycleSafely(bitmap);
                return;
            }
            // AREA_TYPE_KEY value 2 also clears the previous area result and the area frame before
            // the progress view is removed.
            if (MmkvUtils.getInstance(service.getApplicationContext()).getInt("AREA_TYPE_KEY", 0) == 2) {
                service.overlayManager.removeAreaResult(service.getApplicationContext());
                service.overlayManager.removeAreaFrameView(service.getApplicationContext());
            }
            service.overlayManager.removeAreaProgress(service.getApplicationContext());
        } else if (service.pendingBitmap == null) {
            BitmapRecycler.recycleSafely(bitmap);
            return;
        }

        if (vo == null) {
            BitmapRecycler.recycleSafely(bitmap);
            return;
        }

        // 结果列表为空：不触发 onTranslateResult，按失败处理。
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO listVO = (ListTranslateVO) vo;
            List<OcrResultVO> ocrResultVOList = listVO.getOcrResultVOList();
            if (ocrResultVOList == null || ocrResultVOList.isEmpty()) {
                BitmapRecycler.recycleSafely(bitmap);
                service.onTranslateFailed(-1, service.getString(R.string.translation_result_error));
                return;
            }

            ocrResultVOList.size();

            // Any status except UNALIGNED counts as stable; a ListTranslateVO whose status was
            // never set keeps the default COMPLETE and is shown as stable.
            boolean isStable = listVO.getBatchStatus() != BatchResult.BatchStatus.UNALIGNED;

            // The bitmap goes to showTranslationUI here and is not recycled on this path.
            service.showTranslationUI(ocrResultVOList, bitmap, captureVO, sourceText, isStable);
            return;
        }

        // 非 ListTranslateVO：按失败处理
        BitmapRecycler.recycleSafely(bitmap);
        service.onTranslateFailed(-1, service.getString(R.string.translation_result_error));
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The two-argument form is handled as a failure that happened before streaming began.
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
        if (streamingStarted && UnifiedCaptureService.isContinuousMode(captureVO)) {
            service.onTranslateError(errorCode);
        } else {
            // Every other failure, including a streaming failure outside continuous mode, goes to
            // onTranslateFailed with the message.
            service.onTranslateFailed(errorCode, errorMsg);
        }
    }
}
