/*
 * Sends text for translation through the Google client call of TranslateRepository and supplies
 * the language list used to turn source and target into request codes. fetchInto first asks
 * ProviderAvailability and then UserActivityThrottle whether a request may go out; if either
 * refuses, the node and listener go to retryOrFail. Otherwise buildRequest resolves name and key
 * through findEngine, and the Rx call is passed to scheduleAttempt with a result callback and an
 * EngineRetryOnFailure. The language list is built by populateLanguages on first demand and kept
 * in a static cache shared by every instance, filled once under a lock.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.req.GoogleClientTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;

/**
 * findEngine, retryOrFail and scheduleAttempt are not defined in this class, so they come from
 * TranslationEngineBase or its ancestors; changing their contracts changes how every request here
 * is routed.
 */
public final class GoogleClientTranslateEngine extends TranslationEngineBase {
    /**
     * Static monitor for the first fill of languageCache; because it is static, it serializes that
     * fill across all instances, not just calls on one instance.
     */
    public static final Object lock = new Object();
    /**
     * Shared by every instance once set and written only inside the lock. volatile lets the
     * unlocked outer null check in getAttributes see either null or the finished list, never a
     * list whose contents are still being published.
     */
    public static volatile List<LanguageVO> languageCache;
    /**
     * Used for resources in the constructor and passed to the availability check, the throttle and
     * the repository call in fetchInto.
     */
    public final Context context;
    /**
     * Lower-cased language of the device configuration at construction time, sent as hl on every
     * request; a later change of device locale does not update an existing instance.
     */
    public final String languageCode;
    /**
     * Raw working list that populateLanguages replaces and fills before getAttributes copies it
     * into languageCache. Only an instance that runs populateLanguages ever sets it, so on other
     * instances it stays null.
     */
    public ArrayList languages;

    public GoogleClientTranslateEngine(Context context) {
        this.context = context;
        languageCode = context.getResources().getConfiguration().locale.getLanguage().toLowerCase(Locale.ROOT);
    }

    /**
     * Double-checked lazy init: the first call builds the list under lock and later calls return
     * the cached list without locking. The inner re-check stops a thread that waited on the lock
     * from rebuilding the list after the first thread finished. Every caller and every instance
     * then gets the same list, built by whichever instance ran first.
     */
    @Override
    public final List<LanguageVO> getAttributes() {
        if (languageCache == null) {
            synchronized (lock) {
                if (languageCache == null) {
                    populateLanguages();
                    // The Kotlin toList copy is what gets published, not the working list, so
                    // later changes to languages do not show through the cache.
                    languageCache = CollectionsKt.toList(languages);
                }
            }
        }
        return languageCache;
    }

    /**
     * Returns the constant 8, the same number fetchInto passes to checkProviderState and
     * tryRecordUserAction.
     */
    @Override
    public final int getRowCount() {
        return 8;
    }

