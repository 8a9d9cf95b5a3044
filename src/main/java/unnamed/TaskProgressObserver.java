/*
 * Observes a server time value as a LiveData Observer. A positive value resets the shared
 * ServerUtil time base to that time, paired with the current elapsed realtime, and marks the time
 * as synced. Then the fragment's grantVipTime runs with the stored offset.
 */
package unnamed;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;
import com.pelvalix.translate.google.utils.ServerUtil;

public final class TaskProgressObserver implements Observer {
    public final float offset;
    public final TaskFragment fragment;

    public TaskProgressObserver(TaskFragment taskFragment, float offset) {
        this.fragment = taskFragment;
        this.offset = offset;
    }

    @Override
    public final void onChanged(Object object) {
        Long l = (Long)object;
        // Zero and negative values skip the sync but still reach grantVipTime. A null value fails
        // unboxing with NullPointerException.
        if (l > 0L) {
            long time = l;
            ServerUtil.elapsedRealtimeBase = SystemClock.elapsedRealtime();
            ServerUtil.serverTimeBase = time;
            ServerUtil.timeSynced = true;
        }
        this.fragment.grantVipTime(this.offset);
    }
}
