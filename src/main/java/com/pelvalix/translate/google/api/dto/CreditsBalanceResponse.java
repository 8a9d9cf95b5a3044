/*
 * Decoded reply of getCreditsBalance, holding the balance, the user id, lifetime earned and spent
 * totals and a version number; every field except the id is a long.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 积分余额响应 */
public class CreditsBalanceResponse {

    /**
     * Primitive longs read 0 when the server leaves a key out, so here a balance of 0 cannot be
     * told apart from a missing one.
     */
    @SerializedName("balance")
    private long balance;

    @SerializedName("userId")
    private String userId;

    @SerializedName("totalEarned")
    private long totalEarned;

    @SerializedName("totalSpent")
    private long totalSpent;

    @SerializedName("version")
    private long version;

    public long getBalance() {
        return balance;
    }

    public String getUserId() {
        return userId;
    }

    public long getTotalEarned() {
        return totalEarned;
    }

    public long getTotalSpent() {
        return totalSpent;
    }

    public long getVersion() {
        return version;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTotalEarned(long totalEarned) {
        this.totalEarned = totalEarned;
    }

    public void setTotalSpent(long totalSpent) {
        this.totalSpent = totalSpent;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
