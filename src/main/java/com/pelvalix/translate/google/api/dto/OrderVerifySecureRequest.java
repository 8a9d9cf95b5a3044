/*
 * Request body for verifying a purchase, pairing an order and product with the payment platform
 * and the payment token to be checked, each bound to its JSON key by a serialized-name annotation.
 * No field is checked or required here, and unset fields stay null.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 订单安全校验请求
 */
public class OrderVerifySecureRequest {

    /**
     * 订单号
     */
    @SerializedName("orderId")
    private String orderId;

    /**
     * 支付平台标识
     */
    @SerializedName("paymentPlatform")
    private String paymentPlatform;

    /**
     * 支付凭证
     */
    @SerializedName("paymentToken")
    private String paymentToken;

    /**
     * 商品ID
     */
    @SerializedName("productId")
    private String productId;

    /**
     * 商品类型
     */
    @SerializedName("productType")
    private String productType;

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentPlatform() {
        return paymentPlatform;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    /**
     * The token is held and sent exactly as given; this class neither validates nor masks it.
     */
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
