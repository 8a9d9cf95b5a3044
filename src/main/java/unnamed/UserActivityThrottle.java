/*
 * Enforces a 6000 ms cooldown between translate actions of kinds 8 and 2; any other kind passes at
 * once. Two measures are checked: the later wall-clock time stored for either kind, and an
 * in-process elapsedRealtime mark. The shorter gap decides.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class UserActivityThrottle {
    public static long sLastActionTime;

    public static synchronized boolean isCooldownElapsed(Context context) {
        return remainingCooldown(System.currentTimeMillis(), SystemClock.elapsedRealtime(), context) == 0;
    }

    // Milliseconds left until the next translate request is allowed, or 0.
    public static long remainingCooldown(long nowMillis, long elapsedRealtimeMillis, Context context) {
        // Taking the later stored time makes both kinds share a single cooldown. Example: stored
        // 2000 ms ago and in-memory mark 1500 ms ago gives 1500 elapsed, so 4500 remains.
        long elapsedMillis = Math.min(nowMillis - Math.max(CooldownStore.getInstance(context).prefs.getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L), CooldownStore.getInstance(context).prefs.getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L)), sLastActionTime == 0 ? Long.MAX_VALUE : elapsedRealtimeMillis - sLastActionTime);
        // A negative gap, from the wall clock moving backwards, is clamped to 0, so the full 6000
        // ms remains.
        return elapsedMillis >= 6000 ? 0L : 6000 - Math.max(0L, elapsedMillis);
    }

    public static synchronized boolean tryRecordUserAction(Context context, int i) {
        if (i != 8 && i != 2) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (remainingCooldown(currentTimeMillis, elapsedRealtime, context) > 0) {
            return false;
        }
        // Both the in-memory mark and the stored time for this kind are updated before success is
        // returned, all under the class lock.
        sLastActionTime = elapsedRealtime;
        CooldownStore.getInstance(context).saveTime(currentTimeMillis, i == 8 ? "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME" : "GOOGLE_TRANSLATE_LAST_USER_TIME");
        return true;
    }
}
