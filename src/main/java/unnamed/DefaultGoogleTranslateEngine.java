/*
 * Offers translation through TranslateRepository: each request becomes a GoogleTranslateReq whose
 * result comes back through a ResultListener. getAttributes builds the language list once under a
 * static lock, via loadLanguages, and shares that snapshot with every instance. buildRequest turns
 * the request's two language keys into codes through findEngine and adds the device UI language.
 * fetchInto first checks ProviderAvailability and then UserActivityThrottle, sending refused
 * requests to retryOrFail. It then either joins a ChainedResult's items into one text or sends the
 * single value, and schedules one attempt with a parser for success and EngineRetryOnFailure for
 * errors.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.mg.translation.language.LanguageVO;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import com.mg.translation.http.req.GoogleTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

public final class DefaultGoogleTranslateEngine extends TranslationEngineBase {
    /**
     * Monitor taken only on the slow path of getAttributes, when the shared list has not been
     * published yet, so that at most one thread runs loadLanguages for the cache.
     */
    public static final Object lock = new Object();
    /**
     * Static, so one list serves all instances. It is volatile so that a thread seeing it non-null
     * also sees the fully built list written before the assignment, which the double-checked read
     * in getAttributes depends on.
     */
    public static volatile List<LanguageVO> cachedLanguages;
    /**
     * Used for the locale at construction, for the provider and throttle checks, and as the first
     * argument to TranslateRepository.translate.
     */
    public final Context context;
    /**
     * Raw list filled by loadLanguages. Because the cache is static, only the instance that builds
     * it, or one that calls loadLanguages directly, ever sets this field; on others it stays null.
     */
    public ArrayList languages;
    /**
     * Lower-cased language part of the device locale, sent as hl on every request.
     */
    public final String uiLanguage;

    public DefaultGoogleTranslateEngine(Context context) {
        this.context = context;
        // Read once here, so a locale change after construction does not reach uiLanguage.
        Locale locale = context.getResources().getConfiguration().locale;
        // Only the language subtag is kept, and Locale.ROOT keeps the lower-casing free of the
        // default locale's case rules. Example: a zh_TW locale gives "zh" and en_US gives "en", so
        // hl never carries a region.
        this.uiLanguage = locale.getLanguage().toLowerCase(Locale.ROOT);
    }

    /**
     * Double-checked lazy load: a non-null cache is returned without locking, and a null one is
     * built under lock. Every caller after the first gets the same List reference.
     */
    @Override
    public final List<LanguageVO> getAttributes() {
        // One volatile read into a local, so the null test and the returned value refer to the
        // same list.
        List<LanguageVO> cached = cachedLanguages;
        if (cached == null) {
            synchronized (lock) {
                // Read again inside the lock, because another thread may have published the list
                // while this one waited. Without this second read, two threads could each build
                // the list and publish different copies.
                cached = cachedLanguages;
                if (cached == null) {
                    // Rebuilds this.languages on the instance that wins the race; the entries and
                    // their order come from loadLanguages.
                    loadLanguages();
                    // Publishes a copy rather than the mutable languages field, so later changes
                    // made through that public field do not reach the shared cache. Kotlin's
                    // toList keeps the insertion order.
                    cached = CollectionsKt.toList(this.languages);
                    // Written only after the copy is complete, so readers on the unlocked path
                    // never see a partly filled list.
                    cachedLanguages = cached;
                }
            }
        }
        return cached;
    }

    /**
     * Fixed value. The same literal 2 is passed to ProviderAvailability.checkProviderState,
     * UserActivityThrottle.tryRecordUserAction and callback.onResult in fetchInto.
     */
    @Override
    public final int getRowCount() {
        return 2;
    }

    /**
     * Request path, in order: provider check, then throttle, then a Crashlytics breadcrumb, then
     * one of two send branches. Each exit, whether retryOrFail, an immediate onResult or
     * scheduleAttempt, returns straight away, so exactly one of them handles a given request.
     */
    @Override
    public final void fetchInto(NodeState request, ResultListener callback) {
        // A null text is treated like an empty one by the TextUtils.isEmpty check below, for
        // single-text requests only.
        String text = request.value;
        // Only this flag is passed on to the provider check; it has no other effect on how the
        // request is sent.
        boolean translateWords = request.hasChildren;
        Context context = this.context;
        // A non-null result means the request is refused here. It is handed to retryOrFail before
        // the throttle is touched and before anything is logged or sent.
        if (ProviderAvailability.checkProviderState(context, 2, translateWords) != null) {
            ThreadPoolExecutor executor = NetworkTaskUtils.executor;
            ServiceLocator.getInstance();
            retryOrFail(context, request, callback);
            return;
        }
        // Reached only when the provider check returned null, so a request refused there never
        // reaches the throttle. A false result routes it to retryOrFail, just as the provider
        // check does.
        if (!UserActivityThrottle.tryRecordUserAction(context, 2)) {
            ThreadPoolExecutor executor = NetworkTaskUtils.executor;
            ServiceLocator.getInstance();
            retryOrFail(context, request, callback);
            return;
        }
        // Logged before the empty-text check, so an empty single-text request is counted even
        // though nothing is sent. Without a started FirebaseApp the log throws; the request is
        // sent all the same.
        try {
            FirebaseCrashlytics.getInstance().log("google_translate_request");
        } catch (RuntimeException e) {
        }
        // Tested before the empty-text check, so a batch request goes out even when its own value
        // is null or empty; its text comes only from its items.
        if (request instanceof ChainedResult) {
            ChainedResult builder = (ChainedResult) request;
            // All items are joined into one text, so the whole batch costs a single network call.
            // SuggestionParser receives the same builder, so it can relate the response back to
            // the items.
            String joinedText = TextJoinUtils.joinLines(builder.getItems());
            // The free endpoint's availability state (GOOGLE_FREE_TRANSLATE_STATE_NEW) is kept by
            // TranslateRepository.translate, for batch and single-text requests alike.
            GoogleTranslateReq googleRequest = buildRequest(joinedText, builder.name, builder.key);
            // singleOrError turns the repository stream into a Single that fails when the stream
            // ends without an item or emits more than one. That failure, like any error from
            // translate, goes to EngineRetryOnFailure, which gets the same builder and callback as
            // the parser.
            scheduleAttempt(TranslateRepository.translate(context, googleRequest).singleOrError(), new SuggestionParser(this, builder, callback), new EngineRetryOnFailure(this, builder, callback, (byte) 3));
            return;
        }
        if (TextUtils.isEmpty(text)) {
            // An empty single text is answered immediately with a false result and no network
            // call. The throttle and the Crashlytics log have already been reached for it.
            callback.onResult(request, 2, false);
            return;
        }
        // request.name fills the source slot and request.key the target slot, in the same order as
        // the batch branch.
        GoogleTranslateReq googleRequest = buildRequest(text, request.name, request.key);
        // ParseCallback takes the callback before the request, the reverse of SuggestionParser's
        // argument order. The retry handler gets the same byte argument 3 as the batch path.
        scheduleAttempt(TranslateRepository.translate(context, googleRequest).singleOrError(), new ParseCallback(this, callback, request), new EngineRetryOnFailure(this, request, callback, (byte) 3));
    }

    /**
     * Builds the request in place: sl and tl are set only when findEngine finds an entry for the
     * key, and hl and q are always set. Example: with uiLanguage "de", text "Hallo", a source
     * entry whose code is "en" and an unknown target key, the request has sl "en", hl "de", q
     * "Hallo", and tl left at GoogleTranslateReq's own default.
     */
    public final GoogleTranslateReq buildRequest(String text, String sourceKey, String targetKey) {
        GoogleTranslateReq request = new GoogleTranslateReq();
        LanguageVO sourceInfo = findEngine(sourceKey);
        // A key with no entry leaves sl unset instead of failing, so a bad key surfaces only in
        // how the service handles the request.
        if (sourceInfo != null) {
            String sourceLang = sourceInfo.code;
            request.setSl(sourceLang);
        }
        // Looked up separately from the source, so either side can be missing while the other is
        // still set.
        LanguageVO targetInfo = findEngine(targetKey);
        if (targetInfo != null) {
            String targetLang = targetInfo.code;
            request.setTl(targetLang);
        }
        // The device UI language, not the source or target, so hl is the same for every request
        // from this instance.
        request.setHl(this.uiLanguage);
        // Set last, but the order of the setters does not matter; each one writes a separate field
        // of the request.
        request.setQ(text);
        return request;
    }

    /**
     * Not synchronized itself. It relies on getAttributes' lock when called from there. A direct
     * call replaces this.languages with a new list but leaves cachedLanguages as it was, so
     * getAttributes keeps returning the first snapshot.
     */
    public final void loadLanguages() {
        // A fresh list on each call, so a second call starts over rather than appending
        // duplicates.
        ArrayList languages = new ArrayList();
        // The field is assigned before filling, so this first add uses the local and the rest use
        // this.languages; both refer to the same list.
        this.languages = languages;
        // Each call passes a key name, a string resource id and a code string. The calls from here
        // to the end add 249 entries, and their order here is the order getAttributes returns.
        LanguageRegistry2.addLanguage("Afar", R.string.language_Afar, "aa", languages);
        LanguageRegistry2.addLanguage("Abkhaz", R.string.language_Abkhaz, "ab", this.languages);
        LanguageRegistry2.addLanguage("Acehnese", R.string.language_Acehnese, "ace", this.languages);
        LanguageRegistry2.addLanguage("Acholi", R.string.language_Acholi, "ach", this.languages);
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", this.languages);
        LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "ak", this.languages);
        LanguageRegistry2.addLanguage("Alur", R.string.language_Alur, "alz", this.languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "am", this.languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ar", this.languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "as", this.languages);
        LanguageRegistry2.addLanguage("Avar", R.string.language_Avar, "av", this.languages);
        LanguageRegistry2.addLanguage("Awadhi", R.string.language_Awadhi, "awa", this.languages);
        LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "ay", this.languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", this.languages);
        LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "ba", this.languages);
        LanguageRegistry2.addLanguage("Baluchi", R.string.language_Baluchi, "bal", this.languages);
        LanguageRegistry2.addLanguage("Balinese", R.string.language_Balinese, "ban", this.languages);
        LanguageRegistry2.addLanguage("Batak_Toba", R.string.language_Batak_Toba, "bbc", this.languages);
        LanguageRegistry2.addLanguage("Baoule", R.string.language_Baoule, "bci", this.languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "be", this.languages);
        LanguageRegistry2.addLanguage("Bemba", R.string.language_Bemba, "bem", this.languages);
        LanguageRegistry2.addLanguage("Berber", R.string.language_Berber, "ber", this.languages);
        LanguageRegistry2.addLanguage("Betawi", R.string.language_Betawi, "bew", this.languages);
        // The key and the resource name differ here ("Bulgaria" against language_Bulgarian); the
        // key is passed exactly as written.
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", this.languages);
        LanguageRegistry2.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", this.languages);
        LanguageRegistry2.addLanguage("Bikol", R.string.language_Bikol, "bik", this.languages);
        LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", this.languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "bn", this.languages);
        LanguageRegistry2.addLanguage("Tibetan", R.string.language_Tibetan, "bo", this.languages);
        LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "br", this.languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bs", this.languages);
        LanguageRegistry2.addLanguage("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts", this.languages);
        LanguageRegistry2.addLanguage("Batak_Karo", R.string.language_Batak_Karo, "btx", this.languages);
        LanguageRegistry2.addLanguage("Buryat", R.string.language_Buryat, "bua", this.languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", this.languages);
        LanguageRegistry2.addLanguage("Chechen", R.string.language_Chechen, "ce", this.languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
        LanguageRegistry2.addLanguage("Kiga", R.string.language_Kiga, "cgg", this.languages);
        LanguageRegistry2.addLanguage("Chamorro", R.string.language_Chamorro, "ch", this.languages);
        LanguageRegistry2.addLanguage("Chuukese", R.string.language_Chuukese, "chk", this.languages);
        LanguageRegistry2.addLanguage("Meadow_Mari", R.string.language_Meadow_Mari, "chm", this.languages);
        LanguageRegistry2.addLanguage("Sorani", R.string.language_Sorani, "ckb", this.languages);
        LanguageRegistry2.addLanguage("Hakha_Chin", R.string.language_Hakha_Chin, "cnh", this.languages);
        LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "co", this.languages);
        LanguageRegistry2.addLanguage("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh", this.languages);
        LanguageRegistry2.addLanguage("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs", this.languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", this.languages);
        LanguageRegistry2.addLanguage("Chuvash", R.string.language_Chuvash, "cv", this.languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "cy", this.languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "da", this.languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "de", this.languages);
        LanguageRegistry2.addLanguage("Dinka", R.string.language_Dinka, "din", this.languages);
        LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "doi", this.languages);
        LanguageRegistry2.addLanguage("Dombe", R.string.language_Dombe, "dov", this.languages);
        LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", this.languages);
        LanguageRegistry2.addLanguage("Dyula", R.string.language_Dyula, "dyu", this.languages);
        LanguageRegistry2.addLanguage("Dzongkha", R.string.language_Dzongkha, "dz", this.languages);
        LanguageRegistry2.addLanguage("Ewe", R.string.language_Ewe, "ee", this.languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", this.languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "en", this.languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "eo", this.languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", this.languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", this.languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "eu", this.languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "fa", this.languages);
        LanguageRegistry2.addLanguage("Fula", R.string.language_Fula, "ff", this.languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", this.languages);
        LanguageRegistry2.addLanguage("Fijian", R.string.language_Fijian, "fj", this.languages);
        LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "fo", this.languages);
        LanguageRegistry2.addLanguage("Fon", R.string.language_Fon, "fon", this.languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", this.languages);
        // Codes with a region or script suffix, like "fr-CA" here and "iu-Latn" below, are
        // separate entries next to their bare base code, not variants of it.
        LanguageRegistry2.addLanguage("French_Canada", R.string.language_French_Canadian, "fr-CA", this.languages);
        LanguageRegistry2.addLanguage("Friulian", R.string.language_Friulian, "fur", this.languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", this.languages);
        // Lower-case key, unlike the capitalised keys around it; code that compares keys exactly
        // must use "irish".
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "ga", this.languages);
        LanguageRegistry2.addLanguage("Ga", R.string.language_Ga, "gaa", this.languages);
        LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "gd", this.languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "gl", this.languages);
        LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", this.languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "gom", this.languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "gu", this.languages);
        LanguageRegistry2.addLanguage("Manx", R.string.language_Manx, "gv", this.languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", this.languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", this.languages);
        LanguageRegistry2.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "hil", this.languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", this.languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", this.languages);
        LanguageRegistry2.addLanguage("Hunsrik", R.string.language_Hunsrik, "hrx", this.languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", this.languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", this.languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "hy", this.languages);
        LanguageRegistry2.addLanguage("Iban", R.string.language_Iban, "iba", this.languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", this.languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", this.languages);
        LanguageRegistry2.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", this.languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", this.languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", this.languages);
        LanguageRegistry2.addLanguage("Inuktut", R.string.language_Inuktut, "iu", this.languages);
        LanguageRegistry2.addLanguage("Inuktut_Latin", R.string.language_Inuktut_Latin, "iu-Latn", this.languages);
        // Up to "zu", the entries run in order of their code string, and this one is placed by
        // "iw", not by its key name.
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "iw", this.languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", this.languages);
        LanguageRegistry2.addLanguage("Jamaican_Patois", R.string.language_Jamaican_Patois, "jam", this.languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jw", this.languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "ka", this.languages);
        LanguageRegistry2.addLanguage("Jingpo", R.string.language_Jingpo, "kac", this.languages);
        LanguageRegistry2.addLanguage("Kekchi", R.string.language_Kekchi, "kek", this.languages);
        LanguageRegistry2.addLanguage("Kongo", R.string.language_Kongo, "kg", this.languages);
        LanguageRegistry2.addLanguage("Khasi", R.string.language_Khasi, "kha", this.languages);
        LanguageRegistry2.addLanguage("Kazakh", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.addLanguage("Greenlandic", R.string.language_Greenlandic, "kl", this.languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "km", this.languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kn", this.languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", this.languages);
        LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "kr", this.languages);
        LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "kri", this.languages);
        LanguageRegistry2.addLanguage("Kituba", R.string.language_Kituba, "ktu", this.languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "ku", this.languages);
        LanguageRegistry2.addLanguage("Komi", R.string.language_Komi, "kv", this.languages);
        LanguageRegistry2.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", this.languages);
        LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "la", this.languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", this.languages);
        LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lg", this.languages);
        LanguageRegistry2.addLanguage("Limburgish", R.string.language_Limburgish, "li", this.languages);
        LanguageRegistry2.addLanguage("Ligurian", R.string.language_Ligurian, "lij", this.languages);
        LanguageRegistry2.addLanguage("Lombard", R.string.language_Lombard, "lmo", this.languages);
        LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "ln", this.languages);
        LanguageRegistry2.addLanguage("Lao", R.string.language_Lao, "lo", this.languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", this.languages);
        LanguageRegistry2.addLanguage("Latgalian", R.string.language_Latgalian, "ltg", this.languages);
        LanguageRegistry2.addLanguage("Luba_Kasai", R.string.language_Luba_Kasai, "lua", this.languages);
        LanguageRegistry2.addLanguage("Luo", R.string.language_Luo, "luo", this.languages);
        LanguageRegistry2.addLanguage("Mizo", R.string.language_Mizo, "lus", this.languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", this.languages);
        LanguageRegistry2.addLanguage("Madurese", R.string.language_Madurese, "mad", this.languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", this.languages);
        LanguageRegistry2.addLanguage("Makassar", R.string.language_Makassar, "mak", this.languages);
        LanguageRegistry2.addLanguage("Mam", R.string.language_Mam, "mam", this.languages);
        LanguageRegistry2.addLanguage("Mauritian_Creole", R.string.language_Mauritian_Creole, "mfe", this.languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", this.languages);
        LanguageRegistry2.addLanguage("Marshallese", R.string.language_Marshallese, "mh", this.languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", this.languages);
        LanguageRegistry2.addLanguage("Minangkabau", R.string.language_Minangkabau, "min", this.languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mk", this.languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "ml", this.languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "mn", this.languages);
        LanguageRegistry2.addLanguage("Meiteilon", R.string.language_Meiteilon, "mni-Mtei", this.languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", this.languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", this.languages);
        LanguageRegistry2.addLanguage("Malay_Jawi", R.string.language_Malay_Jawi, "ms-Arab", this.languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mt", this.languages);
        LanguageRegistry2.addLanguage("Marwari", R.string.language_Marwari, "mwr", this.languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "my", this.languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", this.languages);
        LanguageRegistry2.addLanguage("Newari", R.string.language_Newari, "new", this.languages);
        LanguageRegistry2.addLanguage("Eastern_Huasteca_Nahuatl", R.string.language_Eastern_Huasteca_Nahuatl, "nhe", this.languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", this.languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", this.languages);
        LanguageRegistry2.addLanguage("Southern_Ndebele", R.string.language_Southern_Ndebele, "nr", this.languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "nso", this.languages);
        LanguageRegistry2.addLanguage("Nuer", R.string.language_Nuer, "nus", this.languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "ny", this.languages);
        LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "oc", this.languages);
        LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "om", this.languages);
        LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "or", this.languages);
        LanguageRegistry2.addLanguage("Ossetian", R.string.language_Ossetian, "os", this.languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pa", this.languages);
        LanguageRegistry2.addLanguage("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-Arab", this.languages);
        LanguageRegistry2.addLanguage("Pangasinan", R.string.language_Pangasinan, "pag", this.languages);
        LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "pam", this.languages);
        LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "pap", this.languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", this.languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "ps", this.languages);
        // The key Portuguese_Brazil is tied to the bare code "pt" and the plain
        // language_Portuguese resource, while Portugal has its own "pt-PT" entry.
        LanguageRegistry2.addLanguage("Portuguese_Brazil", R.string.language_Portuguese, "pt", this.languages);
        LanguageRegistry2.addLanguage("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-PT", this.languages);
        LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "qu", this.languages);
        LanguageRegistry2.addLanguage("Rundi", R.string.language_Rundi, "rn", this.languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", this.languages);
        LanguageRegistry2.addLanguage("Romani", R.string.language_Romani, "rom", this.languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", this.languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", this.languages);
        LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", this.languages);
        LanguageRegistry2.addLanguage("Sakha", R.string.language_Sakha, "sah", this.languages);
        LanguageRegistry2.addLanguage("Santali", R.string.language_Santali, "sat", this.languages);
        LanguageRegistry2.addLanguage("Sicilian", R.string.language_Sicilian, "scn", this.languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "sd", this.languages);
        LanguageRegistry2.addLanguage("Northern_Sami", R.string.language_Northern_Sami, "se", this.languages);
        LanguageRegistry2.addLanguage("Sango", R.string.language_Sango, "sg", this.languages);
        LanguageRegistry2.addLanguage("Shan", R.string.language_Shan, "shn", this.languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "si", this.languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", this.languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "sl", this.languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", this.languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sn", this.languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "so", this.languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "sq", this.languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr", this.languages);
        LanguageRegistry2.addLanguage("Swati", R.string.language_Swati, "ss", this.languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", this.languages);
        LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "su", this.languages);
        LanguageRegistry2.addLanguage("Susu", R.string.language_Susu, "sus", this.languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", this.languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "sw", this.languages);
        LanguageRegistry2.addLanguage("Silesian", R.string.language_Silesian, "szl", this.languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "ta", this.languages);
        LanguageRegistry2.addLanguage("Tulu", R.string.language_Tulu, "tcy", this.languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "te", this.languages);
        LanguageRegistry2.addLanguage("Tetum", R.string.language_Tetum, "tet", this.languages);
        LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tg", this.languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", this.languages);
        LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "ti", this.languages);
        LanguageRegistry2.addLanguage("Tiv", R.string.language_Tiv, "tiv", this.languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", this.languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "tl", this.languages);
        LanguageRegistry2.addLanguage("Tswana", R.string.language_Tswana, "tn", this.languages);
        LanguageRegistry2.addLanguage("Tongan", R.string.language_Tongan, "to", this.languages);
        LanguageRegistry2.addLanguage("Tok_Pisin", R.string.language_Tok_Pisin, "tpi", this.languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", this.languages);
        LanguageRegistry2.addLanguage("Kokborok", R.string.language_Kokborok, "trp", this.languages);
        LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", this.languages);
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.addLanguage("Tumbuka", R.string.language_Tumbuka, "tum", this.languages);
        LanguageRegistry2.addLanguage("Tahitian", R.string.language_Tahitian, "ty", this.languages);
        LanguageRegistry2.addLanguage("Tuvan", R.string.language_Tuvan, "tyv", this.languages);
        LanguageRegistry2.addLanguage("Udmurt", R.string.language_Udmurt, "udm", this.languages);
        LanguageRegistry2.addLanguage("Uyghur", R.string.language_Uyghur, "ug", this.languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", this.languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "ur", this.languages);
        LanguageRegistry2.addLanguage("Uzbek", R.string.language_Uzbek, "uz", this.languages);
        LanguageRegistry2.addLanguage("Venda", R.string.language_Venda, "ve", this.languages);
        LanguageRegistry2.addLanguage("Venetian", R.string.language_Venetian, "vec", this.languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", this.languages);
        LanguageRegistry2.addLanguage("Waray", R.string.language_Waray, "war", this.languages);
        LanguageRegistry2.addLanguage("Wolof", R.string.language_Wolof, "wo", this.languages);
        LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", this.languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yi", this.languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", this.languages);
        LanguageRegistry2.addLanguage("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua", this.languages);
        LanguageRegistry2.addLanguage("Cantonese", R.string.language_Cantonese, "yue", this.languages);
        LanguageRegistry2.addLanguage("Zapotec", R.string.language_Zapotec, "zap", this.languages);
        // The two Chinese entries carry region codes "zh-CN" and "zh-TW", and the list has no bare
        // "zh" entry.
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", this.languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", this.languages);
        LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zu", this.languages);
        // These six entries come after "zu" instead of in code order, so anything that expects the
        // list sorted by code sees them last.
        LanguageRegistry2.addLanguage("Tamazight_Latin", R.string.language_Tamazight_Latin, "ber-Latn", this.languages);
        LanguageRegistry2.addLanguage("Bambara_Nko", R.string.language_Bambara_Nko, "bm-Nkoo", this.languages);
        LanguageRegistry2.addLanguage("Crimean_Tatar_Latin", R.string.language_Crimean_Tatar_Latin, "crh-Latn", this.languages);
        LanguageRegistry2.addLanguage("Dari", R.string.language_Dari, "fa-AF", this.languages);
        LanguageRegistry2.addLanguage("Ndau", R.string.language_Ndau, "ndc-ZW", this.languages);
        // Last entry, so it is also the last element of the list getAttributes caches.
        LanguageRegistry2.addLanguage("Santali_Latin", R.string.language_Santali_Latin, "sat-Latn", this.languages);
    }
}
