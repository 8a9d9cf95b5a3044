/*
 * Holds a language list shared by every instance of this translation engine and sends translation
 * requests through TranslateRepository. getAttributes builds that list once: it calls
 * initLanguages under the static cacheLock, then stores a copy in the volatile cachedLanguages so
 * later callers skip both the lock and the build. fetchInto handles two kinds of input. A plain
 * node becomes a single-text request, and a ChainedResult becomes one list request. In both, the
 * node's source and target ids go through findEngine, and any language found has its code copied
 * into the request. The request's Single then goes to scheduleAttempt together with callback
 * objects that carry the node and listener, so the result reaches the caller through the listener,
 * not through a return value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.mg.translation.http.req.IrctcapiJsonTranslateReq;
import com.mg.translation.http.req.IrctcapiTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

/**
 * The instance state is only the context and the raw languages list; the finished language list
 * lives in static fields and is shared by all instances.
 */
public final class IrctcapiTranslateEngine extends TranslationEngineBase {
    /**
     * Static, so one lock covers every instance; it guards only the one-time build of
     * cachedLanguages and plays no part in fetchInto, which locks on the instance instead.
     */
    public static final Object cacheLock = new Object();
    /**
     * Stays null until the first getAttributes call completes. It is volatile so that the unlocked
     * first read in getAttributes sees either null or a list that was fully built before it was
     * assigned.
     */
    public static volatile List<LanguageVO> cachedLanguages;
    /**
     * Passed unchanged to each TranslateRepository call in fetchInto.
     */
    public final Context context;
    /**
     * Raw list filled by initLanguages and replaced with a new ArrayList each time that method
     * runs. It stays null on any instance whose initLanguages has never run, even after the shared
     * cache is set.
     */
    public ArrayList languages;

    /**
     * Only stores the context. The language list is not built here but on the first getAttributes
     * call by any instance.
     */
    public IrctcapiTranslateEngine(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // Read into a local so the volatile field is read only once on the fast path, and the
        // returned value cannot change between the check and the return.
        List<LanguageVO> existing = cachedLanguages;
        if (existing == null) {
            synchronized (cacheLock) {
                // This second read is required. Without it, a thread that waited on the lock would
                // rebuild the list and replace the one another thread had already published.
                existing = cachedLanguages;
                if (existing == null) {
                    // Fills this instance's languages field, which the next line reads. It must
                    // run before toList, or toList would receive null or a stale list.
                    initLanguages();
                    // CollectionsKt.toList converts the raw list, and its result, not the languages
                    // field, is what gets cached and returned.
                    existing = CollectionsKt.toList(languages);
                    // The list is assigned only once it is complete, so readers on the unlocked
                    // path never see it half-filled.
                    cachedLanguages = existing;
                }
            }
        }
        // After the first build, every instance returns this same list, including instances that
        // never ran initLanguages themselves.
        return existing;
    }

    @Override
    public final int getRowCount() {
        return 36;
    }

    @Override
    public final void fetchInto(NodeState node, ResultListener listener) {
        // A plain node sends its single text (value) as one query; a ChainedResult sends its whole
        // item list in one list request.
        if (!(node instanceof ChainedResult)) {
            // For a null or empty text the listener gets 36 and false straight away, and no
            // request is made.
            if (TextUtils.isEmpty(node.value)) {
                // The node itself is passed back, so the listener can match the result to the node
                // it asked about.
                listener.onResult(node, 36, false);
                return;
            }
            // The repository builds the call, which is then handed to scheduleAttempt together
            // with the success and error callbacks.
            Context ctx = this.context;
            // The local named name carries the text to translate, not a language.
            String name = node.value;
            // On a node, name holds the source id and key holds the target id.
            String sourceId = node.name;
            String targetId = node.key;

            // Each language field is set only when findEngine returns non-null. An unrecognised id
            // therefore leaves that field unset in the request instead of failing here.
            IrctcapiTranslateReq request = new IrctcapiTranslateReq();
            // Target is looked up before source; neither lookup depends on the other, so their
            // order does not affect the request.
            LanguageVO targetLang = this.findEngine(targetId);
            if (targetLang != null) {
                request.setTarget(targetLang.code);
            }
            request.setQ(name);
            LanguageVO sourceLang = this.findEngine(sourceId);
            if (sourceLang != null) {
                request.setSource(sourceLang.code);
            }
            // singleOrError, from RxJava, turns the repository stream into a Single that emits its
            // one item, or fails if the stream completes empty or emits more than one item. The
            // success callback and the error callback each hold the same node and listener.
            scheduleAttempt(TranslateRepository.irctcapiTranslate(ctx, request).singleOrError(),
                    new FetchTaskCallback(this, node, listener, (byte) 2),
                    new RequestErrorCallback(this, node, listener, (byte) 3));

        } else {
            // A ChainedResult is also a NodeState, so the name and key fields read below have the
            // same source/target meaning as on a plain node.
            ChainedResult chained = (ChainedResult) node;
            // The lock is held while the list request is built and handed to scheduleAttempt, so
            // two chained fetches on the same registry never interleave that step.
            synchronized (this) {
                // The original items list is kept aside and passed to SuccessCallback, so the
                // success handler gets the items as the request was built from them.
                List<String> items = chained.getItems();
                // Copies every item into a new ArrayList. The request holds this copy while the
                // callback holds items, so later changes to one list do not reach the other.
                ArrayList<String> capped = new ArrayList<>(items);
                Context ctx = this.context;
                String sourceId = chained.name;
                String targetId = chained.key;

                // Built in the same order as the plain path (target, text, source), with each
                // language set only when findEngine finds it.
                IrctcapiJsonTranslateReq request = new IrctcapiJsonTranslateReq();
                LanguageVO targetLang = this.findEngine(targetId);
                if (targetLang != null) {
                    request.setTarget(targetLang.code);
                }
                request.setQ(capped);
                LanguageVO sourceLang = this.findEngine(sourceId);
                if (sourceLang != null) {
                    request.setSource(sourceLang.code);
                }
                request.setQ(capped);
                // Unlike the plain path, errors here go to a DeferredActionRunnable rather than a
                // RequestErrorCallback; both receive the engine, the node and the listener.
                scheduleAttempt(TranslateRepository.irctcapiJsonTranslate(ctx, request).singleOrError(),
                        new SuccessCallback(this, chained, listener, items, (byte) 2),
                        new DeferredActionRunnable(this, chained, listener, (byte) 4));
            }
        }
    }

