/*
 * Decides when to load and show an unprompted interstitial ad. Preload and show both skip VIP
 * users and users who installed today; tryShowPassiveAd also enforces a five-minute gap and at
 * most six shows per day, tracked in MMKV under passive_ad_last_show, passive_ad_day and
 * passive_ad_day_count. When no ad is ready it starts a preload instead of showing, and
 * showAdOfType launches the ad activity by intent.
 */
package unnamed;

import com.mg.translation.utils.TranslationUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.utils.TranslationUsageManager;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.InterstitialAdManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PassiveAdHelper {
    public static void preloadPassiveAd(Context context) {
        if (context == null) {
            return;
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.SingletonHolder.INSTANCE;
        if (interstitialAdManager.isAdAvailable()) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (VipStateHelper.hasVipStored(applicationContext)) {
            return;
        }
        if (TranslationUsageManager.getInstance(applicationContext).isInstalledToday()) {
            return;
        }
        MmkvUtils prefs = MmkvUtils.getInstance(applicationContext);
        // The stored day is a yyyyMMdd string; a different value means the saved count belongs to
        // an earlier day and no longer blocks loading.
        boolean equals = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()).equals(prefs.getString("passive_ad_day", ""));
        if (!equals || prefs.getInt("passive_ad_day_count", 0) < 6) {
            interstitialAdManager.loadAd(context, null);
        }
    }

    public static void showAdOfType(Context applicationContext, int i) {
        // Only type 1 is suppressed for users who installed today; other types always launch.
        if (i == 1 && TranslationUsageManager.getInstance(applicationContext).isInstalledToday()) {
            EventLogger3.logEventWithMessage(applicationContext, "ad_skipped_new_user", "NORMAL");
            return;
        }
        // The action is the ad activity's class name, and setPackage keeps resolution inside this
        // app.
        Intent intent = new Intent(TranslationUtils.getAdActivityClassName(applicationContext));
        // Needed because the caller passes an application context, which cannot start an activity
        // without a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("adType", i);
        intent.setPackage(applicationContext.getPackageName());
        applicationContext.startActivity(intent);
        EventLogger3.logEventWithMessage(applicationContext, "ad_show", String.valueOf(i));
    }

    public static boolean tryShowPassiveAd(BasicApp basicApp, String str) {
        if (basicApp == null) {
            return false;
        }
        Context applicationContext = basicApp.getApplicationContext();
        if (VipStateHelper.hasVipStored(applicationContext)) {
            return false;
        }
        if (TranslationUsageManager.getInstance(applicationContext).isInstalledToday()) {
            return false;
        }
        MmkvUtils prefs = MmkvUtils.getInstance(applicationContext);
        long currentTimeMillis = System.currentTimeMillis();
        // 300000 ms is five minutes: a last show 4 minutes ago gives 240000, under the limit, so
        // this returns false.
        if (currentTimeMillis - prefs.getLong("passive_ad_last_show", 0L) < 300000) {
            return false;
        }
        String format = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(currentTimeMillis));
        // The count restarts at 0 when the stored day is not today, so the first show of a new day
        // writes 1.
        int count = format.equals(prefs.getString("passive_ad_day", "")) ? prefs.getInt("passive_ad_day_count", 0) : 0;
        if (count >= 6) {
            return false;
        }
        if (!InterstitialAdManager.SingletonHolder.INSTANCE.isAdAvailable()) {
            preloadPassiveAd(applicationContext);
            return false;
        } else if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return false;
        } else {
            // The counters are written before the ad activity is started.
            prefs.putLong(currentTimeMillis, "passive_ad_last_show");
            prefs.putString("passive_ad_day", format);
            prefs.putInt(count + 1, "passive_ad_day_count");
            EventLogger3.logSimpleEvent(applicationContext, str);
            showAdOfType(applicationContext, 1);
            return true;
        }
    }
}
