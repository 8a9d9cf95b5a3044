/*
 * Sends text to the DeepSeek chat service for translation and reports results through a
 * TranslateListener. Before any request, translate() rejects one fixed key value and, for non-VIP
 * users, an exhausted AI quota. OCR result lists become one JSON object mapping "0", "1", … to
 * each text, with a system prompt that demands the same indices back. A single text goes out as a
 * plain user message after a system prompt. Both prompts name the target language in Chinese,
 * using resources pinned to the China locale, and the reply is handled asynchronously by the
 * subscribed handlers.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.translation.R;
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
import com.mg.translation.utils.TranslateToneHelper;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.DeepSeekTranslateCallback;
import unnamed.SdkUtils;
import unnamed.TranslateFailureConsumer;
import unnamed.TranslateResultHandler;

/**
 * DeepSeek AI 翻译实现
 */
public class DeepSeekTranslate extends BaseTranslateControl {

    /**
     * Application context used for key, VIP, quota and tone lookups, for user-facing error
     * strings, and passed to TranslateRepository for each request.
     */
    public final Context context;
    /**
     * Resources bound to Locale.CHINA, so the language name written into prompts is the Chinese
     * string whatever locale the device uses.
     */
    public final Resources chineseResources;
    /**
     * Lazily filled by getLanguages() and reused on later calls; null until the first call.
     */
    public ArrayList languageList;

    public DeepSeekTranslate(final Context context) {
        this.context = context;
        // The current configuration is copied before the locale is changed, so the context's own
        // resources keep the device locale and only the derived context reads Chinese strings.
        Configuration configurationLocal = new Configuration(context.getResources().getConfiguration());
        configurationLocal.setLocale(Locale.CHINA);
        this.chineseResources = context.createConfigurationContext(configurationLocal).getResources();
    }

