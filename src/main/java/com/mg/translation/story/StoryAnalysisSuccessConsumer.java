/*
 * Success handler for a story analysis RxJava stream. It casts the response to
 * DeepSeekTranslationResult and fills a new StoryAnalysisResult with the stored source text and
 * target-language string. When the response code is 0, it takes the content of the first choice's
 * message as extraInfo. hasWarning is set whenever that content is non-empty. The callback
 * receives the result whether or not the code check passed.
 */
package com.mg.translation.story;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class StoryAnalysisSuccessConsumer implements Consumer {
    public final StoryModeManager manager;
    public final String sourceText;
    public final String targetLanguage;
    public final StoryModeManager.StoryModeCallback callback;

    public StoryAnalysisSuccessConsumer(StoryModeManager.StoryModeCallback $callback, StoryModeManager $manager, String $sourceText, String $targetLanguage) {
        this.manager = $manager;
        this.sourceText = $sourceText;
        this.targetLanguage = $targetLanguage;
        this.callback = $callback;
    }

    @Override
    public final void accept(Object response) {
        DeepSeekTranslationResult deepSeekResponse = (DeepSeekTranslationResult) response;
        StoryModeManager.StoryAnalysisResult result = new StoryModeManager.StoryAnalysisResult();
        result.sourceText = this.sourceText;
        result.translatedText = this.targetLanguage;
        // A null response or a nonzero code skips extraction, leaving extraInfo and hasWarning as
        // the result's constructor left them.
        if (deepSeekResponse != null && deepSeekResponse.getCode() == 0) {
            String warningText = null;
            // Exceptions while reading the choices are caught, so a malformed body still reaches
            // the callback, with warningText left null.
            try {
                List<DeepSeekTranslationResult.DeepSeekChoices> choices = deepSeekResponse.getChoices();
                if (choices != null && !choices.isEmpty()) {
                    DeepSeekMessageResult messageResult = choices.get(0).getMessage();
                    warningText = messageResult != null ? messageResult.getContent() : null;
                }
            } catch (Exception e) {
                e.getMessage();
            }
            result.extraInfo = warningText;
            String extraInfo = result.extraInfo;
            // Empty content counts as no warning: a "" content gives hasWarning false, while any
            // string of length one or more gives true.
            boolean hasContent = extraInfo != null && extraInfo.length() > 0;
            result.hasWarning = hasContent;
        }
        this.callback.onResult(result);
    }
}
