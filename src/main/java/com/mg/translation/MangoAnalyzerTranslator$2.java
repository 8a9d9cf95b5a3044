/*
 * Wraps the caller's listener for one source string. On success it checks the returned text and,
 * when the text is usable, stores it in the owner's cache and translation memory. It then counts a
 * success for the captured engine id when the owner's recommendation flag is on, and finally
 * forwards the unchanged result. On failure it counts a failure under the same flag and forwards
 * the code and message. Storage happens before forwarding, so the caller's callback already sees
 * the new entries.
 */
package com.mg.translation;

import com.mg.translation.engine.EngineRecommendationManager;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.pelvalix.translate.google.module.file.cache.TranslationCacheImpl;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;

/**
 * {@link TranslateListener} wrapper that writes a successful (non-identical) translation back into
 * {@link TranslationCacheImpl} and {@link TranslationMemoryImpl}, then records engine
 * statistics via {@link EngineRecommendationManager} when recommendation is enabled before delegating.
 * Failures are recorded as engine failures when recommendation is enabled.
 */
class MangoAnalyzerTranslator$2 implements TranslateListener {
    public final String sourceStr;
    public final String sourceLang;
    public final String targetLang;
    /**
     * Type of the control picked before the request; statistics go to this id even when the
     * callback reports a different engineType.
     */
    public final  int engineId;
    public final TranslateListener delegate;
    public final MangoAnalyzerTranslator owner;

    public MangoAnalyzerTranslator$2( MangoAnalyzerTranslator owner, String sourceStr, String sourceLang, String targetLang, int engineId,TranslateListener delegate) {
        this.sourceStr = sourceStr;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.engineId = engineId;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(BaseTranslateVO result, int engineType, boolean fromCache) {
        String translatedText = result.getTranslateResult();
        // Usable means non-blank and not equal, after trimming both sides, to the source. For
        // example, source " Hello " with result "Hello" is not stored, and a null source never
        // blocks a non-blank result.
        boolean validTranslation = translatedText != null && !translatedText.trim().isEmpty() && !translatedText.trim().equals(this.sourceStr != null ? this.sourceStr.trim() : "");
        if (this.owner.translationCache != null && validTranslation) {
            // The cache key uses the engineType passed to the callback, not engineId.
            this.owner.translationCache.putCached(engineType, this.sourceStr, translatedText, this.sourceLang, this.targetLang);
        }
        if (this.owner.translationMemory != null && validTranslation) {
            this.owner.translationMemory.storeEntry(this.sourceStr, translatedText, this.sourceLang, this.targetLang);
        }
        // The success is counted whether or not the text was usable.
        if (this.owner.recommendEnabled) {
            EngineRecommendationManager.getInstance(this.owner.context).recordSuccess(this.engineId);
        }
        this.delegate.onSuccess(result, engineType, fromCache);
    }

    @Override
    public final void onFail(int code, String msg) {
        if (this.owner.recommendEnabled) {
            EngineRecommendationManager.getInstance(this.owner.context).recordFailure(this.engineId);
        }
        this.delegate.onFail(code, msg);
    }
}
