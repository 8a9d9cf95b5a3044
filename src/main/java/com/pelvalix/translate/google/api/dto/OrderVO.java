/*
 * View of one order as returned in JSON, with every field bound to its key by a serialized-name
 * annotation. All fields are reference types, so any missing key leaves null, including the
 * numeric and boolean ones. Times are kept as the strings received and the amount as BigDecimal,
 * so no parsing or rounding happens in this class.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 订单视图对象
 */
public class OrderVO {

    /**
     * 订单金额
     */
    @SerializedName("amount")
    private BigDecimal amount;

    /**
     * 创建时间
     */
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * 币种（如：USD）
     */
    @SerializedName("currency")
    private String currency;

    /**
     * 订单ID
     */
    @SerializedName("id")
    private Long id;

    /**
     * 订单号
     */
    @SerializedName("orderId")
    private String orderId;

    /**
     * 支付时间
     */
    @SerializedName("paidAt")
    private String paidAt;

    /**
     * 支付平台
     */
    @SerializedName("paymentPlatform")
    private String paymentPlatform;

    /**
     * 支付状态
     */
    @SerializedName("paymentStatus")
    private String paymentStatus;

    /**
     * 商品ID
     */
    @SerializedName("productId")
    private String productId;

    /**
     * 商品名称
     */
    @SerializedName("productName")
    private String productName;

    /**
     * 商品类型
     */
    @SerializedName("productType")
    private String productType;

    /**
     * 用户ID
     */
    @SerializedName("userId")
    private String userId;

    /**
     * 赠送VIP天数
     */
    @SerializedName("vipDays")
    private Integer vipDays;

    /**
     * 是否已赠送VIP
     */
    @SerializedName("vipGranted")
    private Boolean vipGranted;

    // Getters and Setters
    public BigDecimal getAmount() { return amount; }
    /**
     * BigDecimal keeps the decimal amount exact, so 9.99 stays 9.99 rather than the nearest
     * double; compare amounts with compareTo, since equals also compares scale.
     */
    public void setAmount(BigDecimal amount) { this.amount = amount; }

    public String getCreatedAt() { return createdAt; }
    /**
     * Kept as the raw string; any date parsing or time zone handling is left to the caller.
     */
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getPaidAt() { return paidAt; }
    /**
     * Nothing here links paidAt to paymentStatus; either may be null independently of the other.
     */
    public void setPaidAt(String paidAt) { this.paidAt = paidAt; }

    public String getPaymentPlatform() { return paymentPlatform; }
    public void setPaymentPlatform(String paymentPlatform) { this.paymentPlatform = paymentPlatform; }

    public String getPaymentStatus() { return paymentStatus; }
    public void setPaymentStatus(String paymentStatus) { this.paymentStatus = paymentStatus; }

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }

    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }

    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public Integer getVipDays() { return vipDays; }
    /**
     * Boxed, so null means no day count was sent, which is different from 0.
     */
    public void setVipDays(Integer vipDays) { this.vipDays = vipDays; }

    public Boolean getVipGranted() { return vipGranted; }
    /**
     * A Boolean wrapper with three states, true, false or null when absent; test it with
     * Boolean.TRUE.equals to avoid an unboxing NullPointerException.
     */
    public void setVipGranted(Boolean vipGranted) { this.vipGranted = vipGranted; }
}
