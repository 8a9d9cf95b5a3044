/*
 * Holds a parsed translation reply. code stays 0 unless setCode records another value, and data
 * has one translations item that carries the translated texts as a list. Callers read
 * getData().getTranslations().getTranslatedText(), and message has no getter.
 */
package com.mg.translation.translate.vo;

import java.util.ArrayList;

public final class DeepTranslateJsonResult {
    private int code = 0;
    private TranslationData data;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public TranslationData getData() {
        return this.data;
    }

    public static final class TranslationData {
        private TranslationItem translations;

        public TranslationItem getTranslations() {
            return this.translations;
        }
    }

    public static final class TranslationItem {
        private ArrayList<String> translatedText;

        public ArrayList<String> getTranslatedText() {
            return this.translatedText;
        }
    }
}
