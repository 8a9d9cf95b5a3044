package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The times the translation providers last failed, were disabled or were used, by key, so that
 * their cooldowns survive a restart.
 */
public final class CooldownStore {
    public static volatile CooldownStore instance;

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public CooldownStore(Context context) {
        this.prefs = context.getSharedPreferences("translation_cooldowns", Context.MODE_PRIVATE);
    }

    public static CooldownStore getInstance(Context context) {
        if (instance == null) {
            synchronized (CooldownStore.class) {
                if (instance == null) {
                    instance = new CooldownStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void saveTime(long time, String key) {
        this.prefs.edit().putLong(key, time).apply();
    }

    /**
     * Over when nothing is stored under key, or when the longer of the two cooldowns has passed
     * since the stored time. A stored time after now (the clock moved back) counts as just stored.
     */
    public final boolean isCooldownOver(long cooldownMillis, long now, long minMillis, String key) {
        long time = this.prefs.getLong(key, 0L);
        return time == 0L || Math.max(0L, now - time) >= Math.max(cooldownMillis, minMillis);
    }
}
