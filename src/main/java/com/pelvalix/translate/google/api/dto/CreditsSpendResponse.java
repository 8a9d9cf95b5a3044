/*
 * Reply of spendCredits: the balance after spending, plus a grant token and its expiry.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 积分消费响应 */
public class CreditsSpendResponse {

    @SerializedName("newBalance")
    private long newBalance;

    /** 扣款 grant token */
    @SerializedName("grantToken")
    private String grantToken;

    /** grant token 过期时间戳 */
    @SerializedName("grantTokenExpiresAt")
    private Long grantTokenExpiresAt;

    public long getNewBalance() {
        return newBalance;
    }

    public String getGrantToken() {
        return grantToken;
    }

    /**
     * Returns a boxed Long that is null when the key is absent, so unboxing it straight into a
     * long would throw a NullPointerException.
     */
    public Long getGrantTokenExpiresAt() {
        return grantTokenExpiresAt;
    }

    public void setNewBalance(long newBalance) {
        this.newBalance = newBalance;
    }

    public void setGrantToken(String grantToken) {
        this.grantToken = grantToken;
    }

    public void setGrantTokenExpiresAt(Long grantTokenExpiresAt) {
        this.grantTokenExpiresAt = grantTokenExpiresAt;
    }
}
