/*
 * One invite milestone: a target count, a title and description, and a reward given as a type plus
 * an optional number of days, which getRewardText turns into a display label.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 里程碑
 */
public class Milestone {
    private String description;
    private Integer rewardDays;
    private String rewardType;
    private int targetCount;
    private String title;

    // Getters
    public String getDescription() {
        return description;
    }

    public Integer getRewardDays() {
        return rewardDays;
    }

    public String getRewardText() {
        // A permanent reward wins over any day count; rewardType "permanent" with rewardDays 30
        // still yields the permanent label.
        if (isPermanentReward()) {
            return "永久VIP";
        } else if (rewardDays != null) {
            // Otherwise the day count is joined to a fixed suffix, so 7 gives "7天VIP"; with no
            // days the label is empty.
            return rewardDays + "天VIP";
        }
        return "";
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public boolean isPermanentReward() {
        // Calling equals on the literal makes a null rewardType give false; the match is
        // case-sensitive.
        return "permanent".equals(rewardType);
    }

    public String getTitle() {
        return title;
    }

    // Setters
    public void setDescription(String description) {
        this.description = description;
    }

    public void setRewardDays(Integer rewardDays) {
        this.rewardDays = rewardDays;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
