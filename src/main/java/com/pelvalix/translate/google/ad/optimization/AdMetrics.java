/*
 * Counts ad impressions, ad clicks and payment conversions per user segment in MMKV storage, and
 * derives click-through and conversion percentages and reports from those counts. Each counter has
 * its own key, built from a prefix, the segment's enum name and, for impressions and clicks, the
 * ad position. The record methods look the segment up through UserSegmentManager, while the read
 * methods take it as an argument. Recording an impression also checks a stored reset time and
 * wipes every counter once more than seven days have passed. Aggregates, reports and resets cover
 * positions 1 to 6 only.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告效果监控类
 * 记录广告展示、点击和转化数据
 */
public class AdMetrics {
    private static final String TAG = "AdMetrics";

    // 存储key前缀
    private static final String KEY_AD_IMPRESSIONS = "AD_IMPRESSIONS_";
    private static final String KEY_AD_CLICKS = "AD_CLICKS_";
    private static final String KEY_PAYMENT_CONVERSIONS = "PAYMENT_CONVERSIONS_";
    private static final String KEY_LAST_RESET_TIME = "METRICS_LAST_RESET_TIME";

    // 统计周期（7天自动重置）
    private static final long RESET_INTERVAL = 7 * 24 * 60 * 60 * 1000L; // 7天

    /**
     * 记录广告展示
     * @param context 上下文
     * @param position 广告位置
     */
    public static void recordAdImpression(Context context, int position) {
        // The segment is resolved at record time, so after a user's segment changes, new counts go
        // to the new segment's keys and old counts stay under the old one.
        UserSegment segment = UserSegmentManager.getUserSegment(context);
        // Key example: segment NEW_USER at position 2 gives AD_IMPRESSIONS_NEW_USER_2.
        String key = KEY_AD_IMPRESSIONS + segment.name() + "_" + position;

        // Only impressions run the reset check, so clicks and conversions alone never start the
        // seven-day clock or trigger a reset.
        incrementCounter(context, key);

        // 检查是否需要重置统计数据
        checkAndResetIfNeeded(context);

        LogUtil.debug(TAG, String.format("记录广告展示: 分层=%s, 位置=%d", segment.name(), position));
    }

    /**
     * 记录广告点击
     * @param context 上下文
     * @param position 广告位置
     */
    public static void recordAdClick(Context context, int position) {
        UserSegment segment = UserSegmentManager.getUserSegment(context);
        String key = KEY_AD_CLICKS + segment.name() + "_" + position;

        incrementCounter(context, key);

        LogUtil.debug(TAG, String.format("记录广告点击: 分层=%s, 位置=%d", segment.name(), position));
    }

    /**
     * 记录付费转化
     * @param context 上下文
     */
    public static void recordPaymentConversion(Context context) {
        UserSegment segment = UserSegmentManager.getUserSegment(context);
        // There is no position part, because conversions are counted once per segment and later
        // divided by that segment's impressions summed over positions 1 to 6.
        String key = KEY_PAYMENT_CONVERSIONS + segment.name();

        incrementCounter(context, key);

        LogUtil.debug(TAG, String.format("记录付费转化: 分层=%s", segment.name()));
    }

