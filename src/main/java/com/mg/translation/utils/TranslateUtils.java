package com.mg.translation.utils;

import android.content.Context;

import android.text.TextUtils;

import com.google.ocr.lib.NativeLib;
import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.base.NetworkUtils;
import com.mg.base.vo.ApiKeyVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.config.QwenApiConfigProvider;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateFactory;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.VipStateHelper;

/**
 * What the translation module asks of the app: the app's IModularize and its keys, VIP access,
 * the network, and which engine may translate a language pair now.
 */
public class TranslateUtils {

    /**
     * The keys under which an engine's last failure time is kept. While the key's window has not
     * passed since that time, checkTranslateState keeps the engine out of the choice.
     */
    private static final String[] TRANSLATE_STATE_KEYS = {
            "BD_TRANSLATE_STATE", "DEEPSEEK_TRANSLATE_STATE", "DEEP_TRANSLATE_STATE",
            "GOOGLE_FREE_CLIENT_STATE_NEW", "GOOGLE_FREE_TRANSLATE_STATE_NEW", "IRCTCAPI_TRANSLATE_STATE",
            "JUSTMOBI_TRANSLATE_STATE", "MEMORY_TRANSLATE_STATE", "MICROSOFT_TRANSLATE_STATE",
            "MIXERBOX_TRANSLATE_STATE", "MOHAMMED_TRANSLATE_STATE", "MULTI_TRANSLATE_STATE",
            "PLUS_TRANSLATE_STATE", "TRANSLO_TRANSLATE_STATE", "UNDERGROUND_TRANSLATE_STATE",
            "WEBSITE_PLUS_TRANSLATE_STATE", "ZHIPU_TRANSLATE_STATE", "AIBIT_TRANSLATE_STATE", "AI_TRANSLATE_STATE",
            "MICROSOFT_VIP_TRANSLATE_STATE", "QWEN_TRANSLATE_STATE", "YOUDAO_TRANSLATE_STATE", "YD_TRANSLATE_STATE"};

    /**
     * The engines that findTranslateControl tries, in this order, with the key under which each
     * records its last failure.
     */
    private static final int[] FREE_CONTROL_TYPES = {4, 36, 27, 18};
    private static final String[] FREE_CONTROL_STATE_KEYS = {"MEMORY_TRANSLATE_STATE", "IRCTCAPI_TRANSLATE_STATE",
            "AIBIT_TRANSLATE_STATE", "AI_TRANSLATE_STATE"};

    /** How many VIP tips one day hands out before requests fail at once. */
    private static final int TIPS_DAILY_LIMIT = 3;

    /** The type of the VIP control, the Google VIP engine. */
    private static final int VIP_CONTROL_TYPE = 9;

    public static IModularize getModularize() {
        BaseApplication application = BaseApplication.instance;
        return application != null ? application.getModularizeImpl() : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isVip(Context context) {
        return VipStateHelper.hasAnyVipAccess(context);
    }

    public static boolean isVip() {
        return isVip(BaseApplication.instance);
    }

    /**
     * True when the engine's last failure, kept under stateKey, is more than windowMillis ago; an
     * engine that never failed is always usable.
     */
    public static boolean checkTranslateState(Context context, String stateKey, long windowMillis) {
        long lastFailure = MmkvUtils.getInstance(context).getLong(stateKey, 0);
        return System.currentTimeMillis() - lastFailure > windowMillis;
    }

    /** Forgets every engine's last failure, so the next request may choose any engine again. */
    public static void resetTranslateState(Context context) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        for (String stateKey : TRANSLATE_STATE_KEYS) {
            mmkvUtils.remove(stateKey);
        }
    }

