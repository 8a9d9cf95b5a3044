package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the languages this engine offers and the fetch path that turns a node into a translate
 * request. The language list is built once per process and shared by every instance through a
 * static cache, so the first instance to build it decides its contents for all.
 */
public final class LanguageRegistry extends TranslationEngineBase {
    /**
     * Guards only the first build of cachedLanguages; reads after that never take it.
     */
    public static final Object cacheLock = new Object();
    /**
     * Volatile so that the double-checked read in getAttributes sees either a fully built list or
     * null, never a half-published reference.
     */
    public static volatile List<Language> cachedLanguages;
    public final Context context;
    /**
     * Filled by initLanguages and then converted into cachedLanguages; each call replaces it with
     * a fresh list.
     */
    public ArrayList languages;

    /**
     * The context is handed to each translate call in fetchInto; building the language list does
     * not use it.
     */
    public LanguageRegistry(Context context) {
        this.context = context;
    }

    @Override
    public final List<Language> getAttributes() {
        // Read the volatile field once into a local so the check and the return use the same
        // reference.
        List<Language> existing = cachedLanguages;
        if (existing == null) {
            synchronized (cacheLock) {
                // Check again under the lock. Another thread may have built the list while this
                // one waited; without the recheck the list would be built twice and callers could
                // hold different instances.
                existing = cachedLanguages;
                if (existing == null) {
                    initLanguages();
                    // Language.fromList converts the raw list, and its result, not the languages
                    // field, is what gets cached and returned.
                    existing = Language.fromList(languages);
                    // Published only after the list is complete, so a reader on the unlocked path
                    // never sees a partial list.
                    cachedLanguages = existing;
                }
            }
        }
        // Every caller gets the same shared list instance.
        return existing;
    }

    @Override
    public final int getRowCount() {
        // Fixed at 36 no matter how many languages are registered; initLanguages adds 192 entries.
        return 36;
    }

    @Override
    public final void fetchInto(NodeState node, ResultListener listener) {
        // A plain node sends its single name as one query; a ChainedResult sends its whole item
        // list in one list request.
        if (!(node instanceof ChainedResult)) {
            // For a null or empty name the listener gets 36 and false straight away, and no
            // request is made.
            if (TextUtils.isEmpty(node.name)) {
                listener.onResult(node, 36, false);
                return;
            }
            // The shared client builds the call, which is then handed to requestTranslate together
            // with the success and error callbacks.
            TranslateClient client = TranslateClient.getInstance();
            Context ctx = this.context;
            String name = node.name;
            // On a node, key holds the source id and value holds the target id.
            String sourceId = node.key;
            String targetId = node.value;

            TranslateRequest request = new TranslateRequest();
            // An id that findEngine cannot resolve leaves the target unset; the request still goes
            // out.
            Language targetLang = this.findEngine(targetId);
            if (targetLang != null) {
                request.setTarget(targetLang.code);
            }
            request.setQuery(name);
            // The same rule applies to the source: an unknown id leaves it unset rather than
            // failing the fetch.
            Language sourceLang = this.findEngine(sourceId);
            if (sourceLang != null) {
                request.setSource(sourceLang.code);
            }
            // Both callbacks get this node and listener, so success or error is reported against
            // the node that was asked for.
            requestTranslate(client.createCall(ctx, request),
                    new FetchTaskCallback(this, node, listener, (byte) 2),
                    new RequestErrorCallback(this, node, listener, (byte) 3));

        } else {
            ChainedResult chained = (ChainedResult) node;
            // The lock is held while the list request is built and handed to requestTranslate, so
            // two chained fetches on the same registry never interleave that step.
            synchronized (this) {
                List<String> items = chained.getItems();
                int limit = TextJoinUtils.DEFAULT_VALUE;
                // Copy the items so that changes to the node's list after this point do not alter
                // the queries sent.
                ArrayList<String> capped = new ArrayList<>(items);
                TranslateClient client = TranslateClient.getInstance();
                Context ctx = this.context;
                String sourceId = chained.key;
                String targetId = chained.value;

                TranslateListRequest request = new TranslateListRequest();
                // As in the single-node path, an unresolved source or target id leaves that side
                // unset.
                Language targetLang = this.findEngine(targetId);
                if (targetLang != null) {
                    request.setTarget(targetLang.code);
                }
                request.setQueries(capped);
                Language sourceLang = this.findEngine(sourceId);
                if (sourceLang != null) {
                    request.setSource(sourceLang.code);
                }
                request.setQueries(capped);
                // The success callback receives the original items list, not the copy sent as
                // queries.
                requestTranslate(client.createCall(ctx, request),
                        new ChainedSuccessCallback(this, chained, listener, items, (byte) 2),
                        new DeferredActionRunnable(this, chained, listener, (byte) 4));
            }
        }
    }

