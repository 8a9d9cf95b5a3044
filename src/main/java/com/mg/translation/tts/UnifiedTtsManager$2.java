package com.mg.translation.tts;

import java.util.Iterator;

/**
 * Wraps an engine's speak callback. Start, stop and done pass straight through to the caller, and
 * errors trigger a retry on another engine.
 */
class UnifiedTtsManager$2 implements TtsCallback.SpeakCallback {
    public final TtsCallback.SpeakCallback callback;
    public final ITtsEngine engine;
    public final TtsConfig config;
    public final String text;
public final UnifiedTtsManager manager;
    public UnifiedTtsManager$2(UnifiedTtsManager manager, final TtsCallback.SpeakCallback finalCallback, final ITtsEngine engine, final TtsConfig engineConfig, final String text) {
        this.callback = finalCallback;
        this.engine = engine;
        this.config = engineConfig;
        this.text = text;
this.manager=manager;
    }

    @Override
    public final void onStart(String utteranceId) {
        if (callback != null) callback.onStart(utteranceId);
    }

    @Override
    public final void onStop(String utteranceId, boolean immediate) {
        if (callback != null) callback.onStop(utteranceId, immediate);
    }

    @Override
    public final void onDone(String utteranceId) {
        if (callback != null) callback.onDone(utteranceId);
    }

    /**
     * Only engines after the failed one in list order are tried, and only isInitialized is
     * checked, not language support. Each retry wraps its engine the same way, so the chain walks
     * down the list once and reports the last error.
     */
    @Override
    public final void onError(int errorCode, String utteranceId, String message) {
        // Find fallback engine
        ITtsEngine fallback = null;

        Iterator itr = manager.engines.iterator();
        boolean found2 = false;

        // If the failed engine is not in the list, found2 stays false and the error goes straight
        // to the caller.
        while (itr.hasNext()) {
            ITtsEngine availableEngine = (ITtsEngine) itr.next();

            // 1. Identify that the current engine has failed
            if (availableEngine == this.engine) {
                found2 = true;
                continue;
            }

            // 2. Look for the NEXT engine in the priority list that is ready
            if (found2 && availableEngine.isInitialized()) {
                fallback = availableEngine;
                break;
            }
        }
        // Retry with the fallback engine
        if (fallback != null) {
            manager.currentEngine = fallback;

            fallback.speak(text, config, new UnifiedTtsManager$2(manager, callback, fallback, config, text));
        } else {
            // No more engines to try, report original error
            if (callback != null) callback.onError(errorCode, utteranceId, message);
        }
    }
}
