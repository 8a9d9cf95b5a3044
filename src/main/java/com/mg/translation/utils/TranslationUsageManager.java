/*
 * Keeps daily translation counters in MMKV key-value storage, one for screen translations and one
 * for text translations, each paired with a yyyyMMdd date key so its count returns to 0 when it is
 * checked on a new local day. Text use is counted and checked against a limit of 50 only for
 * non-VIP users, while VIP users have their text count cleared. A rewarded video zeroes both
 * counters, refundUsage takes one screen use back, and further stored values hold the last ad time
 * and the install time. One shared instance is handed out through getInstance.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TranslationUsageManager {

    /**
     * Created lazily by getInstance, so the first caller's context supplies the stored application
     * context.
     */
    public static TranslationUsageManager instance;
    public final Context appContext;

    public TranslationUsageManager(Context context) {
        // Keeps the application context rather than the one passed in, so the long-lived shared
        // instance does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * synchronized so two threads calling at the same time cannot each build their own instance.
     */
    public static synchronized TranslationUsageManager getInstance(Context context) {
        if (instance == null) {
            instance = new TranslationUsageManager(context);
        }
        return instance;
    }

    public enum TranslationCheckResult {
        ALLOW,
        BLOCK_NO_ADS_LIMIT,
        BLOCK_ADS_SOFT_LIMIT,
        BLOCK_ADS_STRONG_LIMIT
    }

    public interface OnResultDismissedAction { }

    public static String formatToday() {
        // Locale.US keeps ASCII digits whatever the device locale, so stored and fresh dates still
        // compare equal after a locale change.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public final void resetTranslationUsageIfNewDay() {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        String lastDate = mmkvUtils.getString("translation_usage_date", "");
        String today = formatToday();
        // Runs when no date has been stored yet or the stored day differs from today; it writes
        // the new date and then zeroes the count.
        if (!today.equals(lastDate)) {
            mmkvUtils.putString("translation_usage_date", today);
            // MmkvUtils.putInt takes the value first and the key second.
            mmkvUtils.putInt(0, "translation_usage_count");
        }
    }

    /**
     * Gives back one counted screen translation, for a translation that failed after it was
     * counted; the count never goes below 0.
     */
    public final synchronized void refundUsage() {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        int usageCount = mmkvUtils.getInt("translation_usage_count", 0);
        if (usageCount > 0) {
            mmkvUtils.putInt(usageCount - 1, "translation_usage_count");
        }
    }

    public final void resetTextTranslationUsageIfNewDay() {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        String lastDate = mmkvUtils.getString("text_translation_usage_date", "");
        String today = formatToday();
        if (!today.equals(lastDate)) {
            mmkvUtils.putString("text_translation_usage_date", today);
            mmkvUtils.putInt(0, "text_translation_usage_count");
        }
    }

    public final boolean isInstalledToday() {
        long installTime = MmkvUtils.getInstance(appContext).getLong("promo_install_time", 0L);
        // With no install time recorded, the app counts as installed today.
        if (installTime == 0L) {
            return true;
        }

        // Compares calendar days in the device's time zone rather than checking for a 24-hour
        // span.
        String installDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(installTime));
        return installDate.equals(formatToday());
    }

    /**
     * A watched rewarded video resets today's counts ("watch a video to reset").
     */
    public final void onRewardEarned() {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        mmkvUtils.putInt(0, "translation_usage_count");
        mmkvUtils.putInt(0, "text_translation_usage_count");
    }

    public final void recordAdShowTime() {
        MmkvUtils.getInstance(appContext).putLong(System.currentTimeMillis(), "translation_last_ad_show_time");
    }

    public final void recordTextTranslationUsage(Context activity) {
        // Users without a usage limit are not counted; clear any leftover count
        if (TranslateUtils.isVip(activity)) {
            int usageCount = MmkvUtils.getInstance(appContext).getInt("text_translation_usage_count", 0);
            if (usageCount > 0) {
                MmkvUtils.getInstance(appContext).putInt(0, "text_translation_usage_count");
            }
            return;
        }
        // Zeroing the count first on a new day keeps yesterday's uses from adding to today's.
        resetTextTranslationUsageIfNewDay();
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        int usageCount = mmkvUtils.getInt("text_translation_usage_count", 0);
        mmkvUtils.putInt(usageCount + 1, "text_translation_usage_count");
    }

    public final boolean isTextUsageLimitReached(Context activity) {
        if (TranslateUtils.isVip(activity)) return false;

        resetTextTranslationUsageIfNewDay();
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        int usageCount = mmkvUtils.getInt("text_translation_usage_count", 0);
        // Reports the limit only when the stored count equals 50; for example, after 50 recorded
        // uses today this returns true.
        if (usageCount == 50) {
            return true;
        }
        return false;
    }
}
