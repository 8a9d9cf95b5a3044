/*
 * A preference click listener that logs any Exception thrown by the wrapped task instead of
 * letting it propagate.
 */
package unnamed;

import android.util.Log;
import androidx.preference.Preference;


/**
 * A preference click listener that runs the wrapped Runnable.
 */
public final class TaskRunnableCallback implements Preference.OnPreferenceClickListener
{
    public final Runnable task;

    public TaskRunnableCallback(Runnable runnable)
    {
        this.task = runnable;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference)
    {
        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Exception e) {
            Log.w("TaskRunnableCallback", "Preference task failed", e);
        }
        // Returning false reports the click as not handled, so the preference's own default click
        // handling still proceeds.
        return false;
    }
}
