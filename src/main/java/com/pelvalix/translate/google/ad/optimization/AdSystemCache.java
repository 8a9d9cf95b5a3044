/*
 * Keeps static copies of the user segment and the ad strategy, each stamped with the time it was
 * computed, and returns them again for up to 5 seconds instead of asking UserSegmentManager. The
 * strategy depends on the segment. On a strategy miss it gets the segment through the same cache
 * and derives the strategy from it, so the two entries can carry different timestamps. Both
 * invalidation methods null both entries and zero both times, so the next get of each recomputes.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.LogUtil;

/**
 * 广告系统缓存管理器
 * 
 * 功能：
 * 1. 缓存用户分层和广告策略，避免重复计算
 * 2. 缓存有效期内直接返回，减少方法调用
 * 
 * 优势：
 * - 减少重复计算，提升性能
 * - 自动过期机制
 */
public class AdSystemCache {
    
    private static final String TAG = "AdSystemCache";
    
    // 缓存用户分层
    private static UserSegment cachedSegment = null;
    private static long segmentCacheTime = 0L;
    
    // 缓存广告策略
    private static AdStrategy cachedStrategy = null;
    private static long strategyCacheTime = 0L;
    
    // 缓存过期时间（5秒）
    private static final long CACHE_EXPIRE_TIME = 5000L;
    
    /**
     * 获取缓存的用户分层（带过期检查）
     */
    public static UserSegment getCachedUserSegment(Context context) {
        long now = System.currentTimeMillis();
        
        // 检查缓存是否有效
        if (cachedSegment != null && (now - segmentCacheTime) <= CACHE_EXPIRE_TIME) {
            // Remaining time is floored to whole seconds, so 3400 ms elapsed logs (5000-3400)/1000
            // = 1 second left.
            LogUtil.debug(TAG, "用户分层缓存命中: " + 
                  cachedSegment.name() + " (还剩" + 
                  ((CACHE_EXPIRE_TIME - (now - segmentCacheTime)) / 1000) + 
                  "秒过期)");
            return cachedSegment;
        }
        
        // 缓存过期或不存在，重新计算
        cachedSegment = UserSegmentManager.getUserSegmentInternal(context);
        // The stamp is the time taken before the computation, so time spent computing counts
        // toward the 5-second life.
        segmentCacheTime = now;
        
        LogUtil.debug(TAG, "用户分层缓存已更新: " + cachedSegment.name());
        return cachedSegment;
    }
    
    /**
     * 获取缓存的广告策略（带过期检查）
     */
    public static AdStrategy getCachedAdStrategy(Context context) {
        long now = System.currentTimeMillis();
        
        // 检查缓存是否有效
        if (cachedStrategy != null && (now - strategyCacheTime) <= CACHE_EXPIRE_TIME) {
            LogUtil.debug(TAG, "广告策略缓存命中 (还剩" + 
                  ((CACHE_EXPIRE_TIME - (now - strategyCacheTime)) / 1000) + 
                  "秒过期)");
            return cachedStrategy;
        }
        
        // 缓存过期或不存在，重新获取并缓存
        UserSegment segment = getCachedUserSegment(context);
        // A strategy refresh may reuse a segment cached up to 5 seconds earlier rather than
        // computing a fresh one.
        cachedStrategy = UserSegmentManager.getAdStrategyFromSegment(segment);
        strategyCacheTime = now;
        
        LogUtil.debug(TAG, "广告策略缓存已更新");
        return cachedStrategy;
    }
    
    /**
     * 清除所有缓存
     */
    public static void invalidateCache() {
        cachedSegment = null;
        cachedStrategy = null;
        segmentCacheTime = 0L;
        strategyCacheTime = 0L;
        
        LogUtil.debug(TAG, "✅ 已清除所有缓存");
    }
    
    /**
     * 清除用户分层缓存（同时清除依赖分层的广告策略缓存）
     */
    public static void invalidateSegmentCache() {
        cachedSegment = null;
        // Clears exactly the same four fields as invalidateCache.
        cachedStrategy = null;
        segmentCacheTime = 0L;
        strategyCacheTime = 0L;
        
        LogUtil.debug(TAG, "✅ 已清除用户分层缓存");
    }
    
    /**
     * 获取缓存统计信息
     */
    public static String getCacheStats(Context context) {
        long now = System.currentTimeMillis();
        StringBuilder stats = new StringBuilder();
        
        stats.append("=== 广告系统缓存状态 ===\n");
        
        // 用户分层缓存
        if (cachedSegment != null) {
            // Ages are floored whole seconds since each entry's stamp. They are reported even past
            // the 5-second life, because expiry is only checked in the getters.
            long segmentAge = (now - segmentCacheTime) / 1000;
            stats.append(String.format("用户分层: %s (缓存%d秒前)\n", 
                        cachedSegment.name(), segmentAge));
        } else {
            stats.append("用户分层: 无缓存\n");
        }
        
        // 广告策略缓存
        if (cachedStrategy != null) {
            long strategyAge = (now - strategyCacheTime) / 1000;
            stats.append(String.format("广告策略: 已缓存 (缓存%d秒前)\n", strategyAge));
        } else {
            stats.append("广告策略: 无缓存\n");
        }
        
        return stats.toString();
    }
}
