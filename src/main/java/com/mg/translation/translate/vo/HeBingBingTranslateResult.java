package com.mg.translation.translate.vo;

/**
 * The AI-translate reply to one text: its translation (texts) and the code (200 on success).
 */
public final class HeBingBingTranslateResult {
    private String texts;
    private int code;

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getTexts() {
        return texts;
    }

    public final boolean isSuccess() {
        return code == 200;
    }
}
