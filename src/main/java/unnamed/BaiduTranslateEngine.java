/*
 * Builds translation requests for the Baidu service and keeps the list of languages this engine
 * offers. fetchInto checks the node's two language keys and provider availability. It then either
 * sends a chained node's items as one batch or splits a single text with TextSplitter and sends
 * the parts. buildRequest turns the keys and chunks into a TranslationConfig. The language table
 * is built by initLanguages on the first getAttributes call in the process and is then read from a
 * static cache by every instance. The ResultListener is passed to the handlers given to
 * scheduleAttempt and is also called directly in the cases settled here.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.tranlsate.TranslateRepository;

import io.reactivex.Single;

/**
 * Translation engine backed by the Baidu service. The language table is built once per process and
 * shared by every instance. Requests go out through TranslateRepository only after the availability
 * checks pass; otherwise they are handed to retryOrFail.
 */
public final class BaiduTranslateEngine extends TranslationEngineBase {

    /**
     * Used for the provider availability check, for retryOrFail, and to load the localized
     * unsupported-language message.
     */
    public final Context context;
    /**
     * Set only by initLanguages, which replaces it with a new list on each call. Instances that
     * find languageCache already set never run it, so on them this stays null. getAttributes hands
     * out only a copy of this list.
     */
    public ArrayList languages;
    /**
     * Shared by every instance. Being volatile lets getAttributes read it outside the lock and
     * still see a complete list published by another thread. Once set, it is never reassigned in
     * this class.
     */
    public static volatile List<LanguageVO> languageCache;
    /**
     * Guards the one-time build of languageCache, so two threads that both read null do not both
     * run initLanguages and publish different lists.
     */
    public static final Object languageLock = new Object();

    /**
     * Nothing else is built here; the language table waits for the first getAttributes call.
     */
    public BaiduTranslateEngine(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // This is double-checked lazy initialization. The first read avoids locking once the cache
        // exists, and the second read inside the lock catches a list another thread published
        // while this one waited. Only the thread that wins the lock builds the table, on its own
        // instance.
        List<LanguageVO> languageList = languageCache;
        if (languageList == null) {
            synchronized (languageLock) {
                languageList = languageCache;
                if (languageList == null) {
                    initLanguages();
                    // CollectionsKt.toList copies the freshly filled list, so later changes to
                    // this.languages do not reach the cached list, for example another
                    // initLanguages call on this instance.
                    languageList = CollectionsKt.toList(languages);
                    // Assigned last, after the copy is complete, so a reader that sees a non-null
                    // value sees the whole table.
                    languageCache = languageList;
                }
            }
        }
        return languageList;
    }

    @Override
    public final int getRowCount() {
        // Fixed at 1 whatever the node or languages are.
        return 1;
    }

