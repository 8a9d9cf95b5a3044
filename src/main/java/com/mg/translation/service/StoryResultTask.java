/*
 * Delivers one story-mode analysis result to the UI. The service comes from a StoryCaptureCallback
 * for kind 0 and from a StoryRegionCallback for any other kind. If that service is destroyed, the
 * bitmap is only recycled. Otherwise the result view, when present, shows the result. A success
 * then hands the bitmap and texts to the application's modularize implementation, and a failure
 * recycles the bitmap.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;

import com.mg.base.BaseApplication;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.story.StoryModeManager;

/**
 * 通用故事结果任务Runnable
 */
public final class StoryResultTask implements Runnable {

    public final int kind;
    public final StoryModeManager.StoryModeCallback callback;
    public final Bitmap bitmap;
    public final StoryModeManager.StoryAnalysisResult result;
    /**
     * Passed to showStoryTranslation alongside the result's own texts; not used when the result
     * fails.
     */
    public final String sourceText;
    public final String translatedText;

    public StoryResultTask(StoryModeManager.StoryModeCallback callback, Bitmap bitmap,
                           StoryModeManager.StoryAnalysisResult result,
                           String sourceText, String translatedText, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.bitmap = bitmap;
        this.result = result;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
    }

    @Override
    public void run() {
        final UnifiedCaptureService outerService = switch (kind) {
            case 0 -> ((UnifiedCaptureService.StoryCaptureCallback) callback).service;
            default -> ((UnifiedCaptureService.StoryRegionCallback) callback).service;
        };
        if (outerService.isDestroyed()) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        final StoryResultView view = outerService.floatWindowManager.storyResultView;
        if (view != null) {
            view.showAnalysisResult(result);
        }

        // On success the bitmap is passed on to showStoryTranslation instead of being recycled
        // here.
        if (result.isSuccess()) {
            // 成功则显示截图和文本
            BaseApplication.instance.getModularizeImpl().showStoryTranslation(outerService.getApplicationContext(), bitmap, result.sourceText, result.translatedText, result.extraInfo, sourceText, translatedText);
        } else {
            // 失败则释放Bitmap
            UnifiedCaptureService.recycleBitmap(bitmap);
        }
    }
}
