/*
 * Tracks ad load outcomes and reported ad revenue in key-value storage through MmkvUtils, and
 * turns them into a fill rate and two eCPM figures that scale a caller's base ad interval. Load
 * events update success and total counters, and their ratio is written as the fill rate. Revenue
 * events add to a running total and an impression count, and every 100th impression recomputes the
 * recent eCPM and blends it into a stored average. getOptimizedInterval reads the recent eCPM,
 * average eCPM and fill rate (defaults 1.0, 1.0 and 0.8), lengthens or shortens the base interval,
 * and clamps the result.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;

/**
 * 动态广告间隔调整器
 * 根据eCPM和填充率动态调整广告展示间隔
 */
public class DynamicAdInterval {
    private static final String TAG = "DynamicAdInterval";
    
    // 默认eCPM
    private static final float DEFAULT_ECPM = 1.0f;
    
    // eCPM计算间隔（每100次展示计算一次）
    private static final int ECPM_CALCULATION_INTERVAL = 100;
    
    // 存储Key
    private static final String KEY_RECENT_ECPM = "RECENT_ECPM";
    private static final String KEY_AVERAGE_ECPM = "AVERAGE_ECPM";
    private static final String KEY_FILL_RATE = "AD_FILL_RATE";
    /**
     * putInt and putLong take the value first and the key second, the reverse of putFloat, so keep
     * that order when adding writes.
     */
    private static final String KEY_AD_LOAD_SUCCESS_COUNT = "AD_LOAD_SUCCESS_COUNT";
    private static final String KEY_AD_LOAD_TOTAL_COUNT = "AD_LOAD_TOTAL_COUNT";
    private static final String KEY_TOTAL_AD_REVENUE = "TOTAL_AD_REVENUE";
    private static final String KEY_TOTAL_AD_IMPRESSIONS = "TOTAL_AD_IMPRESSIONS";
    private static final String KEY_LAST_ECPM_UPDATE = "LAST_ECPM_UPDATE_TIME";
    
    /**
     * 记录广告加载成功
     */
    public static void recordAdLoadSuccess(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        // A success bumps both counters so the ratio stays success/total, while a failure bumps
        // only the total.
        int successCount = sPref.getInt(KEY_AD_LOAD_SUCCESS_COUNT, 0) + 1;
        int totalCount = sPref.getInt(KEY_AD_LOAD_TOTAL_COUNT, 0) + 1;
        
        sPref.putInt(successCount, KEY_AD_LOAD_SUCCESS_COUNT);
        sPref.putInt(totalCount, KEY_AD_LOAD_TOTAL_COUNT);
        
        updateFillRate(context);
    }
    
    /**
     * 记录广告加载失败
     */
    public static void recordAdLoadFailure(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        int totalCount = sPref.getInt(KEY_AD_LOAD_TOTAL_COUNT, 0) + 1;
        
        sPref.putInt(totalCount, KEY_AD_LOAD_TOTAL_COUNT);
        
        updateFillRate(context);
    }
    
    /**
     * 更新填充率
     */
    private static void updateFillRate(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        
        int successCount = sPref.getInt(KEY_AD_LOAD_SUCCESS_COUNT, 0);
        int totalCount = sPref.getInt(KEY_AD_LOAD_TOTAL_COUNT, 0);
        
        if (totalCount > 0) {
            // For example, 80 successes out of 100 loads stores 0.8.
            float fillRate = (float) successCount / totalCount;
            sPref.putFloat(KEY_FILL_RATE, fillRate);
            
            LogUtil.debug(TAG, String.format("广告填充率: %.1f%% (%d/%d)", 
                fillRate * 100, successCount, totalCount));
            
            // 累计100次请求后重置计数器
            if (totalCount >= 100) {
                // The counters reset after the rate is written, so the stored rate keeps that
                // value until the next event. The first load after a reset then yields 1/1 or 0/1.
                sPref.putInt(0, KEY_AD_LOAD_SUCCESS_COUNT);
                sPref.putInt(0, KEY_AD_LOAD_TOTAL_COUNT);
                LogUtil.debug(TAG, "重置填充率统计计数器");
            }
        }
    }
    
    /**
     * 记录广告收益
     * @param context Context
     * @param valueMicros 广告价值（微单位）
     * @param currencyCode 货币代码
     */
    public static void recordAdRevenue(Context context, long valueMicros, String currencyCode) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        
        // 微单位转换为货币单位
        double revenueUSD = valueMicros / 1_000_000.0;
        