    /**
     * Settles the node in one of four ways: an unsupported language goes to onFail, an unusable
     * provider goes to retryOrFail, empty text goes to onResult with no request, and anything else
     * becomes a scheduled request. In the last case, handlers holding the listener are passed to
     * scheduleAttempt along with the request.
     */
    @Override
    public final void fetchInto(NodeState node, ResultListener resultListener) {
        // node.name (the source language) is passed on as toLang and node.key (the target) as
        // fromLang. buildRequest uses node.key for the request's target language and node.name for
        // its source language.
        String toLang = node.name;
        String fromLang = node.key;

        // This mirrors the checks in buildRequest. node.key must be a registered language.
        // node.name may be null, exactly "Auto", or a registered language. Anything else ends in
        // onFail with code 1004 and a localized message, and no request is made.
        if (findEngine(fromLang) != null &&
                (toLang == null || "Auto".equals(toLang) || findEngine(toLang) != null)) {

            // Checked first and on its own. When no provider is active at all, the Baidu-specific
            // switch is not consulted.
            boolean healthy = ProviderAvailability.hasAnyActiveProvider();
            if (!healthy) {
                retryOrFail(context, node, resultListener);
                return;
            }
            // The switch name BD_TRANSLATE_STATE is paired with ApiConstants.BAIDU. When this
            // returns false the node goes to retryOrFail exactly as in the case above, and the
            // listener is not called from here.
            if (!ProviderAvailability.isProviderEnabled(context, "BD_TRANSLATE_STATE", ApiConstants.BAIDU)) {
                retryOrFail(context, node, resultListener);
                return;
            }
            // Logged only after both availability checks pass. Without a started FirebaseApp the
            // log throws; the request is sent all the same.
            try {
                FirebaseCrashlytics.getInstance().log("bd_translate_request");
            } catch (RuntimeException e) {
            }
            // Chained nodes skip the empty-text check and TextSplitter. Their items are sent as
            // they are, one chunk per item, even when the list is empty.
            if (node instanceof ChainedResult) {
                ChainedResult chainedResult = (ChainedResult) node;
                // Locks on the engine instance, so chained requests from different threads build
                // and schedule one at a time. The single-text path below takes no lock.
                synchronized (this) {
                    final List chunkKey = chainedResult.getItems();
                    // The ArrayList constructor makes a copy. The request is built from the copy,
                    // and both the copy and the original items list are handed to the result
                    // consumer.
                    ArrayList<String> batchSeparators = new ArrayList<>(chunkKey);

                    TranslateRepository client = TranslateRepository.getInstance();
                    // name and key go in the same order as on the single-text path. Example: name
                    // "Auto" and a key whose LanguageVO has code "de" give a request from "auto"
                    // to "de".
                    TranslationConfig builtTask = buildRequest(chainedResult.name, chainedResult.key, batchSeparators);
                    // The arguments 1 and false match those used on the single-text path.
                    Single<ProviderResponse> translationTask = client.buildTask(builtTask, 1, false);
                    BaiduTranslateResultConsumer BaiduTranslateResultConsumer = new BaiduTranslateResultConsumer(this, batchSeparators, chunkKey, chainedResult, resultListener);
                    // The consumer and this SwitchRunnable both receive the engine, the node and
                    // the listener. scheduleAttempt receives the task together with both.
                    SwitchRunnable chainedResultHandler = new SwitchRunnable(this, chainedResult, resultListener, (byte) 0);
                    scheduleAttempt(translationTask, BaiduTranslateResultConsumer, chainedResultHandler);
                }
                return;
            }
            String sourceText = node.value;
            // Null counts as empty here, since TextUtils.isEmpty is true for both null and "". The
            // node is reported without a request, and its tag is left unchanged.
            if (TextUtils.isEmpty(sourceText)) {
                resultListener.onResult(node, 1, false);
                return;
            }
            // The text is split before the request is built because the request carries the parts
            // rather than the whole text. The splitter itself goes to the result handler along
            // with the node.
            TextSplitter splitter = new TextSplitter(sourceText);
            List<String> chunkKey = splitter.parts;
            // If splitting yields no parts, the original text is stored in node.tag and reported
            // at once, so nothing is sent.
            if (chunkKey.isEmpty()) {
                node.tag = sourceText;
                resultListener.onResult(node, 1, false);
                return;
            }

            // Unlike the chained path, this runs without the engine lock and uses the splitter's
            // list directly rather than a copy.
            TranslationConfig builtTask = buildRequest(node.name, node.key, chunkKey);
            TranslateRepository client = TranslateRepository.getInstance();
            Single<ProviderResponse> translationTask = client.buildTask(builtTask, 1,  false);
            BaiduEngineResultHandler TranslateResultHandler = new BaiduEngineResultHandler(this, splitter, node, resultListener);
            SwitchRunnable SwitchRunnable = new SwitchRunnable(this, node, resultListener, (byte) 0);
            scheduleAttempt(translationTask, TranslateResultHandler, SwitchRunnable);
            return;
        }
        // Reached only when the language check above fails. Code 1004 and the localized
        // unsupported-language text go to onFail, with no retry and no request.
        String errorMessage = context.getString(R.string.translation_error_unsupported_language);
        resultListener.onFail(1004,errorMessage);
    }

