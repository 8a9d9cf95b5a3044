/*
 * Keeps the comic translation allowance in MMKV under fixed keys: a lifetime trial of three for
 * non-VIP users, a VIP allowance of twenty per calendar day, and a purchased balance used by both.
 * consumeQuota spends one unit and getRemainingQuota reports the total. On the VIP path, both call
 * resetDailyUsageIfNeeded first, so the day's count restarts when the date changes. The fragment
 * reads the trial and balance keys directly, so their names and the trial quota must stay in step
 * with it.
 */
package com.pelvalix.translate.google.module.comic;

import android.content.Context;

import com.mg.base.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tracks comic translation quota for trial, purchased packs, and VIP.
 */
public class ComicTranslateUsageManager {

    static final int LIFETIME_TRIAL_QUOTA = 3;
    static final String KEY_PURCHASED_BALANCE = "comic_purchased_balance";
    static final String KEY_LIFETIME_TRIAL_USED = "comic_lifetime_trial_used";
    static final int VIP_DAILY_QUOTA = 20;
    private static final String KEY_VIP_DAILY_USED = "comic_vip_daily_used";
    private static final String KEY_VIP_DAILY_DATE = "comic_vip_daily_date";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile ComicTranslateUsageManager instance;
    public final Context context;

    public ComicTranslateUsageManager(Context context) {
        // Keeps the application context, so the singleton does not hold on to a passed Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the single instance; later contexts are ignored.
     */
    public static ComicTranslateUsageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ComicTranslateUsageManager.class) {
                if (instance == null) {
                    instance = new ComicTranslateUsageManager(context);
                }
            }
        }
        return instance;
    }

    public enum ConsumeResult {
        VIP_DAILY, LIFETIME_TRIAL, PURCHASED
    }

    /**
     * Consumes one quota unit. Priority: VIP daily -> lifetime trial -> purchased balance.
     * @return which bucket was consumed, or null if no quota left
     */
    public final synchronized ConsumeResult consumeQuota(boolean isVip) {
        // Synchronized, so two concurrent calls cannot read the same count and both spend it.
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        // A VIP draws from the daily bucket and a non-VIP from the lifetime trial; either one
        // falls back to the purchased balance. Example: a VIP with 20 used today and a balance of
        // 3 leaves a balance of 2 and gets PURCHASED.
        if (isVip) {
            resetDailyUsageIfNeeded();
            int used = mmkv.getInt(KEY_VIP_DAILY_USED, 0);
            if (used < VIP_DAILY_QUOTA) {
                // This MMKV helper takes the value before the key.
                mmkv.putInt(used + 1, KEY_VIP_DAILY_USED);
                return ConsumeResult.VIP_DAILY;
            }
        } else {
            int used = mmkv.getInt(KEY_LIFETIME_TRIAL_USED, 0);
            if (used < LIFETIME_TRIAL_QUOTA) {
                mmkv.putInt(used + 1, KEY_LIFETIME_TRIAL_USED);
                return ConsumeResult.LIFETIME_TRIAL;
            }
        }
        int purchased = mmkv.getInt(KEY_PURCHASED_BALANCE, 0);
        if (purchased > 0) {
            mmkv.putInt(purchased - 1, KEY_PURCHASED_BALANCE);
            return ConsumeResult.PURCHASED;
        }
        return null;
    }

    /** Total remaining = VIP daily or lifetime trial, plus purchased. */
    public final int getRemainingQuota(boolean isVip) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        int purchased = mmkv.getInt(KEY_PURCHASED_BALANCE, 0);
        int trialOrVipDaily;
        if (isVip) {
            // The daily reset means this getter may write to storage.
            resetDailyUsageIfNeeded();
            trialOrVipDaily = Math.max(0, VIP_DAILY_QUOTA - mmkv.getInt(KEY_VIP_DAILY_USED, 0));
        } else {
            // Clamped at zero. Example: a non-VIP with 1 trial used and a balance of 10 gets 2 +
            // 10 = 12.
            trialOrVipDaily = Math.max(0, LIFETIME_TRIAL_QUOTA - mmkv.getInt(KEY_LIFETIME_TRIAL_USED, 0));
        }
        return trialOrVipDaily + purchased;
    }

    /**
     * Compares today's yyyyMMdd string, in the default time zone with Locale.US digits, against
     * the stored date. When no date is stored yet, or the dates differ, it stores today and zeroes
     * the VIP count. It holds no lock itself; only the call from consumeQuota runs under one.
     */
    public final void resetDailyUsageIfNeeded() {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String savedDate = mmkv.getString(KEY_VIP_DAILY_DATE, "");
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(savedDate)) {
            mmkv.putString(KEY_VIP_DAILY_DATE, today);
            mmkv.putInt(0, KEY_VIP_DAILY_USED);
        }
    }
}
