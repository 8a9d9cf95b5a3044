/*
 * Wraps one process-wide ML Kit language identifier and turns its results into either raw language
 * tags or the app's language keys such as "Chinese". Each detect method first answers blank text
 * synchronously, then hands the text to the identifier and reports through a callback once the
 * asynchronous task succeeds or fails. The static table and the two static mapping helpers convert
 * tags by a lowercase direct lookup, then by a fallback on the part before the first dash. The
 * match checks (detectWhichLanguage, isLanguage, isLanguageKey, isLanguageVO) are layered on
 * detectLanguage or detectLanguageKey and compare their output with a requested language.
 * getInstance supplies the shared instance, and release closes its identifier and clears the
 * singleton so the next getInstance builds a new one.
 */
package com.pelvalix.translate.google.utils;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.mg.translation.language.LanguageVO;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 语言检测器（单例）
 * 封装 ML Kit Language Identification API
 *
 * 使用示例：
 * LanguageDetector.getInstance().detectLanguage("Hello world", new LanguageDetectionCallback() {
 *     @Override
 *     public void onResult(String languageCode, float confidence) {
 *         // languageCode 例如 "en", "zh", "ja"
 *         // confidence 范围 0.0 - 1.0
 *     }
 *     @Override
 *     public void onError(String error) {
 *         // 处理错误
 *     }
 * });
 */
public class LanguageDetector {

    private static final String TAG = "LanguageDetector";

    /** 未确定语言 */
    public static final String UNDETERMINED = "und";

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a detector whose constructor has not finished.
     */
    private static volatile LanguageDetector sInstance;

    /**
     * Shared by every detect call on this instance; release closes it and sets it to null.
     */
    private LanguageIdentifier mLanguageIdentifier;

