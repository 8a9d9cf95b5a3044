/*
 * Records a server time pushed through LiveData, paired with the device's elapsed-realtime clock
 * read at the same moment; null, zero and negative values are ignored.
 */
package unnamed;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.utils.ServerUtil;

public final class ServerTimeObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Long l = (Long) obj;
        if (l != null && l.longValue() > 0) {
            long longValue = l.longValue();
            ServerUtil.syncElapsedRealtime = SystemClock.elapsedRealtime();
            ServerUtil.serverTime = longValue;
            ServerUtil.isServerTimeSynced = true;
        }
    }
}
