/*
 * Decides whether AI enhancement can run and then runs it across several engines. Static helpers
 * turn language codes into localized names and keep a per-day usage count for non-VIP users, reset
 * whenever the yyyyMMdd date stored in MMKV differs from today. The singleton instance lazily
 * fills one language-code set per engine and checks both language support and API-key presence for
 * an engine. translateWithFallback walks a caller-supplied engine list in order, skipping
 * unavailable engines. It builds a system prompt and a user prompt into one chat request at
 * temperature 0.2 and sends it through the engine's repository call. It then hands success and
 * error to AiTranslateConsumer instances that carry the list position and the callback.
 */
package com.mg.translation.ai;

import com.mg.base.BaseUtils;
import android.content.Context;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.ZhipuTranslate;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import unnamed.AiTranslateConsumer;

/**
 * AI增强管理器
 * 负责语言支持判断、API密钥检查、配额管理和引擎调用
 */
public class AiEnhancementManager {

    /**
     * volatile so the double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    public static volatile AiEnhancementManager instance;

    // MMKV key
    private static final String KEY_DAILY_DATE = "ai_enhance_daily_date";
    /**
     * KEY_DAILY_DATE stores the yyyyMMdd of the last reset, and this key stores how many
     * enhancements were used on that day.
     */
    private static final String KEY_DAILY_USED = "ai_enhance_daily_used";


    /** 每日免费AI增强次数（非VIP用户） */
    private static final int FREE_AI_DAILY_COUNT = 10;
    /** 每日免费AI增强次数上限 */
    public static final int FREE_AI_DAILY_LIMIT = (FREE_AI_DAILY_COUNT);

    // 各引擎支持的语言code缓存
    public final HashSet qwenLanguages = new HashSet();
    /**
     * Together with qwenLanguages, these sets are filled once, under the instance lock, by
     * isEngineAvailable and then only read.
     */
    public final HashSet zhipuLanguages = new HashSet();
    public final HashSet deepSeekLanguages = new HashSet();

    /**
     * Read outside the lock as the fast path and set to true only after all three sets are filled.
     */
    public volatile boolean languagesLoaded = false;

