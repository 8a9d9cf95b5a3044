/*
 * Models a translation response as nested holders: a numeric code, a data object, its list of
 * translation entries, and each entry's translated text. Only code has a setter.
 */
package com.mg.translation.translate.vo;

import java.util.List;

/**
 * 翻译响应数据模型
 */
public final class IrctcapiTranslateResult {

    private int code;
    private TranslateData data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public TranslateData getData() {
        return data;
    }

    public static final class TranslateData {

        private List<Datatranslations> translations;

        public List<Datatranslations> getTranslations() {
            return translations;
        }
    }

    /**
     * Each entry holds one translated text string; getTranslatedText returns null until that field
     * is filled.
     */
    public static final class Datatranslations {

        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
