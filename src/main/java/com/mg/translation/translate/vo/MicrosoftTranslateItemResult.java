/*
 * Each item holds a list of translations. Each translation keeps the translated text and its
 * target code, but only the text has a getter.
 */
package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Translation service response model
 */
public final class MicrosoftTranslateItemResult {
    private List<MicrosoftTranslateText> translations;

    public final List<MicrosoftTranslateText> getTranslations() {
        return translations;
    }

    public static final class MicrosoftTranslateText {
        private String text;

        private String to;

        public final String getText() {
            return text;
        }
    }


}
