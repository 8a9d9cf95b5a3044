/*
 * Forwards each activity lifecycle callback to a shared EventDispatcher as a task object, after
 * wrapping the activity with zzdd.b. Each callback builds one task that carries this logger and
 * the wrapper, plus the incoming bundle on creation, and hands it off without waiting for it to
 * finish. Saving instance state is the one exception: it passes a BundleResultHolder to its task,
 * waits on that holder with a limit of 50, and merges any bundle it gets back into the state the
 * activity is saving.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives every task built by the callbacks below; it is set once in the constructor and
     * never replaced.
     */
    public final EventDispatcher dispatcher;

    public ActivityLifecycleLogger(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // A new wrapper is made on every callback, so no task shares a wrapper with another.
        zzdd wrapper = zzdd.b(activity);
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivityCreatedEvent task = new ActivityCreatedEvent(this, bundle, wrapper);
        eventDispatcher.dispatch(task);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        zzdd wrapper = zzdd.b(activity);
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivityStartedTask task = new ActivityStartedTask(this, wrapper);
        eventDispatcher.dispatch(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        zzdd wrapper = zzdd.b(activity);
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivityResumedTask task = new ActivityResumedTask(this, wrapper);
        eventDispatcher.dispatch(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        zzdd wrapper = zzdd.b(activity);
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivityStoppedTask task = new ActivityStoppedTask(this, wrapper);
        eventDispatcher.dispatch(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        zzdd wrapper = zzdd.b(activity);
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivityPausedTask task = new ActivityPausedTask(this, wrapper);
        eventDispatcher.dispatch(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        zzdd wrapper = zzdd.b(activity);
        // The holder is the channel back from the dispatched task; it must exist before the task
        // is built so that the task can reference it.
        BundleResultHolder bundleResultHolder = new BundleResultHolder();
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivitySaveInstanceStateTask task = new ActivitySaveInstanceStateTask(this, wrapper, bundleResultHolder);
        eventDispatcher.dispatch(task);
        // Blocks this callback for at most the limit of 50; a null result means nothing usable
        // came back in time.
        Bundle d = bundleResultHolder.awaitBundle(50L);
        // On null the outgoing bundle is left exactly as the system supplied it.
        if (d != null) {
            // putAll overwrites any key that the system bundle already holds under the same name.
            bundle.putAll(d);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        zzdd wrapper = zzdd.b(activity);
        EventDispatcher eventDispatcher = this.dispatcher;
        ActivityDestroyedTask task = new ActivityDestroyedTask(this, wrapper);
        eventDispatcher.dispatch(task);
    }
}
