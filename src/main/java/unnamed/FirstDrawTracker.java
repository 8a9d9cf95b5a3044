/*
 * Detects the first frame drawn by any observed activity. waitForFirstDraw attaches a draw
 * listener to each activity's decor view once. The first onDraw posts a main-thread runnable that
 * marks AdConfig as drawn, sets the flag, removes that listener and clears the set. From then on
 * every call returns immediately.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FirstDrawTracker implements ActivityCallbacks {
    /**
     * Volatile, so the write made by the posted runnable is seen by any thread calling
     * waitForFirstDraw.
     */
    public volatile boolean firstDrawDone;
    /**
     * Weak keys keep tracked activities from being retained. A false result from add means the
     * activity is already observed, which prevents duplicate listeners.
     */
    public final Set<Activity> observedActivities =
            Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    @Override
    public final void waitForFirstDraw(final Activity activity) {
        if (firstDrawDone) {
            return;
        }
        if (!observedActivities.add(activity)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public final void onDraw() {
                final ViewTreeObserver.OnDrawListener listener = this;
                final Runnable dejank =
                        new Runnable() {
                            @Override
                            public final void run() {
                                AdConfig config = AdConfig.getInstance();
                                MainThread.checkMainThread();
                                config.drawn.set(true);
                                firstDrawDone = true;
                                decorView.getViewTreeObserver().removeOnDrawListener(listener);
                                observedActivities.clear();
                            }
                        };
                // The work is posted rather than done inside onDraw because ViewTreeObserver
                // throws IllegalStateException when an OnDrawListener is removed during its own
                // onDraw.
                MainThread.getHandler().post(dejank);
            }
        };
        decorView.getViewTreeObserver().addOnDrawListener(listener);
    }
}
