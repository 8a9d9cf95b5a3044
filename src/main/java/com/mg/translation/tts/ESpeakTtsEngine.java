/*
 * Plugs an engine named eSpeak NG into the BaseTtsEngine template, but it never produces speech.
 * onInitialize marks the engine ERROR and reports failure, so isInitialized stays false and
 * BaseTtsEngine.speak rejects requests before onSpeak is reached. If onSpeak is reached anyway, it
 * ends the request through notifyError, which returns the state to READY. Two static tables are
 * filled once at class load: one holds eSpeak language codes and the other maps region-tagged
 * labels to those codes.
 */
package com.mg.translation.tts;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ESpeak NG 引擎。
 *
 * <p>
 * <b>注意</b>：当前环境未集成 ESpeak native so。
 * </p>
 */
public class ESpeakTtsEngine extends BaseTtsEngine {

    /**
     * Filled once in the static block below. The literal list repeats some codes, and the HashSet
     * keeps a single copy of each.
     */
    private static final Set<String> SUPPORTED_LANGUAGES = new HashSet<>();

    private static final Map<String, String> LANG_CODE_MAP = new HashMap<>();
    static {
        // ESpeak NG 语言码
        SUPPORTED_LANGUAGES.addAll(Arrays.asList(
            "af", "an", "bg", "bs", "ca", "cs", "cy", "da", "de",
            "el", "en", "en-gb", "en-us", "eo", "es", "es-la", "et",
            "eu", "fa", "fi", "fr", "fr-be", "ga", "gd", "gn",
            "grc", "gu", "hi", "hr", "hu", "hy", "ia", "id",
            "is", "it", "jbo", "ka", "kl", "kn", "ko", "ku",
            "ky", "la", "lfn", "lt", "lv", "mk", "ml", "mr",
            "ms", "mt", "my", "nci", "ne", "nl", "no", "om",
            "or", "pa", "pap", "pl", "pt", "pt-br", "ro", "ru",
            "si", "sk", "sl", "sq", "sr", "sv", "sw",
            "ta", "te", "th", "tr", "uk", "ur", "vi", "zh", "zh-tw",
            "af", "am", "ar", "as", "az", "ba", "be",
            "bn", "bpy", "chr", "cmn", "cv", "el", "en-029",
            "en-au", "en-gb-scotland", "en-gb-x-gbclan", "en-gb-x-gbcwmd",
            "en-gb-x-rp", "en-ie", "en-in", "en-nz", "en-sc", "en-za",
            "eo", "es-419", "fa-latn", "gd", "gu", "hak", "haw",
            "he", "hi", "hr", "ht", "hu", "hy", "ia",
            "id", "io", "is", "ja", "kam", "kk", "kl",
            "kn", "kok", "ku", "ky", "la", "lb", "lfn",
            "ln", "lt", "lv", "mai", "mi", "mk", "ml",
            "mn", "mr", "ms", "mt", "mto", "my", "myn",
            "nci", "ne", "nl", "nog", "no", "om", "or",
            "pa", "pap", "piqd", "pl", "pt", "pt-br", "py",
            "qdb", "qu", "quc", "qya", "ro", "ru",
            "ru-lv", "sd", "shn", "si", "sjn", "sk", "sl",
            "smj", "sq", "sr", "sv", "sw", "ta", "te",
            "th", "tk", "tn", "tr", "tt", "ug", "uk",
            "ur", "uz", "vi", "yue", "zh", "zh-tw"
        ));
    }
    static {
        // 带区域的语言标签到 eSpeak 语言码的映射
        LANG_CODE_MAP.put("zh-CN", "zh");
        // Keys are exact and case-sensitive, so both hyphen and underscore spellings are listed.
        // For example, "pt_BR" and "pt-BR" both map to "pt-br", while "pt_br" has no entry.
        LANG_CODE_MAP.put("zh-TW", "zh-tw");
        LANG_CODE_MAP.put("zh_CN", "zh");
        LANG_CODE_MAP.put("zh_TW", "zh-tw");
        LANG_CODE_MAP.put("en-US", "en-us");
        LANG_CODE_MAP.put("en-GB", "en-gb");
        LANG_CODE_MAP.put("en_US", "en-us");
        LANG_CODE_MAP.put("en_GB", "en-gb");
        LANG_CODE_MAP.put("pt-BR", "pt-br");
        LANG_CODE_MAP.put("pt_BR", "pt-br");
        LANG_CODE_MAP.put("es-LA", "es-la");
        LANG_CODE_MAP.put("es_LA", "es-la");
        LANG_CODE_MAP.put("fr-BE", "fr-be");
        LANG_CODE_MAP.put("fr_BE", "fr-be");
    }

    @Override
    public final boolean isLanguageSupported(String languageCode) {
        // Returns false for every code, whatever the two tables hold.
        return false;
    }

    @Override
    public final String getName() { return "eSpeak NG"; }

    @Override
    public final EngineType getEngineType() { return EngineType.ESPEAK; }

    @Override
    public final int getPriority() { return 4; }

    @Override
    public final void onInitialize(Context context, TtsCallback.InitCallback callback) {
        // Sets ERROR rather than leaving INITIALIZING, so BaseTtsEngine.initialize does not
        // short-circuit later calls; each one retries and reaches onFailure again.
        state = EngineState.ERROR;
        callback.onFailure(this);
    }

    @Override
    public final void onSpeak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        // notifyError moves the state from SPEAKING back to READY and passes -1 with a null engine
        // name to the stored callback.
        notifyError(-1, null, "eSpeak NG not available");
    }

    @Override
    public final void onStop() {}
}