    /**
     * toLang is the source key and fromLang the target key, whatever the names suggest. Example:
     * toLang null, fromLang a key whose LanguageVO has code "de", and chunks ["Hallo", "Welt"]
     * give toLanguage "de", fromLanguage "auto", and setLanguages receiving {"Hallo", "Welt"}.
     */
    public final TranslationConfig buildRequest(String toLang, String fromLang, List chunkKey) {
        TranslationConfig requestParams = new TranslationConfig();
        LanguageVO sourceLang = findEngine(fromLang);
        if (sourceLang == null) {
            // When called from fetchInto, this key has already passed findEngine, so this branch
            // runs only if findEngine answers differently the second time. The return null is
            // reached only if the helper returns instead of throwing.
            CompositeKeyHelper.throwIllegalArgument("Unsupported Baidu target language");
            return null;
        }
        requestParams.setToLanguage(sourceLang.code);

        // The match on "Auto" is exact and case-sensitive, so any other spelling is looked up as a
        // language key. Null is treated the same as "Auto".
        if (toLang == null || "Auto".equals(toLang)) {
            requestParams.setFromLanguage("auto");
        } else {
            LanguageVO sourceLanguage = findEngine(toLang);
            if (sourceLanguage == null) {
                CompositeKeyHelper.throwIllegalArgument("Unsupported Baidu source language");
                return null;
            }
            requestParams.setFromLanguage(sourceLanguage.code);
        }
        // The array is sized from the list so toArray fills it in place. A list of n chunks gives
        // an array of exactly n, and an empty chained list gives a zero-length array.
        String[] chunks = new String[chunkKey.size()];
        chunkKey.toArray(chunks);
        requestParams.setLanguages(chunks);
        return requestParams;
    }

