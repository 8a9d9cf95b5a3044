/*
 * Sends text to a chat-style model endpoint through TranslateRepository.zhipuTranslate with the
 * model name glm-4-flash, and reports the outcome through a TranslateListener. translate first
 * screens the stored key and the AI quota. It then either packs an OCR result list into one
 * indexed JSON message or sends a single text as one user message. Both paths start from
 * buildPromptMessages, which puts a system prompt naming the target language at the head of the
 * message list. The target-language name comes from resources forced to the Chinese locale in the
 * constructor, so it fits the Chinese prompt text. getLanguages builds the selectable language
 * list once and caches it.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.TranslateFailureConsumer;
import unnamed.DeepSeekTranslateConsumer;
import unnamed.TranslateResultHandler;
import unnamed.SdkUtils;

/**
 * 智谱 GLM-4-Flash 翻译，model=glm-4-flash
 * 支持单文本和批量翻译
 */
public class ZhipuFlashTranslate extends BaseTranslateControl {

    /**
     * Cache for getLanguages. It stays null until the first call fills it, and later calls return
     * this same list.
     */
    public ArrayList languages;
    /**
     * Used for the key, VIP and quota lookups, for error strings, and as the context handed to the
     * repository.
     */
    public final Context context;
    /**
     * Resources resolved under Locale.CHINA. Only buildPromptMessages reads them, so language
     * names inserted into the prompt come out in Chinese whatever the device locale is.
     */
    public final Resources localizedResources;

    /**
     * Copies the current configuration rather than changing it in place, so the caller's context
     * keeps its own locale.
     */
    public ZhipuFlashTranslate(Context context) {
        this.context = context;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // 强制使用中文
        configuration.setLocale(Locale.CHINA);
        // createConfigurationContext returns a new context for the altered configuration. Only its
        // resources are kept; the original context stays in the context field for everything else.
        Context ctContext = context.createConfigurationContext(configuration);
        localizedResources = ctContext.getResources();
    }

