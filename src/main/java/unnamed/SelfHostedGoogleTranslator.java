/*
 * Gives the app a translation engine for a self-hosted Google-style backend, with a fixed table of
 * supported languages and a way to turn app requests into backend tasks. fetchInto checks a
 * provider-enabled flag, then sends either every item of a ChainedResult batch or the TextSplitter
 * parts of a single text through TranslateRepository.buildTask and scheduleAttempt. Each send gets
 * a success handler and an EngineRetryOnFailure handler, and both hold this engine. The language
 * table is built by loadLanguages, then kept in a static volatile cache under a static lock, so
 * every instance shares it. translateWithFallback is where a request with no usable answer goes:
 * it may report availability, then hands the request to retryOrFail.
 */
package unnamed;

import com.mg.translation.http.tranlsate.TranslateRepository;

import kotlin.collections.CollectionsKt;

import com.mg.translation.language.LanguageVO;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties one Android Context to the shared language cache and the request-building logic. The base
 * class supplies findEngine, scheduleAttempt, retryOrFail, isUnavailable and reportResult, which
 * this class calls.
 */
public final class SelfHostedGoogleTranslator extends TranslationEngineBase {
    /**
     * Shared by every instance. It is null until the first getAttributes call finishes loading. It
     * is volatile so a thread that reads it on the lock-free fast path sees a fully assigned list
     * reference, not a half-published one.
     */
    public static volatile List<LanguageVO> cachedLanguages;
    /**
     * Needed by the provider-enabled check, retryOrFail and reportResult. It is fixed at
     * construction and never replaced.
     */
    public final Context context;
    /**
     * Working list that each loadLanguages call fills from scratch. Unlike cachedLanguages it
     * belongs to the instance, so it stays null on an instance that never ran loadLanguages.
     */
    public ArrayList languageList;
    /**
     * Static to match the static cache. One lock for all instances means only one thread at a time
     * can build the table, whichever instance it calls through.
     */
    public static final Object cacheLock = new Object();

    /**
     * Only stores the context. No languages are loaded here; that waits for the first
     * getAttributes call on any instance.
     */
    public SelfHostedGoogleTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final int getRowCount() {
        // The same constant is passed to buildTask and to every early callback.onResult in
        // fetchInto. Changing it changes the value seen by the repository and by listeners alike.
        return 48;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // Fast path with no locking: once any instance has filled the cache, every later call
        // returns the same list at once.
        if (cachedLanguages != null) {
            return cachedLanguages;
        }

        // Double-checked locking. Threads that find the cache empty line up here, so the table is
        // built once, not once per racing thread.
        synchronized (cacheLock) {
            // Re-checked inside the lock because another thread may have filled the cache while
            // this one was waiting. Without this check the table would be built again and the
            // reference swapped.
            if (cachedLanguages != null) {
                return cachedLanguages;
            }

            // Must run before the toList call, which reads languageList. It replaces this
            // instance's languageList with a fresh, fully populated list.
            loadLanguages();
            // The static field is assigned only after the list is complete. This way a fast-path
            // reader on another thread never sees a partly filled table.
            cachedLanguages = CollectionsKt.toList(languageList);
            return cachedLanguages;
        }
    }

    @Override
    public final void fetchInto(NodeState request, ResultListener callback) {
        // When the provider flag is off, the request goes straight to retryOrFail. Nothing is
        // logged and no task is built.
        if (!ProviderAvailability.isProviderEnabled(context, "SELF_HOSTED_GOOGLE_TRANSLATE_STATE", ApiConstants.SELF_HOSTED_GOOGLE)) {
            retryOrFail(context, request, callback);
            return;
        }
        // This is logged once per accepted request, before the batch or single-text branch is
        // chosen, whichever branch runs. Without a started FirebaseApp the log throws; the request
        // is sent all the same.
        try {
            FirebaseCrashlytics.getInstance().log("self_hosted_google_translate_request");
        } catch (RuntimeException e) {
        }

        // A ChainedResult carries several texts that go out together as one backend task. Any
        // other request is handled as one string.
        if (request instanceof ChainedResult) {
            ChainedResult builder = (ChainedResult) request;
            // The original list is passed to TranslationResultCallback2 untouched, so the handler
            // can relate the answers to these items.
            List<String> originalTexts = builder.getItems();

            int defaultValue = TextJoinUtils.DEFAULT_VALUE;
            // The ArrayList constructor copies the element references into a new list. The list
            // turned into the request is therefore a separate object from the one given to the
            // success handler.
            List<String> batchTexts = new ArrayList<>(originalTexts);

            // The repository is fetched on each call, not kept in a field, so each request uses
            // whatever getInstance returns at that moment.
            TranslateRepository client = TranslateRepository.getInstance();
            // The argument order matters: name is treated as the source language and key as the
            // target. For example, name "English" and key "French" would give from "en" and to
            // "fr", if findEngine matches both.
            TranslationConfig batchTranslationRequest = buildRequest(builder.name, builder.key, batchTexts);

            // Success goes to TranslationResultCallback2 with the original items and builder.
            // Failure goes to EngineRetryOnFailure with the same builder and callback.
            scheduleAttempt(client.buildTask(batchTranslationRequest, this.getRowCount(), true),
                    new TranslationResultCallback2(this, originalTexts, builder, callback),
                    new EngineRetryOnFailure(this, builder, callback, (byte) 7)
            );

        } else {
            // The single-text path reads the text to translate from value. A ChainedResult would
            // have used getItems instead.
            String original = request.value;
            // TextUtils.isEmpty is true for both null and a zero-length string. Such a request is
            // answered at once with false, without a network call or a retry.
            if (TextUtils.isEmpty(original)) {
                callback.onResult(request, getRowCount(), false);
                return;
            }

            // The same splitter object is handed to ResponseHandler2 below. The parts sent and the
            // object the handler receives therefore come from one split of the text.
            TextSplitter splitter = new TextSplitter(original);
            List<String> parts = splitter.parts;
            // A non-empty text can still yield no parts. In that case the untouched text is stored
            // in tag and the listener is told false, again without contacting the backend.
            if (parts.isEmpty()) {
                request.tag = original;
                callback.onResult(request, getRowCount(), false);
                return;
            }
            // The split parts are what go out, not the whole string. A text split into three parts
            // becomes a request holding three strings.
            TranslationConfig translationRequest = buildRequest(request.name, request.key, parts);
            TranslateRepository client = TranslateRepository.getInstance();

            // Success and failure both end in translateWithFallback when there is no usable answer.
            scheduleAttempt(client.buildTask(translationRequest, this.getRowCount(), true),
                    new ResponseHandler2(this, splitter, request, callback),
                    new EngineRetryOnFailure(this, request, callback, (byte) 7)
            );
        }
    }