    /**
     * Builds the full language list into languages. Each entry pairs an English name and a string
     * resource with a language code. Entries run in code order, and the list keeps that insertion
     * order.
     */
    public final void initLanguages() {
        // Each call creates a new list, so calling this again replaces the entries instead of
        // adding duplicates.
        languages = new ArrayList<>();

        LanguageListUtils.addLanguage("Abkhazian", R.string.language_Abkhazian, "ab", languages);
        LanguageListUtils.addLanguage("Acehnese", R.string.language_Acehnese, "ace", languages);
        LanguageListUtils.addLanguage("Acholi", R.string.language_Acholi, "ach", languages);
        LanguageListUtils.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", languages);
        LanguageListUtils.addLanguage("Akan", R.string.language_Akan, "ak", languages);
        LanguageListUtils.addLanguage("Alur", R.string.language_Alur, "alz", languages);
        LanguageListUtils.addLanguage("Amharic", R.string.language_Amharic, "am", languages);
        LanguageListUtils.addLanguage("Arabic", R.string.language_Arabic, "ar", languages);
        LanguageListUtils.addLanguage("Assamese", R.string.language_Assamese, "as", languages);
        LanguageListUtils.addLanguage("Awadhi", R.string.language_Awadhi, "awa", languages);
        LanguageListUtils.addLanguage("Aymara", R.string.language_Aymara, "ay", languages);
        LanguageListUtils.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", languages);
        LanguageListUtils.addLanguage("Bashkir", R.string.language_Bashkir, "ba", languages);
        LanguageListUtils.addLanguage("Balinese", R.string.language_Balinese, "ban", languages);
        LanguageListUtils.addLanguage("Batak_Toba", R.string.language_Batak_Toba, "bbc", languages);
        LanguageListUtils.addLanguage("Belarusian", R.string.language_Belarusian, "be", languages);
        LanguageListUtils.addLanguage("Bemba", R.string.language_Bemba, "bem", languages);
        LanguageListUtils.addLanguage("Betawi", R.string.language_Betawi, "bew", languages);
        LanguageListUtils.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", languages);
        LanguageListUtils.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", languages);
        LanguageListUtils.addLanguage("Bikol", R.string.language_Bikol, "bik", languages);
        LanguageListUtils.addLanguage("Bambara", R.string.language_Bambara, "bm", languages);
        LanguageListUtils.addLanguage("Bengali", R.string.language_Bengali, "bn", languages);
        LanguageListUtils.addLanguage("Breton", R.string.language_Breton, "br", languages);
        LanguageListUtils.addLanguage("Bosnian", R.string.language_Bosnian, "bs", languages);
        LanguageListUtils.addLanguage("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts", languages);
        LanguageListUtils.addLanguage("Batak_Karo", R.string.language_Batak_Karo, "btx", languages);
        LanguageListUtils.addLanguage("Buryat", R.string.language_Buryat, "bua", languages);
        LanguageListUtils.addLanguage("Catalan", R.string.language_Catalan, "ca", languages);
        LanguageListUtils.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", languages);
        LanguageListUtils.addLanguage("Chiga", R.string.language_Chiga, "cgg", languages);
        LanguageListUtils.addLanguage("Mari", R.string.language_Mari, "chm", languages);
        LanguageListUtils.addLanguage("Sorani", R.string.language_Sorani, "ckb", languages);
        LanguageListUtils.addLanguage("Hakha_Chin", R.string.language_Hakha_Chin, "cnh", languages);
        LanguageListUtils.addLanguage("Corsican", R.string.language_Corsican, "co", languages);
        LanguageListUtils.addLanguage("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh", languages);
        LanguageListUtils.addLanguage("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs", languages);
        LanguageListUtils.addLanguage("Czech", R.string.language_Czech, "cs", languages);
        LanguageListUtils.addLanguage("Chuvash", R.string.language_Chuvash, "cv", languages);
        LanguageListUtils.addLanguage("Welsh", R.string.language_Welsh, "cy", languages);
        LanguageListUtils.addLanguage("Danish", R.string.language_Danish, "da", languages);
        LanguageListUtils.addLanguage("German", R.string.language_German, "de", languages);
        LanguageListUtils.addLanguage("Dinka", R.string.language_Dinka, "din", languages);
        LanguageListUtils.addLanguage("Dogri", R.string.language_Dogri, "doi", languages);
        LanguageListUtils.addLanguage("Dombe", R.string.language_Dombe, "dov", languages);
        LanguageListUtils.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", languages);
        LanguageListUtils.addLanguage("Dzongkha", R.string.language_Dzongkha, "dz", languages);
        LanguageListUtils.addLanguage("Ewe", R.string.language_Ewe, "ee", languages);
        LanguageListUtils.addLanguage("Greek", R.string.language_Greek, "el", languages);
        LanguageListUtils.addLanguage("English", R.string.language_English, "en", languages);
        LanguageListUtils.addLanguage("Esperanto", R.string.language_Esperanto, "eo", languages);
        LanguageListUtils.addLanguage("Spanish", R.string.language_Spanish, "es", languages);
        LanguageListUtils.addLanguage("Estonian", R.string.language_Estonian, "et", languages);
        LanguageListUtils.addLanguage("Basque", R.string.language_Basque, "eu", languages);
        LanguageListUtils.addLanguage("Persian", R.string.language_Persian, "fa", languages);
        LanguageListUtils.addLanguage("Fulani", R.string.language_Fulani, "ff", languages);
        LanguageListUtils.addLanguage("Finnish", R.string.language_Finnish, "fi", languages);
        LanguageListUtils.addLanguage("Fijian", R.string.language_Fijian, "fj", languages);
        LanguageListUtils.addLanguage("French", R.string.language_French, "fr", languages);
        // fr and fr-CA are separate entries; a regional code does not replace the plain one.
        LanguageListUtils.addLanguage("French_Canada", R.string.language_French_Canadian, "fr-CA", languages);
        LanguageListUtils.addLanguage("Frisian", R.string.language_Frisian, "fy", languages);
        LanguageListUtils.addLanguage("irish", R.string.language_Irish, "ga", languages);
        LanguageListUtils.addLanguage("Ga", R.string.language_Ga, "gaa", languages);
        LanguageListUtils.addLanguage("Gaelic", R.string.language_Gaelic, "gd", languages);
        LanguageListUtils.addLanguage("Galician", R.string.language_Galician, "gl", languages);
        LanguageListUtils.addLanguage("Guarani", R.string.language_Guarani, "gn", languages);
        LanguageListUtils.addLanguage("Konkani", R.string.language_Konkani, "gom", languages);
        LanguageListUtils.addLanguage("Gujarati", R.string.language_Gujarati, "gu", languages);
        LanguageListUtils.addLanguage("Hausa", R.string.language_Hausa, "ha", languages);
        LanguageListUtils.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", languages);
        LanguageListUtils.addLanguage("Hebrew", R.string.language_Hebrew, "he", languages);
        LanguageListUtils.addLanguage("Hindi", R.string.language_Hindi, "hi", languages);
        LanguageListUtils.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "hil", languages);
        LanguageListUtils.addLanguage("Hmong", R.string.language_Hmong, "hmn", languages);
        LanguageListUtils.addLanguage("Croatian", R.string.language_Croatian, "hr", languages);
        LanguageListUtils.addLanguage("Hunsrik", R.string.language_Hunsrik, "hrx", languages);
        LanguageListUtils.addLanguage("Haitian", R.string.language_Haitian, "ht", languages);
        LanguageListUtils.addLanguage("Hungarian", R.string.language_Hungarian, "hu", languages);
        LanguageListUtils.addLanguage("Armenian", R.string.language_Armenian, "hy", languages);
        LanguageListUtils.addLanguage("Indonesian", R.string.language_Indonesian, "id", languages);
        LanguageListUtils.addLanguage("Igbo", R.string.language_Igbo, "ig", languages);
        LanguageListUtils.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", languages);
        LanguageListUtils.addLanguage("Icelandic", R.string.language_Icelandic, "is", languages);
        LanguageListUtils.addLanguage("Italian", R.string.language_Italian, "it", languages);
        LanguageListUtils.addLanguage("Japanese", R.string.language_Japanese, "ja", languages);
        LanguageListUtils.addLanguage("Javanese", R.string.language_Javanese, "jv", languages);
        LanguageListUtils.addLanguage("Georgian", R.string.language_Georgian, "ka", languages);
        LanguageListUtils.addLanguage("Kazakh", R.string.language_Kazakh, "kk", languages);
        LanguageListUtils.addLanguage("Khmer", R.string.language_Khmer, "km", languages);
        LanguageListUtils.addLanguage("Kannada", R.string.language_Kannada, "kn", languages);
        LanguageListUtils.addLanguage("Korean", R.string.language_Korean, "ko", languages);
        LanguageListUtils.addLanguage("Krio", R.string.language_Krio, "kri", languages);
        LanguageListUtils.addLanguage("Kanuri", R.string.language_Kanuri, "ktu", languages);
        LanguageListUtils.addLanguage("Kurdish", R.string.language_Kurdish, "ku", languages);
        LanguageListUtils.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", languages);
        LanguageListUtils.addLanguage("Latin", R.string.language_Latin, "la", languages);
        LanguageListUtils.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", languages);
        LanguageListUtils.addLanguage("Luganda", R.string.language_Luganda, "lg", languages);
        LanguageListUtils.addLanguage("Limburgish", R.string.language_Limburgish, "li", languages);
        LanguageListUtils.addLanguage("Ligurian", R.string.language_Ligurian, "lij", languages);
        LanguageListUtils.addLanguage("Lombard", R.string.language_Lombard, "lmo", languages);
        LanguageListUtils.addLanguage("Lingala", R.string.language_Lingala, "ln", languages);
        LanguageListUtils.addLanguage("Lao", R.string.language_Lao, "lo", languages);
        LanguageListUtils.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", languages);
        LanguageListUtils.addLanguage("Latgalian", R.string.language_Latgalian, "ltg", languages);
        LanguageListUtils.addLanguage("Luo", R.string.language_Luo, "luo", languages);
        LanguageListUtils.addLanguage("Mizo", R.string.language_Mizo, "lus", languages);
        LanguageListUtils.addLanguage("Latvian", R.string.language_Latvian, "lv", languages);
        LanguageListUtils.addLanguage("Maithili", R.string.language_Maithili, "mai", languages);
        LanguageListUtils.addLanguage("Makasar", R.string.language_Makasar, "mak", languages);
        LanguageListUtils.addLanguage("Malagasy", R.string.language_Malagasy, "mg", languages);
        LanguageListUtils.addLanguage("Maori", R.string.language_Maori, "mi", languages);
        LanguageListUtils.addLanguage("Minangkabau", R.string.language_Minangkabau, "min", languages);
        LanguageListUtils.addLanguage("Macedonian", R.string.language_Macedonian, "mk", languages);
        LanguageListUtils.addLanguage("Malayalam", R.string.language_Malayalam, "ml", languages);
        LanguageListUtils.addLanguage("Mongolian", R.string.language_Mongolian, "mn", languages);
        // Some codes carry a script or region subtag, as here and in ms-Arab, pa-Arab, pt-PT,
        // zh-CN and zh-TW; they are kept exactly as written.
        LanguageListUtils.addLanguage("Meiteilon", R.string.language_Meiteilon, "mni-Mtei", languages);
        LanguageListUtils.addLanguage("Marathi", R.string.language_Marathi, "mr", languages);
        LanguageListUtils.addLanguage("Malay", R.string.language_Malay, "ms", languages);
        LanguageListUtils.addLanguage("Malay_Jawi", R.string.language_Malay_Jawi, "ms-Arab", languages);
        LanguageListUtils.addLanguage("Maltese", R.string.language_Maltese, "mt", languages);
        LanguageListUtils.addLanguage("Burmese", R.string.language_Burmese, "my", languages);
        LanguageListUtils.addLanguage("Nepali", R.string.language_Nepali, "ne", languages);
        LanguageListUtils.addLanguage("Newari", R.string.language_Newari, "new", languages);
        LanguageListUtils.addLanguage("Dutch", R.string.language_Dutch, "nl", languages);
        LanguageListUtils.addLanguage("Norwegian", R.string.language_Norwegian, "no", languages);
        LanguageListUtils.addLanguage("South_Ndebele", R.string.language_South_Ndebele, "nr", languages);
        LanguageListUtils.addLanguage("Sepedi", R.string.language_Sepedi, "nso", languages);
        LanguageListUtils.addLanguage("Nuer", R.string.language_Nuer, "nus", languages);
        LanguageListUtils.addLanguage("Chichewa", R.string.language_Chichewa, "ny", languages);
        LanguageListUtils.addLanguage("Occitan", R.string.language_Occitan, "oc", languages);
        LanguageListUtils.addLanguage("Oromo", R.string.language_Oromo, "om", languages);
        LanguageListUtils.addLanguage("Oriya", R.string.language_Oriya, "or", languages);
        LanguageListUtils.addLanguage("Punjabi", R.string.language_Punjabi, "pa", languages);
        LanguageListUtils.addLanguage("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-Arab", languages);
        LanguageListUtils.addLanguage("Pangasinan", R.string.language_Pangasinan, "pag", languages);
        LanguageListUtils.addLanguage("Pampanga", R.string.language_Pampanga, "pam", languages);
        LanguageListUtils.addLanguage("Papiamento", R.string.language_Papiamento, "pap", languages);
        LanguageListUtils.addLanguage("Polish", R.string.language_Polish, "pl", languages);
        LanguageListUtils.addLanguage("Pashto", R.string.language_Pashto, "ps", languages);
        LanguageListUtils.addLanguage("Portuguese", R.string.language_Portuguese, "pt", languages);
        // pt and pt-PT are both registered as distinct entries.
        LanguageListUtils.addLanguage("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-PT", languages);
        LanguageListUtils.addLanguage("Quechua", R.string.language_Quechua, "qu", languages);
        LanguageListUtils.addLanguage("Kirundi", R.string.language_Kirundi, "rn", languages);
        LanguageListUtils.addLanguage("Romanian", R.string.language_Romanian, "ro", languages);
        LanguageListUtils.addLanguage("Romani", R.string.language_Romani, "rom", languages);
        LanguageListUtils.addLanguage("Russian", R.string.language_Russian, "ru", languages);
        LanguageListUtils.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
        LanguageListUtils.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", languages);
        LanguageListUtils.addLanguage("Sicilian", R.string.language_Sicilian, "scn", languages);
        LanguageListUtils.addLanguage("Sindhi", R.string.language_Sindhi, "sd", languages);
        LanguageListUtils.addLanguage("Sango", R.string.language_Sango, "sg", languages);
        LanguageListUtils.addLanguage("Shan", R.string.language_Shan, "shn", languages);
        LanguageListUtils.addLanguage("Sinhala", R.string.language_Sinhala, "si", languages);
        LanguageListUtils.addLanguage("Slovak", R.string.language_Slovak, "sk", languages);
        LanguageListUtils.addLanguage("Slovenian", R.string.language_Slovenian, "sl", languages);
        LanguageListUtils.addLanguage("Samoan", R.string.language_Samoan, "sm", languages);
        LanguageListUtils.addLanguage("Shona", R.string.language_Shona, "sn", languages);
        LanguageListUtils.addLanguage("Somali", R.string.language_Somali, "so", languages);
        LanguageListUtils.addLanguage("Albanian", R.string.language_Albanian, "sq", languages);
        LanguageListUtils.addLanguage("Serbian", R.string.language_Serbian, "sr", languages);
        LanguageListUtils.addLanguage("Swati", R.string.language_Swati, "ss", languages);
        LanguageListUtils.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", languages);
        LanguageListUtils.addLanguage("Sundanese", R.string.language_Sundanese, "su", languages);
        LanguageListUtils.addLanguage("Swedish", R.string.language_Swedish, "sv", languages);
        LanguageListUtils.addLanguage("Swahili", R.string.language_Swahili, "sw", languages);
        LanguageListUtils.addLanguage("Silesian", R.string.language_Silesian, "szl", languages);
        LanguageListUtils.addLanguage("Tamil", R.string.language_Tamil, "ta", languages);
        LanguageListUtils.addLanguage("Telugu", R.string.language_Telugu, "te", languages);
        LanguageListUtils.addLanguage("Tetum", R.string.language_Tetum, "tet", languages);
        LanguageListUtils.addLanguage("Tajik", R.string.language_Tajik, "tg", languages);
        LanguageListUtils.addLanguage("Thai", R.string.language_Thai, "th", languages);
        LanguageListUtils.addLanguage("Tigrinya", R.string.language_Tigrinya, "ti", languages);
        LanguageListUtils.addLanguage("Turkmen", R.string.language_Turkmen, "tk", languages);
        LanguageListUtils.addLanguage("Filipino", R.string.language_Filipino, "tl", languages);
        LanguageListUtils.addLanguage("Tswana", R.string.language_Tswana, "tn", languages);
        LanguageListUtils.addLanguage("Turkish", R.string.language_Turkish, "tr", languages);
        LanguageListUtils.addLanguage("Tsonga", R.string.language_Tsonga, "ts", languages);
        LanguageListUtils.addLanguage("Tatar", R.string.language_Tatar, "tt", languages);
        LanguageListUtils.addLanguage("Uyghur", R.string.language_Uyghur, "ug", languages);
        LanguageListUtils.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", languages);
        LanguageListUtils.addLanguage("Urdu", R.string.language_Urdu, "ur", languages);
        LanguageListUtils.addLanguage("Uzbek", R.string.language_Uzbek, "uz", languages);
        LanguageListUtils.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", languages);
        LanguageListUtils.addLanguage("Xhosa", R.string.language_Xhosa, "xh", languages);
        LanguageListUtils.addLanguage("Yiddish", R.string.language_Yiddish, "yi", languages);
        LanguageListUtils.addLanguage("Yoruba", R.string.language_Yoruba, "yo", languages);
        LanguageListUtils.addLanguage("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua", languages);
        LanguageListUtils.addLanguage("Cantonese", R.string.language_Cantonese, "yue", languages);
        // There is no bare zh entry; Chinese is registered only as zh-CN and zh-TW.
        LanguageListUtils.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", languages);
        LanguageListUtils.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", languages);
        LanguageListUtils.addLanguage("Zulu", R.string.language_Zulu, "zu", languages);
    }
}
