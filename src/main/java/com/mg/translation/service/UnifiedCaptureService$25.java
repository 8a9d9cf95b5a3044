/*
 * Story analysis callback created by UnifiedCaptureService$20 for flag 6, with the languages it
 * read from settings. Each outcome is posted to mainHandler instead of being handled on the
 * calling thread. Errors and results carry the bitmap; results also carry the languages.
 * Translations carry the analysis and translation strings. The tasks get the integers 5, 1 and 4,
 * which differ from the 3, 0 and 2 used by UnifiedCaptureService$23.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.translation.story.StoryModeManager;

import java.io.Serializable;

class UnifiedCaptureService$25 implements StoryModeManager.StoryModeCallback {
    public final Bitmap bitmap;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$25(UnifiedCaptureService service, Bitmap bitmap, String srcLanguage, String destLanguage) {
        this.bitmap = bitmap;
        this.sourceLanguage = srcLanguage;
        this.targetLanguage = destLanguage;
        this.service = service;
    }

    @Override
    public final void onError(String error) {
        service.mainHandler.post(new ResultTask((Object) this, bitmap, (Serializable) error, 5));
    }

    @Override
    public final void onResult(StoryModeManager.StoryAnalysisResult result) {
        service.mainHandler.post(new StoryResultTask(this, bitmap, result, sourceLanguage, targetLanguage, 1));
    }

    @Override
    public final void onTranslated(String analysis, String translation) {
        service.mainHandler.post(new ResultTask(this, analysis, translation, 4));
    }
}
