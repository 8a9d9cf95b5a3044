/*
 * Holds the story-mode enums and the language tables used to decide whether an OCR engine, given
 * as an integer, can handle a target language given by its English name. isLanguageSupported
 * accepts engines 0, 1, 3, 4 and 5, and treats "Auto" in any letter case as supported. Otherwise
 * it checks membership in latinLanguages for engines 0, 1 and 5, or in allLanguages for engines 3
 * and 4. The sets are built once during static initialisation and are public and mutable.
 */
package com.mg.translation.story;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 故事模式处理策略
 */
public class StoryModeStrategy {

    // 声明 latinLanguages HashSet
    public static final HashSet<String> latinLanguages = new HashSet<>(Arrays.asList(
            "English", "Chinese", "Traditional_Chinese", "Japanese", "Korean",
            "French", "German", "Spanish", "Portuguese", "Italian",
            "Dutch", "Danish", "Swedish", "Norwegian", "Finnish", "Polish",
            "Czech", "Hungarian", "Romanian", "Slovak", "Slovenian", "Croatian",
            "Serbian", "Estonian", "Latvian", "Lithuanian", "Turkish", "Vietnamese",
            "Indonesian", "Malay", "Filipino", "Hindi", "Marathi", "Nepali", "Icelandic",
            "Catalan", "Albanian", "Afrikaans"
    ));

    // 声明 allLanguages HashSet - 支持的所有语言
    public static final HashSet<String> allLanguages;

    // 声明 noLanguages HashSet - 空集合
    public static final HashSet<String> noLanguages;

    // 静态初始化块用于初始化 allLanguages 和 noLanguages
    static {
        // latinLanguages 作为基准
        HashSet<String> nonLatinLanguages = new HashSet<>(Arrays.asList(
                "Russian", "Arabic", "Thai", "Greek", "Hebrew", "Persian",
                "Ukrainian", "Bengali", "Tamil", "Telugu", "Kannada", "Malayalam",
                "Gujarati", "Punjabi", "Urdu", "Khmer", "Burmese", "Lao",
                "Georgian", "Armenian", "Mongolian ", "Kazakh", "Uzbek ", "Swahili",
                "Sinhala"
        ));

        // 初始化 allLanguages 为两个 HashSet 的并集
        allLanguages = new HashSet<>();
        // allLanguages is the union of latinLanguages and the local list above; HashSet keeps one
        // copy of any name found in both.
        allLanguages.addAll(latinLanguages);
        allLanguages.addAll(nonLatinLanguages);

        // 初始化 noLanguages 为空集合
        noLanguages = new HashSet<>(Arrays.asList());
    }

    public enum StoryMode {
        TEXT_TRANSLATION,    // 纯文字翻译
        SCENE_DESCRIPTION,   // 场景描述
        SCENE_TAGS,         // 场景标签
        MIXED               // 混合模式
    }

    public enum ProcessingPipeline {
        QWEN_VL_UNIFIED,     // Qwen VL统一管道（OCR+描述）
        TRADITIONAL_SEPARATE  // 传统分离管道（独立OCR+翻译）
    }
    /**
     * 判断指定语言是否被当前的OCR引擎支持
     *
     */
    public static boolean isLanguageSupported(int ocrEngine,String targetLang) {
        // 如果目标语言为空，返回false
        if (targetLang == null) {
            // A null language is unsupported for every engine.
            return false;
        }

        // 如果OCR引擎无效，返回false（只支持引擎编号 0、1、3、4、5）
        if (ocrEngine != 0 &&
                ocrEngine != 1 &&
                ocrEngine != 3 &&
                ocrEngine != 4 &&
                ocrEngine != 5) {
            // Engine 2 and any number outside 0 to 5 are rejected before the Auto check, so "Auto"
            // with engine 2 still gives false.
            return false;
        }
        if("Auto".equalsIgnoreCase(targetLang)){
            return true;
        }

        // 根据OCR引擎和目标语言判断是否支持
        Set<String> supportedLanguages;

        // Names are compared exactly. For example, "English" passes for engine 0 but "english" and
        // "en" do not. "Russian" passes only for engines 3 and 4, because it is only in the
        // non-Latin part of allLanguages.
        switch (ocrEngine) {
            case 0:
            case 1:
                supportedLanguages = latinLanguages;
                break;
            case 3:
            case 4:
                supportedLanguages = allLanguages;
                break;
            case 5:
                supportedLanguages = latinLanguages;
                break;
            default:
                supportedLanguages = Collections.emptySet();
                break;
        }

        // 检查目标语言是否在支持的语言集合中
        return supportedLanguages.contains(targetLang);
    }

    /**
     * 语言支持信息类
     */
    public static class LanguageSupportInfo {
        // 构造函数
        public LanguageSupportInfo() {
        }

        @Override
        public final String toString() {
            // Returns the same fixed string every time; the class has no fields that could change
            // it.
            return "LanguageSupportInfo{engineId=0source=null, target=null, ocrSupported=false, ocrNeedsFallback=false, outputSupported=false, canUseUnified=false}";
        }

    }
}
