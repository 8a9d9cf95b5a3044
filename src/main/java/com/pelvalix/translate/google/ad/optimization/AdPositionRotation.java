/*
 * Decides which native ad positions are active by intersecting the cached strategy's enabled
 * positions with a list of six positions shuffled by a stored seed. The seed and the last rotation
 * time live in MMKV. getActiveAdPositions renews the seed when more than six hours have passed or
 * no rotation time is stored. forceRotation clears the stored time so the next lookup renews it.
 * isPositionActive runs the full lookup, including any due rotation, on every call.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 广告位轮换管理器
 * 通过定期轮换广告位组合
 */
public class AdPositionRotation {
    private static final String TAG = "AdPositionRotation";

    // MMKV key
    private static final String KEY_LAST_ROTATION = "LAST_AD_ROTATION_TIME";
    private static final String KEY_ROTATION_SEED = "AD_ROTATION_SEED";

    // 轮换周期（6小时）
    private static final long ROTATION_INTERVAL = 6 * 60 * 60 * 1000L;

    // 广告位优先级（按列表顺序）
    private static final List<Integer> AD_POSITIONS_BY_PRIORITY = new ArrayList<>();

    static {
        // The insertion order here is the base order every shuffle starts from, so the same seed
        // always yields the same permutation.
        AD_POSITIONS_BY_PRIORITY.add(NativeAdManager.NATIVE_HOME_FLAG);      // 首页原生
        AD_POSITIONS_BY_PRIORITY.add(NativeAdManager.NATIVE_TEXT_FLAG);      // 翻译结果
        AD_POSITIONS_BY_PRIORITY.add(NativeAdManager.NATIVE_HISTORY_FLAG);   // 历史记录
        AD_POSITIONS_BY_PRIORITY.add(NativeAdManager.NATIVE_SETTINGS_FLAG);  // 设置页
        AD_POSITIONS_BY_PRIORITY.add(NativeAdManager.NATIVE_TASK_FLAG);      // 任务页
        AD_POSITIONS_BY_PRIORITY.add(NativeAdManager.NATIVE_BEIYONG_FLAG);   // 备用位
    }

    /**
     * 获取当前激活的广告位组合
     * 结合策略配置和时间轮换
     */
    public static Set<Integer> getActiveAdPositions(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);

        // 检查是否需要轮换
        long currentTime = System.currentTimeMillis();
        long lastRotation = mmkv.getLong(KEY_LAST_ROTATION, 0);

        // Rotation only rewrites the seed and the time; the shuffle itself is redone from the
        // stored seed on every call below.
        if (currentTime - lastRotation > ROTATION_INTERVAL || lastRotation == 0) {
            performRotation(context, mmkv, currentTime);
        }

        // 获取当前用户的策略配置
        AdStrategy strategy = AdSystemCache.getCachedAdStrategy(context);
        Set<Integer> strategyPositions = strategy.enabledPositions;

        // 获取轮换后的广告位列表
        List<Integer> activePositions = getRotatedPositions(context);

        // 取交集（策略启用 + 轮换列表）
        Set<Integer> finalPositions = new LinkedHashSet<>();
        // The result keeps the shuffled order, so the rotation sets the priority among the
        // strategy's positions. Its size is at most the size of the strategy's set.
        for (Integer pos : activePositions) {
            if (strategyPositions.contains(pos)) {
                finalPositions.add(pos);
            }
        }

        LogUtil.debug(TAG, "当前激活的广告位: " + finalPositions + " (共" + finalPositions.size() + "个)");

        return finalPositions;
    }

    /**
     * 获取轮换后的广告位顺序
     * 基于保存的种子打乱优先级
     */
    private static List<Integer> getRotatedPositions(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);

        // 获取当前轮换种子
        int seed = mmkv.getInt(KEY_ROTATION_SEED, 0);

        // 基于种子打乱顺序
        List<Integer> shuffled = new ArrayList<>(AD_POSITIONS_BY_PRIORITY);
        // Random with a fixed seed gives a repeatable shuffle, so the order stays the same for all
        // calls within one six-hour window. Seed 0 is used before any rotation has been stored.
        Collections.shuffle(shuffled, new Random(seed));

        return shuffled;
    }

    /**
     * 执行广告位轮换
     */
    private static void performRotation(Context context, MmkvUtils mmkv, long currentTime) {
        // 由当前时间生成新的种子
        int newSeed = (int) (currentTime % 1000);

        // 保存种子和轮换时间
        mmkv.putInt(newSeed, KEY_ROTATION_SEED);
        // This is stored together with the seed, which is the time modulo 1000 (0 to 999; for
        // example, time 1234567 ms gives 567), so at most 1000 distinct orders occur.
        mmkv.putLong(currentTime, KEY_LAST_ROTATION);

        LogUtil.debug(TAG, "执行广告位轮换，新种子: " + newSeed);
    }

    /**
     * 判断某个广告位当前是否激活
     */
    public static boolean isPositionActive(Context context, int position) {
        // Recomputes the whole set, and may rotate, on each call. Callers checking several
        // positions can reuse one getActiveAdPositions result instead.
        Set<Integer> activePositions = getActiveAdPositions(context);
        return activePositions.contains(position);
    }

    /**
     * 强制触发轮换
     */
    public static void forceRotation(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        // Writing 0 makes the next getActiveAdPositions call rotate; nothing is shuffled here.
        mmkv.putLong(0L, KEY_LAST_ROTATION);
        LogUtil.debug(TAG, "强制触发广告位轮换");
    }
}