    /**
     * Builds one backend request from language names and texts. Either name may fail to resolve,
     * and each failure is handled differently: the target is simply skipped, while the source
     * falls back to a default.
     */
    public final TranslationConfig buildRequest(String sourceLanguage, String targetLanguage, List<String> texts) {
        TranslationConfig request = new TranslationConfig();
        LanguageVO targetLangOrNull = findEngine(targetLanguage);
        // When the target name has no match, setToLanguage is never called. The config keeps
        // whatever target value TranslationConfig starts with.
        if (targetLangOrNull != null) {
            request.setToLanguage(targetLangOrNull.code);
        }
        LanguageVO langOrNull = findEngine(sourceLanguage);
        // An unmatched or null source lookup becomes "auto". For example, a name findEngine cannot
        // find is sent as from "auto" rather than causing an error.
        request.setFromLanguage(langOrNull == null ? "auto" : langOrNull.code);
        // Passing a zero-length array lets toArray allocate one of the exact size. An empty texts
        // list yields an empty array rather than null.
        String[] textArray = texts.toArray(new String[0]);
        request.setLanguages(textArray);
        return request;
    }

    /**
     * Common exit for a request that got no usable answer. It reports availability only in one
     * case, and it always ends in retryOrFail.
     */
    public final void translateWithFallback(NodeState request, ResultListener
            callback, boolean isSplitTranslation, ProviderResponse response) {
        // Split translations never report here. An unsplit one reports only when isUnavailable is
        // true, so an ordinary failed answer on an available engine reaches retryOrFail without a
        // report.
        if (!isSplitTranslation && isUnavailable()) {
            // A missing response is reported with code 0, so reportResult always receives a number
            // even when the failure produced no response object.
            reportResult(context, response == null ? 0 : response.getCode(), "SELF_HOSTED_GOOGLE_TRANSLATE_STATE");
        }
        // Runs in every case, after any report, so the caller's callback is always handed on to
        // retryOrFail whether or not a report was made.
        retryOrFail(context, request, callback);
    }

