/*
 * Maps language codes to English language names and detects the language of text through an ML Kit
 * language identifier. getInstance lazily builds one shared detector whose identifier uses a 0.3
 * confidence threshold. detectLanguage sends text to the identifier, turns the returned code into
 * a name with getLanguageName, and hands the name to a LanguageKeyCallback. detectWhichLanguage
 * wraps a WhichLanguageCallback in an adapter that sorts that name into source, target or other.
 * The static languageCodes map is filled once at class load and shared by all lookups.
 */
package com.mg.translation.language;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import java.util.HashMap;


/**
 * 语言检测工具类
 */
public class LanguageDetector {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built detector with its
     * identifier already set.
     */
    public static volatile LanguageDetector instance;

    /**
     * Assigned only in getInstance, before the detector is published.
     */
    public LanguageIdentifier identifier;

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the check inside the lock stops two threads that both saw null from each creating a
     * client.
     */
    public static LanguageDetector getInstance() {
        if (instance == null) {
            synchronized (LanguageDetector.class) {
                if (instance == null) {
                    LanguageDetector detector = new LanguageDetector();
                    // When no language reaches this confidence, ML Kit reports "und", which
                    // getLanguageName maps to null.
                    LanguageIdentificationOptions options = new LanguageIdentificationOptions.Builder()
                            .setConfidenceThreshold(0.3f)
                            .build();
                    detector.identifier = LanguageIdentification.getClient(options);
                    // Published only after the identifier is assigned, so callers never get a
                    // detector without a client.
                    instance = detector;
                }
            }
        }
        return instance;
    }

    /**
     * SOURCE and TARGET mean the detected name equals that VO's name, OTHER a recognized name
     * matching neither, and UNKNOWN no name at all.
     */
    public enum WhichLanguageResult {
        SOURCE, TARGET, OTHER, UNKNOWN
    }

    /**
     * Keys are lowercase codes, and several codes share one name (zh and zh-hans, he and iw, tl
     * and fil); the map is public and mutable.
     */
    public static final HashMap<String, String> languageCodes = new HashMap<>();

    /**
     * 常见语言码映射表
     */
    static {
        // 中文语言码
        languageCodes.put("zh", "Chinese");
        // Exact keys with a script subtag are tried before the base code, so "zh-Hant" becomes
        // "zh-hant" and gives Traditional_Chinese, while "zh-TW" misses and falls back to "zh",
        // giving Chinese.
        languageCodes.put("zh-hans", "Chinese");
        languageCodes.put("zh-hant", "Traditional_Chinese");

        // 英文语言码
        languageCodes.put("en", "English");

        // 欧洲语言
        languageCodes.put("fr", "French");
        languageCodes.put("de", "German");
        languageCodes.put("es", "Spanish");
        languageCodes.put("pt", "Portuguese");
        languageCodes.put("it", "Italian");
        languageCodes.put("ru", "Russian");

        // 亚洲语言
        languageCodes.put("ja", "Japanese");
        languageCodes.put("ko", "Korean");
        languageCodes.put("ar", "Arabic");
        languageCodes.put("hi", "Hindi");
        languageCodes.put("th", "Thai");
        languageCodes.put("vi", "Vietnamese");
        languageCodes.put("id", "Indonesian");
        languageCodes.put("ms", "Malay");

        // 其他语言
        languageCodes.put("nl", "Dutch");
        languageCodes.put("pl", "Polish");
        languageCodes.put("tr", "Turkish");
        languageCodes.put("uk", "Ukrainian");
        languageCodes.put("el", "Greek");
        languageCodes.put("he", "Hebrew");
        languageCodes.put("iw", "Hebrew"); // 旧码
        languageCodes.put("cs", "Czech");
        languageCodes.put("da", "Danish");
        languageCodes.put("fi", "Finnish");
        languageCodes.put("sv", "Swedish");
        languageCodes.put("no", "Norwegian");
        languageCodes.put("hu", "Hungarian");
        languageCodes.put("ro", "Romanian");
        languageCodes.put("sr", "Serbian");
        languageCodes.put("tl", "Filipino");
        languageCodes.put("fil", "Filipino");
        languageCodes.put("km", "Khmer");
        languageCodes.put("my", "Burmese");
        languageCodes.put("ta", "Tamil");
        languageCodes.put("fa", "Persian");
        languageCodes.put("sq", "Albanian");
        languageCodes.put("am", "Amharic");
        languageCodes.put("az", "Azerbaijani");
        languageCodes.put("ga", "irish");
        languageCodes.put("or", "Oriya");
        languageCodes.put("as", "Assamese");
        languageCodes.put("bn", "Bengali");
        languageCodes.put("bg", "Bulgaria");
        languageCodes.put("ca", "Catalan");
        languageCodes.put("hr", "Croatian");
        languageCodes.put("et", "Estonian");
        languageCodes.put("ka", "Georgian");
        languageCodes.put("gu", "Gujarati");
        languageCodes.put("ht", "Haitian");
        languageCodes.put("ha", "Hausa");
        languageCodes.put("is", "Icelandic");
        languageCodes.put("ig", "Igbo");
        languageCodes.put("kn", "Kannada");
        languageCodes.put("kk", "Kazakh");
        languageCodes.put("ky", "Kyrgyz");
        languageCodes.put("lo", "Lao");
        languageCodes.put("lv", "Latvian");
        languageCodes.put("lt", "Lithuanian");
        languageCodes.put("mk", "Macedonian");
        languageCodes.put("mg", "Malagasy");
        languageCodes.put("ml", "Malayalam");
        languageCodes.put("mt", "Maltese");
        languageCodes.put("mr", "Marathi");
        languageCodes.put("mn", "Mongolian ");
        languageCodes.put("ne", "Nepali");
        languageCodes.put("ps", "Pashto");
        languageCodes.put("pa", "Punjabi");
        languageCodes.put("si", "Sinhala");
        languageCodes.put("sk", "Slovak");
        languageCodes.put("sl", "Slovenian");
        languageCodes.put("so", "Somali");
        languageCodes.put("sw", "Swahili");
        languageCodes.put("te", "Telugu");
        languageCodes.put("ur", "Urdu");
        languageCodes.put("uz", "Uzbek ");
        languageCodes.put("cy", "Welsh");
        languageCodes.put("xh", "Xhosa");
        languageCodes.put("yo", "Yoruba");
        languageCodes.put("zu", "Zulu");
        languageCodes.put("af", "Afrikaans");
        languageCodes.put("be", "Belarusian");
        languageCodes.put("bs", "Bosnian");
        languageCodes.put("gl", "Galician");
        languageCodes.put("hy", "Armenian");
        languageCodes.put("jv", "Javanese");
        languageCodes.put("la", "Latin");
        languageCodes.put("lb", "Luxembourgish");
        languageCodes.put("mi", "Maori");
        languageCodes.put("su", "Sundanese");
        languageCodes.put("tg", "Tajik");
        languageCodes.put("tk", "Turkmen");
        languageCodes.put("tt", "Tatar");
        languageCodes.put("ug", "Uyghur");
        languageCodes.put("yi", "Yiddish");
    }

