/*
 * Translates text through Qwen's MT chat endpoint using the qwen-mt-plus model, either as one
 * string or as a batch of OCR results. translate() checks the listener and input, the configured
 * API key and the AI quota. It then builds a QwenMtTranslateReq, sends it through
 * TranslateRepository and subscribes result and failure handlers. buildTranslationOptions() turns
 * source and target language values into codes via the inherited findLanguage lookup against the
 * list from getLanguages(). buildBatchRequest() packs many texts into a single user message, keyed
 * by their position in the list.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.translation.R;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.config.QwenApiConfigProvider;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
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
import unnamed.QwenTranslateConsumer;
import unnamed.TranslateResultHandler;

public class QwenTranslate extends BaseTranslateControl {
    public final Context context;
    /**
     * Cache for getLanguages(); it stays null until the first call, then holds the list that every
     * later call returns.
     */
    public ArrayList languages;

    public QwenTranslate(Context context) {
        this.context = context;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.CHINA);
        Context chineseContext = context.createConfigurationContext(configuration);
        Resources chineseResources = chineseContext.getResources();
    }

    /** 判断是否为列表分隔符（中英文逗号、顿号、阿拉伯语逗号/分号、分号） */
    public static boolean isListSeparator(char c) {
        return c == ',' || c == '\uff0c' || c == '\u3001' || c == '\u061b' || c == '\u060c' || c == ';';
    }

    @Override
    public final List getLanguages() {
        // Built once per instance on first use, so repeated calls return the same list object
        // rather than rebuilding it.
        if (languages == null) {
            languages = new ArrayList<>();
            // Entries are appended in this fixed order, and callers receive them in this order.
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh_tw"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languages.add(new LanguageVO("Asturian", R.string.language_Asturian, "ast"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Egyptian_Arabic", R.string.language_Egyptian_Arabic, "arz"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Mesopotamian_Arabic", R.string.language_Mesopotamian_Arabic, "acm"));
            languages.add(new LanguageVO("Moroccan_Arabic", R.string.language_Moroccan_Arabic, "ary"));
            languages.add(new LanguageVO("Najdi_Arabic", R.string.language_Najdi_Arabic, "ars"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("North_Levantine_Arabic", R.string.language_North_Levantine_Arabic, "apc"));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Norwegian_Bokmal", R.string.language_Norwegian_Bokmal, "nb"));
            languages.add(new LanguageVO("Norwegian_Nynorsk", R.string.language_Norwegian_Nynorsk, "nn"));
            languages.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
            languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languages.add(new LanguageVO("Pangasinan", R.string.language_Pangasinan, "pag"));
            languages.add(new LanguageVO("Sicilian", R.string.language_Sicilian, "scn"));
            languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("South_Levantine_Arabic", R.string.language_South_Levantine_Arabic, "ajp"));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Taizzi_Adeni_Arabic", R.string.language_Taizzi_Adeni_Arabic, "acq"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "aeb"));
            languages.add(new LanguageVO("Venetian", R.string.language_Venetian, "vec"));
            languages.add(new LanguageVO("Waray", R.string.language_Waray, "war"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, final TranslateListener listener) {
        // A null listener or null request ends the call silently, and no callback of any kind is
        // made.
        if (listener == null) return;
        if (baseTranslateVO == null) return;
        // The key is read from QwenApiConfigProvider on every call, so a changed configuration
        // applies to the next translation without rebuilding this object.
        String key = QwenApiConfigProvider.getConfig(context).apiKey;

        // This one specific key value is rejected with an error before the emptiness test. It
        // therefore never reaches the provider fallback or the network.
        if ("a7521".equals(key)) {
            listener.onFail(-99, this.context.getString(R.string.error_key_tips));
            return;
        }

        // With no key, the request is handed to the inherited translateWithProviders and this
        // method does nothing more; the VIP and quota checks below are skipped on this path.
        if (TextUtils.isEmpty(key)) {
            translateWithProviders(context, baseTranslateVO, listener);
            return;
        }
        // VIP users bypass the quota check. Other users need hasAiQuota to be true, or the
        // listener gets onFail with the quota-exhausted message. The quota is only checked here,
        // not decremented.
        if (!TranslateUtils.isVip(context)) {
            boolean hasAiQuota = AiEnhancementManager.getInstance().hasAiQuota(context);
            if (!hasAiQuota) {
                listener.onFail(-801, this.context.getString(R.string.ai_translate_quota_exhausted));
                return;
            }
        }
        // List requests always go out as one batch request, even when they contain a single item
        // or empty texts; the empty-content shortcut below applies only to single requests.
        if (baseTranslateVO instanceof ListTranslateVO) {
            //翻译列表
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // The lock on this instance covers only extracting the texts, building the request and
            // subscribing. It is released once subscribe returns, so it does not wait for the
            // response.
            synchronized (QwenTranslate.this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                // The same ocrResultVOList is passed to TranslateResultHandler together with the
                // request, the listener and the value 6, so the texts sent and the list handed to
                // the handler come from one read.
                ArrayList<String> texts = TranslateUtils.getContentList(ocrResultVOList);
                QwenMtTranslateReq req = buildBatchRequest(texts, listTranslateVO.getSourceCountry(), listTranslateVO.getToCountry());
                TranslateRepository.request(context, req)
                        .subscribe(new TranslateResultHandler(QwenTranslate.this, listTranslateVO, listener, ocrResultVOList, 6), new TranslateFailureConsumer(QwenTranslate.this, 6, listTranslateVO, listener));
            }
        } else {
            // Empty or null content succeeds at once with the request object unchanged and no
            // network call. It reports 45, the same value getType() returns.
            if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                listener.onSuccess(baseTranslateVO, 45, false);
                return;
            }

            String content = baseTranslateVO.getContent();
            String source = baseTranslateVO.getSourceCountry();
            String target = baseTranslateVO.getToCountry();
            ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
            // Single requests send the raw text as the only user message, while buildBatchRequest
            // sends an indexed map instead.
            messages.add(new DeepSeekContentReq("user", content));
            QwenMtTranslateReq request = new QwenMtTranslateReq(messages);
            request.setModel("qwen-mt-plus");
            QwenMtTranslateReq.TranslationOptions options = buildTranslationOptions(source, target);
            request.setTranslationOptions(options);

            // Both handlers are QwenTranslateConsumer instances that differ only in the last
            // argument. The one built with 0 is the first subscribe argument and the one built
            // with 1 is the second.
            TranslateRepository.request(context, request)
                    .subscribe(
                            new QwenTranslateConsumer(QwenTranslate.this, baseTranslateVO, listener, 0),
                            new QwenTranslateConsumer(QwenTranslate.this, baseTranslateVO, listener, 1)
                    );
        }
    }

    @Override
    public final int getType() {
        // Engine type for this class; translate() passes the same 45 to onSuccess for empty
        // content.
        return 45;
    }

    /** 构建 translation_options：源语言缺省为 auto，目标语言缺省为 en */
    public final QwenMtTranslateReq.TranslationOptions buildTranslationOptions(String source, String target) {
        String sourceCode;
        // The match is exact and case-sensitive. "Auto" maps straight to "auto", but "auto" or
        // "AUTO" goes through findLanguage like any language value.
        if (TextUtils.isEmpty(source) || "Auto".equals(source)) {
            sourceCode = "auto";
        } else {
            LanguageVO sourceLang = findLanguage(source, false);
            // If the lookup finds nothing or the entry has an empty code, auto-detection is used.
            // An unknown source therefore never fails the request; it just falls back to "auto".
            sourceCode = (sourceLang != null && !TextUtils.isEmpty(sourceLang.code))
                    ? sourceLang.code : "auto";
        }

        // The target has no empty or "Auto" shortcut and is always passed to findLanguage, with
        // true as the second argument instead of false.
        LanguageVO targetLang = findLanguage(target, true);
        // A missing entry or an empty code falls back to "en". For example, when findLanguage
        // returns null for the target, the options become (sourceCode, "en").
        String targetCode = (targetLang != null && !TextUtils.isEmpty(targetLang.code))
                ? targetLang.code : "en";

        return new QwenMtTranslateReq.TranslationOptions(sourceCode, targetCode);
    }

    /** 构建批量请求。将列表按索引组装为 JSON 对象作为 user 消息内容发送 */
    public final QwenMtTranslateReq buildBatchRequest(ArrayList<String> texts, String source, String target) {
        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
        LinkedHashMap<String, String> indexed = new LinkedHashMap<>();
        // Keys are the positions as strings, "0", "1", ... up to size-1. Two identical texts
        // therefore stay separate entries instead of collapsing into one map key.
        for (int i = 0; i < texts.size(); i++) {
            // LinkedHashMap keeps insertion order, so the serialized object lists entries in index
            // order. For example, ["Hello", "World"] becomes 0→"Hello", 1→"World".
            indexed.put(String.valueOf(i), texts.get(i));
        }
        // The whole batch goes out as one string in a single user message. An empty texts list
        // still produces a request, carrying an empty map.
        String jsonBatch = GsonUtil.toJson(indexed);
        messages.add(new DeepSeekContentReq("user", jsonBatch));

        QwenMtTranslateReq request = new QwenMtTranslateReq(messages);
        // The same model and options are used as for single requests, so batch and single
        // translations of one language pair go out with the same settings.
        request.setModel("qwen-mt-plus");
        QwenMtTranslateReq.TranslationOptions options = buildTranslationOptions(source, target);
        request.setTranslationOptions(options);

        return request;
    }

}