    public static AiEnhancementManager getInstance() {
        if (instance == null) {
            synchronized (AiEnhancementManager.class) {
                if (instance == null) {
                    instance = new AiEnhancementManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取语言的本地化显示名称
     *
     * @param context     上下文
     * @param langCode    语言code
     * @param useAutoDetect 空code时是否返回"自动检测"语言名称
     */
    public static String getLanguageDisplayName(Context context, String langCode, boolean useAutoDetect) {
        // An empty code yields the auto-detect label when useAutoDetect is true, otherwise an
        // empty string.
        if (TextUtils.isEmpty(langCode)) {
            return useAutoDetect ? context.getString(R.string.ai_auto_detect) : "";
        }
        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateControl.findLanguage(langCode, true);
        if (languageVO != null) {
            // getString throws if type is not a valid string resource id; in that case the raw
            // code is returned instead.
            try {
                return context.getString(languageVO.type);
            } catch (Exception ignored) {
            }
            return langCode;
        }
        // An unknown code is treated like an empty one.
        return useAutoDetect ? context.getString(R.string.ai_auto_detect) : "";
    }



    // ======================== 语言支持判断 ========================

    /**
     * 将语言列表中的code收集到集合
     */
    public static void collectLanguageCodes(HashSet set, ArrayList list) {
        // Null entries and entries with an empty name are skipped; duplicate names collapse
        // because the target is a set.
        if (set == null || list == null) return;
        for (Object o : list) {
            LanguageVO vo = (LanguageVO) o;
            if (vo != null) {
                String name = vo.name;
                if (!TextUtils.isEmpty(name)) {
                    set.add(name);
                }
            }
        }
    }

    // ======================== 配额管理 ========================

    /**
     * 检查今日是否还有AI增强次数（VIP无限制，非VIP每日10次）
     */
    public static boolean hasAiQuota( Context context) {
        // A null context means no quota, VIP always has quota, and the daily reset runs before the
        // remaining count is read.
        if (context == null) return false;
        if (TranslateUtils.isVip(context)) return true;
        resetDailyQuotaIfNeeded(context);
        return getRemainingDailyQuota(context) > 0;
    }

    /**
     * 通用AI增强配额检查（VIP无限制，非VIP每日10次）
     */
    public static int getRemainingDailyQuota(Context context) {
        // VIP gets Integer.MAX_VALUE. For others the stored count is clamped to 0..10, so the
        // result is always in 0..10; for example, a stored 13 gives 0 and a stored -2 gives 10.
        if (context == null) return 0;
        if (TranslateUtils.isVip(context)) return Integer.MAX_VALUE;
        resetDailyQuotaIfNeeded(context);
        int used = Math.max(0, Math.min(FREE_AI_DAILY_LIMIT, MmkvUtils.getInstance(context.getApplicationContext()).getInt(KEY_DAILY_USED, 0)));
        return FREE_AI_DAILY_LIMIT - used;
    }

    /**
     * Counts one use for non-VIP users. Resetting first ensures that the first use on a new day
     * starts from 0 instead of adding to yesterday's count.
     */
    public static void consumeDailyQuota(Context context) {
        if (context == null) return;
        if (TranslateUtils.isVip(context)) return;

        Context ctx = context.getApplicationContext();
        resetDailyQuotaIfNeeded(context);
        MmkvUtils spManager = MmkvUtils.getInstance(ctx);
        int currentUsed = Math.max(0, Math.min(FREE_AI_DAILY_LIMIT, spManager.getInt(KEY_DAILY_USED, 0)));
        // With the clamped count below the limit, the count is incremented and an event is posted;
        // for example, 9 becomes 10. At 10 nothing is written and no event is posted.
        if (currentUsed < FREE_AI_DAILY_LIMIT) {
            // MmkvUtils.putInt takes the value first and the key second, the same order used in
            // resetDailyQuotaIfNeeded.
            spManager.putInt(currentUsed + 1, KEY_DAILY_USED);
            // Posts an empty string on the AI_QUOTA_CHANGE channel so observers can refresh their
            // remaining-count display.
            LiveEventBus.get("AI_QUOTA_CHANGE", String.class).post("");
            return;
        }
    }

    public static void resetDailyQuotaIfNeeded( Context context) {
        if (context == null) return;
        Context ctx = context.getApplicationContext();
        MmkvUtils spManager = MmkvUtils.getInstance(ctx);
        // Locale.US keeps the digits ASCII on every device; SimpleDateFormat uses the device's
        // default time zone, so the day rolls over at local midnight.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String savedDate = spManager.getString(KEY_DAILY_DATE, "");
        // On first run the saved date is empty, so it never matches and the count starts at 0 with
        // today's date stored.
        if (!today.equals(savedDate)) {
            spManager.putString(KEY_DAILY_DATE, today);
            spManager.putInt(0, KEY_DAILY_USED);
        }
    }

    // ======================== 引擎可用性检查 ========================

    /**
     * 检查至少有一个引擎可用
     */
    public final boolean isAnyEngineAvailable( Context context, String targetLang) {
        // Engines are tried in the order QWEN, DEEPSEEK, ZHIPU, QWEN_GENERAL, and the loop stops
        // at the first available one.
        for (AiEngineType type : Arrays.asList(AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU, AiEngineType.QWEN_GENERAL)) {
            if (isEngineAvailable(context, type, targetLang)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断指定引擎是否可用于目标语言
     */
    public final boolean isEngineAvailable( Context context, AiEngineType engineType, String targetLang) {
        if (context == null || engineType == null) return false;

        // 1) 语言支持检查（qwen-max 不检查语言）
        boolean supported = true;
        // The language check is skipped when no target language is given and for QWEN_GENERAL, so
        // those cases pass straight to the key check.
        if (!TextUtils.isEmpty(targetLang) && engineType != AiEngineType.QWEN_GENERAL) {
            // Double-checked lazy load: the three translator objects are built once, with the
            // application context, to read their language lists.
            if (!languagesLoaded) {
                synchronized (this) {
                    if (!languagesLoaded) {
                        Context appContext = context.getApplicationContext();

                        collectLanguageCodes(qwenLanguages, (ArrayList) new QwenTranslate(appContext).getLanguages());
                        collectLanguageCodes(zhipuLanguages, (ArrayList) new ZhipuTranslate(appContext).getLanguages());
                        collectLanguageCodes(deepSeekLanguages, (ArrayList) new DeepSeekTranslate(appContext).getLanguages());
                        languagesLoaded = true;
                    }
                }
            }
            // If all three sets came back empty, no engine is restricted by language and supported
            // stays true.
            if (!qwenLanguages.isEmpty() || !zhipuLanguages.isEmpty() || !deepSeekLanguages.isEmpty()) {
                switch (engineType) {
                    case QWEN:
                        supported = qwenLanguages.contains(targetLang);
                        break;
                    case ZHIPU:
                        supported = zhipuLanguages.contains(targetLang);
                        break;
                    case DEEPSEEK:
                        supported = deepSeekLanguages.contains(targetLang);
                        break;
                    case QWEN_GENERAL:
                        break;
                    default:
                        supported = false;
                }
            }
        }
        if (!supported) return false;

        // 2) API密钥检查
        String apiKeyRaw = null;
        // QWEN and QWEN_GENERAL share one key. In the Chinese region it comes from TranslateUtils;
        // elsewhere it is decrypted through the IModularize implementation, and a null
        // implementation leaves the key null.
        switch (engineType) {
            case QWEN:
            case QWEN_GENERAL:
                if (BaseUtils.isChineseRegion(context)) {
                    apiKeyRaw = TranslateUtils.getQwenChinaKey(context);
                } else {
                    IModularize modularize = TranslateUtils.getModularize();
                    if (modularize != null) {
                        IModularize impl = modularize;
                        apiKeyRaw = impl.decryptText(context, impl.getApiKey(context).getQwenAliYunGlobalKey());
                    }
                }
                break;
            case DEEPSEEK:
                apiKeyRaw = TranslateUtils.getDeepSeekKey(context);
                break;
            case ZHIPU:
                apiKeyRaw = TranslateUtils.getZhipuKey(context);
                break;
        }
        // An engine counts as available only when its key is non-empty and not equal to this
        // literal.
        return !TextUtils.isEmpty(apiKeyRaw) && !"a7521".equals(apiKeyRaw);
    }

    // ======================== 引擎调用 ========================

    public interface AiTranslateCallback {
        void onResult( AiEnhancementResult result);
    }

    /**
     * 按降级链顺序尝试引擎
     */
    public final void translateWithFallback( Context context,  List engines, int index,  String originalText,  String sourceLanguage,  String targetLanguage,  String style, boolean isTranslation,  AiTranslateCallback callback) {
        // Reaching the end of the list reports a result with success false and all other fields at
        // their defaults. For example, with [QWEN, ZHIPU] both unavailable, index 0 leads to 1,
        // then 2, then failure; an empty list fails at once.
        if (index >= engines.size()) {
            AiEnhancementResult failResult = new AiEnhancementResult();
            failResult.success = false;
            callback.onResult(failResult);
            return;
        }

        AiEngineType engineType = (AiEngineType) engines.get(index);

        // 检查引擎可用性，不可用直接跳到下一个
        if (!isEngineAvailable(context, engineType, targetLanguage)) {
            // Skipping recurses with index + 1, so recursion depth is bounded by the list size.
            translateWithFallback(context, engines, index + 1, originalText, sourceLanguage, targetLanguage, style, isTranslation, callback);
            return;
        }

        // 构建 prompt（润色 vs 翻译不同的 system prompt）
        String systemPrompt = isTranslation
                ? "You are a translation assistant. Strictly output a JSON object, no extra text or Markdown.\n" +
                "JSON fields:\n1) translated_text: translation in the target language (required)\n" +
                "2) grammar_fix: one brief sentence in the TARGET language to help user understand this translation (max 20 words). e.g. tone (formal/casual), suitable occasion, key nuance. Empty string for simple everyday sentences\n" +
                "3) context_explanation: always return empty string\n" +
                "4) alternatives: 1~2 alternative translations in different styles (array). Keep each short. Empty array if only one reasonable translation\n" +
                "IMPORTANT: ALL text fields must be in the TARGET language, because the user understands the target language, not the source.\n" +
                "Requirements: preserve original formatting, do not fabricate."
                : "You are a professional translation and language learning assistant. You must strictly output a JSON object, no extra text or Markdown code blocks.\n" +
                "JSON fields:\n1) translated_text: translation in the target language (string)\n2) grammar_fix: explanation of grammar/usage in the TARGET language (same language as translated_text), so the user can understand it. (string, can be empty)\n" +
                "3) context_explanation: context/meaning explanation in the TARGET language (string, brief)\n" +
                "4) alternatives: 3~6 alternative expressions in the target language (string array, can be empty array)\n" +
                "IMPORTANT: grammar_fix, context_explanation, and alternatives MUST ALL be written in the TARGET language, because the user understands the target language, not the source language.\n" +
                "Requirements: preserve original formatting (line breaks/punctuation/spaces), keep terminology consistent, do not fabricate.";

        // The system prompt asks for a JSON object with four fields, all written in the target
        // language. An empty source code becomes the auto-detect label, while an empty target code
        // becomes an empty name.
        String sourceName = getLanguageDisplayName(context, sourceLanguage, true);
        String targetName = getLanguageDisplayName(context, targetLanguage, false);

        StringBuilder userPrompt = new StringBuilder();
        userPrompt.append("Source language: ").append(sourceName).append("\n");
        userPrompt.append("Target language: ").append(targetName).append("\n");
        // Known style keys map to phrases and any other value passes through unchanged; for
        // example, "formal" adds the line "Style: More Formal (without changing the meaning)".
        if (!TextUtils.isEmpty(style)) {
            userPrompt.append("Style: ").append(
                    TextUtils.isEmpty(style) ? "" :
                    style.equals("casual") ? "More Casual" :
                    style.equals("detailed") ? "More Detailed" :
                    style.equals("formal") ? "More Formal" :
                    style.equals("concise") ? "More Concise" : style
            ).append(" (without changing the meaning)\n");
        }
        // The original text is wrapped in triple quotes on their own lines, and null text becomes
        // an empty body.
        userPrompt.append("Original text:\n\"\"\"\n").append(originalText != null ? originalText : "").append("\n\"\"\"");

        // Message order matters for the chat request: the system instruction comes first, then the
        // user content.
        ArrayList<DeepSeekContentReq> contentList = new ArrayList<>();
        contentList.add(new DeepSeekContentReq("system", systemPrompt));
        contentList.add(new DeepSeekContentReq("user", userPrompt.toString()));

        DeepSeekTranslateReq req = new DeepSeekTranslateReq(contentList);
        // A low temperature keeps the output close to deterministic, which helps the model keep to
        // the requested JSON structure.
        req.setTemperature(0.2f);
        // The model is taken from the enum, so QWEN and QWEN_GENERAL differ only in this field.
        req.setModel(engineType.modelName);

        Single single;
        if (context != null) {
            switch (engineType) {
                case QWEN:
                    single = TranslateRepository.requestQwen(context, req);
                    break;
                case DEEPSEEK:
                    single = TranslateRepository.requestDeepSeek(context, req);
                    break;
                case ZHIPU:
                    single = TranslateRepository.requestZhipu(context, req);
                    break;
                case QWEN_GENERAL:
                    // QWEN_GENERAL goes through the same Qwen request as QWEN; only the model name
                    // set above differs.
                    single = TranslateRepository.requestQwen(context, req);
                    break;
                default:
                    single = Single.error(new IllegalArgumentException("Unsupported engine: " + engineType));
            }
        } else {
            single = Single.error(new IllegalArgumentException("context or engine is null"));
        }

        // RxJava's Single.subscribe takes an onSuccess consumer first and an onError consumer
        // second. Both receive the engine list, the current index, the request inputs and the
        // callback; only the success consumer also receives the engine type.
        single
                .subscribe(
                        new AiTranslateConsumer(this, context, engines, index, originalText, sourceLanguage, targetLanguage, style, isTranslation, callback, engineType),
                        new AiTranslateConsumer(this, context, engines, index, originalText, sourceLanguage, targetLanguage, style, isTranslation, callback));
    }
}
