/*
 * Result of redeeming a welfare code, read from JSON through the SerializedName keys and exposed
 * by getters. Day counts live in two boxed fields, vipDays and the deprecated benefitDays, and the
 * getters resolve between them with opposite priorities.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 福利码响应数据模型
 */
public class WelfareCodeResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("vipType")
    private String vipType; // VIP 类型，永久为 "permanent"

    @SerializedName("vipDays")
    private Integer vipDays; // 普通 VIP 天数

    @SerializedName("benefitType")
    private String benefitType;

    @SerializedName("benefitDays")
    @Deprecated
    private Integer benefitDays;

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Prefers vipDays, then benefitDays, then 0: with vipDays null and benefitDays 7 it returns 7,
     * and with both null it returns 0 instead of failing on unboxing.
     */
    public int getVipDays() {
        if (vipDays != null) {
            return vipDays;
        }
        // 兼容旧字段
        if (benefitDays != null) {
            return benefitDays;
        }
        return 0;
    }
    
    public Integer getVipDaysValue() {
        return vipDays;
    }

    public void setVipDays(Integer vipDays) {
        this.vipDays = vipDays;
    }

    @Deprecated
    public Integer getBenefitDays() {
        // Prefers benefitDays and falls back to vipDays, so it can return null when both are
        // unset, unlike getVipDays.
        return benefitDays != null ? benefitDays : vipDays;
    }

    @Deprecated
    public void setBenefitDays(Integer benefitDays) {
        this.benefitDays = benefitDays;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
    
    public boolean isPermanentVip() {
        // Calling equals on the literal keeps a null vipType from throwing and makes it read as
        // not permanent.
        return "permanent".equals(vipType);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }
}
