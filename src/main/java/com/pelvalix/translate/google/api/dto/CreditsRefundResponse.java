/*
 * Reply of refundCredits with the refunded amount and the resulting balance. Both are primitive
 * longs, so an omitted key reads 0, not null.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 退款响应 */
public class CreditsRefundResponse {

    @SerializedName("refunded")
    private long refunded;

    @SerializedName("newBalance")
    private long newBalance;

    public long getRefunded() {
        return refunded;
    }

    public long getNewBalance() {
        return newBalance;
    }

    public void setRefunded(long refunded) {
        this.refunded = refunded;
    }

    public void setNewBalance(long newBalance) {
        this.newBalance = newBalance;
    }
}