    /**
     * Builds and schedules at most one request per call and returns at once; outcomes reach the
     * listener only through the callbacks given to scheduleAttempt or through retryOrFail, never
     * through a return value.
     */
    @Override
    public final void fetchInto(NodeState node, ResultListener listener) {
        Context context = this.context;
        // Any non-null result from the provider check ends the call here with no request built;
        // the check gets the context, the number 8 and node.hasChildren.
        if (ProviderAvailability.checkProviderState(context, 8, node.hasChildren) != null) {
            ThreadPoolExecutor executor = NetworkTaskUtils.executor;
            ServiceLocator.getInstance();
            retryOrFail(context, node, listener);
            return;
        }
        // Second gate, reached only after the provider check passes, so tryRecordUserAction is
        // never called for a request the provider check already refused. A false result sends the
        // node down the same retryOrFail path as above.
        if (!UserActivityThrottle.tryRecordUserAction(context, 8)) {
            ThreadPoolExecutor executor = NetworkTaskUtils.executor;
            ServiceLocator.getInstance();
            retryOrFail(context, node, listener);
            return;
        }
        // Logged only after both checks pass, so the count covers requests that were actually sent
        // and excludes refused ones. Without a started FirebaseApp the log throws; the request is
        // sent all the same.
        try {
            FirebaseCrashlytics.getInstance().log("google_client_translate_request");
        } catch (RuntimeException e) {
        }
        // The ChainedResult test comes before the plain path; a chained node that fell through
        // would send only node.value instead of its joined items, and would get TaskCallback
        // instead of LanguageResultHandler.
        if (node instanceof ChainedResult) {
            ChainedResult chained = (ChainedResult) node;
            // All items are joined by TextJoinUtils.joinLines into one query string, so a chained
            // node with many items still costs a single request rather than one per item.
            String joinedText = TextJoinUtils.joinLines(chained.getItems());
            TranslateRepository client = TranslateRepository.getInstance();
            // Name and key are passed as the source and target codes.
            GoogleClientTranslateReq request = buildRequest(joinedText, chained.name, chained.key);
            // getClass() throws NullPointerException if getInstance returned null, so that failure
            // surfaces before anything is scheduled; googleClientTranslate itself is called
            // statically and does not go through the instance.
            client.getClass();
            // singleOrError turns the Rx stream into a Single that errors unless exactly one item
            // arrives, so an empty or multi-item reply becomes an error rather than a value. This
            // path pairs LanguageResultHandler with an EngineRetryOnFailure built with the byte 0;
            // the plain path uses 1.
            scheduleAttempt(TranslateRepository.googleClientTranslate(context, request).singleOrError(), new LanguageResultHandler(this, listener, chained), new EngineRetryOnFailure(this, chained, listener, (byte) 0));
            return;
        }
        // Reached for any node that is not a ChainedResult.
        TranslateRepository client = TranslateRepository.getInstance();
        // A plain node sends its value as the query, with name and key as the source and target
        // codes.
        GoogleClientTranslateReq request = buildRequest(node.value, node.name, node.key);
        // Same null check on the repository instance as in the chained branch.
        client.getClass();
        // Here both TaskCallback and EngineRetryOnFailure are built with the byte 1, unlike the
        // chained branch, which passes 0 and has no byte on its result handler.
        scheduleAttempt(TranslateRepository.googleClientTranslate(context, request).singleOrError(), new TaskCallback(this, listener, node, (byte) 1), new EngineRetryOnFailure(this, node, listener, (byte) 1));
    }

    /**
     * Builds the request from display-level codes. Any code that findLanguage cannot match is left
     * unset instead of being passed through raw. If both codes miss, the request carries only the
     * host language and the query.
     */
    public final GoogleClientTranslateReq buildRequest(String query, String source, String target) {
        GoogleClientTranslateReq request = new GoogleClientTranslateReq();
        // findEngine is asked once per side. Example: a source that matches and a target that does
        // not give a request with sl set from the match, tl never set, hl from languageCode and q
        // from the query; no setter is called with null.
        LanguageVO sourceLang = findEngine(source);
        if (sourceLang != null) {
            request.setSl(sourceLang.code);
        }
        LanguageVO targetLang = findEngine(target);
        if (targetLang != null) {
            request.setTl(targetLang.code);
        }
        // hl comes from the device language captured in the constructor, never from source or
        // target, so a device set to German sends hl "de" whatever pair is chosen.
        request.setHl(languageCode);
        // The query is set as given; null or empty text is not checked here and passes straight
        // into the request.
        request.setQ(query);
        return request;
    }

