/*
 * Coordinates every registered TTS engine behind a lazily created singleton. Engines are kept
 * sorted by priority and also indexed by type. EngineInitCounter counts their init callbacks; when
 * the count runs out, onInitComplete marks the manager and TtsAdapter ready and runs queued
 * listeners on the main thread. speak stops any engine still talking and then chooses one: the
 * EDGE engine if it is ready and supports the language, else the first ready engine that supports
 * it, else any ready engine. It wraps the caller's callback in FallbackSpeakCallback so that an
 * error retries on a later ready engine.
 */
package com.mg.translation.tts;

import android.os.Handler;
import android.os.Looper;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * 统一的 TTS: Singleton management of multiple TTS engines with automatic fallback.
 */
public class UnifiedTtsManager {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed
     * instance.
     */
    public static volatile UnifiedTtsManager instance;
    /**
     * Sorted ascending by getPriority after each registration. It is copy-on-write so speak and
     * onError can iterate while an engine is being added.
     */
    public final CopyOnWriteArrayList<ITtsEngine> engines = new CopyOnWriteArrayList<>();
    /**
     * Holds one entry per EngineType: registering a second engine of the same type replaces the
     * map entry, while both engines stay in engines.
     */
    public final HashMap<ITtsEngine.EngineType, ITtsEngine> enginesByType = new HashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean speaking = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ITtsEngine currentEngine;
    public float speechRate = 1.0f;
    /**
     * The constructor fixes this at 1.0, so SpeakTask's 0.5-2.0 clamp leaves pitch at 1.0.
     */
    public final float pitch;
    /**
     * A raw list whose entries are cast to Runnable, run once on the main thread when
     * initialization completes, then cleared.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public UnifiedTtsManager() {
        pitch = 1.0f;
    }

    public static UnifiedTtsManager getInstance() {
        if (instance == null) {
            synchronized (UnifiedTtsManager.class) {
                if (instance == null) {
                    instance = new UnifiedTtsManager();
                }
            }
        }
        return instance;
    }

    public final boolean supportsLanguage(String languageCode) {
        for (Iterator itr = engines.iterator(); itr.hasNext();) {
            ITtsEngine e = (ITtsEngine) itr.next();
            if (e.isInitialized() && e.isLanguageSupported(languageCode)) {
                return true;
            }
        }
        return false;
    }

    public final void onInitComplete(boolean success) {
        // initialized is set whether or not any engine succeeded; with no engine ready, speak
        // reaches the no-engine error.
        initialized.set(true);
        TtsAdapter.ready = true;
        speaking.set(false);

        mainHandler.post(() -> {
            for (Object listener : listeners) {
                ((Runnable) listener).run();
            }
            listeners.clear();
        });
    }

    public final void registerEngine(BaseTtsEngine engine) {
        if (!engines.contains(engine)) {
            engines.add(engine);
            enginesByType.put(engine.getEngineType(), engine);
            // 按优先级排序
            engines.sort(Comparator.comparingInt(ITtsEngine::getPriority));
        }
    }

    public final void speak(String text, TtsConfig config, TtsCallback.SimpleSpeakCallback callback) {
        if (!initialized.get()) {
            if (callback != null) {
                callback.onError(-1, null, "TTS not initialized");
            }
            return;
        }
        // Empty text returns without invoking the callback at all.
        if (text.isEmpty()) return;

        // 停止其他引擎
        for (ITtsEngine e : engines) {
            if (e.isSpeaking()) {
                e.stop();
            }
        }

        String code = config.languageCode;
        ITtsEngine selected;

        // 优先 EdgeTtsEngine：支持该语言且已就绪
        ITtsEngine edge = enginesByType.get(ITtsEngine.EngineType.EDGE);
        // EDGE is tried ahead of the priority order, whatever its getPriority value.
        if (edge != null && edge.isInitialized() && edge.isLanguageSupported(code)) {
            selected = edge;
        } else {
            // 否则同步选第一个已就绪且支持该语言的引擎
            selected = null;
            for (ITtsEngine e : engines) {
                if (e.isInitialized() && e.isLanguageSupported(code)) {
                    selected = e;
                    break;
                }
            }
            // This last resort ignores language support. With a code such as "sw-KE" that no
            // engine supports, but one engine ready, that engine still receives the text.
            if (selected == null) {
                // 兜底：取第一个已 initialized 的引擎
                for (ITtsEngine e : engines) {
                    if (e.isInitialized()) {
                        selected = e;
                        break;
                    }
                }
            }
        }

        if (selected != null) {
            if (currentEngine != selected) {
                currentEngine = selected;
            }

            // The wrapper carries the text and config so a failure can be replayed on a fallback
            // engine.
            selected.speak(text, config, new FallbackSpeakCallback(this, callback, selected, config, text));
        } else {
            if (callback != null) {
                callback.onError(-1, null, "No engine supports: " + code);
            }
        }
    }

    /**
     * Shares one success flag and one remaining count across all engines' init callbacks. Example:
     * remaining starts at 2; one engine fails (1 left) and the other succeeds (0), so
     * onInitComplete runs once with true. Any further callback drops the count below zero and
     * calls onInitComplete again.
     */
    static class EngineInitCounter implements TtsCallback.InitCallback {
        public final AtomicBoolean success;
        public final AtomicInteger remaining;
        public final UnifiedTtsManager manager;
        public EngineInitCounter(UnifiedTtsManager manager, AtomicBoolean success, AtomicInteger remaining) {
            this.success = success;
            this.remaining = remaining;
            this.manager=manager;
        }

