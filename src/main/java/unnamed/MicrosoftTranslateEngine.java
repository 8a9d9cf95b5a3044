/*
 * Translates text through TranslateRepository.microsoftTranslate and supplies the language list
 * that maps each entry to the code sent as from and to. fetchInto turns a request into a JSON
 * body: one object per item for a ChainedResult, or a single object for any other NodeState. It
 * builds from/to with buildConfig and hands the resulting Single, plus two callback objects, to
 * scheduleAttempt. loadLanguages fills the language table, which is published once for all
 * instances through the static, volatile cachedLanguages, guarded by cacheLock. Chained requests
 * are built under a lock on the engine instance; plain requests are not.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;

/**
 * Sends texts through TranslateRepository as a JSON array of {"text": ...} objects and maps language
 * entries to the codes in its own table.
 */
public final class MicrosoftTranslateEngine extends TranslationEngineBase {
    public final Context context;
    /**
     * Working list filled by loadLanguages; it stays null until that runs, and getAttributes runs
     * it only on the instance that first finds the shared cache empty.
     */
    public ArrayList languages;
    /**
     * Shared by every instance; volatile, so a list assigned inside the lock is seen fully built
     * by threads that read it without locking in getAttributes.
     */
    public static volatile List<LanguageVO> cachedLanguages;
    /**
     * Static, so one lock covers all instances and getAttributes loads the table at most once
     * across them.
     */
    public static final Object cacheLock = new Object();

    /**
     * Kept to pass to TranslateRepository.microsoftTranslate on every request.
     */
    public MicrosoftTranslateEngine(Context context) {
        this.context = context;
    }

    /**
     * Double-checked loading: the fast path returns the cached list without locking, while the
     * first caller to find it null takes cacheLock, checks again and fills it. The second check
     * stops a thread that was waiting on the lock from loading again. Every thread that enters the
     * block returns cachedLanguages as read under the lock, so each gets the list built by
     * whichever thread got there first.
     */
    @Override
    public List<LanguageVO> getAttributes() {
        List<LanguageVO> cached = cachedLanguages;
        if (cached == null) {
            synchronized (cacheLock) {
                if (cachedLanguages == null) {
                    this.loadLanguages();
                    // Kotlin's toList copies into a separate list, so the shared cache does not
                    // alias this instance's languages field, and later changes to that field don't
                    // reach other instances.
                    cachedLanguages = CollectionsKt.toList(this.languages);
                }

                return cachedLanguages;
            }
        }

        return cached;
    }

