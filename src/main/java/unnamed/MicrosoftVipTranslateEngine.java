/*
 * Translation engine that sends text to the repository's Microsoft VIP endpoint and publishes its
 * supported language list. fetchInto packs either a batch of strings or one string into a JSON
 * array of {"text": ...} objects. It resolves the source and target codes through buildConfig and
 * hands the single-result request to scheduleAttempt with a success callback and a second tagged
 * runnable. getAttributes builds the language table once with loadLanguages and shares it across
 * all instances through a volatile static cache guarded by a lock.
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

public final class MicrosoftVipTranslateEngine extends TranslationEngineBase {
    
    /**
     * Used as the Context argument of every repository request made by fetchInto.
     */
    public final Context context;
    /**
     * Scratch list that loadLanguages fills and getAttributes then copies into languageCache. It
     * is reassigned on each load, so callers only ever receive the copy.
     */
    public ArrayList languages;
    
    /**
     * Class-wide monitor for the first fill of languageCache, shared by every engine instance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that a list published under lock is fully visible to readers on the
     * unsynchronized fast path in getAttributes.
     */
    public static volatile List<LanguageVO> languageCache;

    public MicrosoftVipTranslateEngine(Context context) {
        this.context = context;
    }

    /**
     * Always reports false, whatever the engine's state.
     */
    @Override
    public final boolean isOpen() {
        return false;
    }

    /**
     * Chooses the request shape from the runtime type of state: a ChainedResult sends all its
     * items in one request, and any other NodeState sends only its value.
     */
    @Override
    public final void fetchInto(NodeState state, ResultListener listener) {
        if (state instanceof ChainedResult) {
            ChainedResult cr = (ChainedResult) state;
            // The batch path builds and submits under this engine's monitor, so two batch calls on
            // the same instance don't interleave. The single-text path takes no lock.
            synchronized (this) {
                List<String> items = cr.getItems();
                JsonArray jsonArr = new JsonArray();
                // Each item becomes one array element in input order; for example, items ["hi",
                // "bye"] serialize to [{"text":"hi"},{"text":"bye"}]. An empty item list still
                // sends an empty array.
                Iterator<String> it = items.iterator();
                while (it.hasNext()) {
                    String text = it.next();
                    JsonObject obj = new JsonObject();
                    obj.addProperty("text", text);
                    jsonArr.add(obj);
                }
                
                TranslateRepository translator = TranslateRepository.getInstance();
                Context appContext = this.context;
                
                // For batches, name is passed as the source language and key as the target.
                MicrosoftTranslateReq config = buildConfig(cr.name, cr.key);
                String jsonString = jsonArr.toString();
                
                // singleOrError narrows the response to one result. The batch success callback
                // also receives the original items, and the runnable tagged 2 is the other handler
                // given to scheduleAttempt.
                scheduleAttempt(translator.microsoftVipTranslate(appContext, config, jsonString).singleOrError(),
                        new SuccessCallback(this, cr, listener, items, (byte) 1),
                        new DeferredActionRunnable(this, cr, listener, (byte) 2));
            }
            // Returning here keeps a batch from also going through the single-text path below.
            return;
        }
        
        // Single-text path: the same JSON shape, built around one value.
        JsonArray jsonArr = new JsonArray();
        JsonObject obj = new JsonObject();
        // state.value goes in as the only element, which gives the same request format as a
        // one-item batch.
        obj.addProperty("text", state.value);
        jsonArr.add(obj);
        
        TranslateRepository translator = TranslateRepository.getInstance();
        Context appContext = this.context;
        
        // Same mapping as the batch path: name is the source and key is the target.
        MicrosoftTranslateReq config = buildConfig(state.name, state.key);
        String jsonString = jsonArr.toString();
        
        // Uses FetchTaskCallback instead of SuccessCallback, because there is no item list to pass
        // along.
        scheduleAttempt(translator.microsoftVipTranslate(appContext, config, jsonString).singleOrError(),
                new FetchTaskCallback(this, state, listener, (byte) 1),
                new DeferredActionRunnable(this, state, listener, (byte) 2));
    }

    /**
     * Builds the request's from/to pair by looking up both names with findEngine and taking each
     * found LanguageVO's code.
     */
    public final MicrosoftTranslateReq buildConfig(String sourceLang, String targetLang) {
        String targetCodeResolved;
        MicrosoftTranslateReq config = new MicrosoftTranslateReq();
        
        // The target is resolved first. When findEngine returns null, its code is left empty
        // rather than given a fallback as the source is.
        LanguageVO tLang = findEngine(targetLang);
        if (tLang != null) {
            targetCodeResolved = tLang.code;
        } else {
            targetCodeResolved = "";
        }
        
        // An unknown source language falls back to automatic detection
        LanguageVO sLang = findEngine(sourceLang);
        String sourceCodeResolved = (sLang != null) ? sLang.code : "auto";
        
        // Example: an unknown source name with a found target gives from=auto and to set to that
        // target's code.
        config.setFrom(sourceCodeResolved);
        config.setTo(targetCodeResolved);
        
        return config;
    }

    /**
     * Double-checked lazy load: once the cache is set, the first read skips locking. The second
     * read under lock stops two threads that both saw null from loading twice.
     */
    @Override
    public final List<LanguageVO> getAttributes() {
        List<LanguageVO> localRef = languageCache;
        if (localRef == null) {
            synchronized (lock) {
                localRef = languageCache;
                if (localRef == null) {
                    loadLanguages();
                    // toList copies the scratch list, so the cached list is unaffected if
                    // loadLanguages later reassigns or refills languages.
                    localRef = CollectionsKt.toList(languages);
                    // Assigned only after the list is complete, so readers never see a partly
                    // filled table.
                    languageCache = localRef;
                }
            }
        }
        // After the first load, the same list object is returned to every caller and every
        // instance.
        return localRef;
    }

    /**
     * A constant that is not computed from the language list.
     */
    @Override
    public final int getRowCount() {
        return 31;
    }

    /**
     * Rebuilds the whole table from scratch; getAttributes calls it only while the cache is still
     * empty, under lock.
     */
    public final void loadLanguages() {
        languages = new ArrayList<>();
        
        // Entries are added in display order, and the cached list keeps that order. A few entries,
        // like this one with zh-Hans, pass an explicit code as the third argument.
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-Hans", languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "", languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "", languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "", languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "", languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "", languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "", languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "", languages);
        
        // The two Portuguese variants construct LanguageVO directly, with a repeated name and a
        // country string resource that the addLanguage calls do not supply.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "", "Portuguese_Brazil", R.string.country_Brazil));
        languages.add(new LanguageVO("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "", "Portuguese_Portugal", R.string.country_Portugal));
        
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "", languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "", languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "", languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "", languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "", languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "", languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgaria, "", languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "", languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "", languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "", languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "", languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "", languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "", languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "", languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "", languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "", languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "", languages);
        // Several entries, like this one, pass an empty first argument and differ from the others
        // only by their string resource and code.
        LanguageRegistry2.addLanguage("", R.string.language_Oriya, "", languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "", languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "", languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "", languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "", languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "", languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "", languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "", languages);
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "", languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "", languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "", languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "", languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Kyrgyz, "", languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "", languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "", languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Lao, "", languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "", languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "", languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "", languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "", languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "", languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "", languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "", languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "", languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "", languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "", languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "", languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "", languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "", languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "", languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "", languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "", languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "", languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "", languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "", languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "", languages);
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "", languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "", languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "", languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "", languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "", languages);
        // Traditional Chinese has its own explicit code, zh-Hant, which differs from the zh-Hans
        // entry at the top.
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant", languages);
        LanguageRegistry2.addLanguage("Kashmiri", R.string.language_Kashmiri, "", languages);
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "", languages);
        LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "", languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Bhojpur, "", languages);
        LanguageRegistry2.addLanguage("Tibetan", R.string.language_Tibetan, "", languages);
        LanguageRegistry2.addLanguage("Bodo", R.string.language_Bodo, "", languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "", languages);
        LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "", languages);
        LanguageRegistry2.addLanguage("Lower_Sorbian", R.string.language_Lower_Sorbian, "", languages);
        LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "", languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "", languages);
        LanguageRegistry2.addLanguage("Fijian", R.string.language_Fijian, "", languages);
        LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "", languages);
        LanguageRegistry2.addLanguage("French_Canada", R.string.language_French_Canadian, "", languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "", languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "", languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "", languages);
        LanguageRegistry2.addLanguage("Highland_Sorbian", R.string.language_Highland_Sorbian, "", languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "", languages);
        LanguageRegistry2.addLanguage("Inuktut", R.string.language_Inuktut, "", languages);
        // The Latin-script Inuktut variant carries the explicit code iu-Latn, which plain Inuktut
        // above does not.
        LanguageRegistry2.addLanguage("Inuktut_Latin", R.string.language_Inuktut_Latin, "iu-Latn", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Kazakh, "kk", languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "", languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "", languages);
        LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "", languages);
        LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "", languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "", languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "", languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "", languages);
        LanguageRegistry2.addLanguage("Manipuri_Bengali", R.string.language_Manipuri_Bengali, "", languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "", languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "", languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "", languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "", languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "", languages);
        LanguageRegistry2.addLanguage("Dari", R.string.language_Dari, "", languages);
        LanguageRegistry2.addLanguage("Rundi", R.string.language_Rundi, "run", languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "", languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "", languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "", languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "", languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "", languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "", languages);
        LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "", languages);
        LanguageRegistry2.addLanguage("Klingon", R.string.language_Klingon, "", languages);
        LanguageRegistry2.addLanguage("Tswana", R.string.language_Tswana, "", languages);
        LanguageRegistry2.addLanguage("Tongan", R.string.language_Tongan, "", languages);
        LanguageRegistry2.addLanguage("Tahitian", R.string.language_Tahitian, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Uyghur, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Uzbek, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Xhosa, "", languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "", languages);
        LanguageRegistry2.addLanguage("Yucatec_Maya", R.string.language_Yucatec_Maya, "", languages);
        LanguageRegistry2.addLanguage("Cantonese", R.string.language_Cantonese, "", languages);
        LanguageRegistry2.addLanguage("", R.string.language_Zulu, "", languages);
        LanguageRegistry2.addLanguage("Spanish_Mexico", R.string.language_Spanish_Mexico, "", languages);
        LanguageRegistry2.addLanguage("Chhattisgarhi", R.string.language_Chhattisgarhi, "", languages);
        LanguageRegistry2.addLanguage("Inuinnaqtun", R.string.language_Inuinnaqtun, "", languages);
        LanguageRegistry2.addLanguage("Kurdish_Northern", R.string.language_Kurdish_Northern, "", languages);
        LanguageRegistry2.addLanguage("Literary_Chinese", R.string.language_Literary_Chinese, "", languages);
        LanguageRegistry2.addLanguage("Mongolian_Cyrillic", R.string.language_Mongolian_Cyrillic, "", languages);
        // Script variants such as mn-Mong here and sr-Latn below are told apart from their base
        // languages by these codes and separate resources.
        LanguageRegistry2.addLanguage("Mongolian_Traditional", R.string.language_Mongolian_Traditional, "mn-Mong", languages);
        LanguageRegistry2.addLanguage("Queretaro_Otomi", R.string.language_Queretaro_Otomi, "", languages);
        LanguageRegistry2.addLanguage("Serbian_Latin", R.string.language_Serbian_Latin, "sr-Latn", languages);
        LanguageRegistry2.addLanguage("Klingon_Piqad", R.string.language_Klingon_Piqad, "", languages);
    }
}
