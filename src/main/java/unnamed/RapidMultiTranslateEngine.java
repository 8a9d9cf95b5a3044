/*
 * Translation engine that sends texts to TranslateRepository.rapidMultiTranslate and hands the
 * response to callbacks through scheduleAttempt. fetchInto takes either a ChainedResult, whose
 * item list goes out as one batch, or a plain state whose text is first cut into parts by
 * TextSplitter; empty input is reported to the callback with no request. buildRequest turns the
 * source and target names into codes through findEngine. The supported languages come from
 * addLanguages and are kept in one static list shared by all instances, filled on the first
 * getAttributes call.
 */
package unnamed;

import io.reactivex.Single;

import com.mg.translation.http.req.MultiTranslateJsonReq;
import com.mg.translation.http.tranlsate.TranslateRepository;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

public final class RapidMultiTranslateEngine extends TranslationEngineBase {
    /**
     * Shared by every instance, so the language list is built at most once even with several
     * engines.
     */
    public static final Object lock = new Object();
    public final Context context;
    /**
     * volatile so a thread that reads it outside the lock sees the fully built list.
     */
    public volatile static List<LanguageVO> cachedLanguages;
    /**
     * Working list filled by addLanguages; each call replaces it with a new list.
     */
    public ArrayList languages;

    // Builds the shared language list once, guarded by double-checked locking.
    @Override
    public final List<LanguageVO> getAttributes() {
        // Once the cache is set no lock is taken; inside the lock it is read again because another
        // thread may have filled it while this one waited.
        List<LanguageVO> result = RapidMultiTranslateEngine.cachedLanguages;
        if (result == null) {
            synchronized (RapidMultiTranslateEngine.lock) {
                result = RapidMultiTranslateEngine.cachedLanguages;
                if (result == null) {
                    this.addLanguages();
                    // The cache holds the list returned by toList, not this.languages itself.
                    result = CollectionsKt.toList(this.languages);
                    RapidMultiTranslateEngine.cachedLanguages = result;
                }
            }
        }

        return result;
    }

    @Override
    public final int getRowCount() {
        // The same value is the second argument to callback.onResult on both early-exit paths of
        // fetchInto.
        return 34;
    }

    /**
     * The context is kept for each rapidMultiTranslate call.
     */
    public RapidMultiTranslateEngine(Context context) {
        this.context = context;
    }

    @Override
    public final void fetchInto(NodeState state, ResultListener callback) {
        MultiTranslateJsonReq request;
        // Batch path: the request is built and scheduled while holding this engine's monitor, so
        // concurrent batch calls on one engine do this one at a time.
        if (state instanceof ChainedResult) {
            ChainedResult chainedResult = (ChainedResult) state;
            synchronized (this) {
                List texts = chainedResult.getItems();
                // The request gets a copy of the items, while OcrListCallback receives the
                // original list.
                ArrayList textsCopy = new ArrayList(texts);
                TranslateRepository client = TranslateRepository.getInstance();
                Context context = this.context;
                request = this.buildRequest(chainedResult.name, chainedResult.key, (List) textsCopy);
                // getClass() only dereferences client, so a null repository throws
                // NullPointerException here before any request is made.
                client.getClass();
                // singleOrError turns the response stream into a Single that fails unless exactly
                // one item arrives.
                this.scheduleAttempt(TranslateRepository.rapidMultiTranslate(context, request).singleOrError(), new OcrListCallback(this, chainedResult, callback, texts), new DelegatedCallRunnable(this, chainedResult, callback));
            }
            return;
        }
        // Single-text path: null or empty text is reported as false with no request.
        String text = state.value;
        if (TextUtils.isEmpty(text)) {
            callback.onResult(state, this.getRowCount(), false);
            return;
        }

        // TextSplitter's parts become the request's texts, and the splitter itself goes to
        // TextTransform with the state and callback.
        TextSplitter splitter = new TextSplitter(text);
        ArrayList list = new ArrayList(splitter.parts);
        if (list.isEmpty()) {
            // When splitting yields no parts, the unsplit text is stored in state.tag before
            // reporting false.
            state.tag = text;
            callback.onResult(state, this.getRowCount(), false);
            return;
        }

        TranslateRepository client = TranslateRepository.getInstance();
        Context context = this.context;
        // state.name is passed as the source language and state.key as the target.
        request = this.buildRequest(state.name, state.key, list);
        client.getClass();
        // The response is typed as a list of string lists.
        Single<List<List<String>>> continuation = TranslateRepository.rapidMultiTranslate(context, request).singleOrError();
        TextTransform transform = new TextTransform(this, splitter, state, callback);
        EngineRetryOnFailure fallback = new EngineRetryOnFailure(this, state, callback, (byte) 5);
        scheduleAttempt(continuation, transform, fallback);
    }

