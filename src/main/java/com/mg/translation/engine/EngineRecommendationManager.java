/*
 * Recommends a translation engine id by scoring each candidate, and keeps the success, failure and
 * usage counters that feed that score. pickBestEngine blends a fixed language-pair quality table
 * with per-engine statistics read through MmkvUtils. recordSuccess and recordFailure write those
 * counters, so the ranking shifts as callers report outcomes. Counters live under keys made of a
 * prefix plus the engine id. The manager is a lazily created singleton that holds the application
 * context.
 */
package com.mg.translation.engine;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;

/**
 * 引擎推荐管理器
 * 综合评分系统：质量分析 40% + 成功率 25% + 优先级 20% + 使用热度 15%
 */
public class EngineRecommendationManager {

    public static volatile EngineRecommendationManager instance;
    public final Context context;

    // 候选引擎列表（同分时靠前者优先）
    public static final int[] candidateEngines = {2, 1, 22, 46, 47, 43, 44, 45};

    // 优先级评分中得低分的引擎
    public static final int[] premiumEngines = {43, 44, 45, 46, 47};

    /**
     * These engines are skipped entirely by pickBestEngine when the network is reported
     * unavailable; all of them are also in premiumEngines.
     */
    public static final int[] offlineEngines = {43, 44, 45};

    public EngineRecommendationManager(Context context) {
        // Only the application context is kept, so the singleton does not pin an Activity passed
        // in by its first caller.
        this.context = context.getApplicationContext();
    }