    @Override
    public int getRowCount() {
        // A fixed value for this engine, not derived from the language table.
        return 15;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    /**
     * Chooses the request body by the runtime type of baseRequest: a ChainedResult sends all its
     * items in one array, and anything else sends only its value. In both paths from/to come from
     * the request's name and key. The Single from singleOrError is passed to scheduleAttempt
     * together with a success handler and a second task object, each built from this engine, the
     * request and the listener.
     */
    @Override
    public void fetchInto(NodeState baseRequest, ResultListener listener) {
        if (baseRequest instanceof ChainedResult) {
            ChainedResult chainedRequest = (ChainedResult) baseRequest;
            // Holds this engine's monitor while the body is built and the call scheduled, so two
            // chained requests on one engine do not interleave here; the plain path below takes no
            // lock.
            synchronized (this) {
                List<String> items = chainedRequest.getItems();
                JsonArray textArray = new JsonArray();
                Iterator<String> iterator = items.iterator();
                // Keeps item order: for example, items "a" and "b" become
                // [{"text":"a"},{"text":"b"}], and an empty list gives the body [].
                while (iterator.hasNext()) {
                    String text = iterator.next();
                    JsonObject textObject = new JsonObject();
                    textObject.addProperty("text", text);
                    textArray.add(textObject);
                }

                TranslateRepository client = TranslateRepository.getInstance();
                Context context = this.context;
                // name goes in as the source and key as the target, matching buildConfig's
                // parameter order.
                MicrosoftTranslateReq config = this.buildConfig(chainedRequest.name, chainedRequest.key);
                String body = textArray.toString();
                // Throws NullPointerException here if getInstance returned null, before the static
                // microsoftTranslate call, which itself does not use the instance.
                client.getClass();
                // ResultConsumer also receives the item list, unlike the plain path's
                // ResultHandler.
                this.scheduleAttempt(TranslateRepository.microsoftTranslate(context, config, body).singleOrError(), new ResultConsumer(this, chainedRequest, listener, items, (byte) 0), new DispatchTask(this, chainedRequest, listener, (byte) 0));
                // Returning inside the synchronized block releases the lock and stops a chained
                // request from also running the single-value path below.
                return;
            }
        }

        // Any non-chained request becomes a one-element array; for example, value "hi" gives
        // [{"text":"hi"}].
        JsonArray textArray = new JsonArray();
        JsonObject textObject = new JsonObject();
        textObject.addProperty("text", baseRequest.value);
        textArray.add(textObject);
        TranslateRepository client = TranslateRepository.getInstance();
        Context context = this.context;
        MicrosoftTranslateReq config = this.buildConfig(baseRequest.name, baseRequest.key);
        String body = textArray.toString();
        client.getClass();
        this.scheduleAttempt(TranslateRepository.microsoftTranslate(context, config, body).singleOrError(), new ResultHandler(this, baseRequest, listener, (byte) 0), new TaskRunnable21(this, baseRequest, listener, (byte) 0));
    }

    /**
     * Resolves each argument through findEngine and sends the matched entry's code. A missing
     * target gives to = "", while a missing source gives from = "auto". For example, if findEngine
     * returns the entries added with "en" for the source and "ja" for the target, from is "en" and
     * to is "ja"; if it finds nothing for the source, from becomes "auto". Both parameters are
     * overwritten with the codes, so the original arguments are no longer available after each
     * lookup.
     */
    public final MicrosoftTranslateReq buildConfig(String source, String target) {
        MicrosoftTranslateReq config = new MicrosoftTranslateReq();
        LanguageVO language = this.findEngine(target);
        if (language != null) {
            target = language.code;
        }
        else {
            target = "";
        }

        language = this.findEngine(source);
        if (language != null) {
            source = language.code;
        }
        else {
            source = "auto";
        }

        config.setFrom(source);
        config.setTo(target);
        return config;
    }

    /**
     * Builds a fresh list each call, so repeated calls never duplicate entries. The third argument
     * is the code buildConfig sends as from/to, and list order is the order passed to
     * CollectionsKt.toList.
     */
    public final void loadLanguages() {
        this.languages = new ArrayList();
        // Each call passes a name, a display string resource, the code sent to the service and
        // this list. Simplified Chinese uses the script code "zh-Hans", paired with "zh-Hant" for
        // Traditional_Chinese further down.
        LanguageRegistry2.add("Chinese", R.string.language_Chinese, "zh-Hans", this.languages);
        LanguageRegistry2.add("English", R.string.language_English, "en", this.languages);
        LanguageRegistry2.add("Japanese", R.string.language_Japanese, "ja", this.languages);
        LanguageRegistry2.add("French", R.string.language_French, "fr", this.languages);
        LanguageRegistry2.add("Spanish", R.string.language_Spanish, "es", this.languages);
        LanguageRegistry2.add("Korean", R.string.language_Korean, "ko", this.languages);
        LanguageRegistry2.add("Russian", R.string.language_Russian, "ru", this.languages);
        LanguageRegistry2.add("Thai", R.string.language_Thai, "th", this.languages);
        // The two Portuguese variants are built directly as LanguageVO with a fourth name argument
        // and a country resource, not through LanguageRegistry2.add. They differ by code: "pt" for
        // Brazil and "pt-PT" for Portugal.
        this.languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        this.languages.add(new LanguageVO("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-PT", "Portuguese_Portugal", R.string.country_Portugal));
        LanguageRegistry2.add("Italian", R.string.language_Italian, "it", this.languages);
        LanguageRegistry2.add("German", R.string.language_German, "de", this.languages);
        LanguageRegistry2.add("Greek", R.string.language_Greek, "el", this.languages);
        LanguageRegistry2.add("Dutch", R.string.language_Dutch, "nl", this.languages);
        LanguageRegistry2.add("Polish", R.string.language_Polish, "pl", this.languages);
        LanguageRegistry2.add("Arabic", R.string.language_Arabic, "ar", this.languages);
        LanguageRegistry2.add("Bulgaria", R.string.language_Bulgaria, "bg", this.languages);
        LanguageRegistry2.add("Estonian", R.string.language_Estonian, "et", this.languages);
        LanguageRegistry2.add("Danish", R.string.language_Danish, "da", this.languages);
        LanguageRegistry2.add("Finnish", R.string.language_Finnish, "fi", this.languages);
        LanguageRegistry2.add("Czech", R.string.language_Czech, "cs", this.languages);
        LanguageRegistry2.add("Romanian", R.string.language_Romanian, "ro", this.languages);
        LanguageRegistry2.add("Slovenian", R.string.language_Slovenian, "sl", this.languages);
        LanguageRegistry2.add("Swedish", R.string.language_Swedish, "sv", this.languages);
        LanguageRegistry2.add("Hungarian", R.string.language_Hungarian, "hu", this.languages);
        LanguageRegistry2.add("Vietnamese", R.string.language_Vietnamese, "vi", this.languages);
        LanguageRegistry2.add("Albanian", R.string.language_Albanian, "sq", this.languages);
        LanguageRegistry2.add("Oriya", R.string.language_Oriya, "or", this.languages);
        LanguageRegistry2.add("irish", R.string.language_Irish, "ga", this.languages);
        LanguageRegistry2.add("Amharic", R.string.language_Amharic, "am", this.languages);
        LanguageRegistry2.add("Azerbaijani", R.string.language_Azerbaijani, "az", this.languages);
        LanguageRegistry2.add("Persian", R.string.language_Persian, "fa", this.languages);
        LanguageRegistry2.add("Assamese", R.string.language_Assamese, "as", this.languages);
        LanguageRegistry2.add("Icelandic", R.string.language_Icelandic, "is", this.languages);
        LanguageRegistry2.add("Bosnian", R.string.language_Bosnian, "bs", this.languages);
        LanguageRegistry2.add("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.add("Filipino", R.string.language_Filipino, "fil", this.languages);
        LanguageRegistry2.add("Khmer", R.string.language_Khmer, "km", this.languages);
        LanguageRegistry2.add("Gujarati", R.string.language_Gujarati, "gu", this.languages);
        LanguageRegistry2.add("Georgian", R.string.language_Georgian, "ka", this.languages);
        LanguageRegistry2.add("Haitian", R.string.language_Haitian, "ht", this.languages);
        LanguageRegistry2.add("Kyrgyz", R.string.language_Kyrgyz, "ky", this.languages);
        LanguageRegistry2.add("Catalan", R.string.language_Catalan, "ca", this.languages);
        LanguageRegistry2.add("Kannada", R.string.language_Kannada, "kn", this.languages);
        LanguageRegistry2.add("Croatian", R.string.language_Croatian, "hr", this.languages);
        LanguageRegistry2.add("Lao", R.string.language_Lao, "lo", this.languages);
        LanguageRegistry2.add("Latvian", R.string.language_Latvian, "lv", this.languages);
        LanguageRegistry2.add("Lithuanian", R.string.language_Lithuanian, "lt", this.languages);
        LanguageRegistry2.add("Macedonian", R.string.language_Macedonian, "mk", this.languages);
        LanguageRegistry2.add("Bengali", R.string.language_Bengali, "bn", this.languages);
        LanguageRegistry2.add("Pashto", R.string.language_Pashto, "ps", this.languages);
        LanguageRegistry2.add("Malay", R.string.language_Malay, "ms", this.languages);
        LanguageRegistry2.add("Maltese", R.string.language_Maltese, "mt", this.languages);
        LanguageRegistry2.add("Burmese", R.string.language_Burmese, "my", this.languages);
        LanguageRegistry2.add("Maori", R.string.language_Maori, "mi", this.languages);
        LanguageRegistry2.add("Punjabi", R.string.language_Punjabi, "pa", this.languages);
        LanguageRegistry2.add("Nepali", R.string.language_Nepali, "ne", this.languages);
        // Serbian takes the Cyrillic code "sr-Cyrl"; the Latin script has its own entry,
        // Serbian_Latin with "sr-Latn".
        LanguageRegistry2.add("Serbian", R.string.language_Serbian, "sr-Cyrl", this.languages);
        LanguageRegistry2.add("Samoan", R.string.language_Samoan, "sm", this.languages);
        LanguageRegistry2.add("Swahili", R.string.language_Swahili, "sw", this.languages);
        LanguageRegistry2.add("Turkish", R.string.language_Turkish, "tr", this.languages);
        LanguageRegistry2.add("Telugu", R.string.language_Telugu, "te", this.languages);
        LanguageRegistry2.add("Tamil", R.string.language_Tamil, "ta", this.languages);
        LanguageRegistry2.add("Slovak", R.string.language_Slovak, "sk", this.languages);
        LanguageRegistry2.add("Turkmen", R.string.language_Turkmen, "tk", this.languages);
        LanguageRegistry2.add("Ukrainian", R.string.language_Ukrainian, "uk", this.languages);
        LanguageRegistry2.add("Hebrew", R.string.language_Hebrew, "he", this.languages);
        LanguageRegistry2.add("Urdu", R.string.language_Urdu, "ur", this.languages);
        LanguageRegistry2.add("Armenian", R.string.language_Armenian, "hy", this.languages);
        LanguageRegistry2.add("Hindi", R.string.language_Hindi, "hi", this.languages);
        LanguageRegistry2.add("Indonesian", R.string.language_Indonesian, "id", this.languages);
        LanguageRegistry2.add("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant", this.languages);
        LanguageRegistry2.add("Kashmiri", R.string.language_Kashmiri, "ks", this.languages);
        LanguageRegistry2.add("Afrikaans", R.string.language_Afrikaans, "af", this.languages);
        LanguageRegistry2.add("Bashkir", R.string.language_Bashkir, "ba", this.languages);
        LanguageRegistry2.add("Belarusian", R.string.language_Belarusian, "be", this.languages);
        LanguageRegistry2.add("Bhojpur", R.string.language_Bhojpur, "bho", this.languages);
        LanguageRegistry2.add("Tibetan", R.string.language_Tibetan, "bo", this.languages);
        LanguageRegistry2.add("Bodo", R.string.language_Bodo, "brx", this.languages);
        LanguageRegistry2.add("Welsh", R.string.language_Welsh, "cy", this.languages);
        LanguageRegistry2.add("Dogri", R.string.language_Dogri, "doi", this.languages);
        LanguageRegistry2.add("Lower_Sorbian", R.string.language_Lower_Sorbian, "dsb", this.languages);
        LanguageRegistry2.add("Dhivehi", R.string.language_Dhivehi, "dv", this.languages);
        LanguageRegistry2.add("Basque", R.string.language_Basque, "eu", this.languages);
        LanguageRegistry2.add("Fijian", R.string.language_Fijian, "fj", this.languages);
        LanguageRegistry2.add("Faroese", R.string.language_Faroese, "fo", this.languages);
        // Regional variants carry a region suffix in the code, such as "fr-CA" here and "es-MX"
        // for Spanish_Mexico, alongside the plain "fr" and "es" entries.
        LanguageRegistry2.add("French_Canada", R.string.language_French_Canadian, "fr-CA", this.languages);
        LanguageRegistry2.add("Galician", R.string.language_Galician, "gl", this.languages);
        LanguageRegistry2.add("Konkani", R.string.language_Konkani, "gom", this.languages);
        LanguageRegistry2.add("Hausa", R.string.language_Hausa, "ha", this.languages);
        LanguageRegistry2.add("Highland_Sorbian", R.string.language_Highland_Sorbian, "hsb", this.languages);
        LanguageRegistry2.add("Igbo", R.string.language_Igbo, "ig", this.languages);
        LanguageRegistry2.add("Inuktut", R.string.language_Inuktut, "iu", this.languages);
        // The same language gets two entries told apart by script, "iu" and "iu-Latn", just as
        // Mongolian has "mn-Cyrl" and "mn-Mong".
        LanguageRegistry2.add("Inuktut_Latin", R.string.language_Inuktut_Latin, "iu-Latn", this.languages);
        LanguageRegistry2.add("Kazakh", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.add("Kurdish", R.string.language_Kurdish, "ku", this.languages);
        LanguageRegistry2.add("Luxembourgish", R.string.language_Luxembourgish, "lb", this.languages);
        LanguageRegistry2.add("Lingala", R.string.language_Lingala, "ln", this.languages);
        LanguageRegistry2.add("Luganda", R.string.language_Luganda, "lug", this.languages);
        LanguageRegistry2.add("Maithili", R.string.language_Maithili, "mai", this.languages);
        LanguageRegistry2.add("Malagasy", R.string.language_Malagasy, "mg", this.languages);
        LanguageRegistry2.add("Malayalam", R.string.language_Malayalam, "ml", this.languages);
        LanguageRegistry2.add("Manipuri_Bengali", R.string.language_Manipuri_Bengali, "mni", this.languages);
        LanguageRegistry2.add("Marathi", R.string.language_Marathi, "mr", this.languages);
        LanguageRegistry2.add("Hmong", R.string.language_Hmong, "mww", this.languages);
        LanguageRegistry2.add("Norwegian", R.string.language_Norwegian, "nb", this.languages);
        LanguageRegistry2.add("Sepedi", R.string.language_Sepedi, "nso", this.languages);
        LanguageRegistry2.add("Chichewa", R.string.language_Chichewa, "nya", this.languages);
        LanguageRegistry2.add("Dari", R.string.language_Dari, "prs", this.languages);
        LanguageRegistry2.add("Rundi", R.string.language_Rundi, "run", this.languages);
        LanguageRegistry2.add("Kinyarwanda", R.string.language_Kinyarwanda, "rw", this.languages);
        LanguageRegistry2.add("Sindhi", R.string.language_Sindhi, "sd", this.languages);
        LanguageRegistry2.add("Sinhala", R.string.language_Sinhala, "si", this.languages);
        LanguageRegistry2.add("Shona", R.string.language_Shona, "sn", this.languages);
        LanguageRegistry2.add("Somali", R.string.language_Somali, "so", this.languages);
        LanguageRegistry2.add("Southern_Sotho", R.string.language_Southern_Sotho, "st", this.languages);
        LanguageRegistry2.add("Tigrinya", R.string.language_Tigrinya, "ti", this.languages);
        LanguageRegistry2.add("Klingon", R.string.language_Klingon, "tlh-Latn", this.languages);
        LanguageRegistry2.add("Tswana", R.string.language_Tswana, "tn", this.languages);
        LanguageRegistry2.add("Tongan", R.string.language_Tongan, "to", this.languages);
        LanguageRegistry2.add("Tahitian", R.string.language_Tahitian, "ty", this.languages);
        LanguageRegistry2.add("Uyghur", R.string.language_Uyghur, "ug", this.languages);
        LanguageRegistry2.add("Uzbek", R.string.language_Uzbek, "uz", this.languages);
        LanguageRegistry2.add("Xhosa", R.string.language_Xhosa, "xh", this.languages);
        LanguageRegistry2.add("Yoruba", R.string.language_Yoruba, "yo", this.languages);
        LanguageRegistry2.add("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua", this.languages);
        LanguageRegistry2.add("Cantonese", R.string.language_Cantonese, "yue", this.languages);
        LanguageRegistry2.add("Zulu", R.string.language_Zulu, "zu", this.languages);
        LanguageRegistry2.add("Spanish_Mexico", R.string.language_Spanish_Mexico, "es-MX", this.languages);
        LanguageRegistry2.add("Chhattisgarhi", R.string.language_Chhattisgarhi, "hne", this.languages);
        LanguageRegistry2.add("Inuinnaqtun", R.string.language_Inuinnaqtun, "ikt", this.languages);
        LanguageRegistry2.add("Kurdish_Northern", R.string.language_Kurdish_Northern, "kmr", this.languages);
        LanguageRegistry2.add("Literary_Chinese", R.string.language_Literary_Chinese, "lzh", this.languages);
        LanguageRegistry2.add("Mongolian_Cyrillic", R.string.language_Mongolian_Cyrillic, "mn-Cyrl", this.languages);
        LanguageRegistry2.add("Mongolian_Traditional", R.string.language_Mongolian_Traditional, "mn-Mong", this.languages);
        LanguageRegistry2.add("Queretaro_Otomi", R.string.language_Queretaro_Otomi, "otq", this.languages);
        LanguageRegistry2.add("Serbian_Latin", R.string.language_Serbian_Latin, "sr-Latn", this.languages);
        LanguageRegistry2.add("Klingon_Piqad", R.string.language_Klingon_Piqad, "tlh-Piqd", this.languages);
    }
}
