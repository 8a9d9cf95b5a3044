/*
 * Frame callback for Choreographer. doFrame reads static fields from the kotlinx coroutines
 * handler-dispatcher, default-scheduler and main-dispatcher classes, then throws, so it never
 * returns normally.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        int handlerConstant = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        throw null;
    }
}