        // 累加收益
        double totalRevenue = sPref.getFloat(KEY_TOTAL_AD_REVENUE, 0f) + revenueUSD;
        // The total is kept as a float, so each addition is rounded to float precision; 2,500
        // micros adds 0.0025. currencyCode only appears in the log.
        int totalImpressions = sPref.getInt(KEY_TOTAL_AD_IMPRESSIONS, 0) + 1;
        
        sPref.putFloat(KEY_TOTAL_AD_REVENUE, (float) totalRevenue);
        sPref.putInt(totalImpressions, KEY_TOTAL_AD_IMPRESSIONS);
        
        LogUtil.debug(TAG, String.format("记录广告收益: $%.6f (%s), 总收益: $%.2f, 总展示: %d",
            revenueUSD, currencyCode, totalRevenue, totalImpressions));
        
        // 每100次展示计算一次eCPM
        if (totalImpressions % ECPM_CALCULATION_INTERVAL == 0) {
            // The totals are cleared inside calculateAndUpdateEcpm once they reach 1000. So the
            // impression count runs from 1 to 1000, and the eCPM is recomputed at 100, 200 and so
            // on up to 1000.
            calculateAndUpdateEcpm(context);
        }
    }
    
    /**
     * 计算并更新eCPM
     * eCPM = (总收益 / 总展示次数) * 1000
     */
    private static void calculateAndUpdateEcpm(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        
        // Revenue and impressions are cumulative since the last reset, so at 500 impressions the
        // recent eCPM covers all 500, not only the latest 100.
        double totalRevenue = sPref.getFloat(KEY_TOTAL_AD_REVENUE, 0f);
        int totalImpressions = sPref.getInt(KEY_TOTAL_AD_IMPRESSIONS, 0);
        
        if (totalImpressions == 0) {
            return;
        }
        
        // 计算eCPM（每1000次展示的收益）
        float newEcpm = (float) ((totalRevenue / totalImpressions) * 1000.0);
        
        // 加权平均（新数据占15%，历史占85%）
        float historicalEcpm = sPref.getFloat(KEY_AVERAGE_ECPM, DEFAULT_ECPM);
        // Worked example: revenue 0.25 over 100 impressions gives newEcpm 2.5. With no stored
        // average, the default 1.0 blends to 1.0*0.85 + 2.5*0.15 = 1.225.
        float averageEcpm = (historicalEcpm * 0.85f + newEcpm * 0.15f);
        
        sPref.putFloat(KEY_RECENT_ECPM, newEcpm);
        sPref.putFloat(KEY_AVERAGE_ECPM, averageEcpm);
        sPref.putLong(System.currentTimeMillis(), KEY_LAST_ECPM_UPDATE);
        
        LogUtil.debug(TAG, String.format("更新eCPM: 当前=$%.2f, 平均=$%.2f (基于%d次展示)",
            newEcpm, averageEcpm, totalImpressions));
        
        // 每1000次展示后重置累计统计
        if (totalImpressions >= 1000) {
            sPref.putFloat(KEY_TOTAL_AD_REVENUE, 0f);
            sPref.putInt(0, KEY_TOTAL_AD_IMPRESSIONS);
            LogUtil.debug(TAG, "重置收益统计计数器（已达1000次展示）");
        }
    }
    
    /**
     * 手动更新eCPM值
     * @param context Context
     * @param ecpm eCPM值
     */
    public static void updateEcpm(Context context, float ecpm) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        
        // 加权平均（新数据占10%）
        float historicalEcpm = sPref.getFloat(KEY_AVERAGE_ECPM, DEFAULT_ECPM);
        // Gives the supplied value a 10% weight instead of 15% and leaves KEY_LAST_ECPM_UPDATE
        // alone; for example, average 2.0 and ecpm 1.0 give 1.9.
        float averageEcpm = (historicalEcpm * 0.9f + ecpm * 0.1f);
        
        sPref.putFloat(KEY_RECENT_ECPM, ecpm);
        sPref.putFloat(KEY_AVERAGE_ECPM, averageEcpm);
        
        LogUtil.debug(TAG, String.format("手动更新eCPM: 当前=%.2f, 平均=%.2f", ecpm, averageEcpm));
    }
    
    /**
     * 获取优化后的广告间隔
     *
     * @param context Context
     * @param baseInterval 基础间隔（毫秒）
     * @return 优化后的间隔（毫秒）
     */
    public static int getOptimizedInterval(Context context, int baseInterval) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        
        float recentEcpm = sPref.getFloat(KEY_RECENT_ECPM, DEFAULT_ECPM);
        float averageEcpm = sPref.getFloat(KEY_AVERAGE_ECPM, DEFAULT_ECPM);
        // With no stored data, recent equals average and the fill rate is 0.8, so neither rule
        // fires and the base interval comes back unchanged.
        float fillRate = sPref.getFloat(KEY_FILL_RATE, 0.8f); // 默认80%填充率
        
        // 调整后的间隔
        int interval = baseInterval;
        
        // 1. 根据eCPM调整
        if (recentEcpm < averageEcpm * 0.8f && recentEcpm > 0) {
            // eCPM低于平均值80%，加大间隔减少曝光
            interval = (int) (baseInterval * 1.5);
            // Lengthening needs a positive recent eCPM below 80% of the average. Average 1.0 and
            // recent 0.7 turn a 30,000 ms base into 45,000 ms, while a recent value of 0 leaves
            // the interval alone.
            LogUtil.warn(TAG, String.format("eCPM下降（%.2f → %.2f），延长广告间隔: %d秒 → %d秒",
                averageEcpm, recentEcpm, baseInterval / 1000, interval / 1000));
        } else if (recentEcpm > averageEcpm * 1.2f) {
            // eCPM高于平均值120%，缩短间隔增加曝光
            interval = (int) (baseInterval * 0.85);
            // A recent value above 120% of the average, such as 1.3 against 1.0, turns 30,000 ms
            // into 25,500 ms.
            LogUtil.debug(TAG, String.format("eCPM提升（%.2f → %.2f），缩短广告间隔: %d秒 → %d秒",
                averageEcpm, recentEcpm, baseInterval / 1000, interval / 1000));
        }
        
        // 2. 根据填充率调整
        if (fillRate < 0.6f) {
            // 填充率低于60%，间隔至少为基础间隔的1.3倍
            interval = Math.max(interval, (int) (baseInterval * 1.3));
            // The fill-rate rule only raises the interval. With fill 0.5, 25,500 ms from the eCPM
            // step becomes max(25500, 39000) = 39,000 ms, while 45,000 ms stays as it is.
            LogUtil.warn(TAG, String.format("填充率过低（%.0f%%），延长广告间隔: %d秒",
                fillRate * 100, interval / 1000));
        }
        
        // 限制在基础间隔的一半到两倍之间
        int finalInterval = Math.max(baseInterval / 2, Math.min(baseInterval * 2, interval));
        
        // finalInterval lies between base/2 and base*2, for example 15,000 to 60,000 ms for a
        // 30,000 ms base. Only a result that differs from the base is logged.
        if (finalInterval != baseInterval) {
            LogUtil.debug(TAG, String.format("最终优化后间隔: %d秒 (基础: %d秒, eCPM: %.2f, 填充率: %.0f%%)",
                finalInterval / 1000, baseInterval / 1000,
                recentEcpm, fillRate * 100));
        }
        
        return finalInterval;
    }
    
    /**
     * 获取当前eCPM
     */
    public static float getCurrentEcpm(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        // Returns the recent eCPM, not the average, or 1.0 when nothing has been stored.
        return sPref.getFloat(KEY_RECENT_ECPM, DEFAULT_ECPM);
    }
    
    /**
     * 获取填充率
     */
    public static float getFillRate(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        return sPref.getFloat(KEY_FILL_RATE, 0.8f);
    }
    
    /**
     * 重置eCPM和填充率统计数据
     */
    public static void resetStatistics(Context context) {
        MmkvUtils sPref = MmkvUtils.getInstance(context);
        // After removal every reader falls back to its default, so getOptimizedInterval returns
        // the base interval until new data arrives.
        sPref.remove(KEY_RECENT_ECPM);
        sPref.remove(KEY_AVERAGE_ECPM);
        sPref.remove(KEY_FILL_RATE);
        sPref.remove(KEY_AD_LOAD_SUCCESS_COUNT);
        sPref.remove(KEY_AD_LOAD_TOTAL_COUNT);
        sPref.remove(KEY_TOTAL_AD_REVENUE);
        sPref.remove(KEY_TOTAL_AD_IMPRESSIONS);
        LogUtil.debug(TAG, "统计数据已重置");
    }
}
