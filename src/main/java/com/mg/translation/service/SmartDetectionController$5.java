/*
 * Receives the story analysis that handleOcrResult starts and posts the outcome to the service's
 * mainHandler. A result goes to a SmartDetectionJob together with the deduplicator and the bitmap,
 * and an error goes to a CaptureJob. Unlike SmartDetectionController$4, it carries the
 * deduplicator so the posted job can reach it, and its CaptureJob gets 1 where $4 passes 0.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.story.SmartDetectionDeduplicator;
import com.mg.translation.story.StoryModeManager;

    class SmartDetectionController$5 implements StoryModeManager.StoryModeCallback {
        public SmartDetectionController$5(SmartDetectionController controller, SmartDetectionDeduplicator deduplicator, Bitmap bitmap) {
            this.deduplicator = deduplicator;
            this.bitmap = bitmap;
            this.controller = controller;
        }

        @Override
        public final void onResult(StoryModeManager.StoryAnalysisResult result) {
            final StoryModeManager.StoryAnalysisResult finalResult = result;
            final Bitmap finalBitmap = bitmap;
            final SmartDetectionDeduplicator finalDeduplicator = deduplicator;
            ((UnifiedCaptureService$4) controller.callback).service.mainHandler.post(new SmartDetectionJob(this, finalResult, finalDeduplicator, finalBitmap));
        }

        /**
         * Partial translations are ignored, and only the final result or error is forwarded.
         */
        @Override
        public final void onTranslated(String origin, String translation) {
        }

        @Override
        public final void onError(String error) {
            final String errorMsg = error;
            final Bitmap finalBitmap = bitmap;
            ((UnifiedCaptureService$4) controller.callback).service.mainHandler.post(new CaptureJob(this, errorMsg, finalBitmap, 1));
        }

        public final SmartDetectionDeduplicator deduplicator;
        public final Bitmap bitmap;
        public final SmartDetectionController controller;
    }
