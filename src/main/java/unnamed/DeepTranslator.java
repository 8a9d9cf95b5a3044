package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.tranlsate.deep.DeepTranslateService;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

/**
 * Translation engine that calls the Deep Translate service through RapidAPI.
 */
public final class DeepTranslator extends TranslationEngineBase {

    public static final Object LOCK = new Object();
    /**
     * Language list shared by all instances; volatile so the double-checked read in getAttributes
     * sees a fully built list.
     */
    public static volatile List<LanguageVO> cachedLanguages;
    public final Context context;
    /**
     * Filled by initLanguages, which replaces any earlier list.
     */
    public ArrayList languages;

    public DeepTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // Fast path: no lock once the list is cached.
        List<LanguageVO> c = cachedLanguages;
        if (c == null) {
            synchronized (LOCK) {
                // Read again under the lock, so only the first caller builds the list and later
                // ones reuse it.
                c = cachedLanguages;
                if (c == null) {
                    this.initLanguages();
                    cachedLanguages = c = CollectionsKt.toList(this.languages);
                }
            }
        }
        return c;
    }

    @Override
    public final int getRowCount() {
        // Fixed value; fetchInto reports the same 14 for empty text.
        return 14;
    }

    @Override
    public final void fetchInto(NodeState request, ResultListener listener) {
        if (request instanceof ChainedResult) {
            ChainedResult fetchRequest = (ChainedResult) request;
            // Only the batch path holds the instance lock; the single-text path does not.
            synchronized (this) {
                List requestItems = fetchRequest.getItems();
                TranslateClient.getInstance();
                Context ctx = this.context;
                TranslateRequest4 translateRequest = new TranslateRequest4();
                LanguageVO targetInfo = this.findEngine(fetchRequest.targetLanguage);
                // An unresolved target leaves the request without a target code.
                if (targetInfo != null) {
                    translateRequest.setTarget(targetInfo.code);
                }
                // "Auto" skips the lookup, and an unknown source also falls back to "auto".
                LanguageVO sourceLang = "Auto".equals(fetchRequest.sourceLanguage)
                        ? null
                        : this.findEngine(fetchRequest.sourceLanguage);
                if (sourceLang == null) {
                    translateRequest.setSource("auto");
                } else {
                    translateRequest.setSource(sourceLang.code);
                }
                // The items are copied, so later changes to the caller's list do not alter the
                // queued request.
                translateRequest.setQueries(new ArrayList(requestItems));
                // The batch result is handled with the same item list that was sent.
                this.scheduleAttempt(TranslateClient.batchTranslate(ctx, translateRequest), new ResultConsumer(this, fetchRequest, listener, requestItems, (byte) 1), new DispatchTask(this, fetchRequest, listener, (byte) 1));
            }
        } else if (TextUtils.isEmpty(request.name)) {
            // Empty text fails at once with no network call.
            listener.onResult(request, 14, false);
        } else {
            TranslateClient.getInstance();
            Context ctx = this.context;
            String text = request.name;
            String fromLang = request.sourceLanguage;
            String toLang = request.targetLanguage;
            TranslateRequest translateRequest = new TranslateRequest();
            LanguageVO targetLang = this.findEngine(toLang);
            // As in the batch path: no target code if the name does not resolve.
            if (targetLang != null) {
                translateRequest.setTarget(targetLang.code);
            }
            // Both "Auto" and an unresolved source send "auto".
            LanguageVO sourceToUse = "Auto".equals(fromLang) ? null : this.findEngine(fromLang);
            if (sourceToUse == null) {
                translateRequest.setSource("auto");
            } else {
                translateRequest.setSource(sourceToUse.code);
            }
            translateRequest.setQuery(text);
            // an unparsable media type leaves the body without one
            ep4 mediaType = null;
            try {
                mediaType = ep4.a.a("application/json");
            } catch (IllegalArgumentException ignored) {
            }
            // The body is the request serialized as JSON by the shared Gson instance.
            dx5 body = dx5.create(mediaType, GsonHolder.GSON.toJson(translateRequest));
            TranslationServices2.getInstance();
            DeepTranslateService service = TranslationServices2.services.deepTranslateService;
            // Host and key go in headers; the key comes from the service locator under the DEEP
            // entry.
            ot6 call = service.deepTranslate(
                    "deep-translate1.p.rapidapi.com",
                    ServiceLocator.getInstance().keys.getKey(ApiConstants.DEEP),
                    "application/json",
                    body
            );
            // The call is paired with a state under its own key, so this engine's progress is
            // tracked apart from other engines.
            TranslateState state = TranslateClient.createState(ctx, "DEEP_TRANSLATE_STATE", ApiConstants.DEEP);
            this.scheduleAttempt(new CallWithState<>(call, state), new ResultHandler(this, request, listener, (byte) 1), new TaskRunnable21(this, request, listener, (byte) 1));
        }
    }

    /**
     * Builds the engine's language table; it is called only from getAttributes, under the lock.
     */
    public final void initLanguages() {
        // The list is created in this first argument, so this call must stay first or the later
        // ones receive null.
        LanguageRegistry2.addLanguage("English", R.string.language_English, "en", this.languages = new ArrayList());
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", this.languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "sq", this.languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "am", this.languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ar", this.languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "hy", this.languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "as", this.languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", this.languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "eu", this.languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "be", this.languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "bn", this.languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bs", this.languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", this.languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", this.languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "ny", this.languages);
        // Chinese uses region-qualified codes to tell Simplified (zh-CN) from Traditional (zh-TW).
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", this.languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", this.languages);
        LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "co", this.languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", this.languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", this.languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "da", this.languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", this.languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "eo", this.languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", this.languages);
        // Languages without a two-letter code use three-letter codes here and in the later block,
        // e.g. fil, ceb, haw, hmn.
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "fil", this.languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", this.languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", this.languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", this.languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "gl", this.languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "ka", this.languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "de", this.languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", this.languages);
        LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", this.languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "gu", this.languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", this.languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", this.languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
        // Hebrew uses the legacy ISO 639 code "iw", not "he".
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "iw", this.languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", this.languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", this.languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", this.languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", this.languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", this.languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", this.languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "ga", this.languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", this.languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", this.languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jv", this.languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kn", this.languages);
        LanguageRegistry2.addLanguage("Kazakh", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "km", this.languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", this.languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", this.languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "ku", this.languages);
        LanguageRegistry2.addLanguage("Sorani", R.string.language_Sorani, "ckb", this.languages);
        LanguageRegistry2.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", this.languages);
        LanguageRegistry2.addLanguage("Lao", R.string.language_Lao, "lo", this.languages);
        LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "la", this.languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", this.languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", this.languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", this.languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mk", this.languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", this.languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", this.languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "ml", this.languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mt", this.languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", this.languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", this.languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "mn", this.languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "my", this.languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", this.languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", this.languages);
        LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "or", this.languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "ps", this.languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "fa", this.languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", this.languages);
        LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "pt", this.languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pa", this.languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", this.languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", this.languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", this.languages);
        LanguageRegistry2.addLanguage("Scots", R.string.language_Scots, "gd", this.languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr", this.languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", this.languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sn", this.languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "sd", this.languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "si", this.languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", this.languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "sl", this.languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "so", this.languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", this.languages);
        LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "su", this.languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "sw", this.languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", this.languages);
        LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tg", this.languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "ta", this.languages);
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "te", this.languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", this.languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", this.languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", this.languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", this.languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "ur", this.languages);
        LanguageRegistry2.addLanguage("Uyghur", R.string.language_Uyghur, "ug", this.languages);
        LanguageRegistry2.addLanguage("Uzbek", R.string.language_Uzbek, "uz", this.languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", this.languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "cy", this.languages);
        LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", this.languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yi", this.languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", this.languages);
        LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zu", this.languages);
        // Entries from here on come after Zulu in the call order rather than in alphabetical
        // place.
        LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "ak", this.languages);
        LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "ay", this.languages);
        LanguageRegistry2.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", this.languages);
        LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", this.languages);
        LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "doi", this.languages);
        LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", this.languages);
        LanguageRegistry2.addLanguage("Ewe", R.string.language_Ewe, "ee", this.languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "gom", this.languages);
        LanguageRegistry2.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", this.languages);
        LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "kri", this.languages);
        LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lg", this.languages);
        LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "ln", this.languages);
        LanguageRegistry2.addLanguage("Mizo", R.string.language_Mizo, "lus", this.languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", this.languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "nso", this.languages);
        LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "om", this.languages);
        LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "qu", this.languages);
        LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", this.languages);
        LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "ti", this.languages);
        LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", this.languages);
    }
}
