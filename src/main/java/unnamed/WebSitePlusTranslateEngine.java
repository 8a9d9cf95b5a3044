/*
 * Serves a fixed language table and sends translation requests as JSON bodies through the shared
 * API service. getAttributes builds the table once per process: populateLanguages fills this
 * instance's list, a copy goes into the static cache, and later calls on any instance return that
 * cache. fetchInto turns language names into codes with findEngine and hands a request plus
 * success and failure handlers to scheduleAttempt. apiKey supplies the key argument to both kinds
 * of request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

import com.mg.base.GsonUtil;
import com.mg.base.IModularize;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.utils.TranslateUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

/**
 * Translation engine with a fixed language table and two request paths: a batch call for
 * ChainedResult requests and a single-text call otherwise.
 */
public final class WebSitePlusTranslateEngine extends TranslationEngineBase {

    /**
     * Process-wide cache shared by every instance; volatile so the unlocked first read in
     * getAttributes sees a fully built list once another thread has published it.
     */
    public static volatile List<LanguageVO> cachedLanguages = null;
    /**
     * Static like the cache, so only one thread builds it; a thread that waited then finds the
     * cache set.
     */
    public static final Object cacheLock = new Object();
    public final Context context;

    /**
     * Written only by populateLanguages, which puts a new list here on each call; an instance that
     * never built the cache leaves it null, so read the table through getAttributes.
     */
    public ArrayList languages;

    public WebSitePlusTranslateEngine(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy init: the read is repeated under cacheLock because another thread may
     * have built the cache since the first check, which would otherwise cause a rebuild. The cache
     * holds the copy made by toList, so later changes to languages do not reach it.
     */
    @Override
    public final List<LanguageVO> getAttributes() {
        List<LanguageVO> result = cachedLanguages;
        if (result == null) {
            synchronized (cacheLock) {
                result = cachedLanguages;
                if (result == null) {
                    populateLanguages();
                    cachedLanguages = result = CollectionsKt.toList(languages);
                }
            }
        }
        return result;
    }

    @Override
    public final int getRowCount() {
        return 0x20;
    }

    /**
     * In both paths a null findEngine result leaves that language field unset. The one exception
     * is a batch whose target is unknown, which is never sent.
     */
    @Override
    public final void fetchInto(NodeState base, ResultListener callback) {
        if (base instanceof ChainedResult) {
            ChainedResult builder = (ChainedResult) base;
            // Holding this engine's monitor means two batch calls on the same instance build and
            // schedule their requests one at a time.
            synchronized (this) {
                List texts = builder.getItems();
                String sourceLanguage = builder.name;
                TranslateTextRequest batchParams = null;
                // builder.key is looked up as the target and builder.name as the source; a null
                // target leaves batchParams null, which leads to retryOrFail below instead of a
                // request.
                LanguageVO destLang = findEngine(builder.key);
                if (destLang != null) {
                    batchParams = new TranslateTextRequest();
                    batchParams.setTarget(destLang.code);
                    LanguageVO srcLang = findEngine(sourceLanguage);
                    if (srcLang != null) {
                        batchParams.setSource(srcLang.code);
                    }
                    // The request gets its own copy of the items rather than the builder's list.
                    batchParams.setTexts(new ArrayList<>(texts));
                }
                if (batchParams != null) {
                    RequestBody batchBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(batchParams));
                    // singleOrError yields a Single that errors unless exactly one item arrives.
                    // Unlike the single-text path, no onErrorReturn is attached, so an error goes
                    // unchanged to the handlers given to scheduleAttempt. LanguageResultHandler
                    // takes the batch result and EngineRetryOnFailure the failure, both bound to
                    // this engine, the builder and the callback.
                    scheduleAttempt(ApiServiceCenter.getInstance().webSitePlusTranslate.websitePlusBatchTranslate(apiKey(), "application/json", batchBody).singleOrError(),
                        new LanguageResultHandler(this, builder, callback),
                        new EngineRetryOnFailure(this, builder, callback, (byte) 6));
                    // Returning here keeps a scheduled batch from also reaching retryOrFail.
                    return;
                }
                // Reached only when the target language is unknown; no request is sent.
                retryOrFail(context, builder, callback);
            }
        } else {
            // Null or empty text is answered at once through the callback with 32 and false, and
            // no request is made.
            if (TextUtils.isEmpty(base.value)) {
                callback.onResult(base, 32, false);
            } else {
                // value, name and key serve as text, source and target, the same roles the batch
                // path gives name and key.
                String  text = base.value;
                String  sourceLanguage = base.name;
                String  targetLanguage = base.key;
                PlusTranslateReq params = new PlusTranslateReq();

                LanguageVO srcLang = findEngine(sourceLanguage);
                if (srcLang != null) {
                    params.setSource(srcLang.code);
                }
                // Unlike the batch path, an unknown target does not stop the request; it is sent
                // with no target set.
                LanguageVO destLang = findEngine(targetLanguage);
                if (destLang != null) {
                    params.setTarget(destLang.code);
                }
                params.setText(text);
                // The parameters are sent as a Gson-serialized JSON body; a failed call comes back
                // as a failed result, as for WebSitePlusTranslate.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(params));
                // scheduleAttempt gets a ResponseHandler for the result and the same failure
                // handler type as the batch path, built with the same byte argument.
                scheduleAttempt(ApiServiceCenter.getInstance().webSitePlusTranslate.websitePlusTranslate(apiKey(), "application/json", body)
                        .onErrorReturn(new TranslateFallbackFunction(context, 6)).singleOrError(),
                    new ResponseHandler(this, base, callback),
                    new EngineRetryOnFailure(this, base, callback, (byte) 6));
            }
        }
    }

