package com.mg.translation.floatview;

import com.mg.translation.tts.TtsCallback;

/**
 * Speech of the panel's translation: a TTS error is handed to the panel's thread, where
 * RunnableDispatcher kind 0 reports it.
 */
public class OrdinarySpeakCallback extends TtsCallback.SimpleSpeakCallback {
    public final AccessibilityOrdinaryView view;

    public OrdinarySpeakCallback(AccessibilityOrdinaryView view) {
        this.view = view;
    }

    @Override
    public final void onError(int errorCode, String utteranceId, String message) {
        view.post(new RunnableDispatcher(this, 0));
    }
}
