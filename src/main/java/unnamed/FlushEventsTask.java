/*
 * Runnable wrapper that calls TTAppEventLogger.d() each time it runs.
 */
package unnamed;

import com.tiktok.appevents.TTAppEventLogger;

public final class FlushEventsTask implements Runnable {
    @Override
    public final void run() {
        TTAppEventLogger.d();
    }
}
