package com.mg.translation.translate.vo;

/**
 * The translate281 reply: the translated text (response) and the error code set on the way when
 * the call failed (0 otherwise).
 */
public class MohammedTranslateResult {
    private int code;
    private String response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResponse() {
        return response;
    }
}
