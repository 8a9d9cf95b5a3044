/*
 * Applies, on the main handler, a frame judgment made elsewhere. A recognizable frame goes to the
 * service for OCR only while auto-translation is active, OCR is idle and no image is pending;
 * otherwise the bitmap is recycled. A recognizable frame that is turned away also marks a
 * candidate change and resets the stable-frame count under the service lock. The service's
 * pendingStop flag is cleared however run exits.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.vo.CaptureVO;

/**
 * 处理帧判定结果：提交识别或回收bitmap
 */
public final class CaptureRecycleTask implements Runnable {

    public final UnifiedCaptureService.CaptureCallback callback;
    public final boolean canRecognize;
    public final Bitmap bitmap;
    public final CaptureVO vo;

    public CaptureRecycleTask(UnifiedCaptureService.CaptureCallback callback, boolean canRecognize, Bitmap bitmap,
                              CaptureVO vo) {
        this.callback = callback;
        this.canRecognize = canRecognize;
        this.bitmap = bitmap;
        this.vo = vo;
    }

    @Override
    public void run() {
        final UnifiedCaptureService.CaptureCallback callback = this.callback;
        final boolean canRecognize = this.canRecognize;
        final Bitmap bitmap = this.bitmap;
        final CaptureVO vo = this.vo;
        try {
            final UnifiedCaptureService service = callback.service;
            // Checked first, so a frame that arrives after auto-translation has stopped is freed
            // without touching OCR state.
            if (!service.autoTranslateActive) {
                // 已停止，直接回收本次bitmap
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return;
            }
            if (canRecognize) {
                // 仅在OCR空闲且没有待处理图片时提交识别
                if (!service.ocrBusy && service.pendingBitmap == null) {
                    // Setting pendingBitmap before processCapturedImage makes later frames fail
                    // the null check while it stays set, and this bitmap then belongs to the
                    // service rather than being recycled here.
                    service.pendingBitmap = bitmap;
                    service.processCapturedImage(bitmap, vo);
                } else {
                    // 标记候选变化并重置稳定帧计数
                    synchronized (service.lock) {
                        service.candidateChange = true;
                        service.stableFrameCount = 0;
                    }
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            } else {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Throwable e) {
            // Any failure, including one thrown from processCapturedImage, recycles the frame
            // before the exception is rethrown.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            throw e;
        } finally {
            callback.service.pendingStop = false;
        }
    }
}
