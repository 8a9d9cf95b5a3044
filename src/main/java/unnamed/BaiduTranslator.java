/*
 * Translates text through a remote service by reading an app id and secret from the engine
 * settings, then building a request signed with an MD5 over app id, query, salt and secret.
 * fetchInto sends that request as a single-result call and routes success and failure to separate
 * callbacks. A chained request has its items joined into one query, and it is sent while holding
 * the instance lock. handleError sorts service error codes into a reporting step, then picks
 * either a fallback with an unsupported-language message or the normal retry-or-fail path. The
 * language list is built once by initLanguages and cached in a static volatile field shared by
 * every instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.base.HttpUtil;
import com.mg.translation.http.tranlsate.TranslateRepository;

/**
 * Translation engine that signs each request with an app id, a secret and a per-request salt, then
 * sends it through TranslateApiServices.baidu.
 */
public final class BaiduTranslator extends TranslationEngineBase {

    /**
     * Guards the one-time build of the static languages cache in getAttributes, so concurrent
     * first callers run initLanguages only once.
     */
    public static final Object languagesLock = new Object();
    /**
     * Shared by all instances and supplies the salt for each signed request. nextInt(MAX_VALUE -
     * 1) yields 0..MAX_VALUE-2, so after the +1 the seed lies in 1..MAX_VALUE-1 and is never zero
     * or negative.
     */
    public static final AtomicInteger nonceCounter = new AtomicInteger(new SecureRandom().nextInt(Integer.MAX_VALUE - 1) + 1);
    public final Context context;
    /**
     * Raw working list that initLanguages fills. Callers read the languages cache, which is built
     * from this list, not the list itself.
     */
    public ArrayList languageList;
    /**
     * Volatile so the unlocked fast-path read in getAttributes sees either null or a fully built
     * list, never a partly published one.
     */
    public static volatile List<LanguageVO> languages;

    public BaiduTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final int getRowCount() {
        return 16;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // Fast path with no lock: once the cache is set, every later call returns the same shared
        // list.
        List<LanguageVO> result = languages;
        if (result != null) {
            return result;
        }
        synchronized (languagesLock) {
            // Read again under the lock because another thread may have built the cache between
            // the unlocked check and acquiring the lock.
            result = languages;
            if (result == null) {
                initLanguages();
                // The cache holds a list made by toList, not the working field itself. The first
                // instance to get here builds the cache, and every other instance then reuses that
                // result.
                result = CollectionsKt.toList(languageList);
                languages = result;
            }
            return result;
        }
    }

    @Override
    public final void fetchInto(NodeState request, ResultListener listener) {
        // The app id and secret come from engine settings under two key spellings each. If either
        // is missing, the request goes straight to retryOrFail and no network call is made.
        ServiceLocator locator = ServiceLocator.getInstance();
        EngineSettings configStore = locator.settings;
        String appId = configStore.getConfigValue(ApiConstants.BAIDU, 0, "appId", "appid");
        ServiceLocator locator2 = ServiceLocator.getInstance();
        EngineSettings configStore2 = locator2.settings;
        String appSecret = configStore2.getConfigValue(ApiConstants.BAIDU, 1, "secret", "appSecret");

        // TextUtils.isEmpty treats null and "" alike, so a missing setting and a blank one take
        // the same path.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            retryOrFail(context, request, listener);
            return;
        }

        // A plain request is sent with its own value as the query. A ChainedResult is handled
        // below by joining all of its items into one query.
        if (!(request instanceof ChainedResult)) {
            String text = request.value;
            // Empty or null text is answered at once through the listener with 16 and false, and
            // no request is signed or sent.
            if (TextUtils.isEmpty(text)) {
                listener.onResult(request, 16, false);
                return;
            }

            // The request's name is passed as the source language and its key as the target,
            // matching the parameter order of buildSignedRequest.
            TranslateRequest2 baiduRequest = buildSignedRequest(text, request.name, request.key, appId, appSecret);
            // Both return values are discarded; the request itself is sent through
            // TranslateApiServices.baidu.
            TranslateRepository.getInstance();
            TranslateApiServices.getInstance();
            // The signed request is flattened to a map of parameters. singleOrError makes the call
            // fail unless exactly one response arrives, and that failure goes to
            // EngineRetryOnFailure.
            scheduleAttempt(TranslateApiServices.BaiduServiceHolder.service.baiduTranslate(HttpUtil.toMap(baiduRequest)).singleOrError(),
                    new RequestSuccessCallback(this, request, listener),
                    new EngineRetryOnFailure(this, request, listener, (byte) 8));
            return;
        }

