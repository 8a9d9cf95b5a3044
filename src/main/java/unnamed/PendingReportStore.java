/*
 * Removes the given targets' keys from a persisted set of pending report keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PendingReportStore {

    /**
     * The class-level lock serializes callers in this process, so concurrent read-modify-write
     * cycles don't overwrite each other.
     */
    public static synchronized void loadOrEmptyPending(Context context, ArrayList pendingReports) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("hsdp_report_cache", 0);
        Set<String> reportKeys = sharedPrefs.getStringSet("pending_reports", new HashSet<>());
        // Copied because the set returned by getStringSet must not be modified.
        HashSet<String> remainingKeys = new HashSet<>(reportKeys);
        int i = 0;
        int len = pendingReports.size();
        while(i < len) {
            Object t = pendingReports.get(i++);
            PackageTarget target = (PackageTarget) t;
            // The key format is package:min:max, e.g. pkg:1:5; keys that are absent are simply
            // ignored.
            String key = target.targetPackage + ":" + target.minVersion + ":" + target.maxVersion;
            remainingKeys.remove(key);
        }
        sharedPrefs.edit().putStringSet("pending_reports", remainingKeys).apply();
    }
}
