/*
 * Adds a progress record to the inherited milestone fields; the progress may be null if not set.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 下一个里程碑 (继承自 Milestone)
 */
public class NextMilestone extends Milestone {
    private MilestoneProgress progress;

    public MilestoneProgress getProgress() {
        return progress;
    }

    public void setProgress(MilestoneProgress progress) {
        this.progress = progress;
    }
}