        ChainedResult chained = (ChainedResult) request;
        // The join, the signing and the scheduling run under this instance's lock, so chained
        // sends from different threads on one engine do not interleave.
        synchronized (this) {
            // All chained items are joined into one text, so a single signed call covers the whole
            // chain, and ChainedSuccessCallback receives the combined response.
            String joined = TextJoinUtils.joinLines(chained.getItems());
            TranslateRequest2 baiduRequest = buildSignedRequest(joined, chained.name, chained.key, appId, appSecret);
            TranslateRepository.getInstance();
            TranslateApiServices.getInstance();
            scheduleAttempt(TranslateApiServices.BaiduServiceHolder.service.baiduTranslate(HttpUtil.toMap(baiduRequest)).singleOrError(),
                    new ChainedSuccessCallback(this, chained, listener),
                    new EngineRetryOnFailure(this, chained, listener, (byte) 8));
        }
    }

    /**
     * Maps both language values to service codes, takes the next salt, and signs appId + text +
     * salt + secret with MD5 as lowercase hex. For example, appId "A", text "hi", salt 42 and
     * secret "S" give a sign source of "Ahi42S", whose 16-byte digest becomes a 32-character hex
     * string in sign.
     */
    public final TranslateRequest2 buildSignedRequest(String text, String src, String targetValue, String appId, String appSecret) {
        TranslateRequest2 request = new TranslateRequest2();

        // findEngine may return null for either value, and both cases are handled below.
        LanguageVO targetLang = findEngine(targetValue);
        LanguageVO sourceLang = findEngine(src);

        String from;
        // Both an explicit "Auto" source and an unknown source become "auto", so a source language
        // that is not recognised never stops the request.
        if ("Auto".equals(src) || sourceLang == null) {
            from = "auto";
        } else {
            from = sourceLang.code;
        }

        String to;
        // An unknown target is not treated as an error here: the request is sent with an empty
        // "to" value.
        if (targetLang != null) {
            to = targetLang.code;
        } else {
            to = "";
        }

        request.setAppid(appId);
        request.setFrom(from);
        request.setTo(to);
        // Atomically advances the shared salt and wraps from MAX_VALUE to 1, so salts stay
        // positive. For example, 5 becomes 6, and 2147483647 becomes 1. The sign source below
        // reads the salt back from the request, so the sign always matches the salt that is sent.
        request.setSalt(nonceCounter.updateAndGet(salt -> salt == Integer.MAX_VALUE ? 1 : salt + 1));
        request.setQuery(text);

        // Signature: MD5 hex of appId + query + salt + secret
        String signSource = appId + text + request.getSalt() + appSecret;
        // The sign covers the query exactly as sent, so any change to the text after this point
        // would make the sign wrong.
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Encoding as UTF-8 makes the bytes, and so the sign, the same for any non-ASCII text
            // on every device.
            byte[] hashBytes = digest.digest(signSource.getBytes(StandardCharsets.UTF_8));
            // Sized for two hex characters per digest byte, which is 32 for MD5.
            StringBuilder hexBuilder = new StringBuilder(hashBytes.length * 2);
            for (byte b : hashBytes) {
                // The byte is sign-extended to an int before the shift, and masking with 0x0F
                // keeps only the right nibble. For example, (byte) 0xA7 gives 'a' and then '7',
                // since Character.forDigit produces lowercase letters.
                hexBuilder.append(Character.forDigit((b >>> 4) & 0x0F, 16));
                hexBuilder.append(Character.forDigit(b & 0x0F, 16));
            }
            request.setSign(hexBuilder.toString());
            return request;
        } catch (NoSuchAlgorithmException e) {
            // The null return is reached only if throwIllegalState returns normally instead of
            // throwing.
            CompositeCallback.throwIllegalState("Android runtime does not provide MD5", e);
            return null;
        }
    }

    /**
     * First reports certain error codes, then routes the failure. Code 58001 goes to tryFallback
     * with code 1004 and the unsupported-language message, and every other code, including the
     * reported ones, goes to retryOrFail.
     */
    public final void handleError(BaiduTranslateResponse<?> errorResponse, NodeState request, ResultListener listener) {
        // A null response maps to 0. No case matches 0, so it skips reporting and ends in
        // retryOrFail.
        int code = errorResponse != null ? errorResponse.getErrorCode() : 0;

        switch (code) {
            case 52003:
            case 54001:
            case 54003:
            case 54004:
            case 54005:
            case 58000:
            case 58002:
            case 58003:
            case 90107:
                // The break only leaves the switch, so a reported code still goes on to the
                // routing below and is retried or failed like any other code.
                ThrowableUtils.reportCode(16);
                break;
            default:
                break;
        }

        Context ctx = context;
        // Only this one code switches to tryFallback. Any code added here must also be kept out of
        // the default retry path.
        if (code == 58001) {
            String message = ctx.getString(R.string.translation_error_unsupported_language);
            tryFallback(ctx, request, listener, 1004, message);
        } else {
            retryOrFail(ctx, request, listener);
        }
    }

    /**
     * Builds a new working list and stores it in the field before filling it. getAttributes calls
     * this only while holding languagesLock, and it is not idempotent: each call replaces
     * languageList with a fresh list.
     */
    public final void initLanguages() {
        ArrayList languageList = new ArrayList();
        this.languageList = languageList;

        // Each call adds one entry made of a key name, a display-name string resource, and the
        // code that buildSignedRequest sends as the from/to value. Entries keep the order of these
        // calls.
        LanguageRegistry2.register("Arabic", R.string.language_Arabic, "ara", languageList);
        LanguageRegistry2.register("irish", R.string.language_Irish, "gle", languageList);
        LanguageRegistry2.register("Occitan", R.string.language_Occitan, "oci", languageList);
        LanguageRegistry2.register("Albanian", R.string.language_Albanian, "alb", languageList);
        LanguageRegistry2.register("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq", languageList);
        LanguageRegistry2.register("Akan", R.string.language_Akan, "aka", languageList);
        LanguageRegistry2.register("Aragorn", R.string.language_Aragorn, "arg", languageList);
        LanguageRegistry2.register("Amharic", R.string.language_Amharic, "amh", languageList);
        LanguageRegistry2.register("Assamese", R.string.language_Assamese, "asm", languageList);
        LanguageRegistry2.register("Aymara", R.string.language_Aymara, "aym", languageList);
        LanguageRegistry2.register("Azerbaijani", R.string.language_Azerbaijani, "aze", languageList);
        LanguageRegistry2.register("Asturian", R.string.language_Asturian, "ast", languageList);
        LanguageRegistry2.register("Ossetian", R.string.language_Ossetian, "oss", languageList);
        LanguageRegistry2.register("Estonian", R.string.language_Estonian, "est", languageList);
        LanguageRegistry2.register("Ojibwe", R.string.language_Ojibwe, "oji", languageList);
        LanguageRegistry2.register("Oriya", R.string.language_Oriya, "ori", languageList);
        LanguageRegistry2.register("Oromo", R.string.language_Oromo, "orm", languageList);
        LanguageRegistry2.register("Polish", R.string.language_Polish, "pl", languageList);
        LanguageRegistry2.register("Persian", R.string.language_Persian, "per", languageList);
        LanguageRegistry2.register("Breton", R.string.language_Breton, "bre", languageList);
        LanguageRegistry2.register("Bashkir", R.string.language_Bashkir, "bak", languageList);
        LanguageRegistry2.register("Basque", R.string.language_Basque, "baq", languageList);
        LanguageRegistry2.register("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pot", languageList);
        LanguageRegistry2.register("Belarusian", R.string.language_Belarusian, "bel", languageList);
        LanguageRegistry2.register("Berber", R.string.language_Berber, "ber", languageList);
        LanguageRegistry2.register("Pampanga", R.string.language_Pampanga, "pam", languageList);
        LanguageRegistry2.register("Bulgaria", R.string.language_Bulgaria, "bul", languageList);
        LanguageRegistry2.register("Northern_Sami", R.string.language_Northern_Sami, "sme", languageList);
        LanguageRegistry2.register("Northern_Sotho", R.string.language_Northern_Sotho, "ped", languageList);
        LanguageRegistry2.register("Bumba", R.string.language_Bumba, "bem", languageList);
        LanguageRegistry2.register("Biling", R.string.language_Biling, "bli", languageList);
        LanguageRegistry2.register("Bislama", R.string.language_Bislama, "bis", languageList);
        LanguageRegistry2.register("Baluchi", R.string.language_Baluchi, "bal", languageList);
        LanguageRegistry2.register("Icelandic", R.string.language_Icelandic, "ice", languageList);
        LanguageRegistry2.register("Bosnian", R.string.language_Bosnian, "bos", languageList);
        LanguageRegistry2.register("Bhojpur", R.string.language_Bhojpur, "bho", languageList);
        LanguageRegistry2.register("Chuvash", R.string.language_Chuvash, "chv", languageList);
        LanguageRegistry2.register("Tsunga", R.string.language_Tsunga, "tso", languageList);
        LanguageRegistry2.register("Danish", R.string.language_Danish, "dan", languageList);
        LanguageRegistry2.register("German", R.string.language_German, "de", languageList);
        LanguageRegistry2.register("Tatar", R.string.language_Tatar, "tat", languageList);
        LanguageRegistry2.register("Shan", R.string.language_Shan, "sha", languageList);
        LanguageRegistry2.register("Teton", R.string.language_Teton, "tet", languageList);
        LanguageRegistry2.register("Dhivehi", R.string.language_Dhivehi, "div", languageList);
        LanguageRegistry2.register("Russian", R.string.language_Russian, "ru", languageList);
        LanguageRegistry2.register("French", R.string.language_French, "fra", languageList);
        LanguageRegistry2.register("Filipino", R.string.language_Filipino, "fil", languageList);
        LanguageRegistry2.register("Finnish", R.string.language_Finnish, "fin", languageList);
        LanguageRegistry2.register("Sanskrit", R.string.language_Sanskrit, "san", languageList);
        LanguageRegistry2.register("Friuli", R.string.language_Friuli, "fri", languageList);
        LanguageRegistry2.register("Fulani", R.string.language_Fulani, "ful", languageList);
        LanguageRegistry2.register("Faroese", R.string.language_Faroese, "fao", languageList);
        LanguageRegistry2.register("Gaelic", R.string.language_Gaelic, "gla", languageList);
        LanguageRegistry2.register("Congo", R.string.language_Congo, "kon", languageList);
        LanguageRegistry2.register("Highland_Sorbian", R.string.language_Highland_Sorbian, "ups", languageList);
        LanguageRegistry2.register("Khmer", R.string.language_Khmer, "hkm", languageList);
        LanguageRegistry2.register("Greenlandic", R.string.language_Greenlandic, "kal", languageList);
        LanguageRegistry2.register("Georgian", R.string.language_Georgian, "geo", languageList);
        LanguageRegistry2.register("Gujarati", R.string.language_Gujarati, "guj", languageList);
        LanguageRegistry2.register("Ancient_Greek", R.string.language_Ancient_Greek, "gra", languageList);
        LanguageRegistry2.register("Guarani", R.string.language_Guarani, "grn", languageList);
        LanguageRegistry2.register("Korean", R.string.language_Korean, "kor", languageList);
        LanguageRegistry2.register("Dutch", R.string.language_Dutch, "nl", languageList);
        LanguageRegistry2.register("Hupa", R.string.language_Hupa, "hup", languageList);
        LanguageRegistry2.register("Hakachin", R.string.language_Hakachin, "hak", languageList);
        LanguageRegistry2.register("Haitian", R.string.language_Haitian, "ht", languageList);
        LanguageRegistry2.register("Montenegrin", R.string.language_Montenegrin, "mot", languageList);
        LanguageRegistry2.register("Hausa", R.string.language_Hausa, "hau", languageList);
        LanguageRegistry2.register("Kyrgyz", R.string.language_Kyrgyz, "kir", languageList);
        LanguageRegistry2.register("Galician", R.string.language_Galician, "glg", languageList);
        LanguageRegistry2.register("French_Canada", R.string.language_French_Canadian, "frn", languageList);
        LanguageRegistry2.register("Catalan", R.string.language_Catalan, "cat", languageList);
        LanguageRegistry2.register("Czech", R.string.language_Czech, "cs", languageList);
        LanguageRegistry2.register("Kabyle", R.string.language_Kabyle, "kab", languageList);
        LanguageRegistry2.register("Kannada", R.string.language_Kannada, "kan", languageList);
        LanguageRegistry2.register("Kanuri", R.string.language_Kanuri, "kau", languageList);
        LanguageRegistry2.register("Kashubian", R.string.language_Kashubian, "kah", languageList);
        LanguageRegistry2.register("Cornish", R.string.language_Cornish, "cor", languageList);
        LanguageRegistry2.register("Xhosa", R.string.language_Xhosa, "xho", languageList);
        LanguageRegistry2.register("Corsican", R.string.language_Corsican, "cos", languageList);
        LanguageRegistry2.register("Creek", R.string.language_Creek, "cre", languageList);
        LanguageRegistry2.register("Crimean_Tatar", R.string.language_Crimean_Tatar, "cri", languageList);
        LanguageRegistry2.register("Klingon", R.string.language_Klingon, "kli", languageList);
        LanguageRegistry2.register("Croatian", R.string.language_Croatian, "hrv", languageList);
        LanguageRegistry2.register("Quechua", R.string.language_Quechua, "que", languageList);
        LanguageRegistry2.register("Kashmiri", R.string.language_Kashmiri, "kas", languageList);
        LanguageRegistry2.register("Konkani", R.string.language_Konkani, "kok", languageList);
        LanguageRegistry2.register("Kurdish", R.string.language_Kurdish, "kur", languageList);
        LanguageRegistry2.register("Latin", R.string.language_Latin, "lat", languageList);
        LanguageRegistry2.register("Lao", R.string.language_Lao, "lao", languageList);
        LanguageRegistry2.register("Romanian", R.string.language_Romanian, "rom", languageList);
        LanguageRegistry2.register("Latjalai", R.string.language_Latjalai, "lag", languageList);
        LanguageRegistry2.register("Latvian", R.string.language_Latvian, "lav", languageList);
        LanguageRegistry2.register("Limburgish", R.string.language_Limburgish, "lim", languageList);
        LanguageRegistry2.register("Lingala", R.string.language_Lingala, "lin", languageList);
        LanguageRegistry2.register("Luganda", R.string.language_Luganda, "lug", languageList);
        LanguageRegistry2.register("Luxembourgish", R.string.language_Luxembourgish, "ltz", languageList);
        LanguageRegistry2.register("Rusynian", R.string.language_Rusynian, "ruy", languageList);
        LanguageRegistry2.register("Kinyarwanda", R.string.language_Kinyarwanda, "kin", languageList);
        LanguageRegistry2.register("Lithuanian", R.string.language_Lithuanian, "lit", languageList);
        LanguageRegistry2.register("Romansh", R.string.language_Romansh, "roh", languageList);
        LanguageRegistry2.register("Romani", R.string.language_Romani, "ro", languageList);
        LanguageRegistry2.register("Logical_language", R.string.language_Logical_language, "loj", languageList);
        LanguageRegistry2.register("Malay", R.string.language_Malay, "may", languageList);
        LanguageRegistry2.register("Burmese", R.string.language_Burmese, "bur", languageList);
        LanguageRegistry2.register("Marathi", R.string.language_Marathi, "mar", languageList);
        LanguageRegistry2.register("Malagasy", R.string.language_Malagasy, "mg", languageList);
        LanguageRegistry2.register("Malayalam", R.string.language_Malayalam, "mal", languageList);
        LanguageRegistry2.register("Macedonian", R.string.language_Macedonian, "mac", languageList);
        LanguageRegistry2.register("Marshallese", R.string.language_Marshallese, "mah", languageList);
        LanguageRegistry2.register("Maithili", R.string.language_Maithili, "mai", languageList);
        LanguageRegistry2.register("Manks", R.string.language_Manks, "glv", languageList);
        LanguageRegistry2.register("Mauritian_Creole", R.string.language_Mauritian_Creole, "mau", languageList);
        LanguageRegistry2.register("Maori", R.string.language_Maori, "mao", languageList);
        LanguageRegistry2.register("Bengali", R.string.language_Bengali, "ben", languageList);
        LanguageRegistry2.register("Maltese", R.string.language_Maltese, "mlt", languageList);
        LanguageRegistry2.register("Hmong", R.string.language_Hmong, "hmn", languageList);
        LanguageRegistry2.register("Norwegian", R.string.language_Norwegian, "nor", languageList);
        LanguageRegistry2.register("Neapolitan", R.string.language_Neapolitan, "nea", languageList);
        LanguageRegistry2.register("South_Ndebele", R.string.language_South_Ndebele, "nbl", languageList);
        LanguageRegistry2.register("Afrikaans", R.string.language_Afrikaans, "afr", languageList);
        LanguageRegistry2.register("Southern_Sotho", R.string.language_Southern_Sotho, "sot", languageList);
        LanguageRegistry2.register("Nepali", R.string.language_Nepali, "nep", languageList);
        LanguageRegistry2.register("Portuguese", R.string.language_Portuguese, "pt", languageList);
        LanguageRegistry2.register("Punjabi", R.string.language_Punjabi, "pan", languageList);
        LanguageRegistry2.register("Papiamento", R.string.language_Papiamento, "pap", languageList);
        LanguageRegistry2.register("Pashto", R.string.language_Pashto, "pus", languageList);
        LanguageRegistry2.register("Chichewa", R.string.language_Chichewa, "nya", languageList);
        LanguageRegistry2.register("Twi", R.string.language_Twi, "twi", languageList);
        LanguageRegistry2.register("Cherokee", R.string.language_Cherokee, "chr", languageList);
        // Codes mix two-letter and three-letter forms, for example "jp", "fra" and "de". They are
        // sent as they are, so editing a code here changes what reaches the service.
        LanguageRegistry2.register("Japanese", R.string.language_Japanese, "jp", languageList);
        LanguageRegistry2.register("Swedish", R.string.language_Swedish, "swe", languageList);
        LanguageRegistry2.register("Sardinian", R.string.language_Sardinian, "srd", languageList);
        LanguageRegistry2.register("Samoan", R.string.language_Samoan, "sm", languageList);
        LanguageRegistry2.register("Serbian", R.string.language_Serbian, "srp", languageList);
        LanguageRegistry2.register("Songhai", R.string.language_Songhai, "sol", languageList);
        LanguageRegistry2.register("Sinhala", R.string.language_Sinhala, "sin", languageList);
        LanguageRegistry2.register("Esperanto", R.string.language_Esperanto, "epo", languageList);
        LanguageRegistry2.register("Norwegian_Bokmal", R.string.language_Norwegian_Bokmal, "nob", languageList);
        LanguageRegistry2.register("Slovak", R.string.language_Slovak, "sk", languageList);
        LanguageRegistry2.register("Slovenian", R.string.language_Slovenian, "slo", languageList);
        LanguageRegistry2.register("Swahili", R.string.language_Swahili, "swa", languageList);
        LanguageRegistry2.register("Somali", R.string.language_Somali, "som", languageList);
        LanguageRegistry2.register("Scots", R.string.language_Scots, "sco", languageList);
        LanguageRegistry2.register("Thai", R.string.language_Thai, "th", languageList);
        LanguageRegistry2.register("Turkish", R.string.language_Turkish, "tr", languageList);
        LanguageRegistry2.register("Tajik", R.string.language_Tajik, "tgk", languageList);
        LanguageRegistry2.register("Tamil", R.string.language_Tamil, "tam", languageList);
        LanguageRegistry2.register("Tagalog", R.string.language_Tagalog, "tgl", languageList);
        LanguageRegistry2.register("Tigrinya", R.string.language_Tigrinya, "tir", languageList);
        LanguageRegistry2.register("Telugu", R.string.language_Telugu, "tel", languageList);
        LanguageRegistry2.register("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "tua", languageList);
        LanguageRegistry2.register("Turkmen", R.string.language_Turkmen, "tuk", languageList);
        LanguageRegistry2.register("Ukrainian", R.string.language_Ukrainian, "ukr", languageList);
        LanguageRegistry2.register("Walloon", R.string.language_Walloon, "wln", languageList);
        LanguageRegistry2.register("Welsh", R.string.language_Welsh, "wel", languageList);
        LanguageRegistry2.register("Venda", R.string.language_Venda, "ven", languageList);
        LanguageRegistry2.register("Wolof", R.string.language_Wolof, "wol", languageList);
        LanguageRegistry2.register("Urdu", R.string.language_Urdu, "urd", languageList);
        LanguageRegistry2.register("Spanish", R.string.language_Spanish, "spa", languageList);
        LanguageRegistry2.register("Hebrew", R.string.language_Hebrew, "heb", languageList);
        LanguageRegistry2.register("Greek", R.string.language_Greek, "el", languageList);
        LanguageRegistry2.register("Hungarian", R.string.language_Hungarian, "hu", languageList);
        LanguageRegistry2.register("Frisian", R.string.language_Frisian, "fry", languageList);
        LanguageRegistry2.register("Silesian", R.string.language_Silesian, "sil", languageList);
        LanguageRegistry2.register("Hiliganun", R.string.language_Hiliganun, "hil", languageList);
        LanguageRegistry2.register("Lower_Sorbian", R.string.language_Lower_Sorbian, "los", languageList);
        LanguageRegistry2.register("Hawaiian", R.string.language_Hawaiian, "haw", languageList);
        LanguageRegistry2.register("Norwegian_Nynorsk", R.string.language_Norwegian_Nynorsk, "nno", languageList);
        LanguageRegistry2.register("Nko", R.string.language_Nko, "nqo", languageList);
        LanguageRegistry2.register("Sindhi", R.string.language_Sindhi, "snd", languageList);
        LanguageRegistry2.register("Shona", R.string.language_Shona, "sna", languageList);
        LanguageRegistry2.register("Cebuano", R.string.language_Cebuano, "ceb", languageList);
        LanguageRegistry2.register("Syriac", R.string.language_Syriac, "syr", languageList);
        LanguageRegistry2.register("Sundanese", R.string.language_Sundanese, "sun", languageList);
        LanguageRegistry2.register("English", R.string.language_English, "en", languageList);
        LanguageRegistry2.register("Hindi", R.string.language_Hindi, "hi", languageList);
        LanguageRegistry2.register("Indonesian", R.string.language_Indonesian, "id", languageList);
        LanguageRegistry2.register("Italian", R.string.language_Italian, "it", languageList);
        LanguageRegistry2.register("Vietnamese", R.string.language_Vietnamese, "vie", languageList);
        LanguageRegistry2.register("Yiddish", R.string.language_Yiddish, "yid", languageList);
        LanguageRegistry2.register("Inter", R.string.language_Inter, "ina", languageList);
        LanguageRegistry2.register("Aceh", R.string.language_Aceh, "ach", languageList);
        LanguageRegistry2.register("Ingush", R.string.language_Ingush, "ing", languageList);
        LanguageRegistry2.register("Igbo", R.string.language_Igbo, "ibo", languageList);
        LanguageRegistry2.register("Ido", R.string.language_Ido, "ido", languageList);
        LanguageRegistry2.register("Yoruba", R.string.language_Yoruba, "yor", languageList);
        LanguageRegistry2.register("Armenian", R.string.language_Armenian, "arm", languageList);
        LanguageRegistry2.register("Inuktitut", R.string.language_Inuktitut, "iku", languageList);
        // Simplified, traditional and classical Chinese, and Cantonese, are separate entries with
        // distinct codes, so each one resolves to its own from/to value.
        LanguageRegistry2.register("Chinese", R.string.language_Chinese, "zh", languageList);
        LanguageRegistry2.register("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", languageList);
        LanguageRegistry2.register("Cantonese", R.string.language_Cantonese, "yue", languageList);
        LanguageRegistry2.register("Zazaqi", R.string.language_Zazaqi, "zaz", languageList);
        LanguageRegistry2.register("Zulu", R.string.language_Zulu, "zul", languageList);
        LanguageRegistry2.register("Javanese", R.string.language_Javanese, "jav", languageList);
        LanguageRegistry2.register("Old_English", R.string.language_Old_English, "eno", languageList);
        LanguageRegistry2.register("Middle_French", R.string.language_Middle_French, "frm", languageList);
        LanguageRegistry2.register("Low_German", R.string.language_Low_German, "log", languageList);
        LanguageRegistry2.register("Serbo_Croatian", R.string.language_Serbo_Croatian, "sec", languageList);
        LanguageRegistry2.register("Serbian_Cyrillic", R.string.language_Serbian_Cyrillic, "src", languageList);
        // Last entry. The cached list that getAttributes exposes ends here, in the same order as
        // these calls.
        LanguageRegistry2.register("Literary_Chinese", R.string.language_Literary_Chinese, "wyw", languageList);
    }
}