    @Override
    public final List getLanguages() {
        // The list is built on the first call only; later calls return the same instance, so
        // entries added or removed by callers persist. Each entry pairs an English label, a
        // language-name string resource and the language code sent with requests.
        if (languageList == null) {
            languageList = new ArrayList<>();
            languageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
            languageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            languageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            languageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languageList.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "dv"));
            languageList.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            languageList.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            languageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            languageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fr"));
            languageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languageList.add(new LanguageVO("German", R.string.language_German, "de"));
            languageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            languageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languageList.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
            languageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languageList.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languageList.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
            languageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            languageList.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
            languageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languageList.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            languageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            languageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languageList.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
            languageList.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
            languageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            languageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            languageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This entry reuses the Portuguese name resource and the same "pt" code as the entry
            // above, adding a Brazil country resource, so two entries share one code.
            languageList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            languageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            languageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
            languageList.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
            languageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languageList.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            languageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languageList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            languageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            languageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languageList.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
            languageList.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languageList.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            languageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }
        return languageList;
    }

    @Override
    public final void translate(final BaseTranslateVO baseTranslateVO, final TranslateListener listener) {
        // A null listener or input ends the call silently: no callback fires and no request is
        // sent.
        if (listener == null || baseTranslateVO == null) {
            return;
        }

        // A key equal to this fixed value fails immediately with code -99 and the key error
        // message, before the quota check or any network call.
        if ("a7521".equals(TranslateUtils.getDeepSeekKey(context))) {
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }

        // 非无限制用户需检查 AI 翻译额度
        if (!TranslateUtils.isVip(context)) {
            AiEnhancementManager aiManager = AiEnhancementManager.getInstance();
            // Only non-VIP users are gated: with no AI quota left, the call fails with code -801
            // and the quota message and sends nothing. VIP users skip this check.
            if (!AiEnhancementManager.hasAiQuota(context)) {
                listener.onFail(-801,
                    context.getString(R.string.ai_translate_quota_exhausted));
                return;
            }
        }

        // List input comes from OCR and is sent as one batched indexed request. Any other input is
        // treated as a single text.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // Assembly and subscription of list requests hold this instance's lock, so only one
            // list request at a time is built and dispatched per instance.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                // The position of each text in this list becomes its JSON index in
                // buildTranslateRequest. The OCR list itself is handed to the result handler
                // below, so the two must stay in the same order for replies to line up.
                ArrayList needTranslateList = TranslateUtils.getContentList(ocrResultVOList);
                String sourceCountry = listTranslateVO.getSourceCountry();
                String country = listTranslateVO.getToCountry();

                // The request is built for the target country only; the source language is not put
                // into the prompt or the request.
                DeepSeekTranslateReq baiduTranslateReq = buildTranslateRequest(country, needTranslateList);

                // The same list VO and listener go to both the result handler and the failure
                // consumer, with 2 passed to each, so either path reports to the same caller.
                TranslateRepository.deepSeekTranslate(context, baiduTranslateReq)
                        .subscribe(
                                new TranslateResultHandler(this, listTranslateVO, listener, ocrResultVOList, 2),
                                new TranslateFailureConsumer(this, 2, listTranslateVO, listener)
                        );

            }

        } else {
            // Empty or null content is reported as success with the input unchanged and false as
            // the third argument, without contacting the service.
            if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                listener.onSuccess(baseTranslateVO, getType(), false);
                return;
            }
            String translateText = baseTranslateVO.getContent();
            String sourceCountry = baseTranslateVO.getSourceCountry();
            String country = baseTranslateVO.getToCountry();

            // false selects the plain-text prompt. The user message is added after the system
            // message, so the request carries exactly two messages, in that order.
            ArrayList messages = buildPromptMessages(country, false);
            DeepSeekContentReq deepSeekContentReq = new DeepSeekContentReq();
            deepSeekContentReq.setRole("user");
            deepSeekContentReq.setContent(translateText);
            messages.add(deepSeekContentReq);
            DeepSeekTranslateReq baiduTranslateReq = new DeepSeekTranslateReq(messages);
            // The model name is set the same way in buildTranslateRequest; a change to one should
            // be matched in the other.
            baiduTranslateReq.setModel("deepseek-v4-flash");

            // One callback class serves both outcomes: the instance built with 0 handles the
            // result and the one built with 1 handles the error, both reporting to the same
            // listener.
            TranslateRepository.deepSeekTranslate(context, baiduTranslateReq)
                    .subscribe(new DeepSeekTranslateCallback(this, baseTranslateVO, listener, 0),
                            new DeepSeekTranslateCallback(this, baseTranslateVO, listener, 1));
        }
    }

    /**
     * Backend identifier returned for this translator; translate() also passes it to onSuccess for
     * empty input.
     */
    @Override
    public final int getType() {
        return 43;
    }

    /**
     * Empty: requests already subscribed are not cancelled here.
     */
    @Override
    public final void close() {

    }

    /**
     * Wraps the texts as one JSON user message after the indexed system prompt. For
     * ["Hello","Bye"] the content is {"0":"Hello","1":"Bye"}, and the prompt tells the model to
     * answer with the keys "0" and "1" only.
     */
    public final DeepSeekTranslateReq buildTranslateRequest(String toLang, ArrayList needTranslateList) {
        ArrayList messages = buildPromptMessages(toLang, true);
        DeepSeekContentReq deepSeekContentReq = new DeepSeekContentReq();
        deepSeekContentReq.setRole("user");
        // LinkedHashMap keeps insertion order, so keys serialize as "0", "1", "2", … in list order
        // rather than in hash order.
        LinkedHashMap<String, String> indexMap = new LinkedHashMap();
        for (int i = 0; i < needTranslateList.size(); i++) {
            // The cast assumes every element is a String; any other element type throws
            // ClassCastException here, before a request is sent.
            indexMap.put(String.valueOf(i), (String) needTranslateList.get(i));
        }
        // An empty list produces the object {}, and the request is still built and returned.
        deepSeekContentReq.setContent(GsonUtil.toJson(indexMap));
        messages.add(deepSeekContentReq);
        DeepSeekTranslateReq baiduTranslateReq = new DeepSeekTranslateReq(messages);
        baiduTranslateReq.setModel("deepseek-v4-flash");
        return baiduTranslateReq;
    }

    /**
     * Returns a new list holding only the system message; callers append the user message.
     * isPlusIndexTip chooses the indexed-JSON instructions used for OCR batches over the
     * plain-text instructions used for single texts.
     */
    public final ArrayList buildPromptMessages(String country, boolean isPlusIndexTip) {
        ArrayList messages = new ArrayList<>();

        DeepSeekContentReq deepSeekContentReq = new DeepSeekContentReq();
        deepSeekContentReq.setRole("system");

        String result = null;
        // The target country code is resolved to a LanguageVO; when none matches, result stays
        // null and no language name is looked up.
        LanguageVO resultLanguageVO = findLanguage(country, false);
        if (resultLanguageVO != null) {
            int typeCode = resultLanguageVO.type;
            // type is read as a string resource id and resolved through chineseResources, so a
            // target of "ja" yields the Chinese name for Japanese inside the prompt.
            result = chineseResources.getString(typeCode);
        }

        // SdkUtils.appendTriple places the language name between the fixed prompt text before and
        // after it. The indexed prompt requires the output to keep the input's index count and
        // keys, which the list path depends on to map replies back to OCR entries.
        if (isPlusIndexTip) {
            deepSeekContentReq.setContent(SdkUtils.appendTriple("你是一位专业的翻译助手。用户将提供一个带索引的JSON对象，包含多个需要翻译的文本。\n\n"
                    + "任务要求：\n"
                    + "1. 将每个文本翻译为", result, "\n"
                    + "2. 返回相同索引的JSON对象，索引必须与输入完全一致\n"
                    + "3. 输入有几个索引，输出必须有几个索引，不能多也不能少\n"
                    + "4. 保持每个文本的格式（换行、标点等）\n"
                    + "5. 只返回JSON对象，不要添加任何解释\n\n"
                    + "输入示例：\n"
                    + "{\"0\":\"Hello\",\"1\":\"Good morning\",\"2\":\"Thank you\"}\n\n"
                    + "输出示例：\n"
                    + "{\"0\":\"你好\",\"1\":\"早上好\",\"2\":\"谢谢\"}\n\n"
                    + "严格要求：输出的索引数量必须与输入完全相同！" ).concat(TranslateToneHelper.getTonePrompt(context)));
        } else {
            // The plain prompt asks for the translation alone, keeping the original formatting. In
            // both branches the tone prompt from TranslateToneHelper is concatenated at the end,
            // so tone settings apply to single and batched requests alike.
            deepSeekContentReq.setContent(SdkUtils.appendTriple("你是一位专业的翻译助手。请将用户输入的文本翻译为", result, "。\n\n"
                    + "翻译要求：\n"
                    + "1. 准确理解原文含义，提供自然流畅的翻译\n"
                    + "2. 保持原文格式（换行、标点、空格等）\n"
                    + "3. 专业术语保持一致性\n"
                    + "4. 根据语境选择最合适的表达方式\n"
                    + "5. 只输出翻译结果，不要添加任何解释或注释\n"
                    + "6. 如果原文包含多种语言，分别处理并保持原有结构\n\n"
                    + "示例：\n"
                    + "输入: Hello, how are you?\n"
                    + "输出: 你好，你好吗？").concat(TranslateToneHelper.getTonePrompt(context)));
        }
        // The system message is the only entry here, so a user message appended by a caller always
        // comes after it.
        messages.add(deepSeekContentReq);
        return messages;
    }

}
