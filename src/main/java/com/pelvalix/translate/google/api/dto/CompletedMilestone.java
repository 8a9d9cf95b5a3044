/*
 * Adds completion and claim state to Milestone, with both times kept as raw strings. claimed is a
 * primitive, so it is false until it is set.
 */
package com.pelvalix.translate.google.api.dto;

public class CompletedMilestone extends Milestone {
    private String completedAt;
    private boolean claimed;
    private String claimedAt;

    public String getClaimedAt() { return claimedAt; }
    public String getCompletedAt() { return completedAt; }

    public boolean isClaimed() { return claimed; }

    public void setClaimed(boolean claimed) { this.claimed = claimed; }
    public void setClaimedAt(String claimedAt) { this.claimedAt = claimedAt; }
    public void setCompletedAt(String completedAt) { this.completedAt = completedAt; }
}
