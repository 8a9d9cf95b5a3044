/*
 * Holds the decoded reply of getAdRewardResult: a status string, the amount granted, an optional
 * new balance and a purpose string. The two is-methods test the purpose string against the purpose
 * constants.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

public class AdRewardResultResponse {

    /**
     * These are plain strings rather than an enum, so a status not listed here still decodes into
     * status unchanged instead of failing.
     */
    public static final String STATUS_GRANTED = "GRANTED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_LIMIT = "LIMIT";
    public static final String STATUS_REJECTED = "REJECTED";
    public static final String STATUS_NOT_FOUND = "NOT_FOUND";

    public static final String PURPOSE_CHECKIN_VIP = "checkin_vip";
    public static final String PURPOSE_REWARD_VIP = "reward_video_vip";

    @SerializedName("status")
    private String status;

    @SerializedName("granted")
    private long granted;

    /**
     * Boxed, unlike granted, so when the key is absent this stays null rather than 0; unbox it
     * only after a null check.
     */
    @SerializedName("newBalance")
    private Long newBalance;

    @SerializedName("purpose")
    private String purpose;

    public String getStatus() {
        return status;
    }

    public long getGranted() {
        return granted;
    }

    public Long getNewBalance() {
        return newBalance;
    }

    public String getPurpose() {
        return purpose;
    }

    /**
     * Calls equals on the constant, so a null purpose gives false instead of throwing; isVipReward
     * works the same way.
     */
    public boolean isCheckInReward() {
        return PURPOSE_CHECKIN_VIP.equals(purpose);
    }

    public boolean isVipReward() {
        return PURPOSE_REWARD_VIP.equals(purpose);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGranted(long granted) {
        this.granted = granted;
    }

    public void setNewBalance(Long newBalance) {
        this.newBalance = newBalance;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
