/*
 * Request body for spendCredits, with the same three fields and constructors as
 * CreditsEarnRequest. The two classes are separate types, so the interface rejects one where the
 * other is expected.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 积分消费统一请求 */
public class CreditsSpendRequest {
    @SerializedName("operation")
    private String operation;

    @SerializedName("clientTxnId")
    private String clientTxnId;

    /**
     * Sent as a JSON string, so structured metadata must be turned into text before it is set.
     */
    @SerializedName("metadata")
    private String metadata;

    public CreditsSpendRequest() {
    }

    public CreditsSpendRequest(String operation, String clientTxnId, String metadata) {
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