    /**
     * Builds the list on the first call and returns the cached instance on later calls, so every
     * caller shares one list object.
     */
    @Override
    public final List getLanguages() {
        // 支持的语言列表
        if (languages == null) {
            // Each entry is built from an English label, a language-name string resource and a
            // code. Callers receive the entries in the order they are added here.
            languages = new ArrayList();
            languages.add(new LanguageVO("Afrikaans", com.mg.translation.R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", com.mg.translation.R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Arabic", com.mg.translation.R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", com.mg.translation.R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", com.mg.translation.R.string.language_Assamese, "as"));
            languages.add(new LanguageVO("Aymara", com.mg.translation.R.string.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani", com.mg.translation.R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", com.mg.translation.R.string.language_Bambara, "bm"));
            languages.add(new LanguageVO("Basque ", com.mg.translation.R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", com.mg.translation.R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", com.mg.translation.R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", com.mg.translation.R.string.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", com.mg.translation.R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", com.mg.translation.R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Burmese", com.mg.translation.R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Catalan", com.mg.translation.R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", com.mg.translation.R.string.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Chinese", com.mg.translation.R.string.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", com.mg.translation.R.string.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Cantonese", com.mg.translation.R.string.language_Cantonese, "yue"));
            languages.add(new LanguageVO("Corsican", com.mg.translation.R.string.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", com.mg.translation.R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", com.mg.translation.R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", com.mg.translation.R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Dutch", com.mg.translation.R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", com.mg.translation.R.string.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", com.mg.translation.R.string.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", com.mg.translation.R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", com.mg.translation.R.string.language_Ewe, "ee"));
            languages.add(new LanguageVO("Filipino", com.mg.translation.R.string.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", com.mg.translation.R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", com.mg.translation.R.string.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", com.mg.translation.R.string.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", com.mg.translation.R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", com.mg.translation.R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", com.mg.translation.R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", com.mg.translation.R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", com.mg.translation.R.string.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", com.mg.translation.R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", com.mg.translation.R.string.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", com.mg.translation.R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", com.mg.translation.R.string.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hebrew", com.mg.translation.R.string.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", com.mg.translation.R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", com.mg.translation.R.string.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", com.mg.translation.R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", com.mg.translation.R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", com.mg.translation.R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano", com.mg.translation.R.string.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Indonesian", com.mg.translation.R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", com.mg.translation.R.string.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", com.mg.translation.R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", com.mg.translation.R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", com.mg.translation.R.string.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", com.mg.translation.R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", com.mg.translation.R.string.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", com.mg.translation.R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", com.mg.translation.R.string.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Konkani", com.mg.translation.R.string.language_Konkani, "gom"));
            languages.add(new LanguageVO("Korean", com.mg.translation.R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio", com.mg.translation.R.string.language_Krio, "kri"));
            languages.add(new LanguageVO("Kurdish", com.mg.translation.R.string.language_Kurdish, "ku"));
            languages.add(new LanguageVO("Sorani", com.mg.translation.R.string.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", com.mg.translation.R.string.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", com.mg.translation.R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", com.mg.translation.R.string.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", com.mg.translation.R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lingala", com.mg.translation.R.string.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", com.mg.translation.R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luganda", com.mg.translation.R.string.language_Luganda, "lg"));
            languages.add(new LanguageVO("Luxembourgish", com.mg.translation.R.string.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", com.mg.translation.R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", com.mg.translation.R.string.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", com.mg.translation.R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", com.mg.translation.R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", com.mg.translation.R.string.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", com.mg.translation.R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", com.mg.translation.R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", com.mg.translation.R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Meiteilon", com.mg.translation.R.string.language_Meiteilon, "mni-Mtei"));
            languages.add(new LanguageVO("Mizo", com.mg.translation.R.string.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", com.mg.translation.R.string.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Nepali", com.mg.translation.R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", com.mg.translation.R.string.language_Norwegian, "no"));
            languages.add(new LanguageVO("Chichewa", com.mg.translation.R.string.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Oriya", com.mg.translation.R.string.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", com.mg.translation.R.string.language_Oromo, "om"));
            languages.add(new LanguageVO("Pashto", com.mg.translation.R.string.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", com.mg.translation.R.string.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", com.mg.translation.R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", com.mg.translation.R.string.language_Portuguese, "pt"));
            // This entry reuses the Portuguese name resource and the code "pt" and adds a separate
            // label and a country resource. The code alone therefore does not tell it apart from
            // the plain Portuguese entry above.
            languages.add(new LanguageVO("Portuguese_Brazil", com.mg.translation.R.string.language_Portuguese, "pt", "Portuguese_Brazil", com.mg.translation.R.string.country_Brazil));
            languages.add(new LanguageVO("Punjabi", com.mg.translation.R.string.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Quechua", com.mg.translation.R.string.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romanian", com.mg.translation.R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", com.mg.translation.R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", com.mg.translation.R.string.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sanskrit", com.mg.translation.R.string.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Gaelic", com.mg.translation.R.string.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Sepedi", com.mg.translation.R.string.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Serbian", com.mg.translation.R.string.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", com.mg.translation.R.string.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Shona", com.mg.translation.R.string.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", com.mg.translation.R.string.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", com.mg.translation.R.string.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", com.mg.translation.R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", com.mg.translation.R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", com.mg.translation.R.string.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", com.mg.translation.R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", com.mg.translation.R.string.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", com.mg.translation.R.string.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", com.mg.translation.R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tagalog", com.mg.translation.R.string.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", com.mg.translation.R.string.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", com.mg.translation.R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", com.mg.translation.R.string.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", com.mg.translation.R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", com.mg.translation.R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", com.mg.translation.R.string.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", com.mg.translation.R.string.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkish", com.mg.translation.R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", com.mg.translation.R.string.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Akan", com.mg.translation.R.string.language_Akan, "ak"));
            languages.add(new LanguageVO("Ukrainian", com.mg.translation.R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", com.mg.translation.R.string.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", com.mg.translation.R.string.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", com.mg.translation.R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", com.mg.translation.R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", com.mg.translation.R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", com.mg.translation.R.string.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", com.mg.translation.R.string.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", com.mg.translation.R.string.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", com.mg.translation.R.string.language_Zulu, "zu"));

        }
        return languages;
    }

    /**
     * Checks run in a fixed order. Null arguments return with no callback, and the refused key
     * fails with -99. An empty key goes to the inherited translateWithProviders. Only a non-empty
     * key reaches the quota check and the request. Each failure path calls listener.onFail once
     * and returns before any request is built.
     */
    @Override
    public final void translate(BaseTranslateVO toTranslateVO, TranslateListener listener) {
        // With no listener there is nothing to report to, so a null argument ends the call without
        // any callback.
        if (listener == null || toTranslateVO == null) return;

        String apiKey = TranslateUtils.getZhipuKey(context);
        // This comparison runs before the empty check. A stored key equal to this exact value is
        // refused with code -99 and the error_key_tips message and is never sent.
        if ("a7521".equals(apiKey)) {
            // 该 key 不能用于翻译
            listener.onFail(-99, context.getString(com.mg.translation.R.string.error_key_tips));
            return;
        }

        // 未设置 key 时交给通用流程处理
        if (TextUtils.isEmpty(apiKey)) {
            // This runs before the quota check, so a missing key is never blocked by the AI quota
            // here.
            translateWithProviders(context,toTranslateVO, listener);
            return;
        }

        // 不免额度检查时需要有 AI 额度
        if (!TranslateUtils.isVip(context) && !AiEnhancementManager.getInstance().hasAiQuota(context)) {
            listener.onFail(-801,
                    context.getString(com.mg.translation.R.string.ai_translate_quota_exhausted));
            return;
        }

        // A ListTranslateVO is treated as a batch of OCR lines sent in a single request. Any other
        // BaseTranslateVO is sent as one text.
        if (toTranslateVO instanceof ListTranslateVO) {
            // OCR 结果批量翻译
            ListTranslateVO vo = (ListTranslateVO) toTranslateVO;
            // Holds this instance's monitor while the OCR list is read, the request is built and
            // the subscription is set up. Concurrent batch calls on one instance therefore do
            // these steps one at a time.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = vo.getOcrResultVOList();
                // contents is derived from ocrResultVOList, and the same list is passed to the
                // result handler. This lets answer index i be matched back to OCR entry i.
                ArrayList<String> contents = TranslateUtils.getContentList(ocrResultVOList);

                Context ctx = context;
                vo.getSourceCountry();
                String toCountry = vo.getToCountry();

                // The request carries index keys 0 to n-1 that the model is asked to echo back.
                // The success handler and the failure consumer both receive this instance, the VO
                // and the listener, with 16 passed to each.
                TranslateRepository.zhipuTranslate(ctx, buildBatchRequest(toCountry, contents))
                        .subscribe(new TranslateResultHandler(this, vo, listener, ocrResultVOList, 16),
                        new TranslateFailureConsumer(this, 16, vo, listener));
            }
        } else {
            // 单文本翻译
            if (TextUtils.isEmpty(toTranslateVO.getContent())) {
                // Empty or null content succeeds at once with the unchanged VO and the same value
                // getType returns. No network call is made and no quota is consumed.
                listener.onSuccess(toTranslateVO, 46, false);
                return;
            }

            Context ctx = context;
            String content = toTranslateVO.getContent();
            toTranslateVO.getSourceCountry();
            String toCountry = toTranslateVO.getToCountry();

            // false selects the single-text system prompt. The returned list already holds the
            // system message, so the user text appended next follows it, giving the order system
            // then user.
            ArrayList<DeepSeekContentReq> list = buildPromptMessages(toCountry, false);
            list.add(new DeepSeekContentReq("user", content));

            // Model and temperature are set exactly as in buildBatchRequest, so both paths query
            // the same model with the same sampling setting.
            DeepSeekTranslateReq req = new DeepSeekTranslateReq(list);
            req.setModel("glm-4-flash");
            req.setTemperature(0.3f);

            // One consumer class serves as both the success and the error callback of subscribe.
            // The last argument tells them apart: 0 for the result and 1 for the error.
            TranslateRepository.zhipuTranslate(ctx, req)
                    .subscribe(new DeepSeekTranslateConsumer(this, toTranslateVO, listener, 0),
                    new DeepSeekTranslateConsumer(this, toTranslateVO, listener, 1));
        }
    }

    /**
     * 46 is also the value passed to onSuccess for an empty single text, so the type reported
     * there matches this method.
     */
    @Override
    public final int getType() {
        return 46;
    }

    /**
     * 构建批量翻译请求
     *
     * @param toCountry 目标语言
     * @param contents  待翻译内容列表
     * @return 批量翻译请求对象
     */
    public final DeepSeekTranslateReq buildBatchRequest(String toCountry,
                                                   ArrayList<String> contents) {
        // true selects the batch prompt. That prompt demands a JSON object back with exactly the
        // input's indexes, no more and no fewer.
        ArrayList<DeepSeekContentReq> list = buildPromptMessages(toCountry, true);

        // 构建带索引的内容体
        LinkedHashMap<String, String> contentMap = new LinkedHashMap<>();
        // Keys are list positions as strings, and LinkedHashMap keeps insertion order. For
        // contents ["Hello","Thanks"], the map is {"0":"Hello","1":"Thanks"} in that order. An
        // empty list gives an empty map, which is still sent.
        for (int i = 0; i < contents.size(); i++) {
            contentMap.put(String.valueOf(i), contents.get(i));
        }
        // The serialized map becomes the only user message. It matches the indexed input example
        // shown in the batch prompt.
        String contentJson = GsonUtil.toJson(contentMap);
        // Appended after the system prompt, so the request holds exactly two messages in the order
        // system then user.
        list.add(new DeepSeekContentReq("user", contentJson));

        // The request wraps the finished message list. The model name and temperature are set on
        // it afterwards, before it is returned to translate for subscription.
        DeepSeekTranslateReq req = new DeepSeekTranslateReq(list);
        req.setModel("glm-4-flash");
        req.setTemperature(0.3f);
        return req;
    }

    /**
     * 构建提示词
     *
     * @param toCountry   目标语言
     * @param isBatch     是否为批量翻译
     * @return 消息列表
     */
    public final ArrayList<DeepSeekContentReq> buildPromptMessages(String toCountry, boolean isBatch) {
        ArrayList<DeepSeekContentReq> list = new ArrayList<>();

        // Looks up the target entry by the code passed in. When nothing matches, toVO is null and
        // toLanguage stays null, without throwing.
        LanguageVO toVO = findLanguage(toCountry, false);
        // toVO.type is read through localizedResources rather than context. The language name
        // inserted into the prompt therefore comes from the Chinese-locale resources, in keeping
        // with the Chinese prompt around it.
        String toLanguage = toVO != null ? localizedResources.getString(toVO.type) : null;

        // The system message is built with the no-argument constructor and setters. The user
        // messages elsewhere use the role-and-content constructor instead.
        DeepSeekContentReq promptRole = new DeepSeekContentReq();
        promptRole.setRole("system");

        String content;
        // Both prompts pass toLanguage as the middle argument of appendTriple, between a fixed
        // prefix and suffix. Only the batch prompt asks for JSON output and an exact index count,
        // and it shows a three-item input and output example.
        if (isBatch) {
            // 批量翻译提示词
            content = SdkUtils.appendTriple("你是一位专业的翻译助手。用户将提供一个带索引的JSON对象，包含多个需要翻译的文本。\n\n" +
                    "任务要求：\n" +
                    "1. 将每个文本翻译为",  toLanguage, "\n" +
                    "2. 返回相同索引的JSON对象，索引必须与输入完全一致\n" +
                    "3. 输入有几个索引，输出必须有几个索引，不能多也不能少\n" +
                    "4. 保持每个文本的格式（换行、标点等）\n" +
                    "5. 只返回JSON对象，不要添加任何解释\n\n" +
                    "输入示例：\n" +
                    "{\"0\":\"Hello\",\"1\":\"Good morning\",\"2\":\"Thank you\"}\n\n" +
                    "输出示例：\n" +
                    "{\"0\":\"你好\",\"1\":\"早上好\",\"2\":\"谢谢\"}\n\n" +
                    "严格要求：输出的索引数量必须与输入完全相同！");
        } else {
            // 单文本翻译提示词
            content = SdkUtils.appendTriple("你是一位专业的翻译助手。请将用户输入的文本翻译为",  toLanguage, "。\n\n" +
                    "翻译要求：\n" +
                    "1. 准确理解原文含义，提供自然流畅的翻译\n" +
                    "2. 保持原文格式（换行、标点、空格等）\n" +
                    "3. 专业术语保持一致性\n" +
                    "4. 根据语境选择最合适的表达方式\n" +
                    "5. 只输出翻译结果，不要添加任何解释或注释\n" +
                    "6. 如果原文包含多种语言，分别处理并保持原有结构\n\n" +
                    "示例：\n" +
                    "输入: Hello, how are you?\n" +
                    "输出: 你好，你好吗？");
        }

        // The content is set before the message is added. The list holds only this system message,
        // so callers append their user message after it.
        promptRole.setContent(content);
        list.add(promptRole);

        // Each call returns a new mutable list, so a caller can add its user message without
        // touching the messages of any other request.
        return list;
    }
}
