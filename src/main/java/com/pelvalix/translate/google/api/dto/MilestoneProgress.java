/*
 * Progress toward a milestone as sent: current, target, remaining and a percentage, none of which
 * is recomputed from the others here.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 里程碑进度
 */
public class MilestoneProgress {
    private int current;
    private int remaining;
    private double percentage;
    private int target;

    public int getCurrent() {
        return current;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getPercentageInt() {
        // Math.round rounds half up, so 66.5 becomes 67 and 33.3 becomes 33; a NaN percentage
        // gives 0.
        return (int) Math.round(percentage);
    }

    public int getRemaining() {
        return remaining;
    }

    public int getTarget() {
        return target;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
