/*
 * Bundles ad settings in final fields: display interval, enabled positions, payment guidance flag
 * and frequency, and a limited-offer flag. Five factory methods each build a fresh instance for
 * one user segment. getStrategyForSegment maps a UserSegment to one of them and falls back to the
 * active-user settings for any other value. AdPositionRotation reads enabledPositions to filter
 * its shuffled list.
 */
package com.pelvalix.translate.google.ad.optimization;

import com.pelvalix.translate.google.ad.nativead.NativeAdManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 广告策略配置类
 * 定义每种用户分层的广告展示策略
 */
public class AdStrategy {
    // 广告展示间隔（毫秒）
    public final int intervalMs;

    // 启用的广告位
    public final Set<Integer> enabledPositions;

    // 是否展示付费引导
    public final boolean showPaymentGuidance;

    // 付费引导展示频率（每N次广告展示一次引导）
    public final int paymentGuidanceFrequency;

    // 是否展示限时优惠
    public final boolean showLimitedOffer;

    /**
     * The constructor stores the given set itself, not a copy, so later changes to that set show
     * through enabledPositions and isPositionEnabled.
     */
    public AdStrategy(int intervalMs, Set<Integer> enabledPositions,
                      boolean showPaymentGuidance, int paymentGuidanceFrequency,
                      boolean showLimitedOffer) {
        this.intervalMs = intervalMs;
        this.enabledPositions = enabledPositions;
        this.showPaymentGuidance = showPaymentGuidance;
        this.paymentGuidanceFrequency = paymentGuidanceFrequency;
        this.showLimitedOffer = showLimitedOffer;
    }

    /**
     * 新用户策略
     */
    public static AdStrategy createNewUserStrategy() {
        // Each call builds a new HashSet, so no two strategies share one position set.
        Set<Integer> positions = new HashSet<>();
        positions.add(NativeAdManager.NATIVE_HOME_FLAG);     // 首页原生
        positions.add(NativeAdManager.NATIVE_TEXT_FLAG);     // 翻译结果
        positions.add(NativeAdManager.NATIVE_HISTORY_FLAG);  // 历史记录

        // 10 * 60 * 1000 = 600000 ms. Across the factories the interval runs from 5 minutes for
        // power users to 15 minutes for potential payers.
        return new AdStrategy(
            10 * 60 * 1000,  // 10分钟间隔
            positions,
            true,   // 展示付费引导
            5,      // 每5次展示一次引导
            false   // 不展示限时优惠
        );
    }

    /**
     * 活跃用户策略
     */
    public static AdStrategy createActiveUserStrategy() {
        Set<Integer> positions = new HashSet<>();
        positions.add(NativeAdManager.NATIVE_HOME_FLAG);
        positions.add(NativeAdManager.NATIVE_TEXT_FLAG);
        positions.add(NativeAdManager.NATIVE_HISTORY_FLAG);
        positions.add(NativeAdManager.NATIVE_SETTINGS_FLAG); // 设置页

        return new AdStrategy(
            8 * 60 * 1000, // 8分钟间隔
            positions,
            true,   // 展示付费引导
            4,      // 每4次展示一次引导
            false   // 不展示限时优惠
        );
    }

    /**
     * 重度用户策略
     */
    public static AdStrategy createPowerUserStrategy() {
        // Enables five positions, leaving out only the task page, and has the shortest interval.
        Set<Integer> positions = new HashSet<>();
        positions.add(NativeAdManager.NATIVE_HOME_FLAG);
        positions.add(NativeAdManager.NATIVE_TEXT_FLAG);
        positions.add(NativeAdManager.NATIVE_HISTORY_FLAG);
        positions.add(NativeAdManager.NATIVE_SETTINGS_FLAG);
        positions.add(NativeAdManager.NATIVE_BEIYONG_FLAG); // 启用备用位

        return new AdStrategy(
            5 * 60 * 1000,  // 5分钟间隔
            positions,
            true,   // 展示付费引导
            3,      // 每3次展示一次引导
            false   // 不展示限时优惠
        );
    }

    /**
     * 潜在付费用户策略
     */
    public static AdStrategy createPotentialPayerStrategy() {
        // Has the fewest positions (home and text) and a frequency of 2, the lowest of the
        // factories. It is the only factory that sets showLimitedOffer to true.
        Set<Integer> positions = new HashSet<>();
        positions.add(NativeAdManager.NATIVE_HOME_FLAG);
        positions.add(NativeAdManager.NATIVE_TEXT_FLAG);

        return new AdStrategy(
            15 * 60 * 1000,  // 15分钟间隔
            positions,
            true,   // 展示付费引导
            2,      // 每2次展示一次引导
            true    // 展示限时优惠
        );
    }

    /**
     * 免费用户策略
     */
    public static AdStrategy createFreeUserStrategy() {
        // The only strategy that enables all six positions of the rotation list. Guidance is off
        // and its frequency is 0, so any code dividing by paymentGuidanceFrequency must check
        // showPaymentGuidance first.
        Set<Integer> positions = new HashSet<>();
        positions.add(NativeAdManager.NATIVE_HOME_FLAG);
        positions.add(NativeAdManager.NATIVE_TEXT_FLAG);
        positions.add(NativeAdManager.NATIVE_TASK_FLAG);        // 任务页
        positions.add(NativeAdManager.NATIVE_HISTORY_FLAG);
        positions.add(NativeAdManager.NATIVE_SETTINGS_FLAG);
        positions.add(NativeAdManager.NATIVE_BEIYONG_FLAG);

        return new AdStrategy(
            6 * 60 * 1000,  // 6分钟间隔
            positions,
            false,  // 不展示付费引导
            0,      // 无引导
            false   // 不展示限时优惠
        );
    }

    /**
     * 根据用户分层获取策略
     */
    public static AdStrategy getStrategyForSegment(UserSegment segment) {
        // A null segment makes the switch throw NullPointerException before any case is chosen.
        switch (segment) {
            case NEW_USER:
                return createNewUserStrategy();
            case ACTIVE_USER:
                return createActiveUserStrategy();
            case POWER_USER:
                return createPowerUserStrategy();
            case POTENTIAL_PAYER:
                return createPotentialPayerStrategy();
            case FREE_USER:
                return createFreeUserStrategy();
            // Reached by any UserSegment value without its own case, and returns the active-user
            // settings.
            default:
                return createActiveUserStrategy(); // 默认使用活跃用户策略
        }
    }

    /**
     * 判断某个广告位是否启用
     */
    public boolean isPositionEnabled(int position) {
        return enabledPositions.contains(position);
    }
}
