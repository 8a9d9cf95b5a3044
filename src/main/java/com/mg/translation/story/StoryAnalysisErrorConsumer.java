/*
 * Error handler for a story analysis RxJava stream. It swallows the throwable and still delivers
 * one result to the callback. That result carries only the stored source text and target-language
 * string, so a failure reaches the caller through the same onResult path as a success.
 */
package com.mg.translation.story;

import io.reactivex.functions.Consumer;

public final class StoryAnalysisErrorConsumer implements Consumer {
    public final String sourceText;
    public final String targetLanguage;
    public final StoryModeManager.StoryModeCallback callback;

    public StoryAnalysisErrorConsumer(String $sourceText, String $targetLanguage, StoryModeManager.StoryModeCallback $callback) {
        this.sourceText = $sourceText;
        this.targetLanguage = $targetLanguage;
        this.callback = $callback;
    }

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        error.getMessage();
        StoryModeManager.StoryAnalysisResult basicResult = new StoryModeManager.StoryAnalysisResult();
        basicResult.sourceText = this.sourceText;
        basicResult.translatedText = this.targetLanguage;
        // The callback gets no separate failure signal; it can only tell this result apart by what
        // the result object leaves unset.
        this.callback.onResult(basicResult);
    }
}
