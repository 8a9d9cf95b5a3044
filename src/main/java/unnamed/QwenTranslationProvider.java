/*
 * Translation engine numbered 45 that sends text to the "qwen-mt-flash" model through
 * TranslateRepository. fetchInto checks VIP access first. A ChainedResult becomes one batch
 * request whose items are JSON-encoded and keyed by index; other requests send their single text
 * value. Both kinds carry TranslationOptions with language codes looked up in the language list,
 * plus a domains hint taken from remote config or a built-in default. The language list is parsed
 * once per process into a static cache shared by every instance. Success and retry handling go to
 * callback objects passed to scheduleAttempt.
 */
package unnamed;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.api.dto.TranslationConfigDTO;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class QwenTranslationProvider extends TranslationEngineBase {

    /**
     * Raw language entries, filled by initLanguages and parsed into languageCache the first time
     * getAttributes runs.
     */
    public ArrayList languages;
    public final Context context;
    /**
     * Guards the one-time build of languageCache, so concurrent first calls build the list only
     * once.
     */
    public static final Object languageLock = new Object();
    /**
     * Volatile, so the unlocked fast-path read in getAttributes sees either null or a fully
     * assigned list.
     */
    public static volatile List<LanguageVO> languageCache;

    public QwenTranslationProvider(Context context) {
        this.context = context;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.CHINA);
        context.createConfigurationContext(configuration).getResources();
    }

    /**
     * Uses double-checked locking. If two threads make the first call together, both may read
     * null. Only one enters the lock at a time, and the second re-reads the cache inside the lock
     * and reuses the list the first one stored. Every later call returns the cached list without
     * locking.
     */
    @Override
    public final List<LanguageVO> getAttributes() {
        List<LanguageVO> result;
        List<LanguageVO> list = languageCache;
        if (list == null) {
            synchronized (languageLock) {
                list = languageCache;
                if (list == null) {
                    initLanguages();
                    list = LanguageVO.parseAll(languages);
                    languageCache = list;
                }
                result = list;
            }
            return result;
        }
        return list;
    }

    /**
     * Returns 45, the same number this class passes to requiresVip, uses as its config key and
     * reports to onResult.
     */
    @Override
    public final int getRowCount() {
        return 45;
    }

    @Override
    public final void fetchInto(NodeState request, ResultListener callback) {
        // A VIP check applies only when the registry marks engine 45 as VIP-only and the request
        // has no keys of its own. A non-VIP user then fails with code 2001 before any request is
        // built.
        boolean z = TranslatorRegistry.requiresVip(45) && !request.hasKeys;
        if (z && !TranslateUtils.isVip(((ContextProvider) ServiceLocator.getInstance().contextProvider).context)) {
            callback.onFail(2001, this.context.getString(R.string.translation_error_vip_required));
            return;
        }
        // Batch path. It always returns inside the block, so a ChainedResult never reaches the
        // single-text code below.
        if (request instanceof ChainedResult) {
            ChainedResult resultBuilder = (ChainedResult) request;
            // Locking on this serializes batch request building on one provider instance. The
            // items are copied first, so changes to the builder's list after this point do not
            // alter the payload. The success callback still receives the live items list.
            synchronized (this) {
                List items = resultBuilder.getItems();
                List snapshot = new ArrayList(items);
                QwenMtTranslateReq payload = buildBatchRequest(resultBuilder.name, resultBuilder.key, (ArrayList) snapshot);
                // A null payload means the target language has no usable code; the request fails
                // with 1004 and no network call is made.
                if (payload == null) {
                    callback.onFail(1004, this.context.getString(R.string.translation_error_unsupported_language));
                } else {
                    Context ctx = this.context;
                    TranslateRepository.getInstance();
                    scheduleAttempt(TranslateRepository.buildRequest(ctx, payload), new ChainedSuccessCallback(this, resultBuilder, callback, items), new EngineRetryOnFailure(this, resultBuilder, callback, (byte) 9));
                }
                return;
            }
        }
        // Null or empty text completes at once through onResult with engine 45 and false, without
        // calling the service.
        if (TextUtils.isEmpty(request.value)) {
            callback.onResult(request, 45, false);
            return;
        }
        String text = request.value;
        String sourceLanguage = request.name;
        String targetLanguage = request.key;
        ArrayList messages = new ArrayList();
        // The text goes as a single user chat message, and the language pair travels separately in
        // the translation options.
        messages.add(new ChatMessage("user", text));
        QwenMtTranslateReq payload = null;
        QwenMtTranslateReq.TranslationOptions options = buildTranslationOptions(sourceLanguage, targetLanguage);
        if (options != null) {
            payload = new QwenMtTranslateReq(messages);
            payload.setModel("qwen-mt-flash");
            payload.setTranslationOptions(options);
        }
        // The payload stays null only when buildTranslationOptions found no target code, giving
        // the same 1004 failure as the batch path.
        if (payload == null) {
            callback.onFail(1004, this.context.getString(R.string.translation_error_unsupported_language));
            return;
        }
        Context ctx = this.context;
        TranslateRepository.getInstance();
        // The success callback differs from the batch path, but the retry handler is built the
        // same way with the same byte flag 9.
        scheduleAttempt(TranslateRepository.buildRequest(ctx, payload), new DigitalCredentialCallback(this, request, callback), new EngineRetryOnFailure(this, request, callback, (byte) 9));
    }

    /**
     * Builds the source and target codes for a request and returns null when the target cannot be
     * resolved. The source never blocks a request: an empty name, "Auto", an unknown name or an
     * entry without a code all become "auto". For example, with source "Auto" and a target entry
     * whose code is set, the options become ("auto", that code).
     */
    public final QwenMtTranslateReq.TranslationOptions buildTranslationOptions(String sourceLanguage, String targetLanguage) {
        String source;
        String target = null;
        String domains = null;
        if (TextUtils.isEmpty(sourceLanguage) || "Auto".equals(sourceLanguage)) {
            source = "auto";
        } else {
            LanguageVO sourceInfo = findEngine(sourceLanguage);
            source = sourceInfo != null && !TextUtils.isEmpty(sourceInfo.code) ? sourceInfo.code : "auto";
        }
        LanguageVO targetInfo = findEngine(targetLanguage);
        if (targetInfo != null && !TextUtils.isEmpty(targetInfo.code)) {
            target = targetInfo.code;
        }
        // An unresolved target stops here, before any config is read, and callers turn the null
        // into error 1004.
        if (target == null) {
            return null;
        }
        QwenMtTranslateReq.TranslationOptions options = new QwenMtTranslateReq.TranslationOptions(source, target);
        // Reads the remote config stored for engine 45. A missing config or a null keys array
        // leaves domains null.
        EngineSettings configProvider = ServiceLocator.getInstance().settings;
        String[] keys = {"domains"};
        TranslationConfigDTO.Engine engineConfig = configProvider.quotas.get(45);
        if (engineConfig != null && engineConfig.keys != null) {
            // Entries are tried in order and the first non-empty "domains" value wins. Empty
            // values do not end the search.
            for (String entry : engineConfig.keys) {
                try {
                    String value = EngineSettings.readString(entry, keys);
                    if (!TextUtils.isEmpty(value)) {
                        domains = value;
                        break;
                    }
                } catch (IllegalArgumentException e) {
                    // entries that cannot be read are skipped
                }
            }
        }
        // Uses the built-in description of short on-screen text whenever no config entry supplies
        // a non-empty domains value.
        options.setDomains(TextUtils.isEmpty(domains)
                ? "The input is short on-screen text or a subtitle line from apps, videos, games, comics or live streams. Translate it into natural, idiomatic and conversational language that a native speaker would actually use, kept concise enough to read at a glance. Keep proper nouns, brand names and UI labels unchanged, and avoid stiff word-for-word literal translation."
                : domains);
        return options;
    }

    /**
     * Wraps a list of strings as one chat message holding a JSON object keyed by position. For
     * example, ["Hi", "Bye"] becomes {"0":"Hi","1":"Bye"}. Every item must be a String or the cast
     * throws ClassCastException. An empty list sends an empty object.
     */
    public final QwenMtTranslateReq buildBatchRequest(String sourceLanguage, String targetLanguage, ArrayList items) {
        ArrayList messages = new ArrayList();
        // LinkedHashMap keeps insertion order, so the JSON keys appear in ascending index order
        // and replies can be matched back by index.
        AbstractMap indexedItems = new LinkedHashMap();
        for (int i = 0; i < items.size(); i++) {
            indexedItems.put(String.valueOf(i), (String) items.get(i));
        }
        messages.add(new ChatMessage("user", GsonHolder.GSON.toJson(indexedItems)));
        // Returns null when the target language is unsupported, the same rule as the single-text
        // path.
        QwenMtTranslateReq.TranslationOptions options = buildTranslationOptions(sourceLanguage, targetLanguage);
        if (options == null) {
            return null;
        }
        QwenMtTranslateReq request = new QwenMtTranslateReq(messages);
        request.setModel("qwen-mt-flash");
        request.setTranslationOptions(options);
        return request;
    }

    /**
     * Replaces languages with a fresh list and appends one entry per call below, in the order
     * written, which is also the order of the parsed list. In the shown code it runs only from
     * getAttributes under languageLock, so later calls reuse the cache instead of rebuilding.
     */
    public final void initLanguages() {
        ArrayList list = new ArrayList();
        this.languages = list;
        LanguageRegistry2.addLanguage("English", R.string.language_English, "", list);
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "", this.languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "", this.languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "", this.languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "", this.languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "", this.languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "", this.languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "", this.languages);
        LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "", this.languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "", this.languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "", this.languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "", this.languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "", this.languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "", this.languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "", this.languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "", this.languages);
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "", this.languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "", this.languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "", this.languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "", this.languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "", this.languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "", this.languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "", this.languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "", this.languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "", this.languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Lao, "", this.languages);
        LanguageRegistry2.addLanguage("Cantonese", R.string.language_Cantonese, "", this.languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "", this.languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "", this.languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "", this.languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "", this.languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "", this.languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "", this.languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "", this.languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "", this.languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "", this.languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "", this.languages);
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "", this.languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "", this.languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "", this.languages);
        LanguageRegistry2.addLanguage("Asturian", R.string.language_Asturian, "", this.languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "", this.languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "", this.languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "", this.languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "", this.languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "", this.languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "", this.languages);
        LanguageRegistry2.addLanguage("Egyptian_Arabic", R.string.language_Egyptian_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "", this.languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "", this.languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "", this.languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "", this.languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "", this.languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "", this.languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "", this.languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "", this.languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "", this.languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "", this.languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "", this.languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "", this.languages);
        LanguageRegistry2.addLanguage("Mesopotamian_Arabic", R.string.language_Mesopotamian_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Moroccan_Arabic", R.string.language_Moroccan_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Najdi_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "", this.languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
        LanguageRegistry2.addLanguage("North_Levantine_Arabic", R.string.language_North_Levantine_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Uzbek, "", this.languages);
        LanguageRegistry2.addLanguage("Norwegian_Bokmal", R.string.language_Norwegian_Bokmal, "", this.languages);
        LanguageRegistry2.addLanguage("Norwegian_Nynorsk", R.string.language_Norwegian_Nynorsk, "nn", this.languages);
        LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Oriya, "", this.languages);
        LanguageRegistry2.addLanguage("Pangasinan", R.string.language_Pangasinan, "", this.languages);
        LanguageRegistry2.addLanguage("Sicilian", R.string.language_Sicilian, "", this.languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "", this.languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "", this.languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "", this.languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "", this.languages);
        LanguageRegistry2.addLanguage("South_Levantine_Arabic", R.string.language_South_Levantine_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "", this.languages);
        LanguageRegistry2.addLanguage("Tagalog", R.string.language_Tagalog, "", this.languages);
        LanguageRegistry2.addLanguage("Taizzi_Adeni_Arabic", R.string.language_Taizzi_Adeni_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "", this.languages);
        LanguageRegistry2.addLanguage("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Venetian", R.string.language_Venetian, "vec", this.languages);
        LanguageRegistry2.addLanguage("Waray", R.string.language_Waray, "", this.languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "", this.languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "", this.languages);
    }
}
