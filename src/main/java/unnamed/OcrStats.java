package unnamed;

/**
 * Counters and best scores of the auto-translate change detection since the last reset. NaN marks
 * a score with no sample yet.
 */
public final class OcrStats {
    public float minHashScore = Float.NaN;
    public float minSsimScore = Float.NaN;
    public float bestScore = Float.NaN;
    public int emptyCount;
    public int changedCount;
    public int stableCount;
    public int multiLineCount;
    /**
     * Frames per action code: 0 baseline, 1 triggered, 2 no pending change, 3 settling, 4 change.
     */
    public final int[] actionCounts = new int[5];
    public String resetReason;

    public final synchronized void record(int action, float min, float full) {
        if (action >= 0 && action < actionCounts.length) {
            actionCounts[action]++;
        }
        if (!Float.isNaN(min) && (Float.isNaN(minHashScore) || min < minHashScore)) {
            minHashScore = min;
        }
        if (!Float.isNaN(full) && (Float.isNaN(minSsimScore) || full < minSsimScore)) {
            minSsimScore = full;
        }
    }

    public final synchronized void reset(String reason) {
        resetReason = reason;
        minHashScore = Float.NaN;
        minSsimScore = Float.NaN;
        bestScore = Float.NaN;
        emptyCount = 0;
        changedCount = 0;
        stableCount = 0;
        multiLineCount = 0;
        java.util.Arrays.fill(actionCounts, 0);
    }
}
