package com.mg.translation.http.result;

/**
 * The Google Translate v21 answer: the translation, and the error code set on the way when the call
 * failed (0 otherwise).
 */
public class MixerBoxTranslateHttpResult {
    private int code;
    private String translation;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTranslation() {
        return translation;
    }
}
