/*
 * Carries one purchase to the order endpoint: the caller fills each field through its setter, and
 * Gson writes the fields under their @SerializedName keys. Only orderId, productType and userId
 * have getters, so those three are the only values other code can read back from a built request.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 订单上报请求 (POST api/order/create): one Play purchase as the backend records it.
 */
public class OrderCreateRequest {

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("paymentToken")
    private String paymentToken;

    @SerializedName("paymentPlatform")
    private String paymentPlatform;

    @SerializedName("productType")
    private String productType;

    /**
     * The Integer is boxed, so a request with no day count can leave it null. By default Gson
     * leaves a null field out of the JSON instead of writing 0.
     */
    @SerializedName("vipDays")
    private Integer vipDays;

    @SerializedName("channel")
    private String channel;

    @SerializedName("userId")
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setVipDays(Integer vipDays) {
        this.vipDays = vipDays;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
