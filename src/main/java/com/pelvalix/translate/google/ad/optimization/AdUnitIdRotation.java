/*
 * Picks one of six named triples of native ad unit IDs (high, middle and low tier) and moves to
 * the next triple once more than six hours have passed since the last move. The current index and
 * the last-move time sit under two keys in sPref. getRotatedAdUnitIds reads the time, calls
 * performRotation when a move is due, then reads the index back and returns that triple from
 * AD_UNIT_POOL. forceRotation and resetRotation only change the stored values, so their effect
 * shows on the next getRotatedAdUnitIds call.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.v_2;
import com.mg.base.z_2;
import com.pelvalix.translate.google.ad.AdCommons;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告单元ID轮换机制
 * 在保持三级结构的前提下，定期切换不同的广告单元组合
 */
public class AdUnitIdRotation {
    private static final String TAG = "AdUnitIdRotation";
    /**
     * A value of 0 under this key marks a rotation as due, which is what forceRotation relies on.
     */
    private static final String KEY_LAST_ROTATION = "AD_UNIT_ROTATION_LAST_TIME";
    private static final String KEY_ROTATION_INDEX = "AD_UNIT_ROTATION_INDEX";
    
    // 轮换间隔：6小时
    private static final long ROTATION_INTERVAL = 6 * 60 * 60 * 1000L;
    
    // 广告单元ID池（每组包含3级ID：高、中、低）
    private static final List<AdUnitIdSet> AD_UNIT_POOL = new ArrayList<>();
    
    static {
        // 主组合（默认）
        AD_UNIT_POOL.add(new AdUnitIdSet(
            "Home",
            AdCommons.NativeAdHighUnitId,
            AdCommons.NativeAdMiddleUnitId,
            AdCommons.NativeAdLowUnitId
        ));
        
        // 文本翻译组合
        AD_UNIT_POOL.add(new AdUnitIdSet(
            "Text",
            AdCommons.NativeAdHighUnitIdText,
            AdCommons.NativeAdMiddleUnitIdText,
            AdCommons.NativeAdLowUnitIdText
        ));
        
        // 任务相关组合
        AD_UNIT_POOL.add(new AdUnitIdSet(
            "Task",
            AdCommons.NativeAdHighUnitIdTask,
            AdCommons.NativeAdMiddleUnitIdTask,
            AdCommons.NativeAdLowUnitIdTask
        ));
        
        // 备用组合
        AD_UNIT_POOL.add(new AdUnitIdSet(
            "Backup",
            AdCommons.NativeAdHighUnitIdBEIYONG,
            AdCommons.NativeAdMiddleUnitIdBEIYONG,
            AdCommons.NativeAdLowUnitIdBEIYONG
        ));
        
        // 历史记录组合
        AD_UNIT_POOL.add(new AdUnitIdSet(
            "History",
            AdCommons.NativeAdHighUnitIdHistory,
            AdCommons.NativeAdMiddleUnitIdHistory,
            AdCommons.NativeAdLowUnitIdHistory
        ));
        
        // 设置页组合
        AD_UNIT_POOL.add(new AdUnitIdSet(
            "Settings",
            AdCommons.NativeAdHighUnitIdSettings,
            AdCommons.NativeAdMiddleUnitIdSettings,
            AdCommons.NativeAdLowUnitIdSettings
        ));
    }
    
    /**
     * 获取当前应该使用的广告单元ID组合
     * 定期轮换，避免长期固定
     * 
     * @param context Context
     * @param defaultHighId 默认高级ID（未使用）
     * @param defaultMiddleId 默认中级ID（未使用）
     * @param defaultLowId 默认低级ID（未使用）
     * @return 当前轮换的ID组合
     */
    public static AdUnitIdSet getRotatedAdUnitIds(Context context, String defaultHighId, String defaultMiddleId, String defaultLowId) {
        z_2 sPref = z_2.d(context);
        long now = System.currentTimeMillis();
        long lastRotation = sPref.f(KEY_LAST_ROTATION, 0L);
        
        // 检查是否需要轮换
        boolean needRotation = (lastRotation == 0) || (now - lastRotation > ROTATION_INTERVAL);
        
        // A stored time of 0 or more than 21,600,000 ms elapsed triggers a move, but exactly six
        // hours does not. On a first run the index read as 0 is advanced to 1, so the first triple
        // returned is Text, not Home.
        if (needRotation) {
            performRotation(context, sPref, now);
        }
        
        // 获取当前轮换索引
        int currentIndex = sPref.e(KEY_ROTATION_INDEX, 0);
        
        // 确保索引在有效范围内
        if (currentIndex < 0 || currentIndex >= AD_UNIT_POOL.size()) {
            // An index outside 0..5 falls back to the Home triple, and the stored value itself is
            // left as is.
            currentIndex = 0;
        }
        
        AdUnitIdSet selected = AD_UNIT_POOL.get(currentIndex);
        
        // lastRotation is the value read before any rotation in this call, so right after a move
        // the logged hours still measure from the previous move.
        v_2.b(TAG, String.format("当前使用广告单元: %s (索引=%d, 轮换=%d小时前)",
            selected.name, currentIndex, (now - lastRotation) / (60 * 60 * 1000)));
        
        return selected;
    }
    
