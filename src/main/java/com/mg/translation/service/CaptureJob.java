/*
 * Runs one of three follow-up actions, chosen by kind, and casts owner and payload to the types
 * that action expects. Kinds 0 and 1 end a smart-detection pass by recycling the frame bitmap and
 * stopping detection, and kind 0 also refreshes the result view's status text. Any other kind
 * hands a CaptureVO to the capture service.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.vo.CaptureVO;

/**
 * 通用捕获任务Runnable
 */
public final class CaptureJob implements Runnable {

    /**
     * Selects the branch in run; the capture-request constructor fixes it at 2, which falls to the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CaptureJob(UnifiedCaptureService.CaptureRequestCallback owner, CaptureVO vo) {
        this.kind = 2;
        this.owner = owner;
        this.payload = vo;
    }

    /**
     * The bitmap is stored as payload, which kinds 0 and 1 cast back to Bitmap. The callback must
     * be the AnalysisCallback or OcrIntegrationCallback that the chosen kind casts to, or run
     * throws ClassCastException.
     */
    public CaptureJob(StoryModeManager.StoryModeCallback callback, String sourceText, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.payload = bitmap;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                final SmartDetectionController.AnalysisCallback callback = (SmartDetectionController.AnalysisCallback) owner;
                final Bitmap bitmap = (Bitmap) payload;
                final SmartDetectionController controller = callback.controller;
                SmartDetectionResultView resultView;
                try {
                    resultView = controller.floatWindowManager.smartDetectionResultView;
                    if (resultView != null) {
                        resultView.updateStatusText();
                    }
                } finally {
                    SmartDetectionController.recycleBitmap(bitmap);
                    controller.stopDetection();
                }
            }
            case 1 -> {
                final SmartDetectionController.OcrIntegrationCallback callback = (SmartDetectionController.OcrIntegrationCallback) owner;
                final Bitmap bitmap = (Bitmap) payload;
                SmartDetectionController.recycleBitmap(bitmap);
                callback.controller.stopDetection();
            }
            default -> {
                final UnifiedCaptureService.CaptureRequestCallback callback = (UnifiedCaptureService.CaptureRequestCallback) owner;
                final CaptureVO vo = (CaptureVO) payload;
                callback.service.handleCapture(vo);
            }
        }
    }
}
