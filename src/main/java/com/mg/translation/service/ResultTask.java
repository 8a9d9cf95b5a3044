/*
 * Dispatches deferred result handling on kind, casting owner, payload and aux per branch. Kind 0
 * shows a smart-detection analysis result, caches successful translations in the deduplicator,
 * then recycles the frame and stops detection. Kind 1 judges a captured frame under the service
 * lock and posts the decision to the main handler as a CaptureRecycleTask. Kinds 2 and 4 show
 * status text in the story result view. Kind 3 and any unmatched kind show an error there and
 * recycle the bitmap. Each story branch reads the service through a different callback type.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.story.SmartDetectionDeduplicator;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.vo.CaptureVO;

import java.io.Serializable;

/**
 * 通用结果处理Runnable
 */
public final class ResultTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Second value whose type depends on kind: the bitmap in the frame and error branches, detail
     * text in the status branches.
     */
    public final Object aux;

    public ResultTask(StoryModeManager.StoryModeCallback callback, Object payload, Object aux, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.payload = payload;
        this.aux = aux;
    }

    /**
     * Puts the bitmap into aux and the Serializable into payload, the reverse of the argument
     * order, to match the casts in run.
     */
    public ResultTask(Object owner, Bitmap bitmap, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.aux = bitmap;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                final SmartDetectionController.AnalysisCallback callback = (SmartDetectionController.AnalysisCallback) owner;
                final StoryModeManager.StoryAnalysisResult result = (StoryModeManager.StoryAnalysisResult) payload;
                final Bitmap bitmap = (Bitmap) aux;
                final SmartDetectionController controller = callback.controller;
                SmartDetectionResultView resultView;
                try {
                    resultView = controller.floatWindowManager.smartDetectionResultView;
                    if (resultView != null) {
                        resultView.totalCount++;
                        resultView.updateStatusText();
                        resultView.addAnalysisResult(result);

                        // 如果识别成功（翻译成功），添加到去重缓存
                        if (result.isSuccess()) {
                            // Only successful results reach the deduplicator here; failed ones are
                            // shown in the view but not cached.
                            final SmartDetectionDeduplicator deduplicator = SmartDetectionDeduplicator.getInstance();
                            deduplicator.cacheText(result.sourceText, result.translatedText, result.extraInfo);
                            // 同时更新图片缓存条目（添加结果）
                            deduplicator.updateLastImageEntry(result.sourceText, result.translatedText, result.extraInfo);
                        }
                    }
                } finally {
                    // Recycling and stopping detection happen even if updating the view or caching
                    // throws.
                    SmartDetectionController.recycleBitmap(bitmap);
                    controller.stopDetection();
                }
            }
            case 1 -> {
                final UnifiedCaptureService.CaptureCallback callback = (UnifiedCaptureService.CaptureCallback) owner;
                final Bitmap bitmap = (Bitmap) aux;
                final CaptureVO vo = (CaptureVO) payload;

                try {
                    try {
                        final UnifiedCaptureService service = callback.service;
                        final boolean canRecognize;
                        // shouldTranslateFrame holds service.lock, the same lock
                        // CaptureRecycleTask takes to reset candidateChange and stableFrameCount,
                        // so those sections never run at once.
                        synchronized (service.lock) {
                            canRecognize = service.shouldTranslateFrame(bitmap);
                        }
                        // 切回主线程处理判定结果
                        callback.service.mainHandler.post(new CaptureRecycleTask(callback, canRecognize, bitmap, vo));
                        // The bitmap now belongs to the posted task. Returning skips the
                        // pendingStop reset below, leaving that task to clear the flag on the main
                        // thread.
                        return;
                    } catch (Exception e) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                } catch (Throwable t) {
                    // Throwables that escape the inner catch, such as an Error, still clear
                    // pendingStop before they propagate.
                    callback.service.pendingStop = false;
                    throw t;
                }
                callback.service.pendingStop = false;
            }
            case 2 -> {
                final UnifiedCaptureService.StoryCaptureCallback callback = (UnifiedCaptureService.StoryCaptureCallback) owner;
                final String statusText = (String) payload;
                final String detailText = (String) aux;

                final StoryResultView view = callback.service.floatWindowManager.storyResultView;
                if (view != null) {
                    view.showStatus(statusText, detailText);
                }
            }
            case 3 -> {
                final UnifiedCaptureService.StoryCaptureCallback callback = (UnifiedCaptureService.StoryCaptureCallback) owner;
                final Bitmap bitmap = (Bitmap) aux;
                final String errorMessage = (String) payload;

                final UnifiedCaptureService service = callback.service;
                // A destroyed service gets no UI update, but the bitmap is recycled on both paths.
                if (service.isDestroyed()) {
                    UnifiedCaptureService.recycleBitmap(bitmap);
                } else {
                    final StoryResultView view = service.floatWindowManager.storyResultView;
                    if (view != null) {
                        view.showError(errorMessage);
                    }
                    UnifiedCaptureService.recycleBitmap(bitmap);
                }
            }
            case 4 -> {
                final UnifiedCaptureService.StoryRegionCallback callback = (UnifiedCaptureService.StoryRegionCallback) owner;
                final String statusText = (String) payload;
                final String detailText = (String) aux;

                final StoryResultView view = callback.service.floatWindowManager.storyResultView;
                if (view != null) {
                    view.showStatus(statusText, detailText);
                }
            }
            default -> {
                // Same handling as kind 3 but reached through StoryRegionCallback; any kind not
                // matched above ends up here.
                final UnifiedCaptureService.StoryRegionCallback callback = (UnifiedCaptureService.StoryRegionCallback) owner;
                final Bitmap bitmap = (Bitmap) aux;
                final String errorMessage = (String) payload;

                final UnifiedCaptureService service = callback.service;
                if (service.isDestroyed()) {
                    UnifiedCaptureService.recycleBitmap(bitmap);
                } else {
                    final StoryResultView view = service.floatWindowManager.storyResultView;
                    if (view != null) {
                        view.showError(errorMessage);
                    }
                    UnifiedCaptureService.recycleBitmap(bitmap);
                }
            }
        }
    }
}
