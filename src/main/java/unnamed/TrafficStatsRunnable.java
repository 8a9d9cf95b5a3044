/*
 * Runs a task with the thread's traffic-statistics tag, and optionally its UID, set to given
 * values, then puts them back.
 */
package unnamed;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TrafficStatsRunnable implements Runnable {
    public final Runnable task;
    public final int statsTag;
    public final boolean useUid;
    public final int uid;

    public TrafficStatsRunnable(int statsTag, boolean useUid, int uid, Runnable task) {
        this.statsTag = statsTag;
        this.useUid = useUid;
        this.uid = uid;
        this.task = task;
    }

    @Override
    public final void run() {
        // The previous tag is saved so it can be restored afterward.
        int originalTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(this.statsTag);
        Runnable task = this.task;
        if (this.useUid) {
            ThreadStatsUid.set(this.uid);
        }
        try {
            task.run();
        } finally {
            // This cleanup runs even when the task throws, so a reused thread is not left with
            // this tag or UID.
            if (this.useUid) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(originalTag);
        }
    }
}