    private LanguageDetector() {
        // With a threshold of 0.3, ML Kit leaves out languages scoring below 0.3, and
        // identifyLanguage reports "und" when nothing reaches it, which the mapping methods turn
        // into null.
        LanguageIdentificationOptions options = new LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.3f)
                .build();
        mLanguageIdentifier = LanguageIdentification.getClient(options);
    }

    /**
     * 获取单例实例
     */
    public static LanguageDetector getInstance() {
        // The unlocked check keeps the common path free of synchronization; the second check
        // inside the lock stops two threads that both saw null from each building an identifier
        // client.
        if (sInstance == null) {
            synchronized (LanguageDetector.class) {
                if (sInstance == null) {
                    sInstance = new LanguageDetector();
                }
            }
        }
        return sInstance;
    }

    /**
     * ML Kit 语言代码到 Language 模块语言键的映射表
     */
    private static final Map<String, String> ML_KIT_TO_LANGUAGE_KEY = new HashMap<>();

    static {
        // 中文
        ML_KIT_TO_LANGUAGE_KEY.put("zh", "Chinese");
        // Keys are stored lowercase because mapToLanguageKey lowercases the tag before its direct
        // lookup, so "zh-Hans" from ML Kit reaches this entry; region or script keys exist only
        // for Chinese, where the script decides between two different language keys.
        ML_KIT_TO_LANGUAGE_KEY.put("zh-hans", "Chinese");
        ML_KIT_TO_LANGUAGE_KEY.put("zh-hant", "Traditional_Chinese");
        
        // 英语
        ML_KIT_TO_LANGUAGE_KEY.put("en", "English");
        
        // 日语
        ML_KIT_TO_LANGUAGE_KEY.put("ja", "Japanese");
        
        // 韩语
        ML_KIT_TO_LANGUAGE_KEY.put("ko", "Korean");
        
        // 欧洲语言
        ML_KIT_TO_LANGUAGE_KEY.put("fr", "French");
        ML_KIT_TO_LANGUAGE_KEY.put("de", "German");
        ML_KIT_TO_LANGUAGE_KEY.put("es", "Spanish");
        ML_KIT_TO_LANGUAGE_KEY.put("pt", "Portuguese");
        ML_KIT_TO_LANGUAGE_KEY.put("it", "Italian");
        ML_KIT_TO_LANGUAGE_KEY.put("ru", "Russian");
        
        // 亚洲语言
        ML_KIT_TO_LANGUAGE_KEY.put("ar", "Arabic");
        ML_KIT_TO_LANGUAGE_KEY.put("hi", "Hindi");
        ML_KIT_TO_LANGUAGE_KEY.put("th", "Thai");
        ML_KIT_TO_LANGUAGE_KEY.put("vi", "Vietnamese");
        ML_KIT_TO_LANGUAGE_KEY.put("id", "Indonesian");
        ML_KIT_TO_LANGUAGE_KEY.put("ms", "Malay");
        
        // 其他常用语言
        ML_KIT_TO_LANGUAGE_KEY.put("nl", "Dutch");
        ML_KIT_TO_LANGUAGE_KEY.put("pl", "Polish");
        ML_KIT_TO_LANGUAGE_KEY.put("tr", "Turkish");
        ML_KIT_TO_LANGUAGE_KEY.put("uk", "Ukrainian");
        ML_KIT_TO_LANGUAGE_KEY.put("el", "Greek");
        ML_KIT_TO_LANGUAGE_KEY.put("he", "Hebrew");
        // Both this code and "he" resolve to Hebrew, so either tag from the identifier gives the
        // same key.
        ML_KIT_TO_LANGUAGE_KEY.put("iw", "Hebrew");
        ML_KIT_TO_LANGUAGE_KEY.put("cs", "Czech");
        ML_KIT_TO_LANGUAGE_KEY.put("da", "Danish");
        ML_KIT_TO_LANGUAGE_KEY.put("fi", "Finnish");
        ML_KIT_TO_LANGUAGE_KEY.put("sv", "Swedish");
        ML_KIT_TO_LANGUAGE_KEY.put("no", "Norwegian");
        ML_KIT_TO_LANGUAGE_KEY.put("hu", "Hungarian");
        ML_KIT_TO_LANGUAGE_KEY.put("ro", "Romanian");
        ML_KIT_TO_LANGUAGE_KEY.put("sr", "Serbian");
        
        // 东南亚语言
        ML_KIT_TO_LANGUAGE_KEY.put("tl", "Filipino");
        // As with Hebrew, the two-letter and three-letter Filipino tags share one key.
        ML_KIT_TO_LANGUAGE_KEY.put("fil", "Filipino");
        ML_KIT_TO_LANGUAGE_KEY.put("km", "Khmer");
        ML_KIT_TO_LANGUAGE_KEY.put("my", "Burmese");
        
        // 南亚语言
        ML_KIT_TO_LANGUAGE_KEY.put("ta", "Tamil");
        
        // 中东语言
        ML_KIT_TO_LANGUAGE_KEY.put("fa", "Persian");
        
        // 扩展语言
        ML_KIT_TO_LANGUAGE_KEY.put("sq", "Albanian");
        ML_KIT_TO_LANGUAGE_KEY.put("am", "Amharic");
        ML_KIT_TO_LANGUAGE_KEY.put("az", "Azerbaijani");
        ML_KIT_TO_LANGUAGE_KEY.put("ga", "irish");
        ML_KIT_TO_LANGUAGE_KEY.put("or", "Oriya");
        ML_KIT_TO_LANGUAGE_KEY.put("as", "Assamese");
        ML_KIT_TO_LANGUAGE_KEY.put("bn", "Bengali");
        ML_KIT_TO_LANGUAGE_KEY.put("bg", "Bulgaria");
        ML_KIT_TO_LANGUAGE_KEY.put("ca", "Catalan");
        ML_KIT_TO_LANGUAGE_KEY.put("hr", "Croatian");
        ML_KIT_TO_LANGUAGE_KEY.put("et", "Estonian");
        ML_KIT_TO_LANGUAGE_KEY.put("ka", "Georgian");
        ML_KIT_TO_LANGUAGE_KEY.put("gu", "Gujarati");
        ML_KIT_TO_LANGUAGE_KEY.put("ht", "Haitian");
        ML_KIT_TO_LANGUAGE_KEY.put("ha", "Hausa");
        ML_KIT_TO_LANGUAGE_KEY.put("is", "Icelandic");
        ML_KIT_TO_LANGUAGE_KEY.put("ig", "Igbo");
        ML_KIT_TO_LANGUAGE_KEY.put("kn", "Kannada");
        ML_KIT_TO_LANGUAGE_KEY.put("kk", "Kazakh");
        ML_KIT_TO_LANGUAGE_KEY.put("ky", "Kyrgyz");
        ML_KIT_TO_LANGUAGE_KEY.put("lo", "Lao");
        ML_KIT_TO_LANGUAGE_KEY.put("lv", "Latvian");
        ML_KIT_TO_LANGUAGE_KEY.put("lt", "Lithuanian");
        ML_KIT_TO_LANGUAGE_KEY.put("mk", "Macedonian");
        ML_KIT_TO_LANGUAGE_KEY.put("mg", "Malagasy");
        ML_KIT_TO_LANGUAGE_KEY.put("ml", "Malayalam");
        ML_KIT_TO_LANGUAGE_KEY.put("mt", "Maltese");
        ML_KIT_TO_LANGUAGE_KEY.put("mr", "Marathi");
        ML_KIT_TO_LANGUAGE_KEY.put("mn", "Mongolian ");
        ML_KIT_TO_LANGUAGE_KEY.put("ne", "Nepali");
        ML_KIT_TO_LANGUAGE_KEY.put("ps", "Pashto");
        ML_KIT_TO_LANGUAGE_KEY.put("pa", "Punjabi");
        ML_KIT_TO_LANGUAGE_KEY.put("si", "Sinhala");
        ML_KIT_TO_LANGUAGE_KEY.put("sk", "Slovak");
        ML_KIT_TO_LANGUAGE_KEY.put("sl", "Slovenian");
        ML_KIT_TO_LANGUAGE_KEY.put("so", "Somali");
        ML_KIT_TO_LANGUAGE_KEY.put("sw", "Swahili");
        ML_KIT_TO_LANGUAGE_KEY.put("te", "Telugu");
        ML_KIT_TO_LANGUAGE_KEY.put("ur", "Urdu");
        ML_KIT_TO_LANGUAGE_KEY.put("uz", "Uzbek ");
        ML_KIT_TO_LANGUAGE_KEY.put("cy", "Welsh");
        ML_KIT_TO_LANGUAGE_KEY.put("xh", "Xhosa");
        ML_KIT_TO_LANGUAGE_KEY.put("yo", "Yoruba");
        ML_KIT_TO_LANGUAGE_KEY.put("zu", "Zulu");
        ML_KIT_TO_LANGUAGE_KEY.put("af", "Afrikaans");
        ML_KIT_TO_LANGUAGE_KEY.put("be", "Belarusian");
        ML_KIT_TO_LANGUAGE_KEY.put("bs", "Bosnian");
        ML_KIT_TO_LANGUAGE_KEY.put("gl", "Galician");
        ML_KIT_TO_LANGUAGE_KEY.put("hy", "Armenian");
        ML_KIT_TO_LANGUAGE_KEY.put("jv", "Javanese");
        ML_KIT_TO_LANGUAGE_KEY.put("la", "Latin");
        ML_KIT_TO_LANGUAGE_KEY.put("lb", "Luxembourgish");
        ML_KIT_TO_LANGUAGE_KEY.put("mi", "Maori");
        ML_KIT_TO_LANGUAGE_KEY.put("su", "Sundanese");
        ML_KIT_TO_LANGUAGE_KEY.put("tg", "Tajik");
        ML_KIT_TO_LANGUAGE_KEY.put("tk", "Turkmen");
        ML_KIT_TO_LANGUAGE_KEY.put("tt", "Tatar");
        ML_KIT_TO_LANGUAGE_KEY.put("ug", "Uyghur");
        ML_KIT_TO_LANGUAGE_KEY.put("yi", "Yiddish");
    }

    // ==================== 公开 API ====================

    /**
     * 将 ML Kit 语言代码映射到应用内语言代码
     * 中文统一映射为 zh-CN，其余返回规范化后的语言代码
     *
     * @param mlKitLangCode ML Kit 返回的语言代码
     * @return 应用内语言代码，如果无法识别则返回 null
     */
    @Deprecated
    public static String mapToAppLanguageCode(String mlKitLangCode) {
        // Returns null for null or exactly "und"; an empty string passes this check, normalizes to
        // "und" and is returned as such by the default branch.
        if (mlKitLangCode == null || UNDETERMINED.equals(mlKitLangCode)) {
            return null;
        }
        
        String normalized = normalizeLanguageCode(mlKitLangCode);

        // Only "zh" is rewritten, so "zh-TW" also becomes "zh-CN"; every other listed case returns
        // the same value the default would, e.g. "pt-BR" normalizes to "pt" and comes back as
        // "pt".
        switch (normalized) {
            case "zh":    return "zh-CN";
            case "en": return "en";
            case "ja": return "ja";
            case "ko": return "ko";
            case "fr": return "fr";
            case "de": return "de";
            case "es": return "es";
            case "pt": return "pt";
            case "ru": return "ru";
            case "ar": return "ar";
            case "hi": return "hi";
            case "it": return "it";
            case "nl": return "nl";
            case "pl": return "pl";
            case "tr": return "tr";
            case "vi": return "vi";
            case "th": return "th";
            case "uk": return "uk";
            case "id": return "id";
            case "ms": return "ms";
            default: return normalized;
        }
    }

    /**
     * 将 ML Kit 语言代码映射到 Language 模块的 languageKey
     * ML Kit 代码示例：zh, zh-hans, zh-hant, en, ja, ko, und
     * Language languageKey 示例：Chinese, English, Japanese, Korean
     *
     * @param mlKitLangCode ML Kit 返回的语言代码
     * @return Language 模块的 languageKey，如果无法识别则返回 null
     */
    @Nullable
    public static String mapToLanguageKey(String mlKitLangCode) {
        // Returns null for null and lowercase "und"; any other tag missing from the table also
        // ends as null after both lookups miss.
        if (mlKitLangCode == null || UNDETERMINED.equals(mlKitLangCode)) {
            return null;
        }
        
        // 首先尝试直接匹配（处理 zh-hans/zh-hant 等带地区后缀的情况）
        String languageKey = ML_KIT_TO_LANGUAGE_KEY.get(mlKitLangCode.toLowerCase());
        if (languageKey != null) {
            return languageKey;
        }
        
        // 提取语言代码部分（去除地区后缀）
        String normalized = normalizeLanguageCode(mlKitLangCode);
        // Fallback for tags whose full form has no entry: "pt-BR" lowercases to "pt-br", misses
        // the direct lookup, normalizes to "pt" and yields "Portuguese".
        return ML_KIT_TO_LANGUAGE_KEY.get(normalized);
    }

    /**
     * 规范化语言代码
     *
     * @param langCode 原始语言代码
     * @return 规范化后的小写语言代码
     */
    public static String normalizeLanguageCode(String langCode) {
        // Null or empty input becomes "und" rather than null, so callers can call equals on the
        // result without a null check.
        if (langCode == null || langCode.isEmpty()) {
            return UNDETERMINED;
        }
        // 处理 zh-CN, zh-TW 等格式
        int dashIndex = langCode.indexOf('-');
        // Requiring dashIndex > 0 means at least one character must precede the dash, so "zh-TW"
        // gives "zh" while "-x" is only lowercased as a whole.
        if (dashIndex > 0) {
            return langCode.substring(0, dashIndex).toLowerCase();
        }
        return langCode.toLowerCase();
    }

    /**
     * 检测文本语言（异步，使用回调）
     *
     * @param text     要检测的文本
     * @param callback 检测结果回调
     */
    @Deprecated
    public void detectLanguage(@NonNull String text, @NonNull LanguageDetectionCallback callback) {
        // Blank or whitespace-only text is answered on the caller's thread with "und" and 0,
        // before any ML Kit work starts.
        if (text.trim().isEmpty()) {
            callback.onResult(UNDETERMINED, 0f);
            return;
        }

        // Listeners added without an executor run on the main thread, so the callback arrives
        // there after this method has already returned.
        mLanguageIdentifier.identifyLanguage(text)
                .addOnSuccessListener(languageCode -> {
                    text.substring(0, Math.min(20, text.length()));
                    // identifyLanguage yields only a tag and no score, so a fixed 1.0 is reported
                    // for every success, including an "und" result.
                    callback.onResult(languageCode, 1.0f);
                })
                .addOnFailureListener(e -> {
                    callback.onError(e.getMessage());
                });
    }

    /**
     * 检测文本语言，返回 Language 模块的 languageKey
     *
     * @param text     要检测的文本
     * @param callback 检测结果回调，返回 Language 模块的 languageKey（如 "Chinese"、"English"）
     */
    public void detectLanguageKey(@NonNull String text, @NonNull LanguageKeyCallback callback) {
        // The null key matches what an unmappable tag produces on success; only the confidence, 0
        // here and 1.0 there, tells the two apart.
        if (text.trim().isEmpty()) {
            callback.onResult(null, 0f);
            return;
        }

        mLanguageIdentifier.identifyLanguage(text)
                .addOnSuccessListener(languageCode -> {
                    // A null key here means ML Kit returned "und" or a tag the table does not map.
                    String languageKey = mapToLanguageKey(languageCode);
                    text.substring(0, Math.min(20, text.length()));
                    callback.onResult(languageKey, 1.0f);
                })
                .addOnFailureListener(e -> {
                    callback.onError(e.getMessage());
                });
    }

    /**
     * 检测文本语言，返回置信度最高语言的 languageKey 及其置信度
     *
     * @param text     要检测的文本
     * @param callback 检测结果回调
     */
    public void detectLanguageKeyWithConfidence(
            @NonNull String text,
            @NonNull LanguageKeyCallback callback) {

        if (text.trim().isEmpty()) {
            callback.onResult(null, 0f);
            return;
        }

        // identifyPossibleLanguages returns scored candidates, so unlike detectLanguageKey this
        // path reports a real confidence from the model.
        mLanguageIdentifier.identifyPossibleLanguages(text)
                .addOnSuccessListener(identifiedLanguages -> {
                    // An empty candidate list is reported like blank input: null key, confidence
                    // 0.
                    if (identifiedLanguages.isEmpty()) {
                        callback.onResult(null, 0f);
                    } else {
                        // 返回置信度最高的语言
                        String topCode = identifiedLanguages.get(0).getLanguageTag();
                        float topConfidence = identifiedLanguages.get(0).getConfidence();
                        // Only the first candidate is used; if its tag maps to nothing, the
                        // callback gets a null key together with that candidate's confidence.
                        String languageKey = mapToLanguageKey(topCode);
                        callback.onResult(languageKey, topConfidence);
                    }
                })
                .addOnFailureListener(e -> {
                    callback.onError(e.getMessage());
                });
    }

    /**
     * 检测文本语言，返回置信度最高的语言代码及其置信度
     *
     * @param text     要检测的文本
     * @param callback 检测结果回调
     */
    @Deprecated
    public void detectLanguageWithConfidence(
            @NonNull String text,
            @NonNull LanguageConfidenceCallback callback) {

        // Unlike the other detect methods, blank text and an empty candidate list are reported
        // through onError, not onResult.
        if (text.trim().isEmpty()) {
            callback.onError("Text is empty");
            return;
        }

        mLanguageIdentifier.identifyPossibleLanguages(text)
                .addOnSuccessListener(identifiedLanguages -> {
                    if (identifiedLanguages.isEmpty()) {
                        callback.onError("No language detected");
                    } else {
                        // 返回置信度最高的语言
                        String topCode = identifiedLanguages.get(0).getLanguageTag();
                        float topConfidence = identifiedLanguages.get(0).getConfidence();
                        // The raw ML Kit tag is passed on unmapped, e.g. "zh-Hant" stays as it is.
                        callback.onResult(topCode, topConfidence);
                    }
                })
                .addOnFailureListener(e -> {
                    callback.onError(e.getMessage());
                });
    }

    /**
     * 智能判断文本属于哪一方
     * 
     * @param text 要判断的文本
     * @param currentFromLanguage 当前源语言设置
     * @param currentToLanguage 当前目标语言设置
     * @param callback 判断结果回调
     */
    public void detectWhichLanguage(
            @NonNull String text,
            @NonNull LanguageVO currentFromLanguage,
            @NonNull LanguageVO currentToLanguage,
            @NonNull WhichLanguageCallback callback) {
        
        // Builds on detectLanguageKey, so confidence is 1.0 after a successful detection and 0 for
        // blank text.
        detectLanguageKey(text, new LanguageKeyCallback() {
            @Override
            public void onResult(@Nullable String detectedLanguageKey, float confidence) {
                
                // Covers blank text as well as "und" and unmapped tags; all of them give UNKNOWN
                // with no key.
                if (detectedLanguageKey == null) {
                    callback.onResult(WhichLanguageResult.UNKNOWN, null, confidence);
                    return;
                }
                
                // The source is checked before the target, so when both LanguageVO objects return
                // the same name, the result is SOURCE. The match is exact and
                // case-sensitive against the map's values.
                if (detectedLanguageKey.equals(currentFromLanguage.name)) {
                    callback.onResult(WhichLanguageResult.SOURCE, detectedLanguageKey, confidence);
                    return;
                }
                
                // Reached only when the key differs from the source name, e.g. detected "English"
                // with source "Chinese" and target "English" gives TARGET.
                if (detectedLanguageKey.equals(currentToLanguage.name)) {
                    callback.onResult(WhichLanguageResult.TARGET, detectedLanguageKey, confidence);
                    return;
                }
                
                // 检测到的语言既不是源语言也不是目标语言
                callback.onResult(WhichLanguageResult.OTHER, detectedLanguageKey, confidence);
            }
            
            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 检查文本是否为指定语言
     *
     * @param text         要检测的文本
     * @param languageCode 目标语言代码
     * @param callback     检测结果回调
     */
    @Deprecated
    public void isLanguage(
            @NonNull String text,
            @NonNull String languageCode,
            @NonNull LanguageMatchCallback callback) {

        // Inherits detectLanguage's behaviour: blank text is compared as "und" with confidence 0,
        // and a successful detection reports 1.0.
        detectLanguage(text, new LanguageDetectionCallback() {
            @Override
            public void onResult(String detectedLanguage, float confidence) {
                // Both sides are cut to the part before the first dash and lowercased, so detected
                // "zh" matches a requested "zh-TW" or "ZH".
                boolean isMatch = normalizeLanguageCode(detectedLanguage)
                        .equals(normalizeLanguageCode(languageCode));
                callback.onResult(isMatch, detectedLanguage, confidence);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 检查文本是否为指定 languageKey 对应的语言
     *
     * @param text        要检测的文本
     * @param languageKey Language 模块的 languageKey（如 "Chinese", "English"）
     * @param callback    检测结果回调
     */
    public void isLanguageKey(
            @NonNull String text,
            @NonNull String languageKey,
            @NonNull LanguageMatchCallback callback) {

        detectLanguageKey(text, new LanguageKeyCallback() {
            @Override
            public void onResult(@Nullable String detectedLanguageKey, float confidence) {
                // Calling equals on the requested key makes a null detection compare as false
                // instead of throwing; the comparison is exact and case-sensitive, and the value
                // passed on as detectedLanguage is a language key, not a code.
                boolean isMatch = languageKey.equals(detectedLanguageKey);
                callback.onResult(isMatch, detectedLanguageKey, confidence);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 检查文本是否为指定 LanguageVO 对应的语言
     *
     * @param text       要检测的文本
     * @param language   要匹配的 LanguageVO 对象
     * @param callback   检测结果回调
     */
    public void isLanguageVO(
            @NonNull String text,
            @NonNull LanguageVO language,
            @NonNull LanguageMatchCallback callback) {

        // The name must use the same spelling as the values in ML_KIT_TO_LANGUAGE_KEY, or
        // it never matches.
        String languageKey = language.name;
        isLanguageKey(text, languageKey, callback);
    }

    /**
     * 释放资源
     */
    public void release() {
        // The null check lets release run more than once without closing the identifier twice.
        if (mLanguageIdentifier != null) {
            mLanguageIdentifier.close();
            mLanguageIdentifier = null;
        }
        // Clearing the singleton makes the next getInstance build a new detector with a fresh
        // identifier instead of returning this closed one.
        sInstance = null;
    }

    // ==================== 回调接口 ====================

    /**
     * 语言检测回调
     */
    @Deprecated
    public interface LanguageDetectionCallback {
        /**
         * 检测成功
         *
         * @param languageCode 检测到的语言代码
         * @param confidence   置信度 (0.0 - 1.0)
         */
        void onResult(String languageCode, float confidence);

        /**
         * 检测失败
         *
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 语言检测回调（返回 Language 模块的 languageKey）
     */
    public interface LanguageKeyCallback {
        /**
         * 检测成功
         *
         * @param languageKey Language 模块的 languageKey，如 "Chinese"、"English"，未识别返回 null
         * @param confidence  置信度 (0.0 - 1.0)
         */
        void onResult(@Nullable String languageKey, float confidence);

        /**
         * 检测失败
         *
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 语言置信度检测回调
     */
    @Deprecated
    public interface LanguageConfidenceCallback {
        /**
         * 检测成功
         *
         * @param languageCode 最可能的语言代码
         * @param confidence   置信度最高的语言的置信度
         */
        void onResult(String languageCode, float confidence);

        /**
         * 检测失败
         *
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 语言匹配检测回调
     */
    public interface LanguageMatchCallback {
        /**
         * 检测成功
         *
         * @param isMatch          是否匹配目标语言
         * @param detectedLanguage 实际检测到的语言代码
         * @param confidence       置信度 (0.0 - 1.0)
         */
        void onResult(boolean isMatch, String detectedLanguage, float confidence);

        /**
         * 检测失败
         *
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 判断检测到的语言属于哪一方的枚举
     */
    public enum WhichLanguageResult {
        /** 属于源语言 */
        SOURCE,
        /** 属于目标语言 */
        TARGET,
        /** 两种语言都不是 */
        OTHER,
        /** 无法确定 */
        UNKNOWN
    }

    /**
     * 语言判断结果回调
     */
    public interface WhichLanguageCallback {
        /**
         * 判断结果
         * 
         * @param whichLanguage 属于哪一方语言
         * @param detectedLanguageKey 检测到的语言key
         * @param confidence 置信度
         */
        void onResult(WhichLanguageResult whichLanguage, @Nullable String detectedLanguageKey, float confidence);
        
        /**
         * 检测失败
         *
         * @param error 错误信息
         */
        void onError(String error);
    }
}
