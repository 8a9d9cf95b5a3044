/*
 * Translates text through the memory translate HTTP API and supplies the list of languages this
 * engine offers. fetchInto sends chained input to retryOrFail and answers empty text at once.
 * Otherwise it resolves the source and target through findEngine into a "src|dst" langpair, sends
 * the text and the pair as a request map, and passes the reactive call to scheduleAttempt together
 * with a result handler and a retry handler. getAttributes builds the language list once with
 * populateLanguages and keeps it in a static cache shared by every instance, guarded by
 * double-checked locking on a static lock.
 */
package unnamed;

import io.reactivex.Single;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.base.HttpUtil;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.MemoryTranslateReq;
import com.mg.translation.translate.vo.MemoryTranslateResult;

public final class MyMemoryTranslateEngine extends TranslationEngineBase {
    /**
     * Working list filled by populateLanguages; it stays null on an instance until that method
     * runs there, and each run replaces it with a new list.
     */
    public ArrayList languages;
    public final Context context;
    /**
     * Shared across all instances; it is volatile so that a thread seeing a non-null value also
     * sees the fully built list that was published under the lock.
     */
    public static volatile List<LanguageVO> languageCache = null;
    /**
     * Taken only while languageCache is still null, so reads after the first build take no lock.
     */
    public static final Object LANGUAGE_LOCK = new Object();

    public MyMemoryTranslateEngine(Context context) {
        // Only the context is stored here; the language list is built lazily on the first
        // getAttributes call.
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // Double-checked locking: the unlocked read is the fast path, and the second read under
        // the lock stops two threads that both saw null from building the list twice.
        List<LanguageVO> result = languageCache;
        if (result == null) {
            synchronized (LANGUAGE_LOCK) {
                result = languageCache;
                if (result == null) {
                    populateLanguages();
                    // Publishes a separate copy, so a later populateLanguages run on any instance
                    // replaces that instance's field but leaves the cached list untouched.
                    result = CollectionsKt.toList(languages);
                    // Assigned only after the copy is complete, so an unlocked reader never sees a
                    // partly filled list.
                    languageCache = result;
                }
            }
        }
        // Once the cache exists, every caller on every instance gets the same list object.
        return result;
    }

