/*
 * Picks which of a fixed set of ad units to show and keeps per-unit revenue statistics in MMKV
 * storage through MmkvUtils. recordAdRevenue adds to each unit's revenue and impressions and
 * smooths its eCPM. getBestAdUnit loads every unit's figures into AdUnitStats objects, scores
 * them, sorts them from high to low and stamps the winner's last-used time, which starts its
 * three-hour cooldown. Scoring depends on whether every unit is cooling down at once, so
 * checkAllInCooldown must run before calculateScores, and sorting must follow scoring.
 * getStatsReport runs the same load, score and sort steps without writing anything, and the two
 * reset methods delete stored keys.
 */
package com.pelvalix.translate.google.ad.optimization;

import android.content.Context;

import com.mg.base.MmkvUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ClosingMathUtils;

/**
 * 智能广告单元轮换
 * <p>
 * 功能：
 * 1. 根据 eCPM 历史数据评分并选择广告单元
 * 2. 3小时冷却机制（基于单元的 lastUsedTime）
 * 3. 样本不足时提高评分以便探索
 * 4. 所有单元都在冷却中时进入保底模式，结合冷却进度与 eCPM 评分
 */
public class SmartAdUnitRotation {
    private static final String TAG = "SmartAdUnitRotation";
    // eCPM 统计数据 key
    private static final String KEY_PREFIX_ECPM = "AD_UNIT_ECPM_";
    /**
     * Every per-unit key is a prefix plus AdUnit.name, the display string such as "Home", so
     * changing a unit's name leaves its stored statistics under keys nothing reads any more.
     */
    private static final String KEY_PREFIX_IMPRESSIONS = "AD_UNIT_IMPRESSIONS_";
    private static final String KEY_PREFIX_REVENUE = "AD_UNIT_REVENUE_";
    // 使用时间记录 key
    private static final String KEY_PREFIX_LAST_USED = "AD_UNIT_LAST_USED_";
    /**
     * A single global key, written on each recordAdRevenue call, that holds the time of the latest
     * revenue update.
     */
    private static final String KEY_LAST_UPDATE = "AD_UNIT_LAST_UPDATE";
    // 参数配置
    private static final int MIN_SAMPLE_SIZE = 10; // 最小样本数
    private static final long COOLDOWN_PERIOD = 3 * 60 * 60 * 1000L; // 3小时冷却期
    /**
     * Weight given to the newest cumulative eCPM once a unit has at least MIN_SAMPLE_SIZE
     * impressions; the stored value keeps the remaining 0.85.
     */
    private static final float ECPM_UPDATE_WEIGHT = 0.15f; // 新数据权重
    /**
     * 获取最优广告单元，并记录其使用时间
     *
     * @return 最优广告单元
     */
    public static AdUnit getBestAdUnit(Context activity,String adSceneId, String className, String methodName) {
        // 1. 加载所有单元数据
        List<AdUnitStats> allStats = loadAllUnitStats(activity);
        // 2. 检查是否所有单元都在冷却中（保底模式）
        boolean allInCooldown = checkAllInCooldown(allStats);
        // 3. 动态计算评分
        calculateScores(allStats, allInCooldown);
        // 4. 按评分从高到低排序
        Collections.sort(allStats);
        // 5. 选择最优单元
        AdUnit selectedUnit = selectBestUnit(allStats);
        // 6. 更新使用时间
        String lastUsedKey = KEY_PREFIX_LAST_USED + selectedUnit.name;
        // The timestamp is written after scoring, so the unit chosen now is not penalised in this
        // call but counts as cooling down for the next three hours; MmkvUtils takes the value
        // before the key.
        MmkvUtils.getInstance(activity).putLong(System.currentTimeMillis(), lastUsedKey);
        // 7. 生成选择原因
        logSelectionReason(selectedUnit, allStats, allInCooldown);
        return selectedUnit;
    }
    /**
     * 记录广告收益数据（更新 eCPM 统计）
     *
     * @param context      上下文
     * @param unit         广告单元
     * @param valueMicros  收益（微单位）
     */
    public static void recordAdRevenue(Context context, AdUnit unit, long valueMicros, String currencyCode) {
        // Converts micros to whole currency units: 15000 micros becomes 0.015.
        double revenueUSD = valueMicros / 1000000.0;
        // 获取当前统计数据
        String revenueKey = KEY_PREFIX_REVENUE + unit.name;
        // Totals are stored as float, so each update casts the double sum back down.
        double totalRevenue = MmkvUtils.getInstance(context).getFloat(revenueKey, 0) + revenueUSD;
        MmkvUtils.getInstance(context).putFloat(revenueKey, (float) totalRevenue);
        String impressionsKey = KEY_PREFIX_IMPRESSIONS + unit.name;
        int impressions = MmkvUtils.getInstance(context).getInt(impressionsKey, 0) + 1;
        MmkvUtils.getInstance(context).putInt(impressions,impressionsKey);
        // 计算 eCPM（千次展示收益）
        double ecpm = (totalRevenue / impressions) * 1000;
        // 获取之前的 eCPM
        String ecpmKey = KEY_PREFIX_ECPM + unit.name;
        double oldECPM = MmkvUtils.getInstance(context).getFloat(ecpmKey, 0);
        // 样本足够且已有旧值时使用加权平均，否则直接使用新值
        if (oldECPM != 0 && impressions >= MIN_SAMPLE_SIZE) {
            // Example: 10 impressions totalling 0.02 give a cumulative eCPM of 2.0, and with a
            // stored 3.0 the result is 3.0 × 0.85 + 2.0 × 0.15 = 2.85. Below 10 impressions, or
            // while the stored value is 0, the cumulative eCPM replaces the old one outright.
            ecpm = (oldECPM * (1.0f - ECPM_UPDATE_WEIGHT)) + (ecpm * ECPM_UPDATE_WEIGHT);
        }
        // 更新 eCPM
        MmkvUtils.getInstance(context).putFloat(ecpmKey, (float) ecpm);
        // 更新最后更新时间
        MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), KEY_LAST_UPDATE);
        String.format("%s: \u6536\u76ca=$%.6f, \u5c55\u793a=%d\u6b21, eCPM=$%.2f \u2192 $%.2f",
                unit.name, revenueUSD, impressions, oldECPM, ecpm);
    }
    /**
     * 获取所有单元的当前状态报告
     */
    public static String getStatsReport(Context context) {
        // This is the same scoring pipeline as getBestAdUnit but read-only: no last-used time is
        // written, so asking for a report never starts a cooldown.
        List<AdUnitStats> allStats = loadAllUnitStats(context);
        // 检查是否全部在冷却期
        boolean allInCooldown = checkAllInCooldown(allStats);
        calculateScores(allStats, allInCooldown);
        Collections.sort(allStats);
        StringBuilder report = new StringBuilder();
        report.append("=== \u5e7f\u544a\u5355\u5143\u667a\u80fd\u8f6e\u6362\u7edf\u8ba1 ===\n");
        if (allInCooldown) {
            report.append("\u26a0\ufe0f \u4fdd\u5e95\u6a21\u5f0f\uff1a\u6240\u6709\u5355\u5143\u90fd\u5728\u51b7\u5374\u671f\n");
        }
        report.append("\n");

        for (int i = 0; i < allStats.size(); i++) {
            AdUnitStats stats = allStats.get(i);
            report.append(String.format("%d. %s\n", i + 1, stats.unit.name));
            report.append(String.format("   eCPM: $%.2f\n", stats.ecpm));
            report.append(String.format("   \u5c55\u793a: %d \u6b21\n", stats.impressions));
            report.append(String.format("   \u6536\u76ca: $%.4f\n", stats.totalRevenue));
            report.append(String.format("   \u8bc4\u5206: %.2f\n", stats.score));
            report.append("   \u72b6\u6001: " + (stats.isInCooldown() ? "\u51b7\u5374\u4e2d" : "\u53ef\u7528") + "\n");
            if (i == 0) report.append("   \u2b50 \u5f53\u524d\u6700\u4f18\n");
            report.append("\n");
        }
        long lastUpdate = MmkvUtils.getInstance(context).getLong(KEY_LAST_UPDATE, 0);
        // Reports whole hours, truncated; if nothing was ever recorded, lastUpdate reads 0 and the
        // figure becomes hours since the epoch.
        report.append(String.format("\u6700\u540e\u66f4\u65b0: %d \u5c0f\u65f6\u524d\n", (System.currentTimeMillis() - lastUpdate) / (3600 * 1000)));
        return report.toString();
    }
    /**
     * 重置所有统计数据
     */
    public static void resetAllStats(Context context) {
        // Four keys are removed for each enum constant, then the single global update key, so
        // afterwards every unit scores the no-impressions default of 1.0.
        for (AdUnit unit : AdUnit.values()) {
            MmkvUtils.getInstance(context).remove(KEY_PREFIX_ECPM + unit.name);
            MmkvUtils.getInstance(context).remove(KEY_PREFIX_IMPRESSIONS + unit.name);
            MmkvUtils.getInstance(context).remove(KEY_PREFIX_REVENUE + unit.name);
            MmkvUtils.getInstance(context).remove(KEY_PREFIX_LAST_USED + unit.name);
        }
        MmkvUtils.getInstance(context).remove(KEY_LAST_UPDATE);
    }
    /**
     * 仅清除所有广告单元的冷却计时，不清除 eCPM 等收益统计数据。
     * 删除每个单元的 KEY_PREFIX_LAST_USED 记录后，lastUsedTime 读取为 0，
     * isInCooldown() 将判定为不在冷却中。
     */
    public static void resetCooldowns(Context context) {
        for (AdUnit unit : AdUnit.values()) {
            MmkvUtils.getInstance(context).remove(KEY_PREFIX_LAST_USED + unit.name);
        }
    }
    private static List<AdUnitStats> loadAllUnitStats(Context context) {
        List<AdUnitStats> statsList = new ArrayList<>();

        // Builds exactly one stats entry per enum constant, in declaration order. Missing keys
        // read as 0, and a lastUsed of 0 means the unit is not cooling down.
        for (AdUnit unit : AdUnit.values()) {
            double ecpm = MmkvUtils.getInstance(context).getFloat(KEY_PREFIX_ECPM + unit.name, 0);
            int impressions = MmkvUtils.getInstance(context).getInt(KEY_PREFIX_IMPRESSIONS + unit.name, 0);
            double revenue = MmkvUtils.getInstance(context).getFloat(KEY_PREFIX_REVENUE + unit.name, 0);
            long lastUsed = MmkvUtils.getInstance(context).getLong(KEY_PREFIX_LAST_USED + unit.name, 0);

            statsList.add(new AdUnitStats(unit, ecpm, impressions, revenue, lastUsed));
        }
        return statsList;
    }
    private static void calculateScores(List<AdUnitStats> allStats, boolean allInCooldown) {
        long currentTime = System.currentTimeMillis();
        for (AdUnitStats stats : allStats) {
            // The steps apply in order: base eCPM, then the fallback or cooldown adjustment, then
            // the ×1.2 sample boost, and last the no-impressions override. Example outside
            // fallback mode: eCPM 2.0, cooling down, 5 impressions gives 2.0 × 0.1 × 1.2 = 0.24.
            double score = stats.ecpm;
            // 保底模式：结合冷却进度与 eCPM 计算评分
            if (allInCooldown) {
                long passTime = currentTime - stats.lastUsedTime;
                // 已过时间
                double dayTime = COOLDOWN_PERIOD;              // 冷却期总时长
                // 冷却进度 = 已过时间 ÷ 冷却期
                double passRadio = passTime / dayTime;
                // In fallback mode the score comes from ClosingMathUtils.mulAddTimes, fed the
                // progress ratio, 0.2, 1 and the unit's eCPM, and it replaces the plain eCPM.
                double score1    = ClosingMathUtils.mulAddTimes(passRadio, 0.2, 1,stats.ecpm);

                String.format("%s: \u4fdd\u5e95\u6a21\u5f0f - eCPM=$%.2f, \u51b7\u5374\u8fdb\u5ea6=%.1f%%, \u8bc4\u5206=%.2f",
                        stats.unit.name, stats.ecpm, passRadio * 100, score1);
                score = score1;
            } else if (stats.isInCooldown()) {
                // 冷却惩罚：冷却期内评分降低到10%
                score *= 0.1;
            }
            // 样本不足：提升20%以鼓励探索
            if (!stats.hasEnoughSamples()) {
                score *= 1.2;
            }
            // 没有任何展示数据：使用默认评分
            if (stats.impressions == 0) {
                // This override wins over every adjustment above, so a never-shown unit scores 1.0
                // even while cooling down. When scores tie, the stable sort keeps declaration
                // order, which puts HOME first.
                score = 1.0;
            }
            stats.score = score;
        }
    }
    /**
     * 检查所有单元是否都在冷却期内
     */
    private static boolean checkAllInCooldown(List<AdUnitStats> allStats) {
        for (AdUnitStats stats : allStats) {
            if (!stats.isInCooldown()) {
                return false; // 只要有一个不在冷却期，就不是全部冷却
            }
        }
        // An empty list also yields true, but loadAllUnitStats always supplies one entry per
        // constant.
        return true; // 所有单元都在冷却期
    }
    private static AdUnit selectBestUnit(List<AdUnitStats> allStats) {
        // 列表已按评分排序，取评分最高的
        if (!allStats.isEmpty()) {
            // Takes the first entry after the descending sort; the HOME fallback below is reached
            // only with an empty list.
            return allStats.get(0).unit;
        }
        // 兜底方案
        return AdUnit.HOME;
    }
    private static void logSelectionReason(AdUnit selected, List<AdUnitStats> allStats, boolean allInCooldown) {
        // Finds the chosen unit's entry; its lastUsedTime is the value loaded before getBestAdUnit
        // wrote the new timestamp.
        AdUnitStats selectedStats = null;
        for (AdUnitStats stats : allStats) {
            if (stats.unit == selected) {
                selectedStats = stats;
                break;
            }
        }
        String reason;
        if (selectedStats == null) {
            return;
        }
        if (allInCooldown) {
            // Integer division truncates, so 2 h 59 min left reports 2.
            long remainingHours = (COOLDOWN_PERIOD - (System.currentTimeMillis() - selectedStats.lastUsedTime)) / (3600 * 1000);
            reason = String.format("\u26a0\ufe0f \u4fdd\u5e95\u6a21\u5f0f\uff08\u6240\u6709\u5355\u5143\u90fd\u5728\u51b7\u5374\uff09- \u9009\u62e9 eCPM \u6700\u9ad8\u4e14\u6700\u63a5\u8fd1\u51b7\u5374\u7ed3\u675f\u7684\u5355\u5143 (\u8fd8\u5269%dh)", remainingHours);
        } else if (!selectedStats.hasEnoughSamples()) {
            reason = "\u6837\u672c\u4e0d\u8db3\uff0c\u63a2\u7d22\u6a21\u5f0f";
        } else if (selectedStats.isInCooldown()) {
            reason = "\u5176\u4ed6\u5355\u5143\u5747\u5728\u51b7\u5374\uff0c\u9009\u62e9\u6700\u4f18";
        } else {
            reason = String.format("eCPM \u6700\u9ad8 ($%.2f)", selectedStats.ecpm);
        }
        String.format("\u9009\u62e9\u5e7f\u544a\u5355\u5143: %s | \u539f\u56e0: %s | \u8bc4\u5206: %.2f", selected.name, reason, selectedStats.score);
    }
    public enum AdUnit {
        /**
         * Each constant has a display name, used in storage keys and report lines, plus high,
         * middle and low unit ids.
         */
        HOME(
                "Home",
                "YOUR_AD_UNIT_ID_HOME_HIGH",
                "YOUR_AD_UNIT_ID_HOME_MIDDLE",
                "YOUR_AD_UNIT_ID_HOME_LOW"
        ),
        TEXT(
                "Text",
                "YOUR_AD_UNIT_ID_TEXT_HIGH",
                "YOUR_AD_UNIT_ID_TEXT_MIDDLE",
                "YOUR_AD_UNIT_ID_TEXT_LOW"
        ),
        TASK(
                "Task",
                "YOUR_AD_UNIT_ID_TASK_HIGH",
                "YOUR_AD_UNIT_ID_TASK_MIDDLE",
                "YOUR_AD_UNIT_ID_TASK_LOW"
        ),
        BACKUP(
                "Backup",
                "YOUR_AD_UNIT_ID_BACKUP_HIGH",
                "YOUR_AD_UNIT_ID_BACKUP_MIDDLE",
                "YOUR_AD_UNIT_ID_BACKUP_LOW"
        ),
        HISTORY(
                "History",
                "YOUR_AD_UNIT_ID_HISTORY_HIGH",
                "YOUR_AD_UNIT_ID_HISTORY_MIDDLE",
                "YOUR_AD_UNIT_ID_HISTORY_LOW"
        ),
        SETTINGS(
                "Settings",
                "YOUR_AD_UNIT_ID_SETTINGS_HIGH",
                "YOUR_AD_UNIT_ID_SETTINGS_MIDDLE",
                "YOUR_AD_UNIT_ID_SETTINGS_LOW"
        );
        public final String name;
        public final String highId;
        public final String middleId;
        public final String lowId;
        AdUnit(String name, String highId, String middleId, String lowId) {
            this.name = name;
            this.highId = highId;
            this.middleId = middleId;
            this.lowId = lowId;
        }
    }
    public static class AdUnitStats implements Comparable<AdUnitStats> {
        public final AdUnit unit;
        public double ecpm;
        public int impressions;
        public double totalRevenue;
        public long lastUsedTime;
        public double score; // 综合评分

        /**
         * score starts at 0 and only means something after calculateScores has run.
         */
        public AdUnitStats(AdUnit unit, double ecpm, int impressions, double totalRevenue, long lastUsedTime) {
            this.unit = unit;
            this.ecpm = ecpm;
            this.impressions = impressions;
            this.totalRevenue = totalRevenue;
            this.lastUsedTime = lastUsedTime;
            this.score = 0;
        }
        public boolean isInCooldown() {
            // Checks against the clock on every call, so a unit can leave cooldown between two
            // checks in the same selection.
            return System.currentTimeMillis() - lastUsedTime < COOLDOWN_PERIOD;
        }
        public boolean hasEnoughSamples() {
            return impressions >= MIN_SAMPLE_SIZE;
        }
        @Override
        public int compareTo(AdUnitStats other) {
            // The arguments are reversed so that Collections.sort orders from highest score to
            // lowest.
            return Double.compare(other.score, this.score);
        }
    }
}
