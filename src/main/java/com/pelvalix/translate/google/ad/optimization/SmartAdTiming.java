/*
 * Judges from stored flags and timestamps whether now is a good moment for an ad. Callers record
 * page entry and leave, user interactions, and translation start and finish. isGoodTimingForAd
 * reads these back and requires, in order, that no translation is running, that at least 5 s have
 * been spent on the page, that at least 2 s have passed since the last translation ended, and that
 * an interaction is flagged within the last 10 s. All values sit in the key-value store from
 * MmkvUtils, so they outlive the page unless cleared.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;

/**
 * 智能广告时机判断
 * 根据应用状态判断是否适合展示广告
 */
public class SmartAdTiming {
    
    private static final String TAG = "SmartAdTiming";
    
    // 键值定义
    private static final String KEY_IS_TRANSLATING = "IS_TRANSLATING";
    private static final String KEY_LAST_TRANSLATE_TIME = "LAST_TRANSLATE_TIME";
    private static final String KEY_PAGE_ENTER_TIME = "PAGE_ENTER_TIME";
    private static final String KEY_LAST_INTERACTION_TIME = "LAST_INTERACTION_TIME";
    private static final String KEY_HAS_RECENT_INTERACTION = "HAS_RECENT_INTERACTION";
    
    /**
     * 判断当前是否是展示广告的好时机
     */
    public static boolean isGoodTimingForAd(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        long currentTime = System.currentTimeMillis();

        // 检查是否正在翻译
        boolean isTranslating = preferences.getBoolean(KEY_IS_TRANSLATING, false);
        // The flag stays true until finishTranslation runs, so ads are refused for as long as a
        // started translation is unfinished.
        if (isTranslating) {
            LogUtil.debug(TAG, "拒绝展示广告：正在翻译中");
            return false;
        }
        
        // 检查页面停留时间
        long pageEnterTime = preferences.getLong(KEY_PAGE_ENTER_TIME, currentTime);
        // Without a recorded entry, as before recordPageEnter or after recordPageLeave, the
        // default is now, so stayTime is 0 and the ad is refused.
        long stayTime = currentTime - pageEnterTime;

        if (stayTime < 5000L) {
            LogUtil.debug(TAG, String.format("拒绝展示广告：停留时间不足（%dms < %dms）",
                stayTime, 5000L));
            return false;
        }
        
        // 检查翻译完成时间
        long lastTranslateTime = preferences.getLong(KEY_LAST_TRANSLATE_TIME, 0);
        // A stored 0 means no translation has finished yet and skips the cool-down; a translation
        // ending at t blocks ads until t + 2000 ms.
        if (lastTranslateTime > 0) {
            long timeSinceTranslation = currentTime - lastTranslateTime;
            if (timeSinceTranslation < 2000L) {
                LogUtil.debug(TAG, String.format("拒绝展示广告：翻译刚完成（%dms < %dms）",
                    timeSinceTranslation, 2000L));
                return false;
            }
        }
        
        // 检查用户活跃度
        boolean hasRecentInteraction = preferences.getBoolean(KEY_HAS_RECENT_INTERACTION, false);
        long lastInteractionTime = preferences.getLong(KEY_LAST_INTERACTION_TIME, 0);
        
        // For example, with the page entered at t and an interaction at t+4 s, a check at t+6 s
        // gives stay 6000 and gap 2000, so the result is true; the same check at t+15 s gives gap
        // 11000, so it is false.
        if (hasRecentInteraction && (currentTime - lastInteractionTime) < 10000L) {
            LogUtil.debug(TAG, "✅ 当前是展示广告的好时机");
            return true;
        }
        
        LogUtil.debug(TAG, "拒绝展示广告：用户不活跃");
        return false;
    }
    
    /**
     * 记录页面进入时间
     */
    public static void recordPageEnter(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        preferences.putLong(System.currentTimeMillis(), KEY_PAGE_ENTER_TIME);
        LogUtil.debug(TAG, "记录页面进入时间");
    }
    
    /**
     * 记录页面离开，清除页面状态
     */
    public static void recordPageLeave(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        // 清除页面相关状态
        preferences.remove(KEY_PAGE_ENTER_TIME);
        // Only the flag is removed; the last interaction time stays but is ignored until
        // recordUserInteraction sets the flag again.
        preferences.remove(KEY_HAS_RECENT_INTERACTION);
        LogUtil.debug(TAG, "清除页面状态");
    }

    /**
     * 记录用户交互
     */
    public static void recordUserInteraction(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        preferences.putBoolean(KEY_HAS_RECENT_INTERACTION, true);
        preferences.putLong(System.currentTimeMillis(), KEY_LAST_INTERACTION_TIME);
    }
    
    /**
     * 记录翻译开始
     */
    public static void startTranslation(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        preferences.putBoolean(KEY_IS_TRANSLATING, true);
        LogUtil.debug(TAG, "开始翻译");
    }

    /**
     * 记录翻译完成
     */
    public static void finishTranslation(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        preferences.putBoolean(KEY_IS_TRANSLATING, false);
        preferences.putLong(System.currentTimeMillis(), KEY_LAST_TRANSLATE_TIME);
        LogUtil.debug(TAG, "完成翻译");
    }
    
    /**
     * 清除交互状态
     */
    public static void clearInteractionState(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        // Clearing only the flag is enough, because isGoodTimingForAd needs both the flag and a
        // recent time.
        preferences.putBoolean(KEY_HAS_RECENT_INTERACTION, false);
    }
    
    /**
     * 获取页面停留时长
     */
    public static long getPageStayTime(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        // Returns about 0 when no entry is recorded, because the default is the current time.
        long enterTime = preferences.getLong(KEY_PAGE_ENTER_TIME, System.currentTimeMillis());
        return System.currentTimeMillis() - enterTime;
    }
    
    /**
     * 判断是否正在翻译
     */
    public static boolean isTranslating(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        return preferences.getBoolean(KEY_IS_TRANSLATING, false);
    }
}
