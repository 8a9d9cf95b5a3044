/*
 * Holds one credits sync reply as parsed from JSON: the current balance, a price list, recent
 * transactions and an optional expiry time, each bound to its JSON key by a serialized-name
 * annotation. The two nested classes describe the list elements and are filled the same way.
 * Reference fields and lists stay null when their key is absent, while primitive long fields fall
 * back to 0, so callers must null-check the lists and the expiry before use.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 积分同步响应。
 *
 * <p>包含积分余额、价格表与近期流水。</p>
 */
public class CreditsSyncResponse {

    /**
     * Balance part of the reply, typed by a class defined elsewhere; null if the key is missing.
     */
    @SerializedName("balance")
    private CreditsBalanceResponse balance;

    @SerializedName("pricing")
    private List<PricingItem> pricing;

    /**
     * Recent ledger entries in the order the JSON array lists them; no sorting or size limit is
     * applied here.
     */
    @SerializedName("recentTxns")
    private List<TransactionItem> recentTxns;

    /**
     * Boxed so that an absent key reads as null rather than 0; the unit of the value is not fixed
     * by this class.
     */
    @SerializedName("anonymousVipExpireAt")
    private Long anonymousVipExpireAt;

    public Long getAnonymousVipExpireAt() {
        return anonymousVipExpireAt;
    }

    public CreditsBalanceResponse getBalance() {
        return balance;
    }

    public List<PricingItem> getPricing() {
        return pricing;
    }

    public List<TransactionItem> getRecentTxns() {
        return recentTxns;
    }

    public void setAnonymousVipExpireAt(Long anonymousVipExpireAt) {
        this.anonymousVipExpireAt = anonymousVipExpireAt;
    }

    public void setBalance(CreditsBalanceResponse balance) {
        this.balance = balance;
    }

    public void setPricing(List<PricingItem> pricing) {
        this.pricing = pricing;
    }

    public void setRecentTxns(List<TransactionItem> recentTxns) {
        this.recentTxns = recentTxns;
    }

    /**
     * One price-list entry; the cost is a primitive, so a missing cost key reads as 0 and cannot
     * be told apart from a real cost of 0.
     */
    public static class PricingItem {
        @SerializedName("operation")
        private String operation;

        @SerializedName("cost")
        private long cost;

        @SerializedName("description")
        private String description;

        public long getCost() {
            return cost;
        }

        public String getDescription() {
            return description;
        }

        public String getOperation() {
            return operation;
        }

        public void setCost(long cost) {
            this.cost = cost;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }

    /**
     * One ledger entry; amount and balanceAfter are primitives that default to 0 when absent,
     * whereas id and createdAt are boxed and may be null. balanceAfter is stored as sent and is
     * not recomputed from amount here.
     */
    public static class TransactionItem {
        @SerializedName("id")
        private Long id;

        @SerializedName("txnType")
        private String txnType;

        @SerializedName("amount")
        private long amount;

        @SerializedName("balanceAfter")
        private long balanceAfter;

        @SerializedName("operation")
        private String operation;

        @SerializedName("createdAt")
        private Long createdAt;

        public long getAmount() {
            return amount;
        }

        public long getBalanceAfter() {
            return balanceAfter;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public Long getId() {
            return id;
        }

        public String getOperation() {
            return operation;
        }

        public String getTxnType() {
            return txnType;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setBalanceAfter(long balanceAfter) {
            this.balanceAfter = balanceAfter;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setTxnType(String txnType) {
            this.txnType = txnType;
        }
    }
}