    /**
     * Not synchronized itself. Only calls from getAttributes run under cacheLock, so a direct call
     * from elsewhere runs without that lock. Running it again after the cache exists rebuilds
     * languages but does not change cachedLanguages, because toList gave the cache a separate
     * list.
     */
    public final void initLanguages() {
        // A new list each run, so repeated calls never pile up duplicate entries in languages.
        languages = new ArrayList<>();

        // Each entry passes a key, a string resource for the display name and a code. There are
        // 192 entries, in ascending order of their code strings; a hyphen sorts before letters, so
        // "fr-CA" comes before "fy". Keep that order when adding entries.
        LanguageRegistry2.addLanguage("Abkhazian", R.string.language_Abkhazian, "ab", languages);
        LanguageRegistry2.addLanguage("Acehnese", R.string.language_Acehnese, "ace", languages);
        LanguageRegistry2.addLanguage("Acholi", R.string.language_Acholi, "ach", languages);
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", languages);
        LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "ak", languages);
        LanguageRegistry2.addLanguage("Alur", R.string.language_Alur, "alz", languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "am", languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ar", languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "as", languages);
        LanguageRegistry2.addLanguage("Awadhi", R.string.language_Awadhi, "awa", languages);
        LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "ay", languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", languages);
        LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "ba", languages);
        LanguageRegistry2.addLanguage("Balinese", R.string.language_Balinese, "ban", languages);
        LanguageRegistry2.addLanguage("Batak_Toba", R.string.language_Batak_Toba, "bbc", languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "be", languages);
        LanguageRegistry2.addLanguage("Bemba", R.string.language_Bemba, "bem", languages);
        LanguageRegistry2.addLanguage("Betawi", R.string.language_Betawi, "bew", languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", languages);
        LanguageRegistry2.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", languages);
        LanguageRegistry2.addLanguage("Bikol", R.string.language_Bikol, "bik", languages);
        LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "bn", languages);
        LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "br", languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bs", languages);
        LanguageRegistry2.addLanguage("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts", languages);
        LanguageRegistry2.addLanguage("Batak_Karo", R.string.language_Batak_Karo, "btx", languages);
        LanguageRegistry2.addLanguage("Buryat", R.string.language_Buryat, "bua", languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", languages);
        LanguageRegistry2.addLanguage("Chiga", R.string.language_Chiga, "cgg", languages);
        LanguageRegistry2.addLanguage("Mari", R.string.language_Mari, "chm", languages);
        LanguageRegistry2.addLanguage("Sorani", R.string.language_Sorani, "ckb", languages);
        LanguageRegistry2.addLanguage("Hakha_Chin", R.string.language_Hakha_Chin, "cnh", languages);
        LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "co", languages);
        LanguageRegistry2.addLanguage("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh", languages);
        LanguageRegistry2.addLanguage("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs", languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", languages);
        LanguageRegistry2.addLanguage("Chuvash", R.string.language_Chuvash, "cv", languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "cy", languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "da", languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "de", languages);
        LanguageRegistry2.addLanguage("Dinka", R.string.language_Dinka, "din", languages);
        LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "doi", languages);
        LanguageRegistry2.addLanguage("Dombe", R.string.language_Dombe, "dov", languages);
        LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", languages);
        LanguageRegistry2.addLanguage("Dzongkha", R.string.language_Dzongkha, "dz", languages);
        LanguageRegistry2.addLanguage("Ewe", R.string.language_Ewe, "ee", languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "en", languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "eo", languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "eu", languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "fa", languages);
        LanguageRegistry2.addLanguage("Fulani", R.string.language_Fulani, "ff", languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", languages);
        LanguageRegistry2.addLanguage("Fijian", R.string.language_Fijian, "fj", languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", languages);
        // Some codes carry a region or script subtag (fr-CA, mni-Mtei, ms-Arab, pa-Arab, pt-PT,
        // zh-CN, zh-TW) and are stored exactly as written. These sit next to their bare forms
        // where one exists, such as fr, ms, pa and pt.
        LanguageRegistry2.addLanguage("French_Canada", R.string.language_French_Canadian, "fr-CA", languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "ga", languages);
        LanguageRegistry2.addLanguage("Ga", R.string.language_Ga, "gaa", languages);
        LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "gd", languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "gl", languages);
        LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "gom", languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "gu", languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", languages);
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "he", languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", languages);
        LanguageRegistry2.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "hil", languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", languages);
        LanguageRegistry2.addLanguage("Hunsrik", R.string.language_Hunsrik, "hrx", languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "hy", languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", languages);
        LanguageRegistry2.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jv", languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "ka", languages);
        LanguageRegistry2.addLanguage("Kazakh", R.string.language_Kazakh, "kk", languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "km", languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kn", languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", languages);
        LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "kri", languages);
        LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "ktu", languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "ku", languages);
        LanguageRegistry2.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", languages);
        LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "la", languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", languages);
        LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lg", languages);
        LanguageRegistry2.addLanguage("Limburgish", R.string.language_Limburgish, "li", languages);
        LanguageRegistry2.addLanguage("Ligurian", R.string.language_Ligurian, "lij", languages);
        LanguageRegistry2.addLanguage("Lombard", R.string.language_Lombard, "lmo", languages);
        LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "ln", languages);
        LanguageRegistry2.addLanguage("Lao", R.string.language_Lao, "lo", languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", languages);
        LanguageRegistry2.addLanguage("Latgalian", R.string.language_Latgalian, "ltg", languages);
        LanguageRegistry2.addLanguage("Luo", R.string.language_Luo, "luo", languages);
        LanguageRegistry2.addLanguage("Mizo", R.string.language_Mizo, "lus", languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", languages);
        LanguageRegistry2.addLanguage("Makasar", R.string.language_Makasar, "mak", languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", languages);
        LanguageRegistry2.addLanguage("Minangkabau", R.string.language_Minangkabau, "min", languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mk", languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "ml", languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "mn", languages);
        LanguageRegistry2.addLanguage("Meiteilon", R.string.language_Meiteilon, "mni-Mtei", languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", languages);
        LanguageRegistry2.addLanguage("Malay_Jawi", R.string.language_Malay_Jawi, "ms-Arab", languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mt", languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "my", languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", languages);
        LanguageRegistry2.addLanguage("Newari", R.string.language_Newari, "new", languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", languages);
        LanguageRegistry2.addLanguage("South_Ndebele", R.string.language_South_Ndebele, "nr", languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "nso", languages);
        LanguageRegistry2.addLanguage("Nuer", R.string.language_Nuer, "nus", languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "ny", languages);
        LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "oc", languages);
        LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "om", languages);
        LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "or", languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pa", languages);
        LanguageRegistry2.addLanguage("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-Arab", languages);
        LanguageRegistry2.addLanguage("Pangasinan", R.string.language_Pangasinan, "pag", languages);
        LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "pam", languages);
        LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "pap", languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "ps", languages);
        LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "pt", languages);
        LanguageRegistry2.addLanguage("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-PT", languages);
        LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "qu", languages);
        LanguageRegistry2.addLanguage("Kirundi", R.string.language_Kirundi, "rn", languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", languages);
        LanguageRegistry2.addLanguage("Romani", R.string.language_Romani, "rom", languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
        LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", languages);
        LanguageRegistry2.addLanguage("Sicilian", R.string.language_Sicilian, "scn", languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "sd", languages);
        LanguageRegistry2.addLanguage("Sango", R.string.language_Sango, "sg", languages);
        LanguageRegistry2.addLanguage("Shan", R.string.language_Shan, "shn", languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "si", languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "sl", languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sn", languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "so", languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "sq", languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr", languages);
        LanguageRegistry2.addLanguage("Swati", R.string.language_Swati, "ss", languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", languages);
        LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "su", languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "sw", languages);
        LanguageRegistry2.addLanguage("Silesian", R.string.language_Silesian, "szl", languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "ta", languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "te", languages);
        LanguageRegistry2.addLanguage("Tetum", R.string.language_Tetum, "tet", languages);
        LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tg", languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", languages);
        LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "ti", languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "tl", languages);
        LanguageRegistry2.addLanguage("Tswana", R.string.language_Tswana, "tn", languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", languages);
        LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", languages);
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", languages);
        LanguageRegistry2.addLanguage("Uyghur", R.string.language_Uyghur, "ug", languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "ur", languages);
        LanguageRegistry2.addLanguage("Uzbek", R.string.language_Uzbek, "uz", languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", languages);
        LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yi", languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", languages);
        LanguageRegistry2.addLanguage("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua", languages);
        LanguageRegistry2.addLanguage("Cantonese", R.string.language_Cantonese, "yue", languages);
        // No bare "zh" entry exists, so Chinese is available only through the two tagged codes
        // here and on the next line.
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", languages);
        LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zu", languages);
    }
}
