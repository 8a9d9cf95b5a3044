package com.mg.translation.tts;

/**
 * Keeps the text and callback until detection finishes, then speaks with the detected code or
 * reports the failure.
 */
class TtsAdapter$3 implements TtsAdapter.DetectLanguageCallback {
    public final String text;
    public final TtsCallback.SimpleSpeakCallback callback;

    public TtsAdapter$3(String text, TtsCallback.SimpleSpeakCallback callback) {
        this.text = text;
        this.callback = callback;
    }

    public final void onLanguageDetected(String languageCode) {
        UnifiedTtsManager unifiedTtsManager = UnifiedTtsManager.getInstance();
        TtsConfig.Builder builder = new TtsConfig.Builder(languageCode);
        // Rate and pitch are clamped to 0.5–2.0 here as well, whatever the manager holds.
        builder.speechRate = Math.max(0.5f, Math.min(2.0f, unifiedTtsManager.speechRate));
        builder.pitch = Math.max(0.5f, Math.min(2.0f, unifiedTtsManager.pitch));
        unifiedTtsManager.speak(this.text, new TtsConfig(builder), this.callback);
    }

    public final void onDetectionFailed(String error) {
        // Failures carry code -1 and no utterance id, because nothing was spoken.
        this.callback.onError(-1, null, error);
    }
}
