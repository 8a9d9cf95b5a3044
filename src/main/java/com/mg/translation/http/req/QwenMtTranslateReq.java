package com.mg.translation.http.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Qwen-MT request through DashScope's OpenAI-compatible chat completions: the model, the user
 * message holding the text, and the translation options (source and target language).
 */
public class QwenMtTranslateReq {
    private String model;
    private final List<DeepSeekContentReq> messages;
    @SerializedName("translation_options")
    private TranslationOptions translationOptions;

    public QwenMtTranslateReq(List<DeepSeekContentReq> messages) {
        this.messages = messages;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTranslationOptions(TranslationOptions translationOptions) {
        this.translationOptions = translationOptions;
    }

    public static class TranslationOptions {
        @SerializedName("source_lang")
        private final String sourceLang;
        @SerializedName("target_lang")
        private final String targetLang;
        /** The domain hint: what kind of text it is and how it should read. */
        private String domains;

        public TranslationOptions(String sourceLang, String targetLang) {
            this.sourceLang = sourceLang;
            this.targetLang = targetLang;
        }

        public void setDomains(String domains) {
            this.domains = domains;
        }
    }
}
