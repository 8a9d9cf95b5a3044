/*
 * Creates partial wake locks tagged "WorkManager: " plus the given tag, e.g. "sync" becomes
 * "WorkManager: sync", and records each tag in a weak map whose entries go away once their lock is
 * unreferenced.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLocks {
  public static final WeakHashMap<PowerManager.WakeLock, String> wakeLockTags;

  static {
    Logger3.createTag("WakeLocks");
    wakeLockTags = new WeakHashMap<>();
  }

  public static PowerManager.WakeLock createWakeLock(Context context, String tag) {
    PowerManager pm = (PowerManager) context.getApplicationContext()
        .getSystemService(Context.POWER_SERVICE);
    String wakeLockTag = "WorkManager: ".concat(tag);
    // The lock is returned unheld; acquiring and releasing it is left to the caller.
    PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
    synchronized (WakeLocks.wakeLockTags) {
      WakeLocks.wakeLockTags.put(wl, wakeLockTag);
    }
    return wl;
  }
}
