package com.mg.translation.translate.vo;

import com.google.gson.JsonObject;

/**
 * The NLP translation reply to a JSON object of texts: the status, the target code and the object
 * with each value translated (translated_json, keyed by the target code).
 */
public class NlpTranslateJsonResult {
    private int status;
    private String to;
    private JsonObject translated_json;

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    public JsonObject getTranslated_json() {
        return translated_json;
    }

    public boolean isSuccess() {
        return status == 200;
    }
}
