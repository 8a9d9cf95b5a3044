/*
 * Builds an insertion-ordered map of the app's diagnostic state: overlay, notification and
 * battery-optimisation status, SDK readiness, the language and engine preferences, mode,
 * membership tier, and a copy of the event log. The values come from system services, MmkvUtils
 * preferences and static helpers, and the map is rebuilt from scratch on each call.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DiagnosticsSnapshot {
    public static LinkedHashMap buildSnapshot(Context context) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // schema is fixed at 1 and labels this key layout for whoever reads the map.
        linkedHashMap.put("schema", 1);
        linkedHashMap.put("overlayGranted", Settings.canDrawOverlays(context));
        boolean z = true;
        // Below API 33 notifications need no runtime permission, so the value is true; from API 33
        // on, checkSelfPermission must return 0, which is PERMISSION_GRANTED.
        linkedHashMap.put("notificationsGranted", Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0);
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        // A missing PowerManager counts as restricted rather than throwing.
        linkedHashMap.put("batteryUnrestricted", powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
        // Ready only when ServiceLocator is initialised and at least one translator is registered.
        linkedHashMap.put("sdkReady", ServiceLocator.isInitialized() && !TranslatorRegistry.getAll().isEmpty());
        MmkvUtils kVPreferenceHelperUtils = MmkvUtils.getInstance(context.getApplicationContext());
        // Language keys that are absent read as an empty string, and the integer engine settings
        // below default to 0.
        linkedHashMap.put("sourceLanguage", kVPreferenceHelperUtils.getString("source_country_language", ""));
        linkedHashMap.put("targetLanguage", kVPreferenceHelperUtils.getString(
                "translate_country_language", ""));
        linkedHashMap.put("ocrEngine", kVPreferenceHelperUtils.getInt("", 0));
        linkedHashMap.put("translationEngine", kVPreferenceHelperUtils.getInt("translate_type", 0));
        linkedHashMap.put("mode", BaseUtils.getMode(context));
        String str;
        // Tiers are tried in order: permanent wins, then subscriber when hasVipOrAnonymous is
        // true, otherwise free.
        if (VipStateHelper.isPermanent(context)) {
            str = "permanent";
        } else {
            if (!VipStateHelper.hasVipOrAnonymous(context)) {
                z = false;
            }
            str = z ? "subscriber" : "free";
        }
        linkedHashMap.put("membership", str);
        ArrayDeque<String> events = EventLog.events;
        ArrayList arrayList;
        // The deque is copied while holding the EventLog class lock, and the new ArrayList placed
        // in the map does not change when the deque does.
        synchronized (EventLog.class) {
            arrayList = new ArrayList(EventLog.events);
        }
        linkedHashMap.put("events", arrayList);
        return linkedHashMap;
    }
}
