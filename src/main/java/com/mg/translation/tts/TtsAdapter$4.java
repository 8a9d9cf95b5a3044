package com.mg.translation.tts;

import com.mg.translation.language.LanguageDetector;

import unnamed.SdkUtils;

class TtsAdapter$4 implements LanguageDetector.LanguageDetectionCallback {
    public final TtsAdapter$3 speakCallback;

    public TtsAdapter$4(TtsAdapter$3 callback) {
        this.speakCallback = callback;
    }

    @Override // com.mg.translation.language.LanguageDetector.LanguageDetectionCallback
    public final void onSuccess(String languageCode) {
        String ttsLanguageCode;
        // "und" is the code for an undetermined language, so it counts as a failed detection.
        if (languageCode == null || "und".equals(languageCode)) {
            this.speakCallback.onDetectionFailed("Unable to detect language for TTS");
            return;
        }
        String languageName = LanguageDetector.getLanguageName(languageCode);
        // Prefers a code mapped from the language name. The raw detected code is used only when
        // TTS is ready and the manager accepts it. Before TTS is ready, an unmapped language is
        // rejected.
        if (languageName != null && (ttsLanguageCode = TtsLanguageHelper.toLanguageCode(languageName)) != null) {
            this.speakCallback.onLanguageDetected(ttsLanguageCode);
        } else if (TtsAdapter.ready && UnifiedTtsManager.getInstance().supportsLanguage(languageCode)) {
            this.speakCallback.onLanguageDetected(languageCode);
        } else {
            this.speakCallback.onDetectionFailed("Detected language not supported by TTS: ".concat(languageCode));
        }
    }

    @Override // com.mg.translation.language.LanguageDetector.LanguageDetectionCallback
    public final void onFailure(String error) {
        this.speakCallback.onDetectionFailed(SdkUtils.appendPair("Language detection error: ", error));
    }
}
