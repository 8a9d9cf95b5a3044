/*
 * Reply of dailySignin, rewardVideo and earnCredits. Both fields are primitive longs, so unlike
 * the boxed newBalance in AdRewardResultResponse they read 0 rather than null when absent.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/** 奖励发放响应（签到 / 激励视频共用） */
public class CreditsEarnResponse {

    @SerializedName("granted")
    private long granted;

    @SerializedName("newBalance")
    private long newBalance;

    public long getGranted() {
        return granted;
    }

    public long getNewBalance() {
        return newBalance;
    }

    public void setGranted(long granted) {
        this.granted = granted;
    }

    public void setNewBalance(long newBalance) {
        this.newBalance = newBalance;
    }
}