    /**
     * 递增计数器
     */
    private static void incrementCounter(Context context, String key) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        // A missing key reads as 0, so the first call stores 1. At Integer.MAX_VALUE the addition
        // wraps to a negative value.
        int current = mmkv.getInt(key, 0);
        // MmkvUtils.putInt takes the value first and the key second, the reverse of getInt.
        mmkv.putInt(current + 1, key);
    }

    /**
     * 获取广告展示次数
     */
    public static int getAdImpressions(Context context, UserSegment segment, int position) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String key = KEY_AD_IMPRESSIONS + segment.name() + "_" + position;
        return mmkv.getInt(key, 0);
    }

    /**
     * 获取广告点击次数
     */
    public static int getAdClicks(Context context, UserSegment segment, int position) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String key = KEY_AD_CLICKS + segment.name() + "_" + position;
        return mmkv.getInt(key, 0);
    }

    /**
     * 获取点击率（CTR）
     */
    public static double getClickThroughRate(Context context, UserSegment segment, int position) {
        int impressions = getAdImpressions(context, segment, position);
        int clicks = getAdClicks(context, segment, position);

        // Guards against dividing by zero. With no impressions the rate is reported as 0, even if
        // clicks were recorded.
        if (impressions == 0) {
            return 0.0;
        }

        // The result is a percentage, not a fraction: 5 clicks over 200 impressions gives 5 / 200
        // * 100 = 2.5.
        return (double) clicks / impressions * 100.0;
    }

    /**
     * 获取付费转化次数
     */
    public static int getPaymentConversions(Context context, UserSegment segment) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String key = KEY_PAYMENT_CONVERSIONS + segment.name();
        return mmkv.getInt(key, 0);
    }

    /**
     * 获取付费转化率
     */
    public static double getPaymentConversionRate(Context context, UserSegment segment) {
        // 统计该分层所有广告位的展示总数
        int totalImpressions = 0;
        // Only positions 1 to 6 are summed, so impressions stored under any other position number
        // are left out of the denominator.
        for (int pos = 1; pos <= 6; pos++) {
            totalImpressions += getAdImpressions(context, segment, pos);
        }

        int conversions = getPaymentConversions(context, segment);

        if (totalImpressions == 0) {
            return 0.0;
        }

        // Percentage of summed impressions: 3 conversions over 600 impressions gives 0.5.
        // Conversions are not capped, so the rate can exceed 100.
        return (double) conversions / totalImpressions * 100.0;
    }

    /**
     * 重置所有统计数据
     */
    public static void resetMetrics(Context context) {
        // Removes the counter keys for every UserSegment value at positions 1 to 6, then stores
        // the current time so the seven-day window restarts from now.
        MmkvUtils mmkv = MmkvUtils.getInstance(context);

        // 清除所有分层的数据
        for (UserSegment segment : UserSegment.values()) {
            // 清除各广告位的展示和点击数据
            for (int pos = 1; pos <= 6; pos++) {
                mmkv.remove(KEY_AD_IMPRESSIONS + segment.name() + "_" + pos);
                mmkv.remove(KEY_AD_CLICKS + segment.name() + "_" + pos);
            }

            // 清除付费转化数据
            mmkv.remove(KEY_PAYMENT_CONVERSIONS + segment.name());
        }

        // 更新重置时间
        mmkv.putLong(System.currentTimeMillis(), KEY_LAST_RESET_TIME);

        LogUtil.debug(TAG, "所有统计数据已重置");
    }

    /**
     * 检查并自动重置统计数据（每7天）
     */
    private static void checkAndResetIfNeeded(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        long currentTime = System.currentTimeMillis();
        // A stored value of 0 marks a reset time that was never written.
        long lastResetTime = mmkv.getLong(KEY_LAST_RESET_TIME, 0);

        // 首次使用，记录重置时间
        if (lastResetTime == 0) {
            // The first check only starts the clock; no reset can happen on this call.
            mmkv.putLong(currentTime, KEY_LAST_RESET_TIME);
            return;
        }

        // 超过7天，重置数据
        if (currentTime - lastResetTime > RESET_INTERVAL) {
            // The test is strictly greater than seven days, so at exactly 604800000 ms nothing
            // resets. resetMetrics also writes the new time, which starts the next window.
            resetMetrics(context);
            LogUtil.debug(TAG, "统计数据已自动重置（超过7天）");
        }
    }

    /**
     * 获取统计周期天数
     */
    public static long getMetricsAgeDays(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        // Defaulting to the current time makes the age 0 when no reset time was ever stored.
        long lastResetTime = mmkv.getLong(KEY_LAST_RESET_TIME, System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        // Integer division truncates, so an age of 2.9 days returns 2.
        return (currentTime - lastResetTime) / (24 * 60 * 60 * 1000L);
    }

    /**
     * 生成性能报告（JSON格式）
     */
    public static String getPerformanceReport(Context context) {
        // Builds one object per segment, keyed by the enum name. Each holds position_1 to
        // position_6 entries with impressions, clicks and ctr, plus totals and payment figures.
        // last_reset_time and data_age_days sit beside the segments at the top level.
        JSONObject root = new JSONObject();

        // On a JSONException the error is logged and the partly filled root is still returned as a
        // string.
        try {
            // 为每个分层生成报告
            for (UserSegment segment : UserSegment.values()) {
                JSONObject segmentMetrics = new JSONObject();

                int totalImpressions = 0;
                int totalClicks = 0;

                // 统计各位置数据
                for (int pos = 1; pos <= 6; pos++) {
                    int impressions = getAdImpressions(context, segment, pos);
                    int clicks = getAdClicks(context, segment, pos);

                    totalImpressions += impressions;
                    totalClicks += clicks;

                    JSONObject posData = new JSONObject();
                    posData.put("impressions", impressions);
                    posData.put("clicks", clicks);
                    posData.put("ctr", getClickThroughRate(context, segment, pos));

                    segmentMetrics.put("position_" + pos, posData);
                }

                // 总计
                segmentMetrics.put("total_impressions", totalImpressions);
                segmentMetrics.put("total_clicks", totalClicks);
                // The ternary promotes 0 to double, so overall_ctr is always a double. For
                // example, 10 clicks over 400 total impressions gives 2.5.
                segmentMetrics.put("overall_ctr",
                    totalImpressions > 0 ? (double) totalClicks / totalImpressions * 100 : 0);

                // 付费转化
                segmentMetrics.put("payment_conversions", getPaymentConversions(context, segment));
                segmentMetrics.put("payment_conversion_rate",
                    getPaymentConversionRate(context, segment));

                root.put(segment.name(), segmentMetrics);
            }

            // 添加统计周期信息
            MmkvUtils mmkv = MmkvUtils.getInstance(context);
            // Uses the same default as getMetricsAgeDays: with no stored reset time, the report
            // shows the current time and 0 days.
            long lastResetTime = mmkv.getLong(KEY_LAST_RESET_TIME, System.currentTimeMillis());
            root.put("last_reset_time", lastResetTime);
            root.put("data_age_days", (System.currentTimeMillis() - lastResetTime) / (24 * 60 * 60 * 1000L));

        } catch (JSONException e) {
            LogUtil.error(TAG, "生成性能报告失败", e);
        }

        return root.toString();
    }

    /**
     * 打印性能报告
     */
    public static void logPerformanceReport(Context context) {
        // Writes the same figures as getPerformanceReport to the debug log. Per-position lines
        // appear only for positions with at least one impression, while each segment's summary
        // line is always written.
        LogUtil.debug(TAG, "=== 广告性能报告 ===");

        for (UserSegment segment : UserSegment.values()) {
            int totalImpressions = 0;
            int totalClicks = 0;

            for (int pos = 1; pos <= 6; pos++) {
                int impressions = getAdImpressions(context, segment, pos);
                int clicks = getAdClicks(context, segment, pos);

                totalImpressions += impressions;
                totalClicks += clicks;

                if (impressions > 0) {
                    double ctr = getClickThroughRate(context, segment, pos);
                    LogUtil.debug(TAG, String.format("  位置%d: 展示=%d, 点击=%d, CTR=%.2f%%",
                        pos, impressions, clicks, ctr));
                }
            }

            int conversions = getPaymentConversions(context, segment);
            double conversionRate = getPaymentConversionRate(context, segment);
            double overallCTR = totalImpressions > 0 ? (double) totalClicks / totalImpressions * 100 : 0;

            LogUtil.debug(TAG, String.format("%s: 总展示=%d, 总点击=%d, CTR=%.2f%%, 付费转化=%d, 转化率=%.2f%%",
                segment.name(), totalImpressions, totalClicks, overallCTR, conversions, conversionRate));
        }

        LogUtil.debug(TAG, "==================");
    }
}
