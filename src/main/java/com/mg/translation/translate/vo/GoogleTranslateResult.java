package com.mg.translation.translate.vo;

import java.util.List;

/**
 * A Cloud Translation v2 reply ({"data":{"translations":[{"translatedText":...}]}}) and the error
 * code set on the way when the call failed.
 */
public class GoogleTranslateResult {
    private int code;
    private GoogleTranslateArray data;

    public void setCode(int code) {
        this.code = code;
    }

    public GoogleTranslateArray getData() {
        return data;
    }

    /**
     * Both 0 and 200 count as success; a reply that came sets no code.
     */
    public boolean isSuccess() {
        return code == 0 || code == 200;
    }

    public static class GoogleTranslateArray {
        private List<GoogleTranslateBlock> translations;

        public List<GoogleTranslateBlock> getTranslations() {
            return translations;
        }
    }

    public static class GoogleTranslateBlock {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