    /**
     * The context passed on later calls is ignored once the instance exists.
     */
    public static EngineRecommendationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (EngineRecommendationManager.class) {
                if (instance == null) {
                    instance = new EngineRecommendationManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Matching is by prefix after lowercasing, so regional codes such as pt-BR or en-US pass; null
     * or empty codes return false.
     */
    public static boolean isSupportedLanguage(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        String lower = code.toLowerCase();

        return lower.startsWith("en")      // 英语
                || lower.startsWith("fr")  // 法语
                || lower.startsWith("de")  // 德语
                || lower.startsWith("es")  // 西班牙语
                || lower.startsWith("it")  // 意大利语
                || lower.startsWith("pt")  // 葡萄牙语
                || lower.startsWith("ru")  // 俄语
                || lower.startsWith("nl")  // 荷兰语
                || lower.startsWith("pl")  // 波兰语
                || lower.startsWith("sv")  // 瑞典语
                || lower.startsWith("da")  // 丹麦语
                || lower.startsWith("no")  // 挪威语
                || lower.startsWith("fi")  // 芬兰语
                || lower.startsWith("cs")  // 捷克语
                || lower.startsWith("ro")  // 罗马尼亚语
                || lower.startsWith("hu")  // 匈牙利语
                || lower.startsWith("el")  // 希腊语
                || lower.startsWith("bg")  // 保加利亚语
                || lower.startsWith("uk")  // 乌克兰语
                || lower.startsWith("tr"); // 土耳其语
    }

    /**
     * 获取最佳推荐引擎（综合评分）
     * @param sourceLang 源语言
     * @param targetLang 目标语言
     * @param networkAvailable 网络是否可用
     * @return 最优引擎ID
     */
    public final int pickBestEngine(String sourceLang, String targetLang, boolean networkAvailable) {
        // Every final score is positive, so the first candidate evaluated always replaces the -1
        // start. Ties keep the earlier candidate because the comparison below is strict.
        int bestEngine = 2;
        float maxScore = -1;

        // 综合评分系统
        for (int engineType : candidateEngines) {
            // networkAvailable 为 false 时跳过 offlineEngines 中的引擎
            if (!networkAvailable) {
                boolean isOffline = false;
                for (int offlineEngine : offlineEngines) {
                    if (engineType == offlineEngine) {
                        isOffline = true;
                        break;
                    }
                }
                if (isOffline) {
                    continue;
                }
            }

            float score = 50.0f;

            // 1. 语言组合质量分析（40% 权重）
            if (!TextUtils.isEmpty(sourceLang) && !TextUtils.isEmpty(targetLang)) {
                // The language checks are substring tests on the joined pair, so zh-CN to en-US
                // counts as Chinese-English. Categories are tried in order and the first match
                // wins.
                String langPair = sourceLang.toLowerCase() + "-" + targetLang.toLowerCase();

                if ((langPair.contains("zh") || langPair.contains("cn")) && langPair.contains("en")) {
                    // 中英互译
                    if (engineType == 1) {
                        score = 75.0f;
                    } else if (engineType == 2) {
                        score = 70.0f;
                    } else if (engineType == 43) {
                        score = 95.0f;
                    } else if (engineType == 44) {
                        score = 85.0f;
                    } else if (engineType == 45) {
                        score = 90.0f;
                    } else if (engineType == 46) {
                        score = 83.0f;
                    } else if (engineType == 47) {
                        score = 88.0f;
                    }
                } else if (langPair.contains("ja") && (langPair.contains("zh") || langPair.contains("en"))) {
                    // 日语
                    if (engineType == 2) {
                        score = 65.0f;
                    } else if (engineType == 43) {
                        score = 88.0f;
                    } else if (engineType == 45) {
                        score = 95.0f;
                    } else if (engineType == 47) {
                        score = 90.0f;
                    }
                } else if (langPair.contains("ko") && (langPair.contains("zh") || langPair.contains("en"))) {
                    // 韩语
                    if (engineType == 2) {
                        score = 70.0f;
                    } else if (engineType == 43) {
                        score = 88.0f;
                    } else if (engineType == 45) {
                        score = 85.0f;
                    }
                } else if (isSupportedLanguage(sourceLang)
                        && isSupportedLanguage(targetLang)) {
                    // In this branch engine 1 and every other unlisted engine get 60, while in the
                    // fallback branch below unlisted engines keep the base 50.
                    if (engineType == 2) {
                        score = 85.0f;
                    } else if (engineType == 43) {
                        score = 80.0f;
                    } else {
                        score = 60.0f;
                    }
                } else {
                    // 常规语言组合
                    if (engineType == 2) {
                        score = 90.0f;
                    } else if (engineType == 1) {
                        score = 55.0f;
                    }
                }
            } else {
                // When either language is missing, every engine sits at the neutral 50, so the
                // ranking then rests only on history, priority and usage.
                score = 50.0f;
            }

            // 2. 成功率评分（25% 权重）
            int successCount = MmkvUtils.getInstance(context).getInt("engine_success_" + engineType, 0);
            int failCount = MmkvUtils.getInstance(context).getInt("engine_fail_" + engineType, 0);
            float successRate = 70.0f; // 默认分
            // With fewer than three recorded outcomes the neutral 70 is used. For example, 2
            // successes and 1 failure give 66.7.
            if (successCount + failCount >= 3) { // 至少调用3次才计算成功率
                successRate = (float) successCount / (successCount + failCount) * 100.0f;
            }

            // 3. 优先级评分（20% 权重）
            float priorityScore = 90.0f;
            for (int premiumEngine : premiumEngines) {
                if (engineType == premiumEngine) {
                    // The 50-point gap against the default 90 costs a premium engine 10 points in
                    // the final score.
                    priorityScore = 40.0f;
                    break;
                }
            }

            // 4. 使用热度评分（15% 权重）
            int usageCount = MmkvUtils.getInstance(context).getInt("engine_usage_" + engineType, 0);
            float usageScore = 30.0f; // 默认分
            if (usageCount != 0) {
                // Grows with log base 100 of usage plus one: 9 uses give 65, and 99 or more reach
                // the cap of 100.
                usageScore = Math.min(100, 30 + (float)(Math.log(usageCount + 1) / Math.log(100)) * 70);
            }

            // 综合评分（权重配置）
            // 最终分数 = 40% * 语言质量 + 25% * 成功率 + 20% * 优先级 + 15% * 使用热度
            float finalScore = 0.40f * score + 0.25f * successRate + 0.20f * priorityScore + 0.15f * usageScore;

            // 更新最佳引擎
            if (finalScore > maxScore) {
                maxScore = finalScore;
                bestEngine = engineType;
            }
        }

        return bestEngine;
    }

    /**
     * 记录翻译成功
     */
    public final void recordSuccess(int engineType) {
        // Bumps both the success and usage counters; as in every call here, putInt receives the
        // value first and the key second.
        MmkvUtils utils = MmkvUtils.getInstance(context);
        int currentCount = utils.getInt("engine_success_" + engineType, 0);
        utils.putInt(currentCount + 1, "engine_success_" + engineType);

        // 增加使用热度
        int usageCount = utils.getInt("engine_usage_" + engineType, 0);
        utils.putInt(usageCount + 1, "engine_usage_" + engineType);
    }

    /**
     * 记录翻译失败
     */
    public final void recordFailure(int engineType) {
        // Only the failure counter moves, so usage heat reflects successful calls alone.
        MmkvUtils utils = MmkvUtils.getInstance(context);
        int currentCount = utils.getInt("engine_fail_" + engineType, 0);
        utils.putInt(currentCount + 1, "engine_fail_" + engineType);
    }
}
