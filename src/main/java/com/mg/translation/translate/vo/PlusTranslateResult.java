package com.mg.translation.translate.vo;

/**
 * A translate-plus reply ({"translations":{"text":...,"translation":...}}) and the error code set
 * on the way when the call failed (0 otherwise).
 */
public class PlusTranslateResult {
    private int code;
    private Translations translations;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Translations getTranslations() {
        return translations;
    }

    public static class Translations {
        private String text;
        private String translation;

        public String getTranslation() {
            return translation;
        }
    }
}
