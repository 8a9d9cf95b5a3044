/*
 * Shows one smart-detection analysis result and then releases the frame. When the result view
 * exists, it raises the view's total, refreshes the status, adds the result and, for successes,
 * stores the texts in the supplied deduplicator and updates its last image entry. Recycling the
 * bitmap and stopping detection sit in finally, so they run even if the view or deduplicator
 * throws.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.story.SmartDetectionDeduplicator;
import com.mg.translation.story.StoryModeManager;

/**
 * 合并结果与图片状态更新的任务
 */
public final class SmartDetectionJob implements Runnable {

    public final SmartDetectionController.OcrIntegrationCallback callback;
    public final StoryModeManager.StoryAnalysisResult result;
    /**
     * Supplied by the creator rather than fetched in run, so caching goes to whichever
     * deduplicator instance was passed in.
     */
    public final SmartDetectionDeduplicator deduplicator;
    public final Bitmap bitmap;

    public SmartDetectionJob(SmartDetectionController.OcrIntegrationCallback callback,
                             StoryModeManager.StoryAnalysisResult result,
                             SmartDetectionDeduplicator deduplicator, Bitmap bitmap) {
        this.callback = callback;
        this.result = result;
        this.deduplicator = deduplicator;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        final StoryModeManager.StoryAnalysisResult result = this.result;
        final Bitmap bitmap = this.bitmap;
        final SmartDetectionController controller = this.callback.controller;
        final SmartDetectionDeduplicator deduplicator = this.deduplicator;
        try {
            final SmartDetectionResultView resultView = controller.floatWindowManager.smartDetectionResultView;
            if (resultView != null) {
                resultView.totalCount++;
                resultView.updateStatusText();
                resultView.addAnalysisResult(result);

                if (result.isSuccess()) {
                    // Only non-empty source text is cached as text, yet the last image entry is
                    // updated for every success, even when the source text is null or empty.
                    if (result.sourceText != null && !result.sourceText.isEmpty()) {
                        deduplicator.cacheText(result.sourceText, result.translatedText, result.extraInfo);
                    }
                    deduplicator.updateLastImageEntry(result.sourceText, result.translatedText, result.extraInfo);
                }
            }
        } finally {
            SmartDetectionController.recycleBitmap(bitmap);
            controller.stopDetection();
        }
    }
}