    /**
     * 根据语言码获取语言名称
     *
     * @param languageCode 语言码
     * @return 语言英文名，如果无法识别则返回null
     */
    public static String getLanguageName(String languageCode) {
        // Only the exact lowercase "und" is caught here; "UND" still ends in null because neither
        // "und" nor its base is a key.
        if (languageCode == null || "und".equals(languageCode)) {
            return null;
        }

        String lowerCode = languageCode.toLowerCase();
        String result = languageCodes.get(lowerCode);

        // An exact hit returns at once; otherwise "pt-BR" becomes "pt-br", misses, and falls back
        // to base "pt", giving Portuguese, and an unmapped base gives null.
        if (result != null) {
            return result;
        }

        // 如果精确匹配失败，尝试基础语言码
        return languageCodes.get(getBaseLanguageCode(languageCode));
    }

    /**
     * 提取基础语言码
     *
     * @param languageCode 完整语言码（如"zh-hans"）
     * @return 基础语言码（如"zh"）
     */
    public static String getBaseLanguageCode(String languageCode) {
        // Null or empty input gives "und", so getLanguageName("") looks up "" and then "und" and
        // returns null.
        if (languageCode == null || languageCode.isEmpty()) {
            return "und";
        }

        // Requiring an index above zero leaves a leading dash unsplit, so "-x" is returned whole,
        // lowercased.
        int dashIndex = languageCode.indexOf('-');
        if (dashIndex > 0) {
            return languageCode.substring(0, dashIndex).toLowerCase();
        }

        return languageCode.toLowerCase();
    }

    /**
     * 检测语言
     *
     * @param text       待检测文本
     * @param voCallback 检测回调
     */
    public final void detectLanguage(String text, LanguageKeyCallback voCallback) {
        // Blank or whitespace-only text is answered at once with a null name and zero confidence,
        // without calling the identifier; text must not be null.
        if (text.trim().isEmpty()) {
            voCallback.onResult(null, 0f);
            return;
        }

        // Runs asynchronously; on success the reported confidence is always 1.0 whatever the
        // identifier scored, and the name may be null for "und" or unmapped codes, while a failure
        // passes only the exception message.
        identifier.identifyLanguage(text)
                .addOnSuccessListener(languageCode -> voCallback.onResult(getLanguageName(languageCode), 1.0f))
                .addOnFailureListener(e -> voCallback.onFailure(e.getMessage()));
    }

    /**
     * 判断哪个语言VO
     *
     * @param text           待识别文本
     * @param sourceLanguage 源语言
     * @param targetLanguage 目标语言
     * @param callback       结果回调
     */
    public final void detectWhichLanguage(String text, LanguageVO sourceLanguage, LanguageVO targetLanguage,
                                    WhichLanguageCallback callback) {
        // The adapter keeps both VOs and turns the name that detectLanguage reports into a
        // WhichLanguageResult.
        detectLanguage(text, new WhichLanguageCallbackAdapter(callback, sourceLanguage, targetLanguage));
    }

    /**
     * Receives a raw language code rather than a mapped name.
     */
    @Deprecated
    public interface LanguageDetectionCallback {
        void onSuccess(String languageCode);

        void onFailure(String error);
    }

    @Deprecated
    public interface LanguageConfidenceCallback {

    }

    /**
     * language is an English name from languageCodes, or null when none was found.
     */
    public interface LanguageKeyCallback {

        void onResult(String language, float confidence);

        void onFailure(String message);
    }

    public interface LanguageMatchCallback {

    }

    /**
     * onFailure carries no error detail, unlike the other callbacks.
     */
    public interface WhichLanguageCallback {

        void onResult(WhichLanguageResult matchedLanguage);

        void onFailure();
    }
}
