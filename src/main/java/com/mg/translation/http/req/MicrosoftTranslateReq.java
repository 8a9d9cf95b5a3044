package com.mg.translation.http.req;

import com.google.gson.annotations.SerializedName;

/**
 * The query of a Microsoft Translator v3 request: api version, source and target codes.
 */
public class MicrosoftTranslateReq {
    @SerializedName("api-version")
    private String apiVersion = "3.0";
    private String from;
    private String to;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
