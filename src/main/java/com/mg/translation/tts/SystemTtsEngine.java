/*
 * Speaks text through the Android platform TextToSpeech service as the SYSTEM engine with priority
 * 1. onInitialize stores the init callback and then starts the service with a listener that is
 * given this engine. onSpeak sets locale, rate and pitch before each utterance and records the new
 * utterance id in currentText. ProgressForwarder passes platform progress events back into the
 * engine, and its stop handling compares against currentText to ignore older utterances.
 * isLanguageSupported answers from a growing cache of codes and asks the platform only on a miss.
 */
package com.mg.translation.tts;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;

/**
 * System TTS Engine - wraps Android's built-in TextToSpeech
 */
public class SystemTtsEngine extends BaseTtsEngine {

    /**
     * Null until onInitialize runs. While it is null, onSpeak reports an error, onStop and
     * onRateChanged do nothing, and isLanguageSupported returns false.
     */
    public TextToSpeech tts;

    /**
     * The callback passed to onInitialize; it is stored before the platform service is created.
     */
    public TtsCallback.InitCallback initCallback;
    /**
     * Cache of codes the platform has confirmed, holding both the code as asked and its base
     * language. It only grows, and negative answers are never stored.
     */
    public final HashSet<String> supportedLanguages = new HashSet<>();

    @Override
    public final ITtsEngine.EngineType getEngineType() {
        return ITtsEngine.EngineType.SYSTEM;
    }

    @Override
    public final String getName() {
        return "SystemTTS";
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void onInitialize(Context context, TtsCallback.InitCallback callback) {
        this.initCallback = callback;
        // The callback is stored before this constructor runs because the platform reports
        // readiness to the listener asynchronously, possibly before this method returns.
        tts = new TextToSpeech(context, new SystemTtsInitListener(this));
    }

    @Override
    public final void onSpeak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        if (tts == null) {
            notifyError(-1, null, "TTS is null");
            return;
        }

        // Set language
        Locale locale = BaseTtsEngine.parseLocale(config.languageCode);
        // setLanguage returns a status code rather than throwing, so failure is detected by
        // comparing that value.
        int result = tts.setLanguage(locale);

        // Falls back to the bare language. For example, a locale en_GB that the platform lacks is
        // retried as en. Only if that also fails is an error reported, and then nothing is spoken.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            // Try with just language code
            Locale languageOnly = new Locale(locale.getLanguage());
            result = tts.setLanguage(languageOnly);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                String error = "Language not supported: " + locale;
                notifyError(result, null, error);
                return;
            }
        }

        // Set properties
        tts.setSpeechRate(config.speechRate);
        tts.setPitch(config.pitch);

        // Speak
        String utteranceId = UUID.randomUUID().toString();
        // currentText holds the utterance id, not the text. ProgressForwarder.onStop compares
        // incoming ids against it to tell the current utterance from older ones.
        currentText = utteranceId;

        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f);

        // QUEUE_FLUSH drops anything still queued or playing, so each call replaces the previous
        // utterance. Volume is fixed at full through the params bundle.
        result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId);

        // A failed enqueue reports the platform status together with the new utterance id.
        if (result != TextToSpeech.SUCCESS) {
            String error = "TTS speak failed";
            notifyError(result, utteranceId, error);
        }
    }

    @Override
    public final void onStop() {
        if (tts != null) {
            tts.stop();
        }
    }

    @Override
    public final void onRateChanged(float rate) {
        if (tts != null) {
            tts.setSpeechRate(rate);
        }
    }

    @Override
    public final boolean isLanguageSupported(String languageCode) {
        if (!isInitialized() || tts == null) {
            return false;
        }

        // Check cache first (O(1) with HashSet)
        if (supportedLanguages.contains(languageCode) ||
                supportedLanguages.contains(languageCode != null ? languageCode.replace("-", "_") : "")) {
            return true;
        }

        // Also check without country code
        String baseLang = languageCode.split("[_-]")[0];
        // A code such as en-US is looked up in the cache as given, as en_US and as its base en;
        // the platform is queried only when all three miss.
        if (supportedLanguages.contains(baseLang)) {
            return true;
        }

        Locale locale = BaseTtsEngine.parseLocale(languageCode);
        int result = tts.isLanguageAvailable(locale);

        // The availability levels LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and
        // LANG_COUNTRY_VAR_AVAILABLE are 0, 1 and 2, while the failure codes are negative, so >=
        // accepts every success level.
        if (result >= TextToSpeech.LANG_AVAILABLE) {
            // Caching both forms lets a later call for this code, or for any code with the same
            // base, return true without a platform query.
            supportedLanguages.add(languageCode);
            supportedLanguages.add(baseLang);
            return true;
        }

        return false;
    }

    static class ProgressForwarder extends UtteranceProgressListener {
        public final SystemTtsEngine engine;

        public ProgressForwarder(SystemTtsEngine systemTtsEngine) {
            this.engine = systemTtsEngine;
        }

        @Override
        public final void onStart(String utteranceId) {
            // Notify SpeakCallback directly
            if (engine.speakCallback != null) engine.speakCallback.onStart(utteranceId);
        }

        @Override
        public final void onDone(String utteranceId) {
            engine.notifySuccess(utteranceId);
        }

        @Override
        public final void onError(String utteranceId) {
            engine.notifyError(-1, utteranceId, "TTS playback error");
        }

        @Override
        public final void onStop(String utteranceId, boolean interrupted) {
            // A stop event for an earlier utterance is dropped, so it cannot reach or reset the
            // current one.
            if (utteranceId != null && !utteranceId.equals(engine.currentText)) return;
            if (engine.speakCallback != null) {
                engine.speakCallback.onStop(utteranceId, interrupted);
            }

            // Stopping the current utterance returns the engine to READY and clears the callback and
            // the utterance id, so a later event for the same utterance reaches no callback.
            engine.state = ITtsEngine.EngineState.READY;
            engine.speakCallback = null;
            engine.currentText = null;
        }

        @Override
        public final void onError(String utteranceId, int errorCode) {
            // This overload passes the platform's own error code on to notifyError, while the
            // one-argument onError always reports -1.
            String message = "TTS playback error: " + errorCode;
            engine.notifyError(errorCode, utteranceId, message);
        }
    }
}
