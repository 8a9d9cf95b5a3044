/*
 * Resolves the target language for a piece of text and hands the text to UnifiedTtsManager. A
 * named language maps through TtsLanguageHelper. If that fails, it falls back to the LanguageVO's
 * speechCode and then its code, but only when a ready engine supports them. If nothing resolves,
 * the callback gets an error. The manager's rate and pitch are clamped to 0.5-2.0 before speaking.
 */
package com.mg.translation.tts;

import com.mg.translation.language.LanguageDetector;
import com.mg.translation.language.LanguageVO;


public final class SpeakTask implements Runnable {
    public final LanguageVO language;
    public final String text;
    public final TtsCallback.SimpleSpeakCallback callback;

    public SpeakTask(LanguageVO language, String text,TtsCallback.SimpleSpeakCallback callback) {
        this.language = language;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LanguageVO language = this.language;
        String text = this.text;
        TtsCallback.SimpleSpeakCallback callback = this.callback;
        // "Auto" detects the language first and speaks through TtsAdapter.SpeechLanguageResolver and
        // TtsAdapter.DetectedLanguageSpeaker. The name lookup below is skipped on this path.
        if ("Auto".equals(language.name)) {
            TtsAdapter.DetectedLanguageSpeaker speaker = new TtsAdapter.DetectedLanguageSpeaker(text, callback);

            LanguageDetector detector = LanguageDetector.getInstance();
            TtsAdapter.SpeechLanguageResolver resolver = new TtsAdapter.SpeechLanguageResolver(speaker);
            // 空白文本视为未知语言
            if (text.trim().isEmpty()) {
                resolver.onSuccess("und");
                return;
            }
            // 使用 ML Kit 识别语言
            detector.identifier.identifyLanguage(text)
                    .addOnSuccessListener(languageCode -> resolver.onSuccess(languageCode))
                    .addOnFailureListener(e -> resolver.onFailure(e.getMessage()));
            return;
        }

        String code = TtsLanguageHelper.toLanguageCode(language.name);

        // 回退到 speechCode 或 code，前提是有已就绪的引擎支持
        if (code == null && TtsAdapter.ready) {
            UnifiedTtsManager manager = UnifiedTtsManager.getInstance();
            code = language.speechCode;
            // Example: a name not in the table, with speechCode "en-GB" supported by a ready
            // engine, resolves to "en-GB". If speechCode is empty or unsupported, code is tried
            // the same way, and the result is null if that also fails.
            if (code == null || code.isEmpty() || !manager.supportsLanguage(code)) {
                code = language.code;
                if (code == null || code.isEmpty() || !manager.supportsLanguage(code)) {
                    code = null;
                }
            }
        }
        if (code == null) {
            callback.onError(-1, null, "Language not supported: " + language.name);
            return;
        }

        UnifiedTtsManager manager = UnifiedTtsManager.getInstance();
        TtsConfig.Builder builder = new TtsConfig.Builder(code);
        // Clamp example: a manager rate of 3.0 becomes 2.0, and 0.3 becomes 0.5.
        builder.speechRate = Math.max(0.5f, Math.min(2.0f, manager.speechRate));
        builder.pitch = Math.max(0.5f, Math.min(2.0f, manager.pitch));
        manager.speak(text, new TtsConfig(builder), callback);
    }
}