        public final void onFailure(ITtsEngine engine) {
            if (remaining.decrementAndGet() <= 0) {
                manager.onInitComplete(success.get());

            }
        }

        public final void onSuccess(ITtsEngine engine) {
            success.set(true);
            if (remaining.decrementAndGet() <= 0) {
                manager.onInitComplete(success.get());

            }
        }
    }

    static class FallbackSpeakCallback implements TtsCallback.SpeakCallback {
        public final TtsCallback.SpeakCallback callback;
        public final ITtsEngine engine;
        public final TtsConfig config;
        public final String text;
        public final UnifiedTtsManager manager;
        public FallbackSpeakCallback(UnifiedTtsManager manager, final TtsCallback.SpeakCallback finalCallback, final ITtsEngine engine, final TtsConfig engineConfig, final String text) {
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
         * Only engines after the failed one are candidates. Example: engines are A, B and C by
         * priority; A fails, B is not initialized and C is ready, so the text is retried on C. If
         * C then fails, no engine follows it and C's error reaches the caller. Engines before the
         * failed one are never retried, even if ready.
         */
        @Override
        public final void onError(int errorCode, String utteranceId, String message) {
            // Find fallback engine
            ITtsEngine fallback = null;

            Iterator itr = manager.engines.iterator();
            boolean failedEngineSeen = false;

            // If the failed engine is not in the list, failedEngineSeen stays false and the error goes
            // straight to the caller.
            while (itr.hasNext()) {
                ITtsEngine availableEngine = (ITtsEngine) itr.next();

                // 1. Identify that the current engine has failed
                if (availableEngine == this.engine) {
                    failedEngineSeen = true;
                    continue;
                }

                // 2. Look for the NEXT engine in the priority list that is ready
                if (failedEngineSeen && availableEngine.isInitialized()) {
                    fallback = availableEngine;
                    break;
                }
            }
            // Retry with the fallback engine
            if (fallback != null) {
                // currentEngine follows the fallback so it names the engine last asked to speak.
                manager.currentEngine = fallback;

                fallback.speak(text, config, new FallbackSpeakCallback(manager, callback, fallback, config, text));
            } else {
                // No more engines to try, report original error
                if (callback != null) callback.onError(errorCode, utteranceId, message);
            }
        }
    }
}