    /**
     * Replaces this.languages with a new list and calls LanguageRegistry2.register once per entry,
     * passing a key, a string resource for the display name, a short code and the list.
     * getAttributes calls it under languageLock. Calling it directly rebuilds only this instance's
     * field, not languageCache.
     */
    public final void initLanguages() {
        ArrayList list = new ArrayList<>();
        this.languages = list;
        // The first call passes the local list, which is the same object as this.languages; every
        // later call passes the field.
        LanguageRegistry2.register("Arabic", R.string.language_Arabic, "ara", list);
        LanguageRegistry2.register("irish", R.string.language_Irish, "gle", this.languages);
        LanguageRegistry2.register("Occitan", R.string.language_Occitan, "oci", this.languages);
        LanguageRegistry2.register("Albanian", R.string.language_Albanian , "alb", this.languages);
        LanguageRegistry2.register("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq", this.languages);
        LanguageRegistry2.register("Akan", R.string.language_Akan, "aka", this.languages);
        LanguageRegistry2.register("Aragorn", R.string.language_Aragorn, "arg", this.languages);
        LanguageRegistry2.register("Amharic", R.string.language_Amharic, "amh", this.languages);
        LanguageRegistry2.register("Assamese", R.string.language_Assamese, "asm", this.languages);
        LanguageRegistry2.register("Aymara", R.string.language_Aymara, "aym", this.languages);
        LanguageRegistry2.register("Azerbaijani", R.string.language_Azerbaijani, "aze", this.languages);
        LanguageRegistry2.register("Asturian", R.string.language_Asturian, "ast", this.languages);
        LanguageRegistry2.register("Ossetian", R.string.language_Ossetian, "oss", this.languages);
        LanguageRegistry2.register("Estonian", R.string.language_Estonian, "est", this.languages);
        LanguageRegistry2.register("Ojibwe", R.string.language_Ojibwe, "oji", this.languages);
        LanguageRegistry2.register("Oriya", R.string.language_Oriya, "ori", this.languages);
        LanguageRegistry2.register("Oromo", R.string.language_Oromo, "orm", this.languages);
        LanguageRegistry2.register("Polish", R.string.language_Polish, "pl", this.languages);
        LanguageRegistry2.register("Persian", R.string.language_Persian, "per", this.languages);
        LanguageRegistry2.register("Breton", R.string.language_Breton, "bre", this.languages);
        LanguageRegistry2.register("Bashkir", R.string.language_Bashkir, "bak", this.languages);
        LanguageRegistry2.register("Basque", R.string.language_Basque, "baq", this.languages);
        LanguageRegistry2.register("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pot", this.languages);
        LanguageRegistry2.register("Belarusian", R.string.language_Belarusian, "bel", this.languages);
        LanguageRegistry2.register("Berber", R.string.language_Berber, "ber", this.languages);
        LanguageRegistry2.register("Pampanga", R.string.language_Pampanga, "pam", this.languages);
        LanguageRegistry2.register("Bulgaria", R.string.language_Bulgaria, "bul", this.languages);
        LanguageRegistry2.register("Northern_Sami", R.string.language_Northern_Sami, "sme", this.languages);
        LanguageRegistry2.register("Northern_Sotho", R.string.language_Northern_Sotho, "ped", this.languages);
        LanguageRegistry2.register("Bumba", R.string.language_Bumba, "bem", this.languages);
        LanguageRegistry2.register("Biling", R.string.language_Biling, "bli", this.languages);
        LanguageRegistry2.register("Bislama", R.string.language_Bislama, "bis", this.languages);
        LanguageRegistry2.register("Baluchi", R.string.language_Baluchi, "bal", this.languages);
        LanguageRegistry2.register("Icelandic", R.string.language_Icelandic, "ice", this.languages);
        LanguageRegistry2.register("Bosnian", R.string.language_Bosnian, "bos", this.languages);
        LanguageRegistry2.register("Bhojpur", R.string.language_Bhojpur, "bho", this.languages);
        LanguageRegistry2.register("Chuvash", R.string.language_Chuvash, "chv", this.languages);
        LanguageRegistry2.register("Tsunga", R.string.language_Tsunga, "tso", this.languages);
        LanguageRegistry2.register("Danish", R.string.language_Danish, "dan", this.languages);
        LanguageRegistry2.register("German", R.string.language_German, "de", this.languages);
        LanguageRegistry2.register("Tatar", R.string.language_Tatar, "tat", this.languages);
        LanguageRegistry2.register("Shan", R.string.language_Shan, "sha", this.languages);
        LanguageRegistry2.register("Teton", R.string.language_Teton, "tet", this.languages);
        LanguageRegistry2.register("Dhivehi", R.string.language_Dhivehi, "div", this.languages);
        LanguageRegistry2.register("Russian", R.string.language_Russian, "ru", this.languages);
        LanguageRegistry2.register("French", R.string.language_French, "fra", this.languages);
        LanguageRegistry2.register("Filipino", R.string.language_Filipino, "fil", this.languages);
        LanguageRegistry2.register("Finnish", R.string.language_Finnish, "fin", this.languages);
        LanguageRegistry2.register("Sanskrit", R.string.language_Sanskrit, "san", this.languages);
        LanguageRegistry2.register("Friuli", R.string.language_Friuli, "fri", this.languages);
        LanguageRegistry2.register("Fulani", R.string.language_Fulani, "ful", this.languages);
        LanguageRegistry2.register("Faroese", R.string.language_Faroese, "fao", this.languages);
        LanguageRegistry2.register("Gaelic", R.string.language_Gaelic, "gla", this.languages);
        LanguageRegistry2.register("Congo", R.string.language_Congo, "kon", this.languages);
        LanguageRegistry2.register("Highland_Sorbian", R.string.language_Highland_Sorbian, "ups", this.languages);
        LanguageRegistry2.register("Khmer", R.string.language_Khmer, "hkm", this.languages);
        LanguageRegistry2.register("Greenlandic", R.string.language_Greenlandic, "kal", this.languages);
        LanguageRegistry2.register("Georgian", R.string.language_Georgian, "geo", this.languages);
        LanguageRegistry2.register("Gujarati", R.string.language_Gujarati, "guj", this.languages);
        LanguageRegistry2.register("Ancient_Greek", R.string.language_Ancient_Greek, "gra", this.languages);
        LanguageRegistry2.register("Guarani", R.string.language_Guarani, "grn", this.languages);
        LanguageRegistry2.register("Korean", R.string.language_Korean, "kor", this.languages);
        LanguageRegistry2.register("Dutch", R.string.language_Dutch, "nl", this.languages);
        LanguageRegistry2.register("Hupa", R.string.language_Hupa, "hup", this.languages);
        LanguageRegistry2.register("Hakachin", R.string.language_Hakachin, "hak", this.languages);
        LanguageRegistry2.register("Haitian", R.string.language_Haitian, "ht", this.languages);
        LanguageRegistry2.register("Montenegrin", R.string.language_Montenegrin, "mot", this.languages);
        LanguageRegistry2.register("Hausa", R.string.language_Hausa, "hau", this.languages);
        LanguageRegistry2.register("Kyrgyz", R.string.language_Kyrgyz, "kir", this.languages);
        LanguageRegistry2.register("Galician", R.string.language_Galician, "glg", this.languages);
        LanguageRegistry2.register("French_Canada", R.string.language_French_Canadian, "frn", this.languages);
        LanguageRegistry2.register("Catalan", R.string.language_Catalan, "cat", this.languages);
        LanguageRegistry2.register("Czech", R.string.language_Czech, "cs", this.languages);
        LanguageRegistry2.register("Kabyle", R.string.language_Kabyle, "kab", this.languages);
        LanguageRegistry2.register("Kannada", R.string.language_Kannada, "kan", this.languages);
        LanguageRegistry2.register("Kanuri", R.string.language_Kanuri, "kau", this.languages);
        LanguageRegistry2.register("Kashubian", R.string.language_Kashubian, "kah", this.languages);
        LanguageRegistry2.register("Cornish", R.string.language_Cornish, "cor", this.languages);
        LanguageRegistry2.register("Xhosa", R.string.language_Xhosa, "xho", this.languages);
        LanguageRegistry2.register("Corsican", R.string.language_Corsican, "cos", this.languages);
        LanguageRegistry2.register("Creek", R.string.language_Creek, "cre", this.languages);
        LanguageRegistry2.register("Crimean_Tatar", R.string.language_Crimean_Tatar, "cri", this.languages);
        LanguageRegistry2.register("Klingon", R.string.language_Klingon, "kli", this.languages);
        LanguageRegistry2.register("Croatian", R.string.language_Croatian, "hrv", this.languages);
        LanguageRegistry2.register("Quechua", R.string.language_Quechua, "que", this.languages);
        LanguageRegistry2.register("Kashmiri", R.string.language_Kashmiri, "kas", this.languages);
        LanguageRegistry2.register("Konkani", R.string.language_Konkani, "kok", this.languages);
        LanguageRegistry2.register("Kurdish", R.string.language_Kurdish, "kur", this.languages);
        LanguageRegistry2.register("Latin", R.string.language_Latin, "lat", this.languages);
        LanguageRegistry2.register("Lao", R.string.language_Lao, "lao", this.languages);
        LanguageRegistry2.register("Romanian", R.string.language_Romanian, "rom", this.languages);
        LanguageRegistry2.register("Latjalai", R.string.language_Latjalai, "lag", this.languages);
        LanguageRegistry2.register("Latvian", R.string.language_Latvian, "lav", this.languages);
        LanguageRegistry2.register("Limburgish", R.string.language_Limburgish, "lim", this.languages);
        LanguageRegistry2.register("Lingala", R.string.language_Lingala, "lin", this.languages);
        LanguageRegistry2.register("Luganda", R.string.language_Luganda, "lug", this.languages);
        LanguageRegistry2.register("Luxembourgish", R.string.language_Luxembourgish, "ltz", this.languages);
        LanguageRegistry2.register("Rusynian", R.string.language_Rusynian, "ruy", this.languages);
        LanguageRegistry2.register("Kinyarwanda", R.string.language_Kinyarwanda, "kin", this.languages);
        LanguageRegistry2.register("Lithuanian", R.string.language_Lithuanian, "lit", this.languages);
        LanguageRegistry2.register("Romansh", R.string.language_Romansh, "roh", this.languages);
        LanguageRegistry2.register("Romani", R.string.language_Romani, "ro", this.languages);
        LanguageRegistry2.register("Logical_language", R.string.language_Logical_language, "loj", this.languages);
        LanguageRegistry2.register("Malay", R.string.language_Malay, "may", this.languages);
        LanguageRegistry2.register("Burmese", R.string.language_Burmese, "bur", this.languages);
        LanguageRegistry2.register("Marathi", R.string.language_Marathi, "mar", this.languages);
        LanguageRegistry2.register("Malagasy", R.string.language_Malagasy, "mg", this.languages);
        LanguageRegistry2.register("Malayalam", R.string.language_Malayalam, "mal", this.languages);
        LanguageRegistry2.register("Macedonian", R.string.language_Macedonian, "mac", this.languages);
        LanguageRegistry2.register("Marshallese", R.string.language_Marshallese, "mah", this.languages);
        LanguageRegistry2.register("Maithili", R.string.language_Maithili, "mai", this.languages);
        LanguageRegistry2.register("Manks", R.string.language_Manks, "glv", this.languages);
        LanguageRegistry2.register("Mauritian_Creole", R.string.language_Mauritian_Creole, "mau", this.languages);
        LanguageRegistry2.register("Maori", R.string.language_Maori, "mao", this.languages);
        LanguageRegistry2.register("Bengali", R.string.language_Bengali, "ben", this.languages);
        LanguageRegistry2.register("Maltese", R.string.language_Maltese, "mlt", this.languages);
        LanguageRegistry2.register("Hmong", R.string.language_Hmong, "hmn", this.languages);
        LanguageRegistry2.register("Norwegian", R.string.language_Norwegian, "nor", this.languages);
        LanguageRegistry2.register("Neapolitan", R.string.language_Neapolitan, "nea", this.languages);
        LanguageRegistry2.register("South_Ndebele", R.string.language_South_Ndebele, "nbl", this.languages);
        LanguageRegistry2.register("Afrikaans", R.string.language_Afrikaans, "afr", this.languages);
        LanguageRegistry2.register("Southern_Sotho", R.string.language_Southern_Sotho, "sot", this.languages);
        LanguageRegistry2.register("Nepali", R.string.language_Nepali, "nep", this.languages);
        LanguageRegistry2.register("Portuguese", R.string.language_Portuguese, "pt", this.languages);
        LanguageRegistry2.register("Punjabi", R.string.language_Punjabi, "pan", this.languages);
        LanguageRegistry2.register("Papiamento", R.string.language_Papiamento, "pap", this.languages);
        LanguageRegistry2.register("Pashto", R.string.language_Pashto, "pus", this.languages);
        LanguageRegistry2.register("Chichewa", R.string.language_Chichewa, "nya", this.languages);
        LanguageRegistry2.register("Twi", R.string.language_Twi, "twi", this.languages);
        LanguageRegistry2.register("Cherokee", R.string.language_Cherokee, "chr", this.languages);
        LanguageRegistry2.register("Japanese", R.string.language_Japanese, "jp", this.languages);
        LanguageRegistry2.register("Swedish", R.string.language_Swedish, "swe", this.languages);
        LanguageRegistry2.register("Sardinian", R.string.language_Sardinian, "srd", this.languages);
        LanguageRegistry2.register("Samoan", R.string.language_Samoan, "sm", this.languages);
        LanguageRegistry2.register("Serbian", R.string.language_Serbian, "srp", this.languages);
        LanguageRegistry2.register("Songhai", R.string.language_Songhai, "sol", this.languages);
        LanguageRegistry2.register("Sinhala", R.string.language_Sinhala, "sin", this.languages);
        LanguageRegistry2.register("Esperanto", R.string.language_Esperanto, "epo", this.languages);
        LanguageRegistry2.register("Norwegian_Bokmal", R.string.language_Norwegian_Bokmal, "nob", this.languages);
        LanguageRegistry2.register("Slovak", R.string.language_Slovak, "sk", this.languages);
        LanguageRegistry2.register("Slovenian", R.string.language_Slovenian, "slo", this.languages);
        LanguageRegistry2.register("Swahili", R.string.language_Swahili, "swa", this.languages);
        LanguageRegistry2.register("Somali", R.string.language_Somali, "som", this.languages);
        LanguageRegistry2.register("Scots", R.string.language_Scots, "sco", this.languages);
        LanguageRegistry2.register("Thai", R.string.language_Thai, "th", this.languages);
        LanguageRegistry2.register("Turkish", R.string.language_Turkish, "tr", this.languages);
        LanguageRegistry2.register("Tajik", R.string.language_Tajik, "tgk", this.languages);
        LanguageRegistry2.register("Tamil", R.string.language_Tamil, "tam", this.languages);
        LanguageRegistry2.register("Tagalog", R.string.language_Tagalog, "tgl", this.languages);
        LanguageRegistry2.register("Tigrinya", R.string.language_Tigrinya, "tir", this.languages);
        LanguageRegistry2.register("Telugu", R.string.language_Telugu, "tel", this.languages);
        LanguageRegistry2.register("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "tua", this.languages);
        LanguageRegistry2.register("Turkmen", R.string.language_Turkmen, "tuk", this.languages);
        LanguageRegistry2.register("Ukrainian", R.string.language_Ukrainian, "ukr", this.languages);
        LanguageRegistry2.register("Walloon", R.string.language_Walloon, "wln", this.languages);
        LanguageRegistry2.register("Welsh", R.string.language_Welsh, "wel", this.languages);
        LanguageRegistry2.register("Venda", R.string.language_Venda, "ven", this.languages);
        LanguageRegistry2.register("Wolof", R.string.language_Wolof, "wol", this.languages);
        LanguageRegistry2.register("Urdu", R.string.language_Urdu, "urd", this.languages);
        LanguageRegistry2.register("Spanish", R.string.language_Spanish, "spa", this.languages);
        LanguageRegistry2.register("Hebrew", R.string.language_Hebrew, "heb", this.languages);
        LanguageRegistry2.register("Greek", R.string.language_Greek, "el", this.languages);
        LanguageRegistry2.register("Hungarian", R.string.language_Hungarian, "hu", this.languages);
        LanguageRegistry2.register("Frisian", R.string.language_Frisian, "fry", this.languages);
        LanguageRegistry2.register("Silesian", R.string.language_Silesian, "sil", this.languages);
        LanguageRegistry2.register("Hiliganun", R.string.language_Hiliganun, "hil", this.languages);
        LanguageRegistry2.register("Lower_Sorbian", R.string.language_Lower_Sorbian, "los", this.languages);
        LanguageRegistry2.register("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
        LanguageRegistry2.register("Norwegian_Nynorsk", R.string.language_Norwegian_Nynorsk, "nno", this.languages);
        LanguageRegistry2.register("Nko", R.string.language_Nko, "nqo", this.languages);
        LanguageRegistry2.register("Sindhi", R.string.language_Sindhi, "snd", this.languages);
        LanguageRegistry2.register("Shona", R.string.language_Shona, "sna", this.languages);
        LanguageRegistry2.register("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
        LanguageRegistry2.register("Syriac", R.string.language_Syriac, "syr", this.languages);
        LanguageRegistry2.register("Sundanese", R.string.language_Sundanese, "sun", this.languages);
        LanguageRegistry2.register("English", R.string.language_English, "en", this.languages);
        LanguageRegistry2.register("Hindi", R.string.language_Hindi, "hi", this.languages);
        LanguageRegistry2.register("Indonesian", R.string.language_Indonesian, "id", this.languages);
        LanguageRegistry2.register("Italian", R.string.language_Italian, "it", this.languages);
        LanguageRegistry2.register("Vietnamese", R.string.language_Vietnamese, "vie", this.languages);
        LanguageRegistry2.register("Yiddish", R.string.language_Yiddish, "yid", this.languages);
        LanguageRegistry2.register("Inter", R.string.language_Inter, "ina", this.languages);
        LanguageRegistry2.register("Aceh", R.string.language_Aceh, "ach", this.languages);
        LanguageRegistry2.register("Ingush", R.string.language_Ingush, "ing", this.languages);
        LanguageRegistry2.register("Igbo", R.string.language_Igbo, "ibo", this.languages);
        LanguageRegistry2.register("Ido", R.string.language_Ido, "ido", this.languages);
        LanguageRegistry2.register("Yoruba", R.string.language_Yoruba, "yor", this.languages);
        LanguageRegistry2.register("Armenian", R.string.language_Armenian, "arm", this.languages);
        LanguageRegistry2.register("Inuktitut", R.string.language_Inuktitut, "iku", this.languages);
        LanguageRegistry2.register("Chinese", R.string.language_Chinese, "zh", this.languages);
        LanguageRegistry2.register("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", this.languages);
        LanguageRegistry2.register("Cantonese", R.string.language_Cantonese, "yue", this.languages);
        LanguageRegistry2.register("Zazaqi", R.string.language_Zazaqi, "zaz", this.languages);
        LanguageRegistry2.register("Zulu", R.string.language_Zulu, "zul", this.languages);
        LanguageRegistry2.register("Javanese", R.string.language_Javanese, "jav", this.languages);
        LanguageRegistry2.register("Old_English", R.string.language_Old_English, "eno", this.languages);
        LanguageRegistry2.register("Middle_French", R.string.language_Middle_French, "frm", this.languages);
        LanguageRegistry2.register("Low_German", R.string.language_Low_German, "log", this.languages);
        LanguageRegistry2.register("Serbo_Croatian", R.string.language_Serbo_Croatian, "sec", this.languages);
        LanguageRegistry2.register("Serbian_Cyrillic", R.string.language_Serbian_Cyrillic, "src", this.languages);
        LanguageRegistry2.register("Literary_Chinese", R.string.language_Literary_Chinese, "wyw", this.languages);
    }
}
