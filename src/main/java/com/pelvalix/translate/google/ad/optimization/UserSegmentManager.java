/*
 * Sorts the user into a UserSegment from usage counters in the key-value store reached through
 * MmkvUtils, and answers ad and guidance questions from the AdStrategy for that segment. The
 * record methods raise counters or timestamps and then invalidate AdSystemCache. The read methods
 * go through that cache, while getUserSegmentInternal and determineSegment compute a segment from
 * the stored values. PaymentGuidance feeds prompt and refusal counts back through
 * recordPaymentPrompt and recordPaymentDismiss.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;

/**
 * 用户分层管理器
 * 根据用户行为对用户进行分层，并返回相应的广告策略
 */
public class UserSegmentManager {

    private static final String TAG = "UserSegmentManager";
    
    // 用户行为数据键值
    private static final String KEY_INSTALL_TIME = "USER_INSTALL_TIME";
    private static final String KEY_USAGE_COUNT = "TOTAL_USAGE_COUNT";
    private static final String KEY_TRANSLATION_COUNT = "TOTAL_TRANSLATION_COUNT";
    private static final String KEY_LAST_PAYMENT_PROMPT = "LAST_PAYMENT_PROMPT";
    private static final String KEY_PAYMENT_PROMPT_COUNT = "PAYMENT_PROMPT_COUNT";
    private static final String KEY_PAYMENT_DISMISS_COUNT = "PAYMENT_DISMISS_COUNT";
    private static final String KEY_LAST_ACTIVE_DAY = "LAST_ACTIVE_DAY";
    private static final String KEY_ACTIVE_DAYS = "TOTAL_ACTIVE_DAYS";
    
    /**
     * 获取用户分层（使用缓存优化）
     */
    public static UserSegment getUserSegment(Context context) {
        // 使用缓存获取用户分层，避免重复计算
        return AdSystemCache.getCachedUserSegment(context);
    }

    /**
     * 实际计算用户分层
     */
    public static UserSegment getUserSegmentInternal(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);

        // 获取或初始化安装时间
        long installTime = preferences.getLong(KEY_INSTALL_TIME, 0);
        // The install time is set by the first call here rather than at actual install, and set
        // again after resetUserData removes it, so the seven-day NEW_USER period starts from that
        // call.
        if (installTime == 0) {
            installTime = System.currentTimeMillis();
            preferences.putLong(installTime, KEY_INSTALL_TIME);
            LogUtil.debug(TAG, "首次安装，初始化用户数据");
        }

        long currentTime = System.currentTimeMillis();
        // Integer division gives whole days, so 6 days and 23 hours yields 6 and the user is still
        // NEW_USER; the int divisor 86,400,000 does not overflow.
        long daysSinceInstall = (currentTime - installTime) / (24 * 60 * 60 * 1000);

        // 获取用户行为数据
        int totalUsageCount = preferences.getInt(KEY_USAGE_COUNT, 0);
        int totalTranslationCount = preferences.getInt(KEY_TRANSLATION_COUNT, 0);
        int paymentPromptCount = preferences.getInt(KEY_PAYMENT_PROMPT_COUNT, 0);
        int paymentDismissCount = preferences.getInt(KEY_PAYMENT_DISMISS_COUNT, 0);
        long lastPaymentPrompt = preferences.getLong(KEY_LAST_PAYMENT_PROMPT, 0);
        int totalActiveDays = preferences.getInt(KEY_ACTIVE_DAYS, 0);

        // 判断用户分层
        UserSegment segment = determineSegment(
            daysSinceInstall,
            totalUsageCount,
            totalTranslationCount,
            paymentPromptCount,
            paymentDismissCount,
            lastPaymentPrompt,
            totalActiveDays
        );

        // 记录分层结果
        LogUtil.debug(TAG, String.format("用户分层: %s (安装%d天, 使用%d次, 翻译%d次, 付费提示%d次, 拒绝%d次, 活跃%d天)",
            segment.name(), daysSinceInstall, totalUsageCount, totalTranslationCount,
            paymentPromptCount, paymentDismissCount, totalActiveDays));

