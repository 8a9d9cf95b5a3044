/*
 * Bundles a scheduler, a time source and an initially empty map for delayed tasks; the constructor
 * only stores the first two and creates the map, and loading the class looks up a logger for its
 * tag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int NO_DELAY = 0;
    public final TimeSource clock;
    public final HashMap delayedTasks;
    public final GreedyScheduler scheduler;

    static {
        Logger3.forTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, TimeSource timeSource) {
        this.scheduler = greedyScheduler;
        this.clock = timeSource;
        this.delayedTasks = new HashMap();
    }
}
