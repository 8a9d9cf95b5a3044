/*
 * Immutable request body for aiEnhance. The constructor fills six final fields, and Gson writes
 * each one under its SerializedName key.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

public class AiEnhanceRequest {
    @SerializedName("text") private final String text;
    @SerializedName("sourceLanguage") private final String sourceLanguage;
    @SerializedName("targetLanguage") private final String targetLanguage;
    @SerializedName("style") private final String style;
    /**
     * A primitive, so the JSON always carries true or false here and never null.
     */
    @SerializedName("compact") private final boolean compact;
    @SerializedName("clientTxnId") private final String clientTxnId;

    public AiEnhanceRequest(String text, String sourceLanguage, String targetLanguage,
                            String style, boolean compact, String clientTxnId) {
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.style = style;
        this.compact = compact;
        this.clientTxnId = clientTxnId;
    }
}
