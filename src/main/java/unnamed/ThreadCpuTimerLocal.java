/*
 * ThreadLocal whose first read on each thread saves that thread's CPU time in milliseconds as a
 * by3. It records that value in the shared WeakHashMap cy3.a keyed by the thread, locking the map
 * because WeakHashMap is unsynchronized.
 */
package unnamed;

import android.os.SystemClock;

import java.util.WeakHashMap;

public final class ThreadCpuTimerLocal extends ThreadLocal {

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        WeakHashMap timers = ads_mobile_sdk.cy3.a;
        ads_mobile_sdk.by3 threadTimeSnapshot = new ads_mobile_sdk.by3(SystemClock.currentThreadTimeMillis());
        Thread thread = Thread.currentThread();
        synchronized (timers) {
            ads_mobile_sdk.by3 previous = (ads_mobile_sdk.by3) timers.put(thread, threadTimeSnapshot);
        }
        return threadTimeSnapshot;
    }
}