    /**
     * The app's decrypted WebSitePlus key, as WebSitePlusTranslate sends it; null without a
     * modularize instance.
     */
    public final String apiKey() {
        IModularize modularize = TranslateUtils.getModularize();
        return modularize == null ? null : modularize.decryptText(context, modularize.getApiKey(context).getWebSitePlus());
    }

    /**
     * Builds a new list from scratch on every call, in the order of the calls below. Each register
     * call gets a name, a string resource, a code and the list to add to.
     */
    public final void populateLanguages() {
        languages = new ArrayList();

        LanguageRegistry2.register("Afrikaans", R.string.language_Afrikaans, "af", languages);
        LanguageRegistry2.register("Albanian", R.string.language_Albanian, "sq", languages);
        LanguageRegistry2.register("Amharic", R.string.language_Amharic, "am", languages);
        LanguageRegistry2.register("Arabic", R.string.language_Arabic, "ar", languages);
        LanguageRegistry2.register("Armenian", R.string.language_Armenian, "hy", languages);
        LanguageRegistry2.register("Azerbaijani", R.string.language_Azerbaijani, "az", languages);
        LanguageRegistry2.register("Basque", R.string.language_Basque, "eu", languages);
        LanguageRegistry2.register("Belarusian", R.string.language_Belarusian, "be", languages);
        LanguageRegistry2.register("Bengali", R.string.language_Bengali, "bn", languages);
        LanguageRegistry2.register("Bosnian", R.string.language_Bosnian, "bs", languages);
        LanguageRegistry2.register("Bulgaria", R.string.language_Bulgarian, "bg", languages);
        LanguageRegistry2.register("Catalan", R.string.language_Catalan, "ca", languages);
        LanguageRegistry2.register("Cebuano", R.string.language_Cebuano, "ceb", languages);
        // Chinese and Traditional_Chinese are separate entries with different codes, zh-CN and
        // zh-TW.
        LanguageRegistry2.register("Chinese", R.string.language_Chinese, "zh-CN", languages);
        LanguageRegistry2.register("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", languages);
        LanguageRegistry2.register("Corsican", R.string.language_Corsican, "co", languages);
        LanguageRegistry2.register("Croatian", R.string.language_Croatian, "hr", languages);
        LanguageRegistry2.register("Czech", R.string.language_Czech, "cs", languages);
        LanguageRegistry2.register("Danish", R.string.language_Danish, "da", languages);
        LanguageRegistry2.register("Dutch", R.string.language_Dutch, "nl", languages);
        LanguageRegistry2.register("English", R.string.language_English, "en", languages);
        LanguageRegistry2.register("Esperanto", R.string.language_Esperanto, "eo", languages);
        LanguageRegistry2.register("Estonian", R.string.language_Estonian, "et", languages);
        LanguageRegistry2.register("Finnish", R.string.language_Finnish, "fi", languages);
        LanguageRegistry2.register("French", R.string.language_French, "fr", languages);
        LanguageRegistry2.register("Frisian", R.string.language_Frisian, "fy", languages);
        LanguageRegistry2.register("Galician", R.string.language_Galician, "gl", languages);
        LanguageRegistry2.register("Georgian", R.string.language_Georgian, "ka", languages);
        LanguageRegistry2.register("German", R.string.language_German, "de", languages);
        LanguageRegistry2.register("Greek", R.string.language_Greek, "el", languages);
        LanguageRegistry2.register("Gujarati", R.string.language_Gujarati, "gu", languages);
        LanguageRegistry2.register("Haitian", R.string.language_Haitian, "ht", languages);
        LanguageRegistry2.register("Hausa", R.string.language_Hausa, "ha", languages);
        LanguageRegistry2.register("Hawaiian", R.string.language_Hawaiian, "haw", languages);
        LanguageRegistry2.register("Hebrew", R.string.language_Hebrew, "iw", languages);
        LanguageRegistry2.register("Hindi", R.string.language_Hindi, "hi", languages);
        LanguageRegistry2.register("Hungarian", R.string.language_Hungarian, "hu", languages);
        LanguageRegistry2.register("Icelandic", R.string.language_Icelandic, "is", languages);
        LanguageRegistry2.register("Igbo", R.string.language_Igbo, "ig", languages);
        LanguageRegistry2.register("Indonesian", R.string.language_Indonesian, "id", languages);
        LanguageRegistry2.register("irish", R.string.language_Irish, "ga", languages);
        LanguageRegistry2.register("Italian", R.string.language_Italian, "it", languages);
        LanguageRegistry2.register("Japanese", R.string.language_Japanese, "ja", languages);
        LanguageRegistry2.register("Javanese", R.string.language_Javanese, "jv", languages);
        LanguageRegistry2.register("Kannada", R.string.language_Kannada, "kn", languages);
        LanguageRegistry2.register("Kazakh", R.string.language_Kazakh, "kk", languages);
        LanguageRegistry2.register("Khmer", R.string.language_Khmer, "km", languages);
        LanguageRegistry2.register("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
        LanguageRegistry2.register("Korean", R.string.language_Korean, "ko", languages);
        LanguageRegistry2.register("Kurdish", R.string.language_Kurdish, "ku", languages);
        LanguageRegistry2.register("Kyrgyz", R.string.language_Kyrgyz, "ky", languages);
        LanguageRegistry2.register("Lao", R.string.language_Lao, "lo", languages);
        LanguageRegistry2.register("Latin", R.string.language_Latin, "la", languages);
        LanguageRegistry2.register("Latvian", R.string.language_Latvian, "lv", languages);
        LanguageRegistry2.register("Lithuanian", R.string.language_Lithuanian, "lt", languages);
        LanguageRegistry2.register("Luxembourgish", R.string.language_Luxembourgish, "lb", languages);
        LanguageRegistry2.register("Macedonian", R.string.language_Macedonian, "mk", languages);
        LanguageRegistry2.register("Malagasy", R.string.language_Malagasy, "mg", languages);
        LanguageRegistry2.register("Malay", R.string.language_Malay, "ms", languages);
        LanguageRegistry2.register("Malayalam", R.string.language_Malayalam, "ml", languages);
        LanguageRegistry2.register("Maltese", R.string.language_Maltese, "mt", languages);
        LanguageRegistry2.register("Maori", R.string.language_Maori, "mi", languages);
        LanguageRegistry2.register("Marathi", R.string.language_Marathi, "mr", languages);
        LanguageRegistry2.register("Mongolian", R.string.language_Mongolian, "mn", languages);
        LanguageRegistry2.register("Burmese", R.string.language_Burmese, "my", languages);
        LanguageRegistry2.register("Nepali", R.string.language_Nepali, "ne", languages);
        LanguageRegistry2.register("Norwegian", R.string.language_Norwegian, "no", languages);
        LanguageRegistry2.register("Nyanja", R.string.language_Nyanja, "ny", languages);
        LanguageRegistry2.register("Oriya", R.string.language_Oriya, "or", languages);
        LanguageRegistry2.register("Pashto", R.string.language_Pashto, "ps", languages);
        LanguageRegistry2.register("Persian", R.string.language_Persian, "fa", languages);
        LanguageRegistry2.register("Polish", R.string.language_Polish, "pl", languages);
        LanguageRegistry2.register("Portuguese", R.string.language_Portuguese, "pt", languages);
        // Added directly rather than through register. It passes the same Portuguese string
        // resource and pt as the entry above, plus its own name and a country resource.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        LanguageRegistry2.register("Punjabi", R.string.language_Punjabi, "pa", languages);
        LanguageRegistry2.register("Romanian", R.string.language_Romanian, "ro", languages);
        LanguageRegistry2.register("Russian", R.string.language_Russian, "ru", languages);
        LanguageRegistry2.register("Samoan", R.string.language_Samoan, "sm", languages);
        LanguageRegistry2.register("Scots", R.string.language_Scots, "gd", languages);
        LanguageRegistry2.register("Serbian", R.string.language_Serbian, "sr", languages);
        LanguageRegistry2.register("Shona", R.string.language_Shona, "sn", languages);
        LanguageRegistry2.register("Sindhi", R.string.language_Sindhi, "sd", languages);
        LanguageRegistry2.register("Sinhala", R.string.language_Sinhala, "si", languages);
        LanguageRegistry2.register("Slovak", R.string.language_Slovak, "sk", languages);
        LanguageRegistry2.register("Slovenian", R.string.language_Slovenian, "sl", languages);
        LanguageRegistry2.register("Somali", R.string.language_Somali, "so", languages);
        LanguageRegistry2.register("Spanish", R.string.language_Spanish, "es", languages);
        LanguageRegistry2.register("Sundanese", R.string.language_Sundanese, "su", languages);
        LanguageRegistry2.register("Swahili", R.string.language_Swahili, "sw", languages);
        LanguageRegistry2.register("Swedish", R.string.language_Swedish, "sv", languages);
        LanguageRegistry2.register("Filipino", R.string.language_Filipino, "tl", languages);
        LanguageRegistry2.register("Tajik", R.string.language_Tajik, "tg", languages);
        LanguageRegistry2.register("Tamil", R.string.language_Tamil, "ta", languages);
        LanguageRegistry2.register("Tatar", R.string.language_Tatar, "tt", languages);
        LanguageRegistry2.register("Telugu", R.string.language_Telugu, "te", languages);
        LanguageRegistry2.register("Thai", R.string.language_Thai, "th", languages);
        LanguageRegistry2.register("Turkish", R.string.language_Turkish, "tr", languages);
        LanguageRegistry2.register("Turkmen", R.string.language_Turkmen, "tk", languages);
        LanguageRegistry2.register("Ukrainian", R.string.language_Ukrainian, "uk", languages);
        LanguageRegistry2.register("Urdu", R.string.language_Urdu, "ur", languages);
        LanguageRegistry2.register("Uyghur", R.string.language_Uyghur, "ug", languages);
        LanguageRegistry2.register("Uzbek", R.string.language_Uzbek, "uz", languages);
        LanguageRegistry2.register("Vietnamese", R.string.language_Vietnamese, "vi", languages);
        LanguageRegistry2.register("Welsh", R.string.language_Welsh, "cy", languages);
        LanguageRegistry2.register("Xhosa", R.string.language_Xhosa, "xh", languages);
        LanguageRegistry2.register("Yiddish", R.string.language_Yiddish, "yi", languages);
        LanguageRegistry2.register("Yoruba", R.string.language_Yoruba, "yo", languages);
        // The list ends here; getAttributes copies it into the cache right after this method
        // returns.
        LanguageRegistry2.register("Zulu", R.string.language_Zulu, "zu", languages);
    }
}
