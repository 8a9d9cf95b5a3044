/*
 * Decides when to show a paywall from per-day counters kept in MmkvUtils. recordTranslation counts
 * translations for the current yyyyMMdd day and stamps the first day it ever runs.
 * recordPaywallShown counts showings per day. shouldShowPaywall reads both and fires on every Nth
 * translation, where N grows from 5 to 10 to 15 with the days since that first day. The limit of
 * one showing a day holds only if callers call recordPaywallShown after actually showing the
 * paywall, since nothing else writes the shown counter.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.os.Bundle;

import com.mg.base.MmkvUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 智能付费触发器
 * 根据用户的翻译次数触发付费墙
 */
public class SmartPaywallTrigger {

    private static final String KEY_TRANSLATION_COUNT = "smart_paywall_translation_count";
    private static final String KEY_TRANSLATION_DATE = "smart_paywall_translation_date";
    private static final String KEY_SHOWN_COUNT = "smart_paywall_shown_today_count";
    private static final String KEY_SHOWN_DATE = "smart_paywall_shown_date";
    /**
     * Written once, by the first recordTranslation call, and never cleared here; shouldShowPaywall
     * measures its day thresholds from it.
     */
    private static final String KEY_INSTALL_DAY = "smart_paywall_install_day"; // 安装/首次触发日期

    /**
     * 记录付费墙展示
     */
    public static void recordPaywallShown(Context context) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        String today = getTodayDateString();

        // 检查今天是否已经记录过
        String lastDate = mmkvUtils.getString(KEY_SHOWN_DATE, "");
        int count = 0;

        // A count belongs to its stored date. On a new day the old count is ignored and the next
        // value written is 1; for example, a stored date of yesterday with count 3 gives 1 today.
        if (today.equals(lastDate)) {
            count = mmkvUtils.getInt(KEY_SHOWN_COUNT, 0);
        } else {
            // 新的一天，重置计数
            mmkvUtils.putString(KEY_SHOWN_DATE, today);
        }

        // Every putInt call in this class passes the value before the key.
        mmkvUtils.putInt(count + 1, KEY_SHOWN_COUNT);
    }

    /**
     * 记录翻译次数
     */
    public static void recordTranslation(Context context) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        String today = getTodayDateString();

        // 检查今天是否已经记录过
        String lastDate = mmkvUtils.getString(KEY_TRANSLATION_DATE, "");
        int count = 0;

        if (today.equals(lastDate)) {
            // 同一天，增加计数
            count = mmkvUtils.getInt(KEY_TRANSLATION_COUNT, 0);
            mmkvUtils.putInt(count + 1, KEY_TRANSLATION_COUNT);
        } else {
            // 新的一天，重置计数为1
            mmkvUtils.putString(KEY_TRANSLATION_DATE, today);
            mmkvUtils.putInt(1, KEY_TRANSLATION_COUNT);
        }

        // 记录首次触发日期
        String installDay = mmkvUtils.getString(KEY_INSTALL_DAY, "");
        if (installDay.isEmpty()) {
            mmkvUtils.putString(KEY_INSTALL_DAY, today);
        }
    }

    /**
     * 判断是否应该展示付费墙
     * 触发规则：
     * - 首日：5次触发
     * - 次日：10次触发
     * - 3日及以后：15次触发
     * - 限制：每天最多触发1次
     */
    public static boolean shouldShowPaywall(Context context) {
        // VIP users never see the paywall, and no counters are read for them.
        if (Utils.isVip(context)) {
            return false;
        }
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        String today = getTodayDateString();

        // 检查今日展示次数
        String lastShowDate = mmkvUtils.getString(KEY_SHOWN_DATE, "");
        int showCount = 0;

        if (today.equals(lastShowDate)) {
            showCount = mmkvUtils.getInt(KEY_SHOWN_COUNT, 0);
        }

        // 每天最多触发1次
        if (showCount >= 1) {
            return false;
        }

        // 获取首次触发日期和当前日期，计算间隔天数
        String installDay = MmkvUtils.getInstance(context).getString(KEY_INSTALL_DAY, "");
        String todayDate = getTodayDateString();

        // 根据使用天数确定触发阈值
        int triggerThreshold;
        // Threshold cases: no first day recorded, or a first day equal to today, gives 5; exactly
        // one day apart gives 10; anything else gives 15, including a failed parse, which leaves
        // daysSinceInstall at 0.
        if (!installDay.isEmpty() && !installDay.equals(todayDate)) {
            int daysSinceInstall = 0;
            try {
                DateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date installDate = sdf.parse(installDay);
                Date currentDate = sdf.parse(todayDate);
                if (installDate != null && currentDate != null) {
                    // Both strings parse to local midnight, so consecutive days give 86,400,000 ms
                    // / 86,400,000 = 1, and the division truncates any remainder.
                    daysSinceInstall = (int) (Math.abs(currentDate.getTime() - installDate.getTime()) / (24 * 60 * 60 * 1000L));
                }
            } catch (Exception e) {
                e.getMessage();
            }
            if (daysSinceInstall == 1) {
                // 安装次日：10次触发
                triggerThreshold = 10;
            } else {
                // 3日及以后：15次触发
                triggerThreshold = 15;
            }
        } else {
            // 首日：5次触发
            triggerThreshold = 5;
        }

        // 获取翻译次数
        String lastTranslationDate = mmkvUtils.getString(KEY_TRANSLATION_DATE, "");
        int translationCount = 0;

        // A stale translation date means zero translations today, so nothing fires until
        // recordTranslation runs again.
        if (today.equals(lastTranslationDate)) {
            translationCount = mmkvUtils.getInt(KEY_TRANSLATION_COUNT, 0);
        }

        // 判断是否达到触发阈值
        boolean shouldShow = translationCount > 0 && (translationCount % triggerThreshold == 0);

        // Fires on every multiple of the threshold: with threshold 5, counts 5, 10 and 15 qualify
        // and 7 does not, and a count of 0 never fires. The analytics event is logged on each true
        // result, whether or not the caller then shows the paywall.
        if (shouldShow) {
            String.format("触发智能付费墙: 翻译次数=%d, 阈值=%d, 今日已展示=%d次", translationCount, triggerThreshold, showCount);

            // 上报事件
            Bundle bundle = new Bundle();
            bundle.putString("trigger_type", "translation_count");
            bundle.putInt("trigger_value", translationCount);
            EventStatisticsUtil.logEventWithBundle(context, "smart_paywall_triggered", bundle);
        }

        return shouldShow;
    }

    /**
     * 获取今天的日期字符串
     */
    public static String getTodayDateString() {
        // Uses the device's default time zone and locale; every date check in this class is plain
        // string equality on this format.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }
}
