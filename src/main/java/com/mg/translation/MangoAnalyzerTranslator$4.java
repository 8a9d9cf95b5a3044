/*
 * Counts a success or failure for the captured engine id in the recommendation statistics, then
 * forwards the same callback to the delegate. Unlike $2, it does not check the owner's
 * recommendation flag; translateList and translateText create it only when that flag is on.
 */
package com.mg.translation;

import com.mg.translation.engine.EngineRecommendationManager;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * Generic {@link TranslateListener} decorator that records success/failure statistics with
 * {@link EngineRecommendationManager} before propagating the callback to {@link #delegate}.
 */
class MangoAnalyzerTranslator$4 implements TranslateListener {
    /**
     * Type of the control picked for the request, so a translation served by the offline control
     * found for type 2 is still counted under type 2.
     */
    public final int engineId;
    public final TranslateListener delegate;
    public final MangoAnalyzerTranslator owner;

    public MangoAnalyzerTranslator$4( MangoAnalyzerTranslator owner, int engineId,TranslateListener delegate) {
        this.engineId = engineId;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(BaseTranslateVO result, int engineType, boolean fromCache) {
        EngineRecommendationManager.getInstance(this.owner.context).recordSuccess(this.engineId);
        this.delegate.onSuccess(result, engineType, fromCache);
    }

    @Override
    public final void onFail(int code, String msg) {
        EngineRecommendationManager.getInstance(this.owner.context).recordFailure(this.engineId);
        this.delegate.onFail(code, msg);
    }
}
