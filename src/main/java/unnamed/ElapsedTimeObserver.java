/*
 * Records a server time value together with the device's elapsed realtime at the moment it
 * arrives, and marks the shared clock state as synced.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.os.SystemClock;

public final class ElapsedTimeObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        Long l = (Long) value;
        // Null or non-positive values are ignored, so earlier sync state is kept.
        if (l != null && l.longValue() > 0) {
            long longValue = l.longValue();
            // elapsedRealtime counts from boot and ignores wall-clock changes.
            ClockSync.baseElapsed = SystemClock.elapsedRealtime();
            ClockSync.serverTime = longValue;
            ClockSync.synced = true;
        }
    }
}
