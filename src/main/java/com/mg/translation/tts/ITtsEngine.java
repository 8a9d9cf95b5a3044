package com.mg.translation.tts;

import android.content.Context;

/**
 * A text-to-speech engine that UnifiedTtsManager can pick: it is set up once, then speaks and
 * stops on request.
 */
public interface ITtsEngine {

    enum EngineType {
        SYSTEM, EDGE, GOOGLE, ESPEAK
    }

    enum EngineState {
        UNINITIALIZED, INITIALIZING, READY, SPEAKING, ERROR
    }

    String getName();

    EngineType getEngineType();

    /** Engines with a higher priority are tried first. */
    int getPriority();

    boolean isLanguageSupported(String languageCode);

    boolean isInitialized();

    boolean isSpeaking();

    void initialize(Context context, TtsCallback.InitCallback callback);

    void speak(String text, TtsConfig config, TtsCallback.SpeakCallback callback);

    void stop();

    void setRate(float rate);
}
