/*
 * A StateTracker holding a Boolean value, built from a context and a task runner, with its own log
 * tag.
 */
package unnamed;

import android.content.Context;

public final class BatteryChargeTracker extends StateTracker<Boolean> {
    static {
        Logger3.tag("BatteryChrgTracker");
    }

    public BatteryChargeTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }
}
