/*
 * Counts minutes of live use per day in MmkvUtils storage and skips users for whom
 * isVipOrAnonymous is true. A stored count only applies while the stored date string matches the
 * one formatted now.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LiveUsageTracker {
    private static final long RECORD_INTERVAL_MS = 60000;
    public static long lastRecordedAt = Long.MIN_VALUE;

    public synchronized static void recordUsage(Context context) {
        if (LanguageUtils.isVipOrAnonymous(context)) return;

        long now = SystemClock.elapsedRealtime();
        // Long.MIN_VALUE marks that nothing has been counted yet, and elapsedRealtime keeps the
        // throttle independent of wall-clock changes. Example: last count at 10,000 ms and now
        // 50,000 ms gives 40,000 < 60,000, so nothing is recorded.
        if (lastRecordedAt != Long.MIN_VALUE && now - lastRecordedAt < RECORD_INTERVAL_MS) return;
        lastRecordedAt = now;

        int minutes = getTodayUsageMinutes(context);
        MmkvUtils store = MmkvUtils.getInstance(context.getApplicationContext());
        store.putString("live_usage_date", new SimpleDateFormat("", Locale.US).format(new Date()));
        store.putInt(minutes + 1, "live_usage_minutes");
    }

    public static int getTodayUsageMinutes(Context context) {
        MmkvUtils store = MmkvUtils.getInstance(context.getApplicationContext());
        String today = new SimpleDateFormat("", Locale.US).format(new Date());
        // A stored date that differs from the current one makes the count start again from 0.
        if (!today.equals(store.getString("live_usage_date", null))) return 0;
        return store.getInt("live_usage_minutes", 0);
    }
}