    /**
     * The engine of the given type, or null when it knows the source language (unless "Auto") or
     * the target language under no name.
     */
    public static BaseTranslateControl createTranslateControl(Context context, int type, String sourceCountry, String toCountry) {
        BaseTranslateControl control = TranslateFactory.createTranslate(context, type);
        if (!"Auto".equals(sourceCountry) && control.findLanguage(sourceCountry, false) == null) {
            return null;
        }
        if (control.findLanguage(toCountry, false) == null) {
            return null;
        }
        return control;
    }

    public static BaseTranslateControl createVipControl(Context context, String sourceCountry, String toCountry) {
        return createTranslateControl(context, VIP_CONTROL_TYPE, sourceCountry, toCountry);
    }

    public static String getGoogleApiKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getGoogleKey());
    }

    public static String getDeepSeekKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getDeepseek());
    }

    /** The Zhipu (BigModel) key. */
    public static String getZhipuKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getBigModel());
    }

    public static String getRapidMultiKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getRapidMultiKey());
    }

    public static String getRapidUnderGroundKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getRapidUnderGroundKey());
    }

    public static String getRapidDeepKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getRapidDeepKey());
    }

    /** The Baidu AI key (the OCR key, which also serves translation). */
    public static String getBdAiApiKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getBdAiOcrKey());
    }

    /** The DashScope key of the China line. */
    public static String getQwenChinaKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getQwenAliYunKey());
    }

    /** The DashScope key of the line that serves the user's region. */
    public static String getQwenKey(Context context) {
        return QwenApiConfigProvider.getConfig(context).apiKey;
    }

    /**
     * Google's free endpoints are not reachable from mainland China, so they are only used
     * elsewhere.
     */
    public static boolean isFreeTranslateEnabled(Context context) {
        return !BaseUtils.isChineseRegion(context);
    }

    /**
     * The gate of the Qwen engines (45, 47): their last failure, kept under QWEN_TRANSLATE_STATE,
     * is more than 5 minutes ago.
     */
    public static boolean isGoogleApiEnabled(Context context) {
        return checkTranslateState(context, "QWEN_TRANSLATE_STATE", android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
    }

    /**
     * Outside China a request that found no engine falls back on the VIP control, the NLP and
     * Microsoft engines and the VIP tips; inside China on the Baidu engines.
     */
    public static boolean isFallbackEnabled() {
        return !BaseUtils.isChineseRegion(BaseApplication.instance);
    }

    /**
     * The app key that unlocks the free Baidu and Youdao translation of the app backend (and the
     * on-device Google OCR) is present.
     */
    public static boolean isCanUserFreeBaiduAndYoudao(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys != null && !TextUtils.isEmpty(keys.getApiTrueKey());
    }

    /** The on-device Google OCR is usable: its native library loaded and the app key present. */
    public static boolean canUseGoogleOcr(Context context) {
        return NativeLib.getInstance().isLoadSuccess() && isCanUserFreeBaiduAndYoudao(context);
    }

    /**
     * The first engine of FREE_CONTROL_TYPES that this request has not tried, whose last failure
     * is more than 5 minutes ago and that knows both languages; null when there is none.
     */
    public static BaseTranslateControl findControl(Context context, String sourceCountry, String toCountry, List<Integer> typeList) {
        for (int i = 0; i < FREE_CONTROL_TYPES.length; i++) {
            int type = FREE_CONTROL_TYPES[i];
            if (typeList != null && typeList.contains(type)) {
                continue;
            }
            if (!checkTranslateState(context, FREE_CONTROL_STATE_KEYS[i], android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                continue;
            }
            BaseTranslateControl control = createTranslateControl(context, type, sourceCountry, toCountry);
            if (control != null) {
                return control;
            }
        }
        return null;
    }

    /** The source texts of the OCR blocks, in order. */
    public static ArrayList<String> getContentList(List<OcrResultVO> ocrResultVOList) {
        ArrayList<String> contents = new ArrayList<>();
        for (OcrResultVO ocrResultVO : ocrResultVOList) {
            contents.add(ocrResultVO.getSourceStr());
        }
        return contents;
    }

    /**
     * Counts one more VIP tip for today; the count starts again from zero on a new day.
     */
    public static void refreshTipsCount(Context context) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        String today = new java.text.SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date());
        int count = today.equals(mmkvUtils.getString("VIP_TIPS_DATE", null)) ? mmkvUtils.getInt("VIP_TIPS_COUNT", 0) : 0;
        mmkvUtils.putString("VIP_TIPS_DATE", today);
        mmkvUtils.putInt(count + 1, "VIP_TIPS_COUNT");
    }

    /** True once today's count of VIP tips is over the daily limit. */
    public static boolean isTipsLimitReached(Context context) {
        return MmkvUtils.getInstance(context).getInt("VIP_TIPS_COUNT", 0) > TIPS_DAILY_LIMIT;
    }

    /** The source texts of the OCR blocks, one per line. */
    public static String getAllContent(List<OcrResultVO> ocrResultVOList) {
        return TextUtils.join("\n", getContentList(ocrResultVOList));
    }

    /**
     * The OCR engine of the given type, or null when it does not know the source language of the
     * request.
     */
    public static BaseOcrControl getOcrControl(int type, BaseOcrVO vo, Context context) {
        BaseOcrControl control = OcrFactory.createOcr(context, type);
        return control.findLanguageIndex(vo.getSourceCountry(), false) == -1 ? null : control;
    }

    /**
     * Recognised text to leave out: text without a letter of any script, such as page numbers,
     * punctuation or stray marks.
     */
    public static boolean needFilter(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.isLetter(codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    /** Languages written without spaces between words, so pieces of text are joined directly. */
    public static boolean isNoSpaceLanguage(String language) {
        return language != null && (language.equals("Chinese") || language.equals("Traditional_Chinese")
                || language.equals("Korean") || language.equals("Japanese") || language.equals("Thai"));
    }

    /** Languages written right to left: the Arabic family, Hebrew, Persian, Urdu and the like. */
    public static boolean isRtlLanguage(String language) {
        return language != null && (language.contains("Arabic") || language.equals("Hebrew") || language.equals("Persian")
                || language.equals("Urdu") || language.equals("Yiddish") || language.equals("Pashto") || language.equals("Sindhi")
                || language.equals("Uyghur") || language.equals("Dhivehi") || language.equals("Kurdish_Sorani"));
    }

    /** Languages that comics set in vertical columns. */
    public static boolean isVerticalLanguage(String language) {
        return language != null && (language.equals("Chinese") || language.equals("Traditional_Chinese") || language.equals("Japanese"));
    }

    /** Puts the language at the head of the recent list that the language picker shows. */
    public static void saveRecentLanguage(Context context, String language, boolean isIn) {
        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(language, isIn);
    }

    /** Daily quotas apply to users without VIP access. */
    public static boolean needsUsageLimit(Context context) {
        return !isVip(context);
    }

    /** Chinese, Japanese and Korean. */
    public static boolean isCjkLanguage(String language) {
        return language != null && (language.equals("Chinese") || language.equals("Traditional_Chinese")
                || language.equals("Japanese") || language.equals("Korean"));
    }

    /** The "Auto" entry of the on-device Google OCR, which reads Latin scripts only. */
    public static boolean isAutoLatin(LanguageVO languageVO) {
        return languageVO != null && "Auto".equals(languageVO.name) && languageVO.flag == 2;
    }

    /** The same for a language code of the Youdao OCR, such as "zh-CHS" or "ja". */
    public static boolean mapOcrLanguage(String code) {
        return code != null && (code.startsWith("zh") || code.equals("ko") || code.equals("ja") || code.equals("th"));
    }

    /** Sensitive words are masked in mainland China only. */
    public static boolean isSensitiveFilterDisabled() {
        return !BaseUtils.isChineseRegion(BaseApplication.instance);
    }

    private static ApiKeyVO getApiKeys(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getApiKey(context);
    }
}