    /**
     * 执行广告单元轮换
     */
    private static void performRotation(Context context, z_2 sPref, long now) {
        // 获取当前索引并递增
        int currentIndex = sPref.e(KEY_ROTATION_INDEX, 0);
        // Wraps with the pool size: index 5 advances to (5+1) % 6 = 0, cycling from Settings back
        // to Home.
        int nextIndex = (currentIndex + 1) % AD_UNIT_POOL.size();
        
        // 保存新索引和时间
        sPref.k(KEY_ROTATION_INDEX, nextIndex);
        sPref.l(KEY_LAST_ROTATION, now);
        
        // The old and new sets are looked up only for the log, after the new index and time have
        // been passed to sPref.
        AdUnitIdSet oldSet = AD_UNIT_POOL.get(currentIndex);
        AdUnitIdSet newSet = AD_UNIT_POOL.get(nextIndex);
        
        v_2.b(TAG, String.format("执行广告单元轮换: %s → %s", oldSet.name, newSet.name));
    }
    
    /**
     * 强制触发轮换（下次获取时轮换）
     */
    public static void forceRotation(Context context) {
        z_2 sPref = z_2.d(context);
        sPref.l(KEY_LAST_ROTATION, 0L);
        v_2.b(TAG, "强制触发广告单元轮换");
    }
    
    /**
     * 获取轮换状态信息
     */
    public static String getRotationStatus(Context context) {
        z_2 sPref = z_2.d(context);
        long lastRotation = sPref.f(KEY_LAST_ROTATION, 0L);
        int index = sPref.e(KEY_ROTATION_INDEX, 0);
        long now = System.currentTimeMillis();
        // Hours until the next move, truncated toward zero. For example, 2.5 hours after a move
        // gives 6 - 2.5 = 3.5, shown as 3.
        long nextRotationHours = (ROTATION_INTERVAL - (now - lastRotation)) / (60 * 60 * 1000);
        
        AdUnitIdSet current = AD_UNIT_POOL.get(index);
        
        // Only the last 10 characters of each ID are shown.
        return String.format(
            "当前广告单元: %s\n下次轮换: %d 小时后\nHigh ID: ...%s\nMiddle ID: ...%s\nLow ID: ...%s",
            current.name,
            nextRotationHours,
            current.highId.substring(current.highId.length() - 10),
            current.middleId.substring(current.middleId.length() - 10),
            current.lowId.substring(current.lowId.length() - 10)
        );
    }
    
    /**
     * 重置轮换状态
     */
    public static void resetRotation(Context context) {
        z_2 sPref = z_2.d(context);
        // If both keys then read back as their defaults, the next getRotatedAdUnitIds call rotates
        // from index 0 to 1, the same as a first run.
        sPref.i(KEY_LAST_ROTATION);
        sPref.i(KEY_ROTATION_INDEX);
        v_2.b(TAG, "重置广告单元轮换状态");
    }
    
    /**
     * 广告单元ID组合
     */
    public static class AdUnitIdSet {
        /**
         * The fields are final and set only in the constructor, so each triple in AD_UNIT_POOL is
         * fixed once the static block has run.
         */
        public final String name;
        public final String highId;
        public final String middleId;
        public final String lowId;
        
        public AdUnitIdSet(String name, String highId, String middleId, String lowId) {
            this.name = name;
            this.highId = highId;
            this.middleId = middleId;
            this.lowId = lowId;
        }
    }
}
