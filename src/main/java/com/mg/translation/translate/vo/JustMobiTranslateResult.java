package com.mg.translation.translate.vo;

/**
 * The translate-all-languages reply: the translated text and the status.
 */
public class JustMobiTranslateResult {
    private int status;
    private String translatedText;

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    /**
     * Both 0 and 200 count as success; a reply that came sets no error code.
     */
    public boolean isSuccess() {
        return status == 0 || status == 200;
    }
}
