/*
 * Request body shared by rewardVideo and earnCredits. It can be built empty and filled with
 * setters, or filled all at once with the three-argument constructor.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 积分奖励统一请求（operation 区分） */
public class CreditsEarnRequest {
    @SerializedName("operation")
    private String operation;

    @SerializedName("clientTxnId")
    private String clientTxnId;

    /**
     * A plain string, so Gson writes it as a JSON string; structured metadata must be encoded into
     * text before it is set here.
     */
    @SerializedName("metadata")
    private String metadata;

    public CreditsEarnRequest() {
    }

    public CreditsEarnRequest(String operation, String clientTxnId, String metadata) {
        this.operation = operation;
        this.clientTxnId = clientTxnId;
        this.metadata = metadata;
    }

    public String getOperation() {
        return operation;
    }

    public String getClientTxnId() {
        return clientTxnId;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setClientTxnId(String clientTxnId) {
        this.clientTxnId = clientTxnId;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }
}
