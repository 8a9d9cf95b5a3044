/*
 * Carries one engine run's outcome as public fields that engine code fills in directly: flags,
 * recognized and translated text, explanation, scene description, engine and model identity,
 * timing and error details. toAnalysisResult maps it into the StoryModeManager.StoryAnalysisResult
 * shape. toString gives a log line that shows each text field only as its length.
 */
package com.mg.translation.story.base;

import android.text.TextUtils;

import com.mg.translation.story.StoryModeManager;
import com.mg.translation.story.StoryModeStrategy;

/**
 * AI理解解析结果
 *
 */
public class AiUnderstandingResult {

    /** 是否成功 */
    public boolean success = false;

    /** 是否检测到文字 */
    public boolean hasText = false;

    /** 识别到的原文 */
    public String originalText;

    /** 翻译后的文本 */
    public String translatedText;

    /** AI回复的说明/文化背景 */
    public String aiExplanation;

    /** 场景描述 */
    public String sceneDescription;

    /** 引擎ID */
    public int engineId;

    /** 模型ID */
    public String modelId;

    /** 处理耗时(ms) */
    public long processingTime;

    /** 错误码 (0表示成功) */
    public int errorCode = 0;

    /** 错误信息 */
    public String errorMessage;

    /**该识别到的内容对应的模式*/
    public StoryModeStrategy.StoryMode storyMode;

    /**
     * 转换为 StoryAnalysisResult（兼容现有调用代码）
     */
    public final StoryModeManager.StoryAnalysisResult toAnalysisResult() {
        StoryModeManager.StoryAnalysisResult result = new StoryModeManager.StoryAnalysisResult();
        // A null original becomes an empty string, so sourceText is never null.
        result.sourceText = originalText != null ? originalText : "";

        // 无文字且有场景描述时直接使用场景描述，否则优先使用translatedText
        if (hasText || this.sceneDescription == null || this.sceneDescription.isEmpty()) {
            // 优先级1: translatedText
            if (translatedText != null && !translatedText.isEmpty()) {
                result.translatedText = translatedText;
            }
            // 优先级2: sceneDescription
            else if (sceneDescription != null && !sceneDescription.isEmpty()) {
                // Only reachable with hasText true, because when hasText is false this branch is
                // entered only if sceneDescription is empty.
                result.translatedText = sceneDescription;
            }
            // 默认为空字符串
            else {
                result.translatedText = "";
            }
        } else {
            // Reached only when hasText is false and sceneDescription is non-empty, e.g.
            // hasText=false, sceneDescription="a rainy street", translatedText="x" gives "a rainy
            // street".
            result.translatedText = sceneDescription;
        }
        // 设置额外信息
        result.extraInfo = aiExplanation;
        // A warning is flagged exactly when there is a non-empty explanation.
        result.hasWarning = !TextUtils.isEmpty(result.extraInfo);

        if (!success) {
            // A failed result with errorCode 0 is reported as -1, so a failure never carries the
            // success code.
            result.errorCode = errorCode != 0 ? errorCode : -1;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "AiUnderstandingResult{" +
                "success=" + success +
                ", hasText=" + hasText +
                ", originalText='" + (originalText != null ? originalText.length() + " chars" : "null") + '\'' +
                ", translatedText='" + (translatedText != null ? translatedText.length() + " chars" : "null") + '\'' +
                ", sceneDescription='" + (sceneDescription != null ? sceneDescription.length() + " chars" : "null") + '\'' +
                ", aiExplanation='" + (aiExplanation != null ? aiExplanation.length() + " chars" : "null") + '\'' +
                ", engineId=" + engineId +
                ", modelId='" + modelId + '\'' +
                ", processingTime=" + processingTime +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
