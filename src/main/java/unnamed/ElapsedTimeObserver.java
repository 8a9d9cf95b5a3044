package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeObserver implements ChangeObserver {
    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        Long l = (Long) obj;
        if (l != null && l.longValue() > 0) {
            long longValue = l.longValue();
            ClockSync.baseElapsed = SystemClock.elapsedRealtime();
            ClockSync.serverTime = longValue;
            ClockSync.synced = true;
        }
    }
}