    /**
     * Rebuilds the supported-language table from scratch each time it is called. getAttributes
     * calls it only while holding cacheLock, so concurrent calls through getAttributes cannot
     * interleave their additions.
     */
    public final void loadLanguages() {
        // One variable is reused for every entry. Each register call receives the name assigned
        // just before it, so the two statements of each pair must stay together.
        String asName;

        // A new list, not a cleared one. A list already handed out through the cache keeps its
        // contents even if this method runs again.
        languageList = new ArrayList<>();
        asName = "Afar";
        // Each call passes a name, a string resource, a code and the list to fill. Entries appear
        // in the order of these calls, which is what a caller of getAttributes iterates over.
        LanguageRegistry2.register(asName,R.string.language_Afar, "aa", languageList);
        asName = "Abkhaz";
        LanguageRegistry2.register(asName,R.string.language_Abkhaz, "ab", languageList);
        asName = "Acehnese";
        LanguageRegistry2.register(asName,R.string.language_Acehnese, "ace", languageList);
        asName = "Acholi";
        LanguageRegistry2.register(asName,R.string.language_Acholi, "ach", languageList);
        asName = "Afrikaans";
        LanguageRegistry2.register(asName,R.string.language_Afrikaans, "af", languageList);
        asName = "Akan";
        LanguageRegistry2.register(asName,R.string.language_Akan, "ak", languageList);
        asName = "Alur";
        LanguageRegistry2.register(asName,R.string.language_Alur, "alz", languageList);
        asName = "Amharic";
        LanguageRegistry2.register(asName,R.string.language_Amharic, "am", languageList);
        asName = "Arabic";
        LanguageRegistry2.register(asName,R.string.language_Arabic, "ar", languageList);
        asName = "Assamese";
        LanguageRegistry2.register(asName,R.string.language_Assamese, "as", languageList);
        asName = "Avar";
        LanguageRegistry2.register(asName,R.string.language_Avar, "av", languageList);
        asName = "Awadhi";
        LanguageRegistry2.register(asName,R.string.language_Awadhi, "awa", languageList);
        asName = "Aymara";
        LanguageRegistry2.register(asName,R.string.language_Aymara, "ay", languageList);
        asName = "Azerbaijani";
        LanguageRegistry2.register(asName,R.string.language_Azerbaijani, "az", languageList);
        asName = "Bashkir";
        LanguageRegistry2.register(asName,R.string.language_Bashkir, "ba", languageList);
        asName = "Baluchi";
        LanguageRegistry2.register(asName,R.string.language_Baluchi, "bal", languageList);
        asName = "Balinese";
        LanguageRegistry2.register(asName,R.string.language_Balinese, "ban", languageList);
        asName = "Batak_Toba";
        // Underscores in asName stand for spaces in multi-word names. The resource keys use the
        // same spelling, so keeping the two in step keeps the pattern searchable.
        LanguageRegistry2.register(asName,R.string.language_Batak_Toba, "bbc", languageList);
        asName = "Baoule";
        LanguageRegistry2.register(asName,R.string.language_Baoule, "bci", languageList);
        asName = "Belarusian";
        LanguageRegistry2.register(asName,R.string.language_Belarusian, "be", languageList);
        asName = "Bemba";
        LanguageRegistry2.register(asName,R.string.language_Bemba, "bem", languageList);
        asName = "Berber";
        LanguageRegistry2.register(asName,R.string.language_Berber, "ber", languageList);
        asName = "Betawi";
        LanguageRegistry2.register(asName,R.string.language_Betawi, "bew", languageList);
        // The name string and the resource key are spelled differently in this entry ("Bulgaria"
        // against language_Bulgarian). The register call uses each value exactly as written.
        asName = "Bulgaria";
        LanguageRegistry2.register(asName,R.string.language_Bulgarian, "bg", languageList);
        asName = "Bhojpuri";
        LanguageRegistry2.register(asName,R.string.language_Bhojpuri, "bho", languageList);
        asName = "Bikol";
        LanguageRegistry2.register(asName,R.string.language_Bikol, "bik", languageList);
        asName = "Bambara";
        LanguageRegistry2.register(asName,R.string.language_Bambara, "bm", languageList);
        asName = "Bengali";
        LanguageRegistry2.register(asName,R.string.language_Bengali, "bn", languageList);
        asName = "Tibetan";
        LanguageRegistry2.register(asName,R.string.language_Tibetan, "bo", languageList);
        asName = "Breton";
        LanguageRegistry2.register(asName,R.string.language_Breton, "br", languageList);
        asName = "Bosnian";
        LanguageRegistry2.register(asName,R.string.language_Bosnian, "bs", languageList);
        asName = "Batak_Simalungun";
        LanguageRegistry2.register(asName,R.string.language_Batak_Simalungun, "bts", languageList);
        asName = "Batak_Karo";
        LanguageRegistry2.register(asName,R.string.language_Batak_Karo, "btx", languageList);
        asName = "Buryat";
        LanguageRegistry2.register(asName,R.string.language_Buryat, "bua", languageList);
        asName = "Catalan";
        LanguageRegistry2.register(asName,R.string.language_Catalan, "ca", languageList);
        asName = "Chechen";
        LanguageRegistry2.register(asName,R.string.language_Chechen, "ce", languageList);
        asName = "Cebuano";
        LanguageRegistry2.register(asName,R.string.language_Cebuano, "ceb", languageList);
        asName = "Kiga";
        LanguageRegistry2.register(asName,R.string.language_Kiga, "cgg", languageList);
        asName = "Chamorro";
        LanguageRegistry2.register(asName,R.string.language_Chamorro, "ch", languageList);
        asName = "Chuukese";
        LanguageRegistry2.register(asName,R.string.language_Chuukese, "chk", languageList);
        asName = "Meadow_Mari";
        LanguageRegistry2.register(asName,R.string.language_Meadow_Mari, "chm", languageList);
        asName = "Sorani";
        LanguageRegistry2.register(asName,R.string.language_Sorani, "ckb", languageList);
        asName = "Hakha_Chin";
        LanguageRegistry2.register(asName,R.string.language_Hakha_Chin, "cnh", languageList);
        asName = "Corsican";
        LanguageRegistry2.register(asName,R.string.language_Corsican, "co", languageList);
        asName = "Crimean_Tatar";
        LanguageRegistry2.register(asName,R.string.language_Crimean_Tatar, "crh", languageList);
        asName = "Seychellois_Creole";
        LanguageRegistry2.register(asName,R.string.language_Seychellois_Creole, "crs", languageList);
        asName = "Czech";
        LanguageRegistry2.register(asName,R.string.language_Czech, "cs", languageList);
        asName = "Chuvash";
        LanguageRegistry2.register(asName,R.string.language_Chuvash, "cv", languageList);
        asName = "Welsh";
        LanguageRegistry2.register(asName,R.string.language_Welsh, "cy", languageList);
        asName = "Danish";
        LanguageRegistry2.register(asName,R.string.language_Danish, "da", languageList);
        asName = "German";
        LanguageRegistry2.register(asName,R.string.language_German, "de", languageList);
        asName = "Dinka";
        LanguageRegistry2.register(asName,R.string.language_Dinka, "din", languageList);
        asName = "Dogri";
        LanguageRegistry2.register(asName,R.string.language_Dogri, "doi", languageList);
        asName = "Dombe";
        LanguageRegistry2.register(asName,R.string.language_Dombe, "dov", languageList);
        asName = "Dhivehi";
        LanguageRegistry2.register(asName,R.string.language_Dhivehi, "dv", languageList);
        asName = "Dyula";
        LanguageRegistry2.register(asName,R.string.language_Dyula, "dyu", languageList);
        asName = "Dzongkha";
        LanguageRegistry2.register(asName,R.string.language_Dzongkha, "dz", languageList);
        asName = "Ewe";
        LanguageRegistry2.register(asName,R.string.language_Ewe, "ee", languageList);
        asName = "Greek";
        LanguageRegistry2.register(asName,R.string.language_Greek, "el", languageList);
        asName = "English";
        // English uses the plain two-letter code. Together with "auto" from buildRequest, this is
        // among the values most likely to appear in requests.
        LanguageRegistry2.register(asName,R.string.language_English, "en", languageList);
        asName = "Esperanto";
        LanguageRegistry2.register(asName,R.string.language_Esperanto, "eo", languageList);
        asName = "Spanish";
        LanguageRegistry2.register(asName,R.string.language_Spanish, "es", languageList);
        asName = "Estonian";
        LanguageRegistry2.register(asName,R.string.language_Estonian, "et", languageList);
        asName = "Basque";
        LanguageRegistry2.register(asName,R.string.language_Basque, "eu", languageList);
        asName = "Persian";
        LanguageRegistry2.register(asName,R.string.language_Persian, "fa", languageList);
        asName = "Fula";
        LanguageRegistry2.register(asName,R.string.language_Fula, "ff", languageList);
        asName = "Finnish";
        LanguageRegistry2.register(asName,R.string.language_Finnish, "fi", languageList);
        asName = "Fijian";
        LanguageRegistry2.register(asName,R.string.language_Fijian, "fj", languageList);
        asName = "Faroese";
        LanguageRegistry2.register(asName,R.string.language_Faroese, "fo", languageList);
        asName = "Fon";
        LanguageRegistry2.register(asName,R.string.language_Fon, "fon", languageList);
        asName = "French";
        LanguageRegistry2.register(asName,R.string.language_French, "fr", languageList);
        // A regional variant takes a tag with a region subtag. It is a separate entry with its own
        // resource, so it can be picked apart from plain French.
        asName = "French_Canada";
        LanguageRegistry2.register(asName,R.string.language_French_Canadian, "fr-CA", languageList);
        asName = "Friulian";
        LanguageRegistry2.register(asName,R.string.language_Friulian, "fur", languageList);
        asName = "Frisian";
        LanguageRegistry2.register(asName,R.string.language_Frisian, "fy", languageList);
        // This name is lowercase while its neighbours are capitalised. Any code that compares
        // names exactly would need to match this spelling.
        asName = "irish";
        LanguageRegistry2.register(asName,R.string.language_Irish, "ga", languageList);
        asName = "Ga";
        LanguageRegistry2.register(asName,R.string.language_Ga, "gaa", languageList);
        asName = "Gaelic";
        LanguageRegistry2.register(asName,R.string.language_Gaelic, "gd", languageList);
        asName = "Galician";
        LanguageRegistry2.register(asName,R.string.language_Galician, "gl", languageList);
        asName = "Guarani";
        LanguageRegistry2.register(asName,R.string.language_Guarani, "gn", languageList);
        asName = "Konkani";
        LanguageRegistry2.register(asName,R.string.language_Konkani, "gom", languageList);
        asName = "Gujarati";
        LanguageRegistry2.register(asName,R.string.language_Gujarati, "gu", languageList);
        asName = "Manx";
        LanguageRegistry2.register(asName,R.string.language_Manx, "gv", languageList);
        asName = "Hausa";
        LanguageRegistry2.register(asName,R.string.language_Hausa, "ha", languageList);
        asName = "Hawaiian";
        LanguageRegistry2.register(asName,R.string.language_Hawaiian, "haw", languageList);
        asName = "Hindi";
        LanguageRegistry2.register(asName,R.string.language_Hindi, "hi", languageList);
        asName = "Hiligaynon";
        LanguageRegistry2.register(asName,R.string.language_Hiligaynon, "hil", languageList);
        asName = "Hmong";
        LanguageRegistry2.register(asName,R.string.language_Hmong, "hmn", languageList);
        asName = "Croatian";
        LanguageRegistry2.register(asName,R.string.language_Croatian, "hr", languageList);
        asName = "Hunsrik";
        LanguageRegistry2.register(asName,R.string.language_Hunsrik, "hrx", languageList);
        asName = "Haitian";
        LanguageRegistry2.register(asName,R.string.language_Haitian, "ht", languageList);
        asName = "Hungarian";
        LanguageRegistry2.register(asName,R.string.language_Hungarian, "hu", languageList);
        asName = "Armenian";
        LanguageRegistry2.register(asName,R.string.language_Armenian, "hy", languageList);
        asName = "Iban";
        LanguageRegistry2.register(asName,R.string.language_Iban, "iba", languageList);
        asName = "Indonesian";
        LanguageRegistry2.register(asName,R.string.language_Indonesian, "id", languageList);
        asName = "Igbo";
        LanguageRegistry2.register(asName,R.string.language_Igbo, "ig", languageList);
        asName = "Ilocano";
        LanguageRegistry2.register(asName,R.string.language_Ilocano, "ilo", languageList);
        asName = "Icelandic";
        LanguageRegistry2.register(asName,R.string.language_Icelandic, "is", languageList);
        asName = "Italian";
        LanguageRegistry2.register(asName,R.string.language_Italian, "it", languageList);
        asName = "Inuktut";
        LanguageRegistry2.register(asName,R.string.language_Inuktut, "iu", languageList);
        asName = "Inuktut_Latin";
        // Script variants append a script subtag to the base code, here "-Latn". They sit right
        // after their base language, so each variant is its own list entry.
        LanguageRegistry2.register(asName,R.string.language_Inuktut_Latin, "iu-Latn", languageList);
        asName = "Hebrew";
        // Hebrew is listed under "iw" and Javanese further down under "jw". These strings are sent
        // as given, so a change to them changes what the backend receives.
        LanguageRegistry2.register(asName,R.string.language_Hebrew, "iw", languageList);
        asName = "Japanese";
        LanguageRegistry2.register(asName,R.string.language_Japanese, "ja", languageList);
        asName = "Jamaican_Patois";
        LanguageRegistry2.register(asName,R.string.language_Jamaican_Patois, "jam", languageList);
        asName = "Javanese";
        LanguageRegistry2.register(asName,R.string.language_Javanese, "jw", languageList);
        asName = "Georgian";
        LanguageRegistry2.register(asName,R.string.language_Georgian, "ka", languageList);
        asName = "Jingpo";
        LanguageRegistry2.register(asName,R.string.language_Jingpo, "kac", languageList);
        asName = "Kekchi";
        LanguageRegistry2.register(asName,R.string.language_Kekchi, "kek", languageList);
        asName = "Kongo";
        LanguageRegistry2.register(asName,R.string.language_Kongo, "kg", languageList);
        asName = "Khasi";
        LanguageRegistry2.register(asName,R.string.language_Khasi, "kha", languageList);
        asName = "Kazakh";
        LanguageRegistry2.register(asName,R.string.language_Kazakh, "kk", languageList);
        asName = "Greenlandic";
        LanguageRegistry2.register(asName,R.string.language_Greenlandic, "kl", languageList);
        asName = "Khmer";
        LanguageRegistry2.register(asName,R.string.language_Khmer, "km", languageList);
        asName = "Kannada";
        LanguageRegistry2.register(asName,R.string.language_Kannada, "kn", languageList);
        asName = "Korean";
        LanguageRegistry2.register(asName,R.string.language_Korean, "ko", languageList);
        asName = "Kanuri";
        LanguageRegistry2.register(asName,R.string.language_Kanuri, "kr", languageList);
        asName = "Krio";
        LanguageRegistry2.register(asName,R.string.language_Krio, "kri", languageList);
        asName = "Kituba";
        LanguageRegistry2.register(asName,R.string.language_Kituba, "ktu", languageList);
        asName = "Kurdish";
        LanguageRegistry2.register(asName,R.string.language_Kurdish, "ku", languageList);
        asName = "Komi";
        LanguageRegistry2.register(asName,R.string.language_Komi, "kv", languageList);
        asName = "Kyrgyz";
        LanguageRegistry2.register(asName,R.string.language_Kyrgyz, "ky", languageList);
        asName = "Latin";
        LanguageRegistry2.register(asName,R.string.language_Latin, "la", languageList);
        asName = "Luxembourgish";
        LanguageRegistry2.register(asName,R.string.language_Luxembourgish, "lb", languageList);
        asName = "Luganda";
        LanguageRegistry2.register(asName,R.string.language_Luganda, "lg", languageList);
        asName = "Limburgish";
        LanguageRegistry2.register(asName,R.string.language_Limburgish, "li", languageList);
        asName = "Ligurian";
        LanguageRegistry2.register(asName,R.string.language_Ligurian, "lij", languageList);
        asName = "Lombard";
        LanguageRegistry2.register(asName,R.string.language_Lombard, "lmo", languageList);
        asName = "Lingala";
        LanguageRegistry2.register(asName,R.string.language_Lingala, "ln", languageList);
        asName = "Lao";
        LanguageRegistry2.register(asName,R.string.language_Lao, "lo", languageList);
        asName = "Lithuanian";
        LanguageRegistry2.register(asName,R.string.language_Lithuanian, "lt", languageList);
        asName = "Latgalian";
        LanguageRegistry2.register(asName,R.string.language_Latgalian, "ltg", languageList);
        asName = "Luba_Kasai";
        LanguageRegistry2.register(asName,R.string.language_Luba_Kasai, "lua", languageList);
        asName = "Luo";
        LanguageRegistry2.register(asName,R.string.language_Luo, "luo", languageList);
        asName = "Mizo";
        LanguageRegistry2.register(asName,R.string.language_Mizo, "lus", languageList);
        asName = "Latvian";
        LanguageRegistry2.register(asName,R.string.language_Latvian, "lv", languageList);
        asName = "Madurese";
        LanguageRegistry2.register(asName,R.string.language_Madurese, "mad", languageList);
        asName = "Maithili";
        LanguageRegistry2.register(asName,R.string.language_Maithili, "mai", languageList);
        asName = "Makassar";
        LanguageRegistry2.register(asName,R.string.language_Makassar, "mak", languageList);
        asName = "Mam";
        LanguageRegistry2.register(asName,R.string.language_Mam, "mam", languageList);
        asName = "Mauritian_Creole";
        LanguageRegistry2.register(asName,R.string.language_Mauritian_Creole, "mfe", languageList);
        asName = "Malagasy";
        LanguageRegistry2.register(asName,R.string.language_Malagasy, "mg", languageList);
        asName = "Marshallese";
        LanguageRegistry2.register(asName,R.string.language_Marshallese, "mh", languageList);
        asName = "Maori";
        LanguageRegistry2.register(asName,R.string.language_Maori, "mi", languageList);
        asName = "Minangkabau";
        LanguageRegistry2.register(asName,R.string.language_Minangkabau, "min", languageList);
        asName = "Macedonian";
        LanguageRegistry2.register(asName,R.string.language_Macedonian, "mk", languageList);
        asName = "Malayalam";
        LanguageRegistry2.register(asName,R.string.language_Malayalam, "ml", languageList);
        asName = "Mongolian";
        LanguageRegistry2.register(asName,R.string.language_Mongolian, "mn", languageList);
        asName = "Meiteilon";
        // This entry has no bare base code in the table. Only the script-tagged form is registered
        // for this language.
        LanguageRegistry2.register(asName,R.string.language_Meiteilon, "mni-Mtei", languageList);
        asName = "Marathi";
        LanguageRegistry2.register(asName,R.string.language_Marathi, "mr", languageList);
        asName = "Malay";
        LanguageRegistry2.register(asName,R.string.language_Malay, "ms", languageList);
        asName = "Malay_Jawi";
        LanguageRegistry2.register(asName,R.string.language_Malay_Jawi, "ms-Arab", languageList);
        asName = "Maltese";
        LanguageRegistry2.register(asName,R.string.language_Maltese, "mt", languageList);
        asName = "Marwari";
        LanguageRegistry2.register(asName,R.string.language_Marwari, "mwr", languageList);
        asName = "Burmese";
        LanguageRegistry2.register(asName,R.string.language_Burmese, "my", languageList);
        asName = "Nepali";
        LanguageRegistry2.register(asName,R.string.language_Nepali, "ne", languageList);
        asName = "Newari";
        LanguageRegistry2.register(asName,R.string.language_Newari, "new", languageList);
        asName = "Eastern_Huasteca_Nahuatl";
        LanguageRegistry2.register(asName,R.string.language_Eastern_Huasteca_Nahuatl, "nhe", languageList);
        asName = "Dutch";
        LanguageRegistry2.register(asName,R.string.language_Dutch, "nl", languageList);
        asName = "Norwegian";
        LanguageRegistry2.register(asName,R.string.language_Norwegian, "no", languageList);
        asName = "Southern_Ndebele";
        LanguageRegistry2.register(asName,R.string.language_Southern_Ndebele, "nr", languageList);
        asName = "Sepedi";
        LanguageRegistry2.register(asName,R.string.language_Sepedi, "nso", languageList);
        asName = "Nuer";
        LanguageRegistry2.register(asName,R.string.language_Nuer, "nus", languageList);
        asName = "Chichewa";
        LanguageRegistry2.register(asName,R.string.language_Chichewa, "ny", languageList);
        asName = "Occitan";
        LanguageRegistry2.register(asName,R.string.language_Occitan, "oc", languageList);
        asName = "Oromo";
        LanguageRegistry2.register(asName,R.string.language_Oromo, "om", languageList);
        asName = "Oriya";
        LanguageRegistry2.register(asName,R.string.language_Oriya, "or", languageList);
        asName = "Ossetian";
        LanguageRegistry2.register(asName,R.string.language_Ossetian, "os", languageList);
        asName = "Punjabi";
        LanguageRegistry2.register(asName,R.string.language_Punjabi, "pa", languageList);
        asName = "Punjabi_Arabic";
        LanguageRegistry2.register(asName,R.string.language_Punjabi_Arabic, "pa-Arab", languageList);
        asName = "Pangasinan";
        LanguageRegistry2.register(asName,R.string.language_Pangasinan, "pag", languageList);
        asName = "Pampanga";
        LanguageRegistry2.register(asName,R.string.language_Pampanga, "pam", languageList);
        asName = "Papiamento";
        LanguageRegistry2.register(asName,R.string.language_Papiamento, "pap", languageList);
        asName = "Polish";
        LanguageRegistry2.register(asName,R.string.language_Polish, "pl", languageList);
        asName = "Pashto";
        LanguageRegistry2.register(asName,R.string.language_Pashto, "ps", languageList);
        asName = "Portuguese_Brazil";
        // The "pt" code is paired with the name "Portuguese_Brazil" and the resource
        // language_Portuguese. The "pt-PT" entry right after is the separate European variant.
        LanguageRegistry2.register(asName,R.string.language_Portuguese, "pt", languageList);
        asName = "Portuguese_Portugal";
        LanguageRegistry2.register(asName,R.string.language_Portuguese_Portugal, "pt-PT", languageList);
        asName = "Quechua";
        LanguageRegistry2.register(asName,R.string.language_Quechua, "qu", languageList);
        asName = "Rundi";
        LanguageRegistry2.register(asName,R.string.language_Rundi, "rn", languageList);
        asName = "Romanian";
        LanguageRegistry2.register(asName,R.string.language_Romanian, "ro", languageList);
        asName = "Romani";
        LanguageRegistry2.register(asName,R.string.language_Romani, "rom", languageList);
        asName = "Russian";
        LanguageRegistry2.register(asName,R.string.language_Russian, "ru", languageList);
        asName = "Kinyarwanda";
        LanguageRegistry2.register(asName,R.string.language_Kinyarwanda, "rw", languageList);
        asName = "Sanskrit";
        LanguageRegistry2.register(asName,R.string.language_Sanskrit, "sa", languageList);
        asName = "Sakha";
        LanguageRegistry2.register(asName,R.string.language_Sakha, "sah", languageList);
        asName = "Santali";
        LanguageRegistry2.register(asName,R.string.language_Santali, "sat", languageList);
        asName = "Sicilian";
        LanguageRegistry2.register(asName,R.string.language_Sicilian, "scn", languageList);
        asName = "Sindhi";
        LanguageRegistry2.register(asName,R.string.language_Sindhi, "sd", languageList);
        asName = "Northern_Sami";
        LanguageRegistry2.register(asName,R.string.language_Northern_Sami, "se", languageList);
        asName = "Sango";
        LanguageRegistry2.register(asName,R.string.language_Sango, "sg", languageList);
        asName = "Shan";
        LanguageRegistry2.register(asName,R.string.language_Shan, "shn", languageList);
        asName = "Sinhala";
        LanguageRegistry2.register(asName,R.string.language_Sinhala, "si", languageList);
        asName = "Slovak";
        LanguageRegistry2.register(asName,R.string.language_Slovak, "sk", languageList);
        asName = "Slovenian";
        LanguageRegistry2.register(asName,R.string.language_Slovenian, "sl", languageList);
        asName = "Samoan";
        LanguageRegistry2.register(asName,R.string.language_Samoan, "sm", languageList);
        asName = "Shona";
        LanguageRegistry2.register(asName,R.string.language_Shona, "sn", languageList);
        asName = "Somali";
        LanguageRegistry2.register(asName,R.string.language_Somali, "so", languageList);
        asName = "Albanian";
        LanguageRegistry2.register(asName,R.string.language_Albanian, "sq", languageList);
        asName = "Serbian";
        LanguageRegistry2.register(asName,R.string.language_Serbian, "sr", languageList);
        asName = "Swati";
        LanguageRegistry2.register(asName,R.string.language_Swati, "ss", languageList);
        asName = "Southern_Sotho";
        LanguageRegistry2.register(asName,R.string.language_Southern_Sotho, "st", languageList);
        asName = "Sundanese";
        LanguageRegistry2.register(asName,R.string.language_Sundanese, "su", languageList);
        asName = "Susu";
        LanguageRegistry2.register(asName,R.string.language_Susu, "sus", languageList);
        asName = "Swedish";
        LanguageRegistry2.register(asName,R.string.language_Swedish, "sv", languageList);
        asName = "Swahili";
        LanguageRegistry2.register(asName,R.string.language_Swahili, "sw", languageList);
        asName = "Silesian";
        LanguageRegistry2.register(asName,R.string.language_Silesian, "szl", languageList);
        asName = "Tamil";
        LanguageRegistry2.register(asName,R.string.language_Tamil, "ta", languageList);
        asName = "Tulu";
        LanguageRegistry2.register(asName,R.string.language_Tulu, "tcy", languageList);
        asName = "Telugu";
        LanguageRegistry2.register(asName,R.string.language_Telugu, "te", languageList);
        asName = "Tetum";
        LanguageRegistry2.register(asName,R.string.language_Tetum, "tet", languageList);
        asName = "Tajik";
        LanguageRegistry2.register(asName,R.string.language_Tajik, "tg", languageList);
        asName = "Thai";
        LanguageRegistry2.register(asName,R.string.language_Thai, "th", languageList);
        asName = "Tigrinya";
        LanguageRegistry2.register(asName,R.string.language_Tigrinya, "ti", languageList);
        asName = "Tiv";
        LanguageRegistry2.register(asName,R.string.language_Tiv, "tiv", languageList);
        asName = "Turkmen";
        LanguageRegistry2.register(asName,R.string.language_Turkmen, "tk", languageList);
        asName = "Filipino";
        LanguageRegistry2.register(asName,R.string.language_Filipino, "tl", languageList);
        asName = "Tswana";
        LanguageRegistry2.register(asName,R.string.language_Tswana, "tn", languageList);
        asName = "Tongan";
        LanguageRegistry2.register(asName,R.string.language_Tongan, "to", languageList);
        asName = "Tok_Pisin";
        LanguageRegistry2.register(asName,R.string.language_Tok_Pisin, "tpi", languageList);
        asName = "Turkish";
        LanguageRegistry2.register(asName,R.string.language_Turkish, "tr", languageList);
        asName = "Kokborok";
        LanguageRegistry2.register(asName,R.string.language_Kokborok, "trp", languageList);
        asName = "Tsonga";
        LanguageRegistry2.register(asName,R.string.language_Tsonga, "ts", languageList);
        asName = "Tatar";
        LanguageRegistry2.register(asName,R.string.language_Tatar, "tt", languageList);
        asName = "Tumbuka";
        LanguageRegistry2.register(asName,R.string.language_Tumbuka, "tum", languageList);
        asName = "Tahitian";
        LanguageRegistry2.register(asName,R.string.language_Tahitian, "ty", languageList);
        asName = "Tuvan";
        LanguageRegistry2.register(asName,R.string.language_Tuvan, "tyv", languageList);
        asName = "Udmurt";
        LanguageRegistry2.register(asName,R.string.language_Udmurt, "udm", languageList);
        asName = "Uyghur";
        LanguageRegistry2.register(asName,R.string.language_Uyghur, "ug", languageList);
        asName = "Ukrainian";
        LanguageRegistry2.register(asName,R.string.language_Ukrainian, "uk", languageList);
        asName = "Urdu";
        LanguageRegistry2.register(asName,R.string.language_Urdu, "ur", languageList);
        asName = "Uzbek";
        LanguageRegistry2.register(asName,R.string.language_Uzbek, "uz", languageList);
        asName = "Venda";
        LanguageRegistry2.register(asName,R.string.language_Venda, "ve", languageList);
        asName = "Venetian";
        LanguageRegistry2.register(asName,R.string.language_Venetian, "vec", languageList);
        asName = "Vietnamese";
        LanguageRegistry2.register(asName,R.string.language_Vietnamese, "vi", languageList);
        asName = "Waray";
        LanguageRegistry2.register(asName,R.string.language_Waray, "war", languageList);
        asName = "Wolof";
        LanguageRegistry2.register(asName,R.string.language_Wolof, "wo", languageList);
        asName = "Xhosa";
        LanguageRegistry2.register(asName,R.string.language_Xhosa, "xh", languageList);
        asName = "Yiddish";
        LanguageRegistry2.register(asName,R.string.language_Yiddish, "yi", languageList);
        asName = "Yoruba";
        LanguageRegistry2.register(asName,R.string.language_Yoruba, "yo", languageList);
        asName = "Yucatec_Maya";
        LanguageRegistry2.register(asName,R.string.language_Yucatec_Maya, "yua", languageList);
        asName = "Cantonese";
        LanguageRegistry2.register(asName,R.string.language_Cantonese, "yue", languageList);
        asName = "Zapotec";
        LanguageRegistry2.register(asName,R.string.language_Zapotec, "zap", languageList);
        asName = "Chinese";
        // Chinese is registered only under region-tagged codes, one for each script. No bare "zh"
        // entry exists, so a lookup must match one of these two.
        LanguageRegistry2.register(asName,R.string.language_Chinese, "zh-CN", languageList);
        asName = "Traditional_Chinese";
        LanguageRegistry2.register(asName,R.string.language_Traditional_Chinese, "zh-TW", languageList);
        asName = "Zulu";
        LanguageRegistry2.register(asName,R.string.language_Zulu, "zu", languageList);
        asName = "Tamazight_Latin";
        // From here to the end, the entries no longer follow the code ordering of the list above.
        // They are appended in the order written, so they appear last in the cached table.
        LanguageRegistry2.register(asName,R.string.language_Tamazight_Latin, "ber-Latn", languageList);
        asName = "Bambara_Nko";
        LanguageRegistry2.register(asName,R.string.language_Bambara_Nko, "bm-Nkoo", languageList);
        asName = "Crimean_Tatar_Latin";
        LanguageRegistry2.register(asName,R.string.language_Crimean_Tatar_Latin, "crh-Latn", languageList);
        asName = "Dari";
        // Dari takes a region-tagged code built on the Persian base code. Each of the two is still
        // a separate entry with its own resource.
        LanguageRegistry2.register(asName,R.string.language_Dari, "fa-AF", languageList);
        asName = "Ndau";
        LanguageRegistry2.register(asName,R.string.language_Ndau, "ndc-ZW", languageList);
        asName = "Santali_Latin";
        // The last addition. Nothing else modifies the list, so getAttributes snapshots exactly
        // these entries into the shared cache.
        LanguageRegistry2.register(asName,R.string.language_Santali_Latin, "sat-Latn", languageList);
    }
}
