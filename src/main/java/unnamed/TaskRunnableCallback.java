package unnamed;

import androidx.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

/**
 * One wrapped Runnable serves three callback interfaces, and each entry point passes it on in its
 * own way.
 */
public final class TaskRunnableCallback implements Continuation, Preference.OnPreferenceClickListener, com.applovin.impl.u4.b_2
{
    public final Runnable task;

    public TaskRunnableCallback(Runnable runnable)
    {
        this.task = runnable;
    }

    @Override
    public void a(boolean z, Object obj, Object obj2)
    {
        com.applovin.impl.u4.b(this.task, z, obj, obj2);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference)
    {
        Runnable runnable = this.task;
        // Any Exception from the Runnable stops here; Errors still propagate.
        try {
            runnable.run();
        } catch (Exception ignored) {}
        // Returning false reports the click as not handled by this listener.
        return false;
    }

    @Override
    public final Object then(Task task)
    {
        return CrashlyticsWorker.d(this.task, task);
    }
}
