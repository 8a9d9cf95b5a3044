/*
 * Sends translation requests to the Zhipu chat endpoint through TranslateRepository, choosing a
 * path from the configured key. An empty key hands the job to translateWithProviders. A non-empty
 * key checks VIP status or AI quota, then sends the request itself. A single text goes out as one
 * system prompt plus one user message, while an OCR line list is packed into an index-keyed JSON
 * object so the model can answer per index. buildRequestList builds the system prompt that both
 * paths start with, and getLanguages lazily fills the language table used to name the target
 * language.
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

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.TranslateFailureConsumer;
import unnamed.ZhipuTranslateConsumer;
import unnamed.TranslateResultHandler;
import unnamed.SdkUtils;

/**
 * 智谱AI翻译服务
 */
public class ZhipuTranslate extends BaseTranslateControl {

    /**
     * Used for the key, VIP, quota and tone lookups, for error strings and for the repository
     * call.
     */
    public final Context context;
    /**
     * Filled once on the first getLanguages call and returned as the same instance after that.
     */
    public ArrayList languageList;

    /**
     * Resources forced to the Chinese locale, so language names inserted into the Chinese prompts
     * come from the zh-CN string table whatever the device language is.
     */
    public final Resources resources;

    public ZhipuTranslate(Context context) {
        this.context = context;
        // The configuration is copied before setLocale, so the app's shared Configuration is not
        // changed.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.CHINA);
        resources = context.createConfigurationContext(config).getResources();
    }


    /**
     * Returns the languages this engine offers, each holding an English label, a display-name
     * string resource and the code used as toCountry.
     */
    @Override
    public final List getLanguages() {
        // The null check is the only guard, so the list is built on first use and later calls skip
        // the additions.
        if (languageList == null) {
            languageList = new ArrayList();
            languageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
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
            languageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languageList.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
            languageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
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
            languageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            languageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            languageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // Brazilian Portuguese reuses the code "pt" and the Portuguese name resource, and is
            // told apart only by the extra label and the country resource.
            languageList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt","Portuguese_Brazil", R.string.country_Brazil));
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

    /**
     * Validates the listener and key, then sends either a batch JSON request for a ListTranslateVO
     * or a plain-text request, and reports the outcome through the listener.
     */
    @Override
    public final void translate(BaseTranslateVO vo, TranslateListener listener) {
        // With no listener or value object there is nowhere to report to, so the call returns
        // without any callback.
        if (listener == null || vo == null) {
            return;
        }
       // An empty result means no personal key is set and sends the request down the free path
       // below.
       String key =  TranslateUtils.getZhipuKey(context);
        // A key equal to this literal is rejected at once with code -99 and the key error text,
        // and nothing is sent.
        if("a7521".equals(key)){
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        boolean isFreeAi = TextUtils.isEmpty(key);

        // The free path is handled entirely by translateWithProviders and returns, so quota checks
        // and the Zhipu request below run only when a key is set.
        if(isFreeAi){
           translateWithProviders(context,vo,listener);
           return;
        }else{
            // VIP users skip the quota check; others fail with code -801 when hasAiQuota reports
            // no remaining quota.
            if (!TranslateUtils.isVip(context)) {
                AiEnhancementManager aiManager = AiEnhancementManager.getInstance();
                if (!aiManager.hasAiQuota(context)) {
                    listener.onFail(-801, context.getString(R.string.ai_translate_quota_exhausted));
                    return;
                }
            }
        }


        // Batch requests for OCR results take this branch; plain value objects fall through to the
        // single-text checks.
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) vo;
            // Building and subscribing the batch request happens under the instance lock, so two
            // batch calls on the same instance do not interleave these steps.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                // The OCR results are reduced to a list of texts whose positions become the JSON
                // indices in buildBatchRequest.
                ArrayList items = TranslateUtils.getContentList(ocrResultVOList);
                listTranslateVO.getSourceCountry();
                String toCountry = listTranslateVO.getToCountry();

                // The result handler gets the original OCR list together with the number 17, and
                // the failure consumer gets the same vo, listener and number.
                TranslateRepository.zhipuTranslate(context, buildBatchRequest(toCountry, items))
                        .subscribe(new TranslateResultHandler(this,listTranslateVO,listener,ocrResultVOList,17), new TranslateFailureConsumer(this,17,listTranslateVO,listener));
            }
        } else if (!TextUtils.isEmpty(vo.getContent())) {

            // Reached only when the content is non-empty, so the user message never carries an
            // empty text.
            String q = vo.getContent();
            vo.getSourceCountry();
            String toCountry = vo.getToCountry();

            // Passing false selects the plain-text system prompt, so the model is told to return
            // bare translated text rather than JSON.
            ArrayList deepSeekContentReqs = buildRequestList(toCountry,false);
            // The user message is appended after the system prompt, so the system instruction is
            // always the first message.
            DeepSeekContentReq contentReq = new DeepSeekContentReq("user", q);
            deepSeekContentReqs.add(contentReq);

            DeepSeekTranslateReq req = new DeepSeekTranslateReq(deepSeekContentReqs);
            // Model and temperature match the values used in buildBatchRequest, so single and
            // batch requests behave alike.
            req.setModel("glm-4.5-airx");
            req.setTemperature(0.3f);


            // The same consumer class serves as both the success and the error callback,
            // distinguished only by its last argument, 0 or 1.
            TranslateRepository.zhipuTranslate(context, req).subscribe(new ZhipuTranslateConsumer(this,
                    vo,listener, 0),new ZhipuTranslateConsumer(this,
                    vo,listener, 1));
        } else {
            // Empty content is reported as a success with false and no request, leaving the value
            // object unchanged.
            listener.onSuccess(vo, getType(), false);
        }
    }

