package com.mg.translation.translate.vo;

import java.util.List;

/**
 * The Aibit reply to a list of texts: the translated texts (trans) and the status code.
 */
public class AibitTranslateJsonResult {
    private int statusCode;
    private List<String> trans;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<String> getTrans() {
        return trans;
    }

    /**
     * Both 0 and 200 count as success; a reply that came sets no error code.
     */
    public boolean isSuccess() {
        return statusCode == 0 || statusCode == 200;
    }
}
