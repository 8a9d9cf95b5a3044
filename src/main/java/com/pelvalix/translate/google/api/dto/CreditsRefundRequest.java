/*
 * Request body for refundCredits, carrying two transaction ids and a reason. Unlike the spend and
 * earn requests, it has no no-argument constructor.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 积分退款请求 */
public class CreditsRefundRequest {

    @SerializedName("originalClientTxnId")
    private String originalClientTxnId;

    @SerializedName("refundClientTxnId")
    private String refundClientTxnId;

    @SerializedName("reason")
    private String reason;

    /**
     * Both ids are strings, so swapping the first two arguments still compiles and sends each id
     * under the other's key. The original id comes first and the refund id second.
     */
    public CreditsRefundRequest(String originalClientTxnId, String refundClientTxnId, String reason) {
        this.originalClientTxnId = originalClientTxnId;
        this.refundClientTxnId = refundClientTxnId;
        this.reason = reason;
    }

    public String getOriginalClientTxnId() {
        return originalClientTxnId;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundClientTxnId() {
        return refundClientTxnId;
    }

    public void setOriginalClientTxnId(String originalClientTxnId) {
        this.originalClientTxnId = originalClientTxnId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundClientTxnId(String refundClientTxnId) {
        this.refundClientTxnId = refundClientTxnId;
    }
}
