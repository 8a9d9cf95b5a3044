/*
 * Receives the three story analysis outcomes and posts each one to the service's mainHandler, so
 * the follow-up runs on that handler's thread and not the caller's. Errors and results carry the
 * captured bitmap; results also carry the language pair. Translations carry only the analysis and
 * translation strings. The tasks are built with the integers 3, 0 and 2, where
 * UnifiedCaptureService$25 uses 5, 1 and 4.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.story.StoryModeManager;

import java.io.Serializable;

class UnifiedCaptureService$23 implements StoryModeManager.StoryModeCallback {
    public final Bitmap bitmap;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$23(UnifiedCaptureService service, Bitmap capturedBitmap, String srcLanguage, String destLanguage) {
        this.bitmap = capturedBitmap;
        this.sourceLanguage = srcLanguage;
        this.targetLanguage = destLanguage;
        this.service = service;
    }

    @Override
    public final void onError(String error) {
        service.mainHandler.post(new ResultTask((Object) this, bitmap, (Serializable) error, 3));
    }

    @Override
    public final void onResult(StoryModeManager.StoryAnalysisResult result) {
        service.mainHandler.post(new StoryResultTask(this, bitmap, result, sourceLanguage, targetLanguage, 0));
    }

    @Override
    public final void onTranslated(String analysis, String translation) {
        service.mainHandler.post(new ResultTask(this, analysis, translation, 2));
    }
}