    @Override
    public final void fetchInto(final NodeState originalInput, final ResultListener listener) {
        // Held in a final local so that the same context reaches both retryOrFail and the error
        // fallback below.
        final Context context = this.context;
        final String formatSrcText = originalInput.value;

        // The chained check comes first, so a ChainedResult goes to retryOrFail even when its text
        // is empty.
        boolean isChained = originalInput instanceof ChainedResult;
        if (isChained) {
            retryOrFail(context, (ChainedResult) originalInput, listener);
            return;
        }

        // TextUtils.isEmpty is true for both null and zero-length text; in that case the listener
        // is answered synchronously and no HTTP call is built.
        if (TextUtils.isEmpty(formatSrcText)) {
            listener.onResult(originalInput, 4, false);
            return;
        }
        // The input's name field supplies the source language and its key field supplies the
        // target.
        final String srcLanguage = originalInput.name;
        String dstLanguage = originalInput.key;
        // Request object whose langpair and q fields make up the query sent to the API.
        MemoryTranslateReq builder = new MemoryTranslateReq();

        // findEngine can return null for a language it does not resolve, so both lookups guard
        // against null before reading the code.
        LanguageVO dstEngine = findEngine(dstLanguage);
        // An unresolved target contributes an empty code instead of stopping the request.
        String dstCode = dstEngine != null ? dstEngine.code : "";
        //这里对语言的不同参数再处理,避免语言参数匹配错误
        LanguageVO srcEngine = findEngine(srcLanguage);
        // Source code, a pipe, then target code: entries with codes "en" and "fr" give "en|fr";
        // either side may be empty when its lookup failed.
        String language = (srcEngine != null ? srcEngine.code : "") + "|" + dstCode;
        builder.setLangpair(language);
        // The raw input value is sent unchanged; HttpUtil.toMap then turns the request object into
        // the map that the API method takes.
        builder.setQ(formatSrcText);

        // A failed call comes back as a failed result and marks MEMORY_TRANSLATE_STATE, as for
        // MyMemoryTranslate.
        Single<MemoryTranslateResult> call = ApiServiceCenter.getInstance().memoryTranslate.memoryTranslate(HttpUtil.toMap(builder))
                .onErrorReturn(new TranslateFallbackFunction(context, 19)).singleOrError();
        // Success and failure go to separate handlers, and each receives this engine, the original
        // input and the listener so that the outcome reaches the caller.
        scheduleAttempt(call, new MemoryTranslateResultHandler(this, originalInput, listener),
                new EngineRetryOnFailure(this, originalInput, listener, (byte) 4));
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final int getRowCount() {
        // A constant, independent of the language list or of any request.
        return 4;
    }

    public final void populateLanguages() {
        // Because each call creates a new list, calling this again rebuilds the languages from
        // scratch instead of appending duplicates.
        ArrayList list = new ArrayList();
        this.languages = list;
        // The first call passes the local list and the rest pass the field; both refer to the same
        // object assigned just above.
        LanguageRegistry2.register("Aceh", R.string.language_Aceh, "ace", list);
        LanguageRegistry2.register("Afrikaans", R.string.language_Afrikaans, "af", this.languages);
        LanguageRegistry2.register("Akan", R.string.language_Akan, "ak", this.languages);
        LanguageRegistry2.register("Albanian", R.string.language_Albanian, "sq", this.languages);
        LanguageRegistry2.register("Arabic", R.string.language_Arabic, "ar", this.languages);
        LanguageRegistry2.register("Armenian", R.string.language_Armenian, "hy", this.languages);
        LanguageRegistry2.register("Assamese", R.string.language_Assamese, "as", this.languages);
        LanguageRegistry2.register("Azerbaijani", R.string.language_Azerbaijani, "az", this.languages);
        LanguageRegistry2.register("Bambara", R.string.language_Bambara, "bm", this.languages);
        LanguageRegistry2.register("Bashkir", R.string.language_Bashkir, "ba", this.languages);
        LanguageRegistry2.register("Belarusian", R.string.language_Belarusian, "be", this.languages);
        LanguageRegistry2.register("Bengali", R.string.language_Bengali, "bn", this.languages);
        LanguageRegistry2.register("", R.string.language_Bhojpuri, "bho", this.languages);
        LanguageRegistry2.register("Bosnian", R.string.language_Bosnian, "bs", this.languages);
        LanguageRegistry2.register("Bulgaria", R.string.language_Bulgarian, "bg", this.languages);
        LanguageRegistry2.register("Catalan", R.string.language_Catalan, "ca", this.languages);
        // Tags mix two-letter and three-letter forms, as with ceb here and ace above.
        LanguageRegistry2.register("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
        // The two Chinese entries differ only by region tag, zh-CN and zh-TW, and each has its own
        // display resource.
        LanguageRegistry2.register("Chinese", R.string.language_Chinese, "zh-CN", this.languages);
        LanguageRegistry2.register("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", this.languages);
        LanguageRegistry2.register("Croatian", R.string.language_Croatian, "hr", this.languages);
        LanguageRegistry2.register("Czech", R.string.language_Czech, "cs", this.languages);
        LanguageRegistry2.register("Danish", R.string.language_Danish, "da", this.languages);
        LanguageRegistry2.register("Dutch", R.string.language_Dutch, "nl", this.languages);
        LanguageRegistry2.register("English", R.string.language_English, "en", this.languages);
        LanguageRegistry2.register("Esperanto", R.string.language_Esperanto, "eo", this.languages);
        LanguageRegistry2.register("Estonian", R.string.language_Estonian, "et", this.languages);
        LanguageRegistry2.register("", R.string.language_Ewe, "ee", this.languages);
        LanguageRegistry2.register("Faroese", R.string.language_Faroese, "fo", this.languages);
        LanguageRegistry2.register("Friuli", R.string.language_Friuli, "fur", this.languages);
        LanguageRegistry2.register("Finnish", R.string.language_Finnish, "fi", this.languages);
        LanguageRegistry2.register("French", R.string.language_French, "fr", this.languages);
        LanguageRegistry2.register("Galician", R.string.language_Galician, "gl", this.languages);
        // List order is call order, not strict alphabetical order: Luganda sits between Galician
        // and Georgian, so new entries should be placed deliberately.
        LanguageRegistry2.register("Luganda", R.string.language_Luganda, "lg", this.languages);
        LanguageRegistry2.register("Georgian", R.string.language_Georgian, "ka", this.languages);
        LanguageRegistry2.register("German", R.string.language_German, "de", this.languages);
        LanguageRegistry2.register("Greek", R.string.language_Greek, "el", this.languages);
        LanguageRegistry2.register("Guarani", R.string.language_Guarani, "gn", this.languages);
        LanguageRegistry2.register("Gujarati", R.string.language_Gujarati, "gu", this.languages);
        LanguageRegistry2.register("Hausa", R.string.language_Hausa, "ha", this.languages);
        LanguageRegistry2.register("Hebrew", R.string.language_Hebrew, "he", this.languages);
        LanguageRegistry2.register("Hindi", R.string.language_Hindi, "hi", this.languages);
        LanguageRegistry2.register("Hungarian", R.string.language_Hungarian, "hu", this.languages);
        LanguageRegistry2.register("Icelandic", R.string.language_Icelandic, "is", this.languages);
        LanguageRegistry2.register("Indonesian", R.string.language_Indonesian, "id", this.languages);
        LanguageRegistry2.register("irish", R.string.language_Irish, "ga", this.languages);
        LanguageRegistry2.register("Italian", R.string.language_Italian, "it", this.languages);
        LanguageRegistry2.register("Japanese", R.string.language_Japanese, "ja", this.languages);
        LanguageRegistry2.register("Kabyle", R.string.language_Kabyle, "kab", this.languages);
        LanguageRegistry2.register("Kanuri", R.string.language_Kanuri, "knc", this.languages);
        LanguageRegistry2.register("", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.register("Khmer", R.string.language_Khmer, "km", this.languages);
        LanguageRegistry2.register("Kinyarwanda", R.string.language_Kinyarwanda, "rw", this.languages);
        LanguageRegistry2.register("Kongo", R.string.language_Kongo, "kg", this.languages);
        LanguageRegistry2.register("Korean", R.string.language_Korean, "ko", this.languages);
        LanguageRegistry2.register("Kurdish", R.string.language_Kurdish, "ckb", this.languages);
        LanguageRegistry2.register("", R.string.language_Kyrgyz, "ky", this.languages);
        LanguageRegistry2.register("", R.string.language_Lao, "lo", this.languages);
        LanguageRegistry2.register("Latin", R.string.language_Latin, "la", this.languages);
        LanguageRegistry2.register("Latvian", R.string.language_Latvian, "lv", this.languages);
        LanguageRegistry2.register("Limburgish", R.string.language_Limburgish, "li", this.languages);
        LanguageRegistry2.register("Lingala", R.string.language_Lingala, "ln", this.languages);
        LanguageRegistry2.register("Lithuanian", R.string.language_Lithuanian, "lt", this.languages);
        LanguageRegistry2.register("Luxembourgish", R.string.language_Luxembourgish, "lb", this.languages);
        LanguageRegistry2.register("Maithili", R.string.language_Maithili, "mai", this.languages);
        LanguageRegistry2.register("Malagasy", R.string.language_Malagasy, "mg", this.languages);
        LanguageRegistry2.register("Malay", R.string.language_Malay, "ms", this.languages);
        LanguageRegistry2.register("Malayalam", R.string.language_Malayalam, "ml", this.languages);
        LanguageRegistry2.register("Maltese", R.string.language_Maltese, "mt", this.languages);
        LanguageRegistry2.register("Maori", R.string.language_Maori, "mi", this.languages);
        LanguageRegistry2.register("Marathi", R.string.language_Marathi, "mr", this.languages);
        LanguageRegistry2.register("Mizo", R.string.language_Mizo, "lus", this.languages);
        LanguageRegistry2.register("Mongolian", R.string.language_Mongolian, "mn", this.languages);
        LanguageRegistry2.register("Nepali", R.string.language_Nepali, "ne", this.languages);
        LanguageRegistry2.register("Norwegian", R.string.language_Norwegian, "nb", this.languages);
        LanguageRegistry2.register("", R.string.language_Nyanja, "ny", this.languages);
        LanguageRegistry2.register("Occitan", R.string.language_Occitan, "oc", this.languages);
        LanguageRegistry2.register("", R.string.language_Oriya, "or", this.languages);
        LanguageRegistry2.register("Oromo", R.string.language_Oromo, "gaz", this.languages);
        LanguageRegistry2.register("Papiamento", R.string.language_Papiamento, "pap", this.languages);
        LanguageRegistry2.register("Pashto", R.string.language_Pashto, "pbt", this.languages);
        LanguageRegistry2.register("Polish", R.string.language_Polish, "pl", this.languages);
        LanguageRegistry2.register("Punjabi", R.string.language_Punjabi, "pa", this.languages);
        // Unlike the other entries, this one is built directly with the five-argument constructor,
        // which also takes the Brazil country resource, and it is appended in place between
        // Punjabi and Romanian.
        LanguageVO portugueseBrazil = new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "", "Portuguese_Brazil", R.string.country_Brazil);
        this.languages.add(portugueseBrazil);
        LanguageRegistry2.register("Romanian", R.string.language_Romanian, "ro", this.languages);
        LanguageRegistry2.register("Russian", R.string.language_Russian, "ru", this.languages);
        LanguageRegistry2.register("Samoan", R.string.language_Samoan, "sm", this.languages);
        LanguageRegistry2.register("Sango", R.string.language_Sango, "sg", this.languages);
        LanguageRegistry2.register("Sanskrit", R.string.language_Sanskrit, "sa", this.languages);
        LanguageRegistry2.register("Sardinian", R.string.language_Sardinian, "sc", this.languages);
        LanguageRegistry2.register("Scots", R.string.language_Scots, "gd", this.languages);
        LanguageRegistry2.register("Shan", R.string.language_Shan, "shn", this.languages);
        LanguageRegistry2.register("Silesian", R.string.language_Silesian, "szl", this.languages);
        LanguageRegistry2.register("Sindhi", R.string.language_Sindhi, "sd", this.languages);
        LanguageRegistry2.register("Sinhala", R.string.language_Sinhala, "si", this.languages);
        LanguageRegistry2.register("Somali", R.string.language_Somali, "so", this.languages);
        // Some tags carry a script or region subtag, as sr-Latn here and es-ES for Spanish further
        // down.
        LanguageRegistry2.register("Serbian", R.string.language_Serbian, "sr-Latn", this.languages);
        LanguageRegistry2.register("Slovak", R.string.language_Slovak, "sk", this.languages);
        LanguageRegistry2.register("Slovenian", R.string.language_Slovenian, "sl", this.languages);
        LanguageRegistry2.register("Spanish", R.string.language_Spanish, "es-ES", this.languages);
        LanguageRegistry2.register("Sundanese", R.string.language_Sundanese, "su", this.languages);
        LanguageRegistry2.register("Swahili", R.string.language_Swahili, "sw", this.languages);
        LanguageRegistry2.register("Swedish", R.string.language_Swedish, "sv", this.languages);
        LanguageRegistry2.register("Tagalog", R.string.language_Tagalog, "tl", this.languages);
        LanguageRegistry2.register("", R.string.language_Tajik, "tg", this.languages);
        LanguageRegistry2.register("Tamil", R.string.language_Tamil, "ta", this.languages);
        LanguageRegistry2.register("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.register("Telugu", R.string.language_Telugu, "te", this.languages);
        LanguageRegistry2.register("Tigrinya", R.string.language_Tigrinya, "ti", this.languages);
        LanguageRegistry2.register("Tsonga", R.string.language_Tsonga, "ts", this.languages);
        LanguageRegistry2.register("Turkmen", R.string.language_Turkmen, "tk", this.languages);
        LanguageRegistry2.register("Turkish", R.string.language_Turkish, "tr", this.languages);
        LanguageRegistry2.register("", R.string.language_Twi, "tw", this.languages);
        LanguageRegistry2.register("Ukrainian", R.string.language_Ukrainian, "uk", this.languages);
        LanguageRegistry2.register("Urdu", R.string.language_Urdu, "ur", this.languages);
        LanguageRegistry2.register("", R.string.language_Uyghur, "ug", this.languages);
        LanguageRegistry2.register("", R.string.language_Uzbek, "uzn", this.languages);
        LanguageRegistry2.register("Vietnamese", R.string.language_Vietnamese, "vi", this.languages);
        LanguageRegistry2.register("Wolof", R.string.language_Wolof, "wo", this.languages);
        LanguageRegistry2.register("", R.string.language_Xhosa, "xh", this.languages);
        // Welsh follows Xhosa, another place where list position and name order differ.
        LanguageRegistry2.register("Welsh", R.string.language_Welsh, "cy", this.languages);
        LanguageRegistry2.register("Yiddish", R.string.language_Yiddish, "ydd", this.languages);
        // Last entry; when getAttributes triggered this run, it copies the finished list into the
        // shared cache after this returns.
        LanguageRegistry2.register("Yoruba", R.string.language_Yoruba, "yo", this.languages);
    }
}
