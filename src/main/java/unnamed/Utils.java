/*
 * Static helpers with no shared state. They cover list hashing, choosing and using a decoder
 * instance, parsing an ad response from JSON and null checks. They also detect whether the app
 * runs in the background and handle omid-native URIs.
 */
package unnamed;

import ads_mobile_sdk.su1;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public abstract class Utils {
    public Utils() {
    }

    public static int combineHash(int index, List<?> collection) {
        // For example, a list hash of 10 and index 2 gives (10 + 2) * 31 = 372; large values
        // overflow and wrap.
        return (collection.hashCode() + index) * 31;
    }

    public static h50 selectInstance(boolean storeTxtFormat) {
        // true selects h50.b, returned as is while its e field is null and otherwise replaced by
        // h50.b.h(d, null); false selects h50.a.
        if (storeTxtFormat) {
            h50.e encoding = h50.b;
            if (encoding.e == null) {
                return encoding;
            }
            return encoding.h(encoding.d, null);
        }
        return h50.a;
    }

    /**
     * Walks ad_json to its slots, then the first slot, then that slot's entries, and separately to
     * the first top-level entry of ad_json. Each slot step yields null when the step before it
     * found nothing.
     */
    public static ads_mobile_sdk.af1 parseAdResponse(JsonObject jsonObject, a22 request) {
        JsonElement adJsonElement = jsonObject.get("ad_json");
        JsonObject adJsonObject = adJsonElement != null 
            ? adJsonElement.getAsJsonObject() 
            : null;
        JsonArray slotsArray = adJsonObject != null 
            ? su1.e(adJsonObject, "slots") 
            : null;
        JsonObject firstSlotObject = slotsArray != null 
            ? su1.a(slotsArray, 0) 
            : null;
        JsonArray slotEntries = firstSlotObject != null 
            ? su1.e(firstSlotObject, "") 
            : null;
        JsonArray topEntries = su1.e(adJsonObject, "");
        JsonObject firstTopEntry = topEntries != null 
            ? su1.a(topEntries, 0) 
            : null;
        String topAdMid = firstTopEntry != null 
            ? su1.a(firstTopEntry, "ad_mid", "") 
            : null;
        boolean shouldUseFallback = slotsArray != null && slotsArray.size() == 1;
        JsonObject firstSlotEntry = slotEntries != null 
            ? su1.a(slotEntries, 0) 
            : null;
        String slotAdMid = firstSlotEntry != null 
            ? su1.a(firstSlotEntry, "ad_mid", "") 
            : null;
        boolean adMidAsFallback = slotAdMid != null && !i27.M(slotAdMid);
        // The slot's ad_mid replaces a missing top-level one only when there is exactly one slot
        // and that value is non-null and passes the i27.M check. For example, with two slots
        // topAdMid is kept even if it is null.
        String finalAdMid = topAdMid == null && shouldUseFallback && adMidAsFallback 
            ? slotAdMid 
            : topAdMid;
        JsonElement adHtmlElement = jsonObject.get("ad_html");
        // ad_html and ad_base_url are read with getAsString and become null when the key is
        // absent.
        String adHtml = adHtmlElement != null ? adHtmlElement.getAsString() : null;
        JsonElement adBaseUrlElement = jsonObject.get("ad_base_url");
        String adBaseUrl = adBaseUrlElement != null ? adBaseUrlElement.getAsString() : null;
        // adMidAsFallback is passed along even when the top-level ad_mid was used instead.
        return new ads_mobile_sdk.af1(adHtml, request, adBaseUrl, adJsonObject, finalAdMid, adMidAsFallback);
    }

    public static void requireSet(Class<?> clazz, Object value) {
        if (value == null) {
            // The message uses the canonical class name; for example, a nested class shows as
            // Outer.Inner.
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static boolean isInBackground(Context context) {
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        // Any missing system service or process list yields false, so the app is then treated as
        // being in the foreground.
        if (keyguardManager == null) {
            return false;
        }
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager == null) {
            return false;
        }
        ActivityManager activityManager =
                context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return false;
        }
        final List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        final int myPid = android.os.Process.myPid();
        for (final ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (myPid == processInfo.pid) {
                // For the app's own process, a non-interactive screen, a locked keyguard or any
                // importance other than foreground counts as background.
                return !powerManager.isInteractive()
                       || keyguardManager.isKeyguardLocked()
                       || processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If the app's own pid is not in the list, the app is treated as being in the background.
        return true;
    }

    public static boolean handleOmidNativeUri(String url) {
        // The prefix test is a cheap filter; the parsed scheme must still equal omid-native
        // exactly. For example, a url starting with omid-native-x: passes the prefix but is
        // rejected.
        if (url == null || !url.startsWith("omid-native")) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"omid-native".equals(scheme)) {
                return false;
            }
            hm5.v(uri);
            return true;
        } catch (Exception e) {
            // Any exception from parsing or from hm5.v turns into false.
            return false;
        }
    }

    public static byte[] decodeString(String string, boolean z) {
        byte[] byteArray = selectInstance(z).a(string);
        // An empty result from non-empty input is treated as a decoding failure and logged; empty
        // input is returned as decoded, without the log.
        if (byteArray.length == 0 && string.length() > 0) {
            dc.f("Unable to decode ".concat(string));
            return null;
        }
        return byteArray;
    }

    public static void requireNonNullProvision(Object obj) {
        // A non-null value returns at once; a null value passes the message to h9.e.
        if (obj != null) {
            return;
        }
        h9.e("Cannot return null from a non- @Provides method");
    }

    public Utils(int i) {
    }

}
