/*
 * Result of a purchase verification: expiry, renewal and suspension flags, a reason text, and a
 * verdict whose JSON value is read through a custom type adapter. The verdict is kept as a
 * nullable Boolean, and isValid narrows it to true only for an explicit true.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 订单安全校验响应
 */
public class OrderVerifySecureResponse {

    @SerializedName("autoRenewing")
    private boolean autoRenewing;

    @SerializedName("expiryTimeMs")
    private long expiryTimeMs;

    @SerializedName("productId")
    private String productId;

    @SerializedName("reason")
    private String reason;

    @SerializedName("suspended")
    private boolean suspended;

    /**
     * Nullable so that a verdict that was not given can be told apart from an explicit false.
     */
    @JsonAdapter(StrictVerificationVerdictAdapter.class)
    @SerializedName("valid")
    private Boolean valid;

    public long getExpiryTimeMs() {
        return expiryTimeMs;
    }

    public String getProductId() {
        return productId;
    }

    public String getReason() {
        return reason;
    }

    public Boolean getVerificationVerdict() {
        return valid;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isValid() {
        // Null and false both give false; for example a missing verdict never counts as valid.
        return Boolean.TRUE.equals(valid);
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public void setExpiryTimeMs(long expiryTimeMs) {
        this.expiryTimeMs = expiryTimeMs;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Takes a primitive, so this setter always stores a non-null verdict.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
