/*
 * Read-only decoded reply of getCheckInStatus. It has no setters and no constructor, so its fields
 * are set only by Gson when it parses the JSON.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 签到状态响应
 */
public class CheckInStatusResponse {

    @SerializedName("streak")
    private int streak;

    @SerializedName("checkedInToday")
    private boolean checkedInToday;

    /**
     * Kept as the raw string the server sends; nothing here parses it into a date.
     */
    @SerializedName("today")
    private String today;

    /**
     * These three longs read 0 when the server leaves their keys out.
     */
    @SerializedName("todaySeconds")
    private long todaySeconds;

    @SerializedName("bonusSeconds")
    private long bonusSeconds;

    @SerializedName("dailySeconds")
    private long dailySeconds;

    @SerializedName("cycleDays")
    private int cycleDays;

    public int getStreak() {
        return streak;
    }

    public boolean isCheckedInToday() {
        return checkedInToday;
    }

    public String getToday() {
        return today;
    }

    public long getTodaySeconds() {
        return todaySeconds;
    }

    public long getBonusSeconds() {
        return bonusSeconds;
    }

    public long getDailySeconds() {
        return dailySeconds;
    }

    public int getCycleDays() {
        return cycleDays;
    }
}
