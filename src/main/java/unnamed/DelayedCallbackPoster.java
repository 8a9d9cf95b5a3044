/*
 * Debounces a Runnable on the main looper: each rescheduleCallback removes any pending post of the
 * task and posts it again 150 ms later, so in a rapid burst of calls only the last one runs.
 * rescheduleCallback casts the stored fields, so it needs a Handler and a Runnable in them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;

public class DelayedCallbackPoster {

    public final Object callback;

    public final Object handler;

    public DelayedCallbackPoster(Runnable task) {
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = task;
    }

    public void rescheduleCallback() {
        Handler handler = (Handler) this.handler;
        Runnable task = (Runnable) this.callback;
        handler.removeCallbacks(task);
        handler.postDelayed(task, 150L);
    }

    public DelayedCallbackPoster(Serializable serializable, Object callback) {
        this.handler = serializable;
        this.callback = callback;
    }
}