    /**
     * Builds a fresh list on each call: the assignment inside the first call's argument runs
     * before that call, so all entries go into the new list and any earlier list is dropped from
     * the field. Each call passes a name key, a string resource id and a code string. The method
     * takes no lock of its own; getAttributes calls it only while holding lock.
     */
    public final void populateLanguages() {
        // This first entry creates the list; moving another call above it would hand that earlier
        // call a null or stale list instead of the new one.
        LanguageRegistry2.addLanguage("Afar", R.string.language_Afar, "aa", languages = new ArrayList());
        LanguageRegistry2.addLanguage("Abkhaz", R.string.language_Abkhaz, "ab", languages);
        LanguageRegistry2.addLanguage("Acehnese", R.string.language_Acehnese, "ace", languages);
        LanguageRegistry2.addLanguage("Acholi", R.string.language_Acholi, "ach", languages);
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", languages);
        LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "ak", languages);
        LanguageRegistry2.addLanguage("Alur", R.string.language_Alur, "alz", languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "am", languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ar", languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "as", languages);
        LanguageRegistry2.addLanguage("Avar", R.string.language_Avar, "av", languages);
        LanguageRegistry2.addLanguage("Awadhi", R.string.language_Awadhi, "awa", languages);
        LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "ay", languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", languages);
        LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "ba", languages);
        LanguageRegistry2.addLanguage("Baluchi", R.string.language_Baluchi, "bal", languages);
        LanguageRegistry2.addLanguage("Balinese", R.string.language_Balinese, "ban", languages);
        // Multi-word name keys use underscores, as Batak_Toba does here, and in most entries match
        // the suffix of their R.string resource.
        LanguageRegistry2.addLanguage("Batak_Toba", R.string.language_Batak_Toba, "bbc", languages);
        LanguageRegistry2.addLanguage("Baoule", R.string.language_Baoule, "bci", languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "be", languages);
        LanguageRegistry2.addLanguage("Bemba", R.string.language_Bemba, "bem", languages);
        LanguageRegistry2.addLanguage("Berber", R.string.language_Berber, "ber", languages);
        LanguageRegistry2.addLanguage("Betawi", R.string.language_Betawi, "bew", languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", languages);
        LanguageRegistry2.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", languages);
        LanguageRegistry2.addLanguage("Bikol", R.string.language_Bikol, "bik", languages);
        LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "bn", languages);
        LanguageRegistry2.addLanguage("Tibetan", R.string.language_Tibetan, "bo", languages);
        LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "br", languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bs", languages);
        LanguageRegistry2.addLanguage("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts", languages);
        LanguageRegistry2.addLanguage("Batak_Karo", R.string.language_Batak_Karo, "btx", languages);
        LanguageRegistry2.addLanguage("Buryat", R.string.language_Buryat, "bua", languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", languages);
        LanguageRegistry2.addLanguage("Chechen", R.string.language_Chechen, "ce", languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", languages);
        LanguageRegistry2.addLanguage("Kiga", R.string.language_Kiga, "cgg", languages);
        LanguageRegistry2.addLanguage("Chamorro", R.string.language_Chamorro, "ch", languages);
        LanguageRegistry2.addLanguage("Chuukese", R.string.language_Chuukese, "chk", languages);
        LanguageRegistry2.addLanguage("Meadow_Mari", R.string.language_Meadow_Mari, "chm", languages);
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
        LanguageRegistry2.addLanguage("Dyula", R.string.language_Dyula, "dyu", languages);
        LanguageRegistry2.addLanguage("Dzongkha", R.string.language_Dzongkha, "dz", languages);
        LanguageRegistry2.addLanguage("Ewe", R.string.language_Ewe, "ee", languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "en", languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "eo", languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "eu", languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "fa", languages);
        LanguageRegistry2.addLanguage("Fula", R.string.language_Fula, "ff", languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", languages);
        LanguageRegistry2.addLanguage("Fijian", R.string.language_Fijian, "fj", languages);
        LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "fo", languages);
        LanguageRegistry2.addLanguage("Fon", R.string.language_Fon, "fon", languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", languages);
        // Region or script variants such as fr-CA are separate entries beside their base code, so
        // fr and fr-CA are two distinct choices in the list.
        LanguageRegistry2.addLanguage("French_Canada", R.string.language_French_Canadian, "fr-CA", languages);
        LanguageRegistry2.addLanguage("Friulian", R.string.language_Friulian, "fur", languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "ga", languages);
        LanguageRegistry2.addLanguage("Ga", R.string.language_Ga, "gaa", languages);
        LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "gd", languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "gl", languages);
        LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "gom", languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "gu", languages);
        LanguageRegistry2.addLanguage("Manx", R.string.language_Manx, "gv", languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", languages);
        LanguageRegistry2.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "hil", languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", languages);
        LanguageRegistry2.addLanguage("Hunsrik", R.string.language_Hunsrik, "hrx", languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "hy", languages);
        LanguageRegistry2.addLanguage("Iban", R.string.language_Iban, "iba", languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", languages);
        LanguageRegistry2.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", languages);
        LanguageRegistry2.addLanguage("Inuktut", R.string.language_Inuktut, "iu", languages);
        // iu-Latn is the Latin-script form beside plain iu, the same pattern as ms-Arab, pa-Arab
        // and the -Latn entries at the end.
        LanguageRegistry2.addLanguage("Inuktut_Latin", R.string.language_Inuktut_Latin, "iu-Latn", languages);
        // Hebrew is listed as iw and Javanese, below, as jw, not he and jv; these exact strings
        // are what the list holds, so renaming them changes the codes offered.
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "iw", languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", languages);
        LanguageRegistry2.addLanguage("Jamaican_Patois", R.string.language_Jamaican_Patois, "jam", languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jw", languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "ka", languages);
        LanguageRegistry2.addLanguage("Jingpo", R.string.language_Jingpo, "kac", languages);
        LanguageRegistry2.addLanguage("Kekchi", R.string.language_Kekchi, "kek", languages);
        LanguageRegistry2.addLanguage("Kongo", R.string.language_Kongo, "kg", languages);
        LanguageRegistry2.addLanguage("Khasi", R.string.language_Khasi, "kha", languages);
        LanguageRegistry2.addLanguage("Kazakh", R.string.language_Kazakh, "kk", languages);
        LanguageRegistry2.addLanguage("Greenlandic", R.string.language_Greenlandic, "kl", languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "km", languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kn", languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", languages);
        LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "kr", languages);
        LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "kri", languages);
        LanguageRegistry2.addLanguage("Kituba", R.string.language_Kituba, "ktu", languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "ku", languages);
        LanguageRegistry2.addLanguage("Komi", R.string.language_Komi, "kv", languages);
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
        LanguageRegistry2.addLanguage("Luba_Kasai", R.string.language_Luba_Kasai, "lua", languages);
        LanguageRegistry2.addLanguage("Luo", R.string.language_Luo, "luo", languages);
        LanguageRegistry2.addLanguage("Mizo", R.string.language_Mizo, "lus", languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", languages);
        LanguageRegistry2.addLanguage("Madurese", R.string.language_Madurese, "mad", languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", languages);
        LanguageRegistry2.addLanguage("Makassar", R.string.language_Makassar, "mak", languages);
        LanguageRegistry2.addLanguage("Mam", R.string.language_Mam, "mam", languages);
        LanguageRegistry2.addLanguage("Mauritian_Creole", R.string.language_Mauritian_Creole, "mfe", languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", languages);
        LanguageRegistry2.addLanguage("Marshallese", R.string.language_Marshallese, "mh", languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", languages);
        LanguageRegistry2.addLanguage("Minangkabau", R.string.language_Minangkabau, "min", languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mk", languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "ml", languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "mn", languages);
        // mni-Mtei carries a script subtag; codes in this list are not limited to two or three
        // letters, so code that reads them cannot assume a fixed length.
        LanguageRegistry2.addLanguage("Meiteilon", R.string.language_Meiteilon, "mni-Mtei", languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", languages);
        LanguageRegistry2.addLanguage("Malay_Jawi", R.string.language_Malay_Jawi, "ms-Arab", languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mt", languages);
        LanguageRegistry2.addLanguage("Marwari", R.string.language_Marwari, "mwr", languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "my", languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", languages);
        LanguageRegistry2.addLanguage("Newari", R.string.language_Newari, "new", languages);
        LanguageRegistry2.addLanguage("Eastern_Huasteca_Nahuatl", R.string.language_Eastern_Huasteca_Nahuatl, "nhe", languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", languages);
        LanguageRegistry2.addLanguage("Southern_Ndebele", R.string.language_Southern_Ndebele, "nr", languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "nso", languages);
        LanguageRegistry2.addLanguage("Nuer", R.string.language_Nuer, "nus", languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "ny", languages);
        LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "oc", languages);
        LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "om", languages);
        LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "or", languages);
        LanguageRegistry2.addLanguage("Ossetian", R.string.language_Ossetian, "os", languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pa", languages);
        LanguageRegistry2.addLanguage("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-Arab", languages);
        LanguageRegistry2.addLanguage("Pangasinan", R.string.language_Pangasinan, "pag", languages);
        LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "pam", languages);
        LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "pap", languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "ps", languages);
        // Brazilian Portuguese takes the bare pt code and the generic language_Portuguese
        // resource, while European Portuguese is the separate pt-PT entry on the next line.
        LanguageRegistry2.addLanguage("Portuguese_Brazil", R.string.language_Portuguese, "pt", languages);
        LanguageRegistry2.addLanguage("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-PT", languages);
        LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "qu", languages);
        LanguageRegistry2.addLanguage("Rundi", R.string.language_Rundi, "rn", languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", languages);
        LanguageRegistry2.addLanguage("Romani", R.string.language_Romani, "rom", languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
        LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", languages);
        LanguageRegistry2.addLanguage("Sakha", R.string.language_Sakha, "sah", languages);
        LanguageRegistry2.addLanguage("Santali", R.string.language_Santali, "sat", languages);
        LanguageRegistry2.addLanguage("Sicilian", R.string.language_Sicilian, "scn", languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "sd", languages);
        LanguageRegistry2.addLanguage("Northern_Sami", R.string.language_Northern_Sami, "se", languages);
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
        LanguageRegistry2.addLanguage("Susu", R.string.language_Susu, "sus", languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "sw", languages);
        LanguageRegistry2.addLanguage("Silesian", R.string.language_Silesian, "szl", languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "ta", languages);
        LanguageRegistry2.addLanguage("Tulu", R.string.language_Tulu, "tcy", languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "te", languages);
        LanguageRegistry2.addLanguage("Tetum", R.string.language_Tetum, "tet", languages);
        LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tg", languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", languages);
        LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "ti", languages);
        LanguageRegistry2.addLanguage("Tiv", R.string.language_Tiv, "tiv", languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "tl", languages);
        LanguageRegistry2.addLanguage("Tswana", R.string.language_Tswana, "tn", languages);
        LanguageRegistry2.addLanguage("Tongan", R.string.language_Tongan, "to", languages);
        LanguageRegistry2.addLanguage("Tok_Pisin", R.string.language_Tok_Pisin, "tpi", languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", languages);
        LanguageRegistry2.addLanguage("Kokborok", R.string.language_Kokborok, "trp", languages);
        LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", languages);
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", languages);
        LanguageRegistry2.addLanguage("Tumbuka", R.string.language_Tumbuka, "tum", languages);
        LanguageRegistry2.addLanguage("Tahitian", R.string.language_Tahitian, "ty", languages);
        LanguageRegistry2.addLanguage("Tuvan", R.string.language_Tuvan, "tyv", languages);
        LanguageRegistry2.addLanguage("Udmurt", R.string.language_Udmurt, "udm", languages);
        LanguageRegistry2.addLanguage("Uyghur", R.string.language_Uyghur, "ug", languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "ur", languages);
        LanguageRegistry2.addLanguage("Uzbek", R.string.language_Uzbek, "uz", languages);
        LanguageRegistry2.addLanguage("Venda", R.string.language_Venda, "ve", languages);
        LanguageRegistry2.addLanguage("Venetian", R.string.language_Venetian, "vec", languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", languages);
        LanguageRegistry2.addLanguage("Waray", R.string.language_Waray, "war", languages);
        LanguageRegistry2.addLanguage("Wolof", R.string.language_Wolof, "wo", languages);
        LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yi", languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", languages);
        LanguageRegistry2.addLanguage("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua", languages);
        LanguageRegistry2.addLanguage("Cantonese", R.string.language_Cantonese, "yue", languages);
        LanguageRegistry2.addLanguage("Zapotec", R.string.language_Zapotec, "zap", languages);
        // Chinese has no bare zh entry; Simplified is zh-CN and Traditional is zh-TW, so a plain
        // zh is not among the codes here.
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", languages);
        LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zu", languages);
        // These last six entries come after zu rather than in code order; the entries above them
        // run in code order from aa to zu.
        LanguageRegistry2.addLanguage("Tamazight_Latin", R.string.language_Tamazight_Latin, "ber-Latn", languages);
        LanguageRegistry2.addLanguage("Bambara_Nko", R.string.language_Bambara_Nko, "bm-Nkoo", languages);
        LanguageRegistry2.addLanguage("Crimean_Tatar_Latin", R.string.language_Crimean_Tatar_Latin, "crh-Latn", languages);
        LanguageRegistry2.addLanguage("Dari", R.string.language_Dari, "fa-AF", languages);
        LanguageRegistry2.addLanguage("Ndau", R.string.language_Ndau, "ndc-ZW", languages);
        // Final entry; the list is complete only once this returns, which is why getAttributes
        // copies it only after populateLanguages finishes.
        LanguageRegistry2.addLanguage("Santali_Latin", R.string.language_Santali_Latin, "sat-Latn", languages);
    }
}