    public final MultiTranslateJsonReq buildRequest(String inLanguage, String outLanguage, List textList) {
        MultiTranslateJsonReq request = new MultiTranslateJsonReq();

        // The target is set only when findEngine returns a language; otherwise setTo is never
        // called.
        LanguageVO targetLanguage = this.findEngine(outLanguage);
        if (targetLanguage != null) {
            request.setTo(targetLanguage.code);
        }

        LanguageVO sourceLanguage;
        // "Auto" and any name findEngine cannot resolve both become "auto"; e.g.
        // buildRequest("Auto", "French", texts) sends from "auto" and to the code of the French
        // entry when findEngine finds it.
        if ("Auto".equals(inLanguage)) {
            sourceLanguage = null;
        } else {
            sourceLanguage = this.findEngine(inLanguage);
        }

        request.setFrom(sourceLanguage == null ? "auto" : sourceLanguage.code);
        request.setQ(textList);
        return request;
    }

    public final void addLanguages() {
        // A fresh list each call, so repeated calls do not append duplicates; list order is the
        // order of the calls below.
        this.languages = new ArrayList();
        // Each call passes a name, a string resource id, a third string and the target list to
        // LanguageRegistry2.addLanguage.
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "", this.languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "", this.languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "", this.languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "", this.languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "", this.languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
        LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "", this.languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "", this.languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "", this.languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "", this.languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "", this.languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "", this.languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "", this.languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "", this.languages);
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "", this.languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "", this.languages);
        LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "", this.languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "", this.languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "", this.languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "", this.languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "", this.languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "", this.languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "", this.languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "", this.languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "", this.languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "", this.languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "", this.languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "", this.languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "", this.languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "", this.languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "", this.languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "", this.languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "", this.languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "", this.languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "", this.languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "", this.languages);
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "", this.languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "", this.languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "", this.languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "", this.languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "", this.languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "", this.languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "", this.languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "", this.languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "", this.languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "", this.languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "", this.languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "", this.languages);
        // This entry and a few below pass an empty first argument, and this one passes a non-empty
        // third argument; what that changes is decided by LanguageRegistry2.addLanguage.
        LanguageRegistry2.addLanguage("", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "", this.languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "", this.languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Kyrgyz, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Lao, "", this.languages);
        LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "", this.languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "", this.languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "", this.languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "", this.languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "", this.languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "", this.languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "", this.languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "", this.languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "", this.languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "", this.languages);
        LanguageRegistry2.addLanguage("Mari", R.string.language_Mari, "", this.languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "", this.languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "", this.languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "", this.languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Nyanja, "", this.languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "", this.languages);
        LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "", this.languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "", this.languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "", this.languages);
        LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "", this.languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "", this.languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "", this.languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "", this.languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "", this.languages);
        LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "", this.languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "", this.languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "", this.languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "", this.languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "", this.languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "", this.languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "", this.languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "", this.languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "", this.languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "", this.languages);
        LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "", this.languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "", this.languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Tajik, "", this.languages);
        // Like the Kazakh entry, this one passes a non-empty third argument; these two are the
        // only such entries.
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "", this.languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "", this.languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "", this.languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "", this.languages);
        LanguageRegistry2.addLanguage("Udmurt", R.string.language_Udmurt, "", this.languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "", this.languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Uzbek, "", this.languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "", this.languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Xhosa, "", this.languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "", this.languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "", this.languages);
        LanguageRegistry2.addLanguage("", R.string.language_Zulu, "", this.languages);
    }

}