        return segment;
    }
    
    /**
     * 判断用户分层
     */
    private static UserSegment determineSegment(long daysSinceInstall, int usageCount,
                                               int translationCount, int paymentPromptCount,
                                               int paymentDismissCount, long lastPaymentPrompt,
                                               int totalActiveDays) {
        // 新用户：安装时间少于7天
        if (daysSinceInstall < 7) {
            return UserSegment.NEW_USER;
        }
        
        // 潜在付费用户：看过多次付费提示且拒绝次数不多，且最近1天内有提示
        boolean recentPrompt = (System.currentTimeMillis() - lastPaymentPrompt) < (24 * 60 * 60 * 1000L);
        // Checked before POWER_USER and FREE_USER, so a 40-day user with 3 prompts, one of them
        // within 24 hours, and 4 refusals is POTENTIAL_PAYER whatever their usage; a stored prompt
        // time of 0 makes recentPrompt false.
        if (paymentPromptCount >= 3 && recentPrompt && paymentDismissCount < 5) {
            return UserSegment.POTENTIAL_PAYER;
        }
        
        // 高价值用户：安装30天以上且使用频率高
        if (daysSinceInstall > 30 && (usageCount > 100 || translationCount > 200 || totalActiveDays > 20)) {
            // Needs more than 30 days, so users from day 7 to day 30 end as ACTIVE_USER unless
            // they qualify as POTENTIAL_PAYER; any one of the three usage measures is enough.
            return UserSegment.POWER_USER;
        }

        // 免费用户：安装30天以上且频繁拒绝付费
        if (daysSinceInstall > 30 && paymentDismissCount >= 5) {
            // Reached only when no usage measure qualified for POWER_USER, so a 31-day user with 5
            // refusals and 101 uses is POWER_USER, not FREE_USER.
            return UserSegment.FREE_USER;
        }

        // 默认：活跃用户
        return UserSegment.ACTIVE_USER;
    }
    
    /**
     * 记录应用使用
     */
    public static void recordAppUsage(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        // Each call counts one use, and through updateActiveDays at most one active day per UTC
        // day.
        int totalCount = preferences.getInt(KEY_USAGE_COUNT, 0) + 1;
        preferences.putInt(totalCount, KEY_USAGE_COUNT);

        // 更新活跃天数
        updateActiveDays(context);

        // 使缓存失效以更新用户分层
        AdSystemCache.invalidateCache();

        LogUtil.debug(TAG, "记录应用使用，总次数: " + totalCount);
    }

    /**
     * 记录翻译次数
     */
    public static void recordTranslation(Context context) {
        // Translations raise only their own counter and do not mark the day active.
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        int totalCount = preferences.getInt(KEY_TRANSLATION_COUNT, 0) + 1;
        preferences.putInt(totalCount, KEY_TRANSLATION_COUNT);

        // 使缓存失效以更新用户分层
        AdSystemCache.invalidateCache();
    }
    
    /**
     * 记录付费提示次数
     */
    public static void recordPaymentPrompt(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        // The time written here is the one determineSegment compares against its 24-hour window.
        int totalCount = preferences.getInt(KEY_PAYMENT_PROMPT_COUNT, 0) + 1;
        preferences.putInt(totalCount, KEY_PAYMENT_PROMPT_COUNT);
        preferences.putLong(System.currentTimeMillis(), KEY_LAST_PAYMENT_PROMPT);

        // 使缓存失效以更新用户分层
        AdSystemCache.invalidateCache();

        LogUtil.debug(TAG, "记录付费引导，总次数: " + totalCount);
    }

    /**
     * 记录用户拒绝付费
     */
    public static void recordPaymentDismiss(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        // Reaching five refusals ends POTENTIAL_PAYER and, after 30 days without POWER_USER usage,
        // gives FREE_USER.
        int totalCount = preferences.getInt(KEY_PAYMENT_DISMISS_COUNT, 0) + 1;
        preferences.putInt(totalCount, KEY_PAYMENT_DISMISS_COUNT);

        // 使缓存失效以更新用户分层
        AdSystemCache.invalidateCache();

        LogUtil.debug(TAG, "用户拒绝付费，总次数: " + totalCount);
    }
    
    /**
     * 更新活跃天数
     */
    private static void updateActiveDays(Context context) {
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        long currentDay = System.currentTimeMillis() / (24 * 60 * 60 * 1000);
        long lastActiveDay = preferences.getLong(KEY_LAST_ACTIVE_DAY, 0);

        // Days are whole days since the epoch, so they change at UTC midnight; the stored default
        // of 0 makes the first call count as day one.
        if (currentDay != lastActiveDay) {
            int totalActiveDays = preferences.getInt(KEY_ACTIVE_DAYS, 0) + 1;
            preferences.putInt(totalActiveDays, KEY_ACTIVE_DAYS);
            preferences.putLong(currentDay, KEY_LAST_ACTIVE_DAY);
            
            // 使缓存失效以更新用户分层
            AdSystemCache.invalidateCache();
        }
    }
    
    /**
     * 获取广告策略（使用缓存优化）
     */
    public static AdStrategy getAdStrategy(Context context) {
        // Returns what AdSystemCache holds; each helper below reads one field of this strategy.
        return AdSystemCache.getCachedAdStrategy(context);
    }

    /**
     * 根据用户分层获取广告策略
     */
    public static AdStrategy getAdStrategyFromSegment(UserSegment segment) {
        return AdStrategy.getStrategyForSegment(segment);
    }

    /**
     * 判断指定位置是否应该展示广告
     */
    public static boolean shouldShowAdPosition(Context context, int position) {
        AdStrategy strategy = getAdStrategy(context);
        return strategy.isPositionEnabled(position);
    }
    
    /**
     * 获取广告展示间隔（毫秒）
     */
    public static int getAdInterval(Context context) {
        AdStrategy strategy = getAdStrategy(context);
        return strategy.intervalMs;
    }
    
    /**
     * 判断是否应该显示付费引导
     */
    public static boolean shouldShowPaymentGuidance(Context context) {
        AdStrategy strategy = getAdStrategy(context);
        return strategy.showPaymentGuidance;
    }

    /**
     * 获取付费引导频率
     */
    public static int getPaymentGuidanceFrequency(Context context) {
        AdStrategy strategy = getAdStrategy(context);
        return strategy.paymentGuidanceFrequency;
    }

    /**
     * 判断是否应该显示限时优惠
     */
    public static boolean shouldShowLimitedOffer(Context context) {
        AdStrategy strategy = getAdStrategy(context);
        return strategy.showLimitedOffer;
    }
    
    /**
     * 重置用户数据
     */
    public static void resetUserData(Context context) {
        // Only this class's keys are removed, and the PaymentGuidance and SmartAdTiming keys stay;
        // the next segment computation restarts the install time, giving seven more days as
        // NEW_USER.
        MmkvUtils preferences = MmkvUtils.getInstance(context);
        preferences.remove(KEY_INSTALL_TIME);
        preferences.remove(KEY_USAGE_COUNT);
        preferences.remove(KEY_TRANSLATION_COUNT);
        preferences.remove(KEY_PAYMENT_PROMPT_COUNT);
        preferences.remove(KEY_LAST_PAYMENT_PROMPT);
        preferences.remove(KEY_PAYMENT_DISMISS_COUNT);
        preferences.remove(KEY_LAST_ACTIVE_DAY);
        preferences.remove(KEY_ACTIVE_DAYS);

        // 使缓存失效以更新用户分层
        AdSystemCache.invalidateCache();
        LogUtil.debug(TAG, "用户数据已重置");
    }
}
