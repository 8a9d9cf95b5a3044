/*
 * Receives the story analysis of a frame sent by processFrame and moves the outcome onto the
 * service's mainHandler. A result is posted as a ResultTask and an error as a CaptureJob, each
 * carrying the analysed bitmap.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.story.StoryModeManager;

    class SmartDetectionController$4 implements StoryModeManager.StoryModeCallback {
        public SmartDetectionController$4(SmartDetectionController controller, Bitmap bitmap) {
            this.bitmap = bitmap;
            this.controller = controller;
        }

        @Override
        public final void onResult(StoryModeManager.StoryAnalysisResult result) {
            final StoryModeManager.StoryAnalysisResult finalResult = result;
            final Bitmap finalBitmap = bitmap;
            ((UnifiedCaptureService$4) controller.callback).service.mainHandler.post(new ResultTask(this, finalResult, finalBitmap, 0));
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
            ((UnifiedCaptureService$4) controller.callback).service.mainHandler.post(new CaptureJob(this, errorMsg, finalBitmap, 0));
        }

        public final Bitmap bitmap;
        public final SmartDetectionController controller;
    }
