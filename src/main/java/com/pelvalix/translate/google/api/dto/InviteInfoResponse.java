/*
 * Describes a user's invite status: their code, invite count, reward days on both sides, and
 * milestone data made of the full list, the completed ones and an optional next target. Besides
 * plain accessors it offers null-safe helpers that turn a missing list or next milestone into 0 or
 * false, so display code can call them without checking for null first. The list getters
 * themselves still return null when unset.
 */
package com.pelvalix.translate.google.api.dto;

import java.util.List;

/**
 * 邀请信息响应
 */
public class InviteInfoResponse {
    private List<Milestone> allMilestones;          // 所有里程碑
    private List<CompletedMilestone> completedMilestones;  // 已完成里程碑
    private boolean hasUsedInviteCode;              // 是否已使用邀请码
    private String inviteCode;                      // 邀请码
    private int inviteCount;                        // 邀请总数
    private int inviteeRewardDays;                  // 被邀请人奖励天数
    private int inviterRewardDays;                  // 邀请人奖励天数
    /**
     * Primitive flags and counts read false or 0 when never set, so they cannot signal a missing
     * value.
     */
    private boolean milestoneEnabled;               // 是否启用里程碑
    private NextMilestone nextMilestone;            // 下一个里程碑

    // Getters
    public List<Milestone> getAllMilestones() {
        return allMilestones;
    }

    public List<CompletedMilestone> getCompletedMilestones() {
        return completedMilestones;
    }

    /**
     * Counts completed milestones and returns 0 when the list is null; a list of 3 entries gives
     * 3.
     */
    public int getCompletedMilestonesCount() {
        return completedMilestones != null ? completedMilestones.size() : 0;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getInviteeRewardDays() {
        return inviteeRewardDays;
    }

    public int getInviterRewardDays() {
        return inviterRewardDays;
    }

    public NextMilestone getNextMilestone() {
        return nextMilestone;
    }

    /**
     * Same null-to-0 rule as the completed count, applied to the full milestone list.
     */
    public int getTotalMilestonesCount() {
        return allMilestones != null ? allMilestones.size() : 0;
    }

    /**
     * False for both a null list and an empty one, so it agrees with a count of 0.
     */
    public boolean hasCompletedMilestones() {
        return completedMilestones != null && !completedMilestones.isEmpty();
    }

    /**
     * True whenever a next milestone object is present, whether or not its progress field is set.
     */
    public boolean hasNextMilestone() {
        return nextMilestone != null;
    }

    public boolean isHasUsedInviteCode() {
        return hasUsedInviteCode;
    }

    public boolean isMilestoneEnabled() {
        return milestoneEnabled;
    }

    // Setters
    public void setAllMilestones(List<Milestone> allMilestones) {
        this.allMilestones = allMilestones;
    }

    public void setCompletedMilestones(List<CompletedMilestone> completedMilestones) {
        this.completedMilestones = completedMilestones;
    }

    public void setHasUsedInviteCode(boolean hasUsedInviteCode) {
        this.hasUsedInviteCode = hasUsedInviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteeRewardDays(int inviteeRewardDays) {
        this.inviteeRewardDays = inviteeRewardDays;
    }

    public void setInviterRewardDays(int inviterRewardDays) {
        this.inviterRewardDays = inviterRewardDays;
    }

    public void setMilestoneEnabled(boolean milestoneEnabled) {
        this.milestoneEnabled = milestoneEnabled;
    }

    public void setNextMilestone(NextMilestone nextMilestone) {
        this.nextMilestone = nextMilestone;
    }
}
