package com.mg.translation.translate.vo;

/**
 * The Aibit reply to one text: the translated text (trans) and the status code.
 */
public class AibitTranslateResult {
    private int statusCode;
    private String trans;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getTrans() {
        return trans;
    }

    /**
     * Both 0 and 200 count as success; a reply that came sets no error code.
     */
    public boolean isSuccess() {
        return statusCode == 0 || statusCode == 200;
    }
}
