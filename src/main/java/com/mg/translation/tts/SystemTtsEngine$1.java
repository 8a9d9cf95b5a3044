package com.mg.translation.tts;

import android.speech.tts.UtteranceProgressListener;

/**
 * Forwards TextToSpeech progress events to the engine. Done and error go through the engine's
 * notify methods, while start and stop call the speak callback directly.
 */
class SystemTtsEngine$1 extends UtteranceProgressListener {
    public final SystemTtsEngine engine;

    public SystemTtsEngine$1(SystemTtsEngine systemTtsEngine) {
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

    /**
     * The two-argument overload delivers the engine's error code, which the one-argument form
     * reports as -1.
     */
    @Override
    public final void onError(String utteranceId, int errorCode) {
        String message = "TTS playback error: " + errorCode;
        engine.notifyError(errorCode, utteranceId, message);
    }
}