    /**
     * Identifies this engine as type 44; the same value is passed with onSuccess above.
     */
    @Override
    public final int getType() {
        return 44;
    }

    /**
     * Builds the batch request: the JSON system prompt, then one user message holding every text
     * keyed by its list position.
     */
    public final DeepSeekTranslateReq buildBatchRequest(String toCountry, ArrayList items) {
        ArrayList deepSeekContentReqs = buildRequestList(toCountry,true);
        // LinkedHashMap keeps insertion order, so the keys are serialized in ascending order and
        // the model sees the texts in their original sequence.
        AbstractMap<String, String> translationMap = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            // Keys are decimal positions, so items ["Hello","Bye"] become {"0":"Hello","1":"Bye"}.
            // Each item must be a String or the cast throws, and an empty list yields "{}".
            translationMap.put(String.valueOf(i), (String) items.get(i));
        }
        // The whole object travels as one JSON string in the content of a single user message.
        String jsonContent = GsonUtil.toJson(translationMap);
        DeepSeekContentReq contentReq = new DeepSeekContentReq("user", jsonContent);
        deepSeekContentReqs.add(contentReq);

        DeepSeekTranslateReq req = new DeepSeekTranslateReq(deepSeekContentReqs);
        req.setModel("glm-4.5-airx");
        req.setTemperature(0.3f);

        return req;
    };

    /**
     * Returns a new list holding exactly one system message. Callers append the user message after
     * it, and isJson picks between the index-JSON prompt and the plain-text prompt.
     */
    public final ArrayList buildRequestList(String toCountry,boolean isJson) {
        ArrayList deepSeekContentReqs = new ArrayList<>();
        String toName = null;

        // When the code is not found, toLanguageVO is null and toName stays null in the prompt
        // text.
        LanguageVO toLanguageVO = findLanguage(toCountry,false);
        if(toLanguageVO!=null)
        {
            // The name is read through the Chinese-locale resources, so the target is named in
            // Chinese, matching the prompt it is placed into.
            toName  = resources.getString(toLanguageVO.type);
        }

        DeepSeekContentReq translatePrompt;
        // The JSON prompt demands the same indices in and out, which the batch handler relies on
        // to match each translation back to its OCR line.
        if (isJson) {
            // 批量翻译提示词
            translatePrompt = new DeepSeekContentReq();
            translatePrompt.setRole("system");
            // The target language name goes between the two prompt fragments, and the tone prompt
            // from TranslateToneHelper is appended to the end of the text.
            translatePrompt.setContent(SdkUtils.appendTriple("你是一位专业的翻译助手。用户将提供一个带索引的JSON对象，包含多个需要翻译的文本。\n\n任务要求：\n" +
                    "1. 将每个文本翻译为", toName, "\n" +
                    "2. 返回相同索引的JSON对象，索引必须与输入完全一致\n" +
                    "3. 输入有几个索引，输出必须有几个索引，不能多也不能少\n" +
                    "4. 保持每个文本的格式（换行、标点等）\n" +
                    "5. 只返回JSON对象，不要添加任何解释\n\n" +
                    "输入示例：\n" +
                    "{\"0\":\"Hello\",\"1\":\"Good morning\",\"2\":\"Thank you\"}\n\n" +
                    "输出示例：\n" +
                    "{\"0\":\"你好\",\"1\":\"早上好\",\"2\":\"谢谢\"}\n\n" +
                    "严格要求：输出的索引数量必须与输入完全相同！").concat(TranslateToneHelper.getTonePrompt(context)));
        } else {
            translatePrompt = new DeepSeekContentReq();
            translatePrompt.setRole("system");
            // The plain prompt asks for only the translated text, so the reply can be used
            // directly as the translation of vo.
            translatePrompt.setContent(SdkUtils.appendTriple("你是一位专业的翻译助手。请将用户输入的文本翻译为", toName, "。\n\n" +
                    "翻译要求：\n" +
                    "1. 准确理解原文含义，提供自然流畅的翻译\n" +
                    "2. 保持原文格式（换行、标点、空格等）\n" +
                    "3. 专业术语保持一致性\n" +
                    "4. 根据语境选择最合适的表达方式\n" +
                    "5. 只输出翻译结果，不要添加任何解释或注释\n" +
                    "6. 如果原文包含多种语言，分别处理并保持原有结构\n\n" +
                    "示例：\n" +
                    "输入: Hello, how are you?\n" +
                    "输出: 你好，你好吗？").concat(TranslateToneHelper.getTonePrompt(context)));
        }
        // Only the system message is added here; the caller must still add the user content before
        // building the request.
        deepSeekContentReqs.add(translatePrompt);

        return deepSeekContentReqs;
    }


}
