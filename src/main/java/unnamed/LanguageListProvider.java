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

public final class LanguageListProvider extends TranslationEngineBase {
    public ArrayList languages;
    public final Context context;
    public static volatile List<LanguageVO> languageCache = null;
    public static final Object LANGUAGE_LOCK = new Object();

    public LanguageListProvider(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        List<LanguageVO> result = languageCache;
        if (result == null) {
            synchronized (LANGUAGE_LOCK) {
                result = languageCache;
                if (result == null) {
                    populateLanguages();
                    result = CollectionsKt.toList(languages);
                    languageCache = result;
                }
            }
        }
        return result;
    }

    @Override
    public final void fetchInto(final NodeState originalInput, final ResultListener listener) {
        final Context context = this.context;
        final String formatSrcText = originalInput.value;

        boolean isChained = originalInput instanceof ChainedResult;
        if (isChained) {
            retryOrFail(context, (ChainedResult) originalInput, listener);
            return;
        }

        if (TextUtils.isEmpty(formatSrcText)) {
            listener.onResult(originalInput, 4, false);
            return;
        }
        final String srcLanguage = originalInput.name;
        String dstLanguage = originalInput.key;
        MemoryTranslateReq builder = new MemoryTranslateReq();

        LanguageVO dstEngine = findEngine(dstLanguage);
        String dstCode = dstEngine != null ? dstEngine.code : "";
        //这里对语言的不同参数再处理,避免语言参数匹配错误
        LanguageVO srcEngine = findEngine(srcLanguage);
        String language = (srcEngine != null ? srcEngine.code : "") + "|" + dstCode;
        builder.setLangpair(language);
        builder.setQ(formatSrcText);

        // A failed call comes back as a failed result and marks MEMORY_TRANSLATE_STATE, as for
        // MyMemoryTranslate.
        Single<MemoryTranslateResult> call = ApiServiceCenter.getInstance().memoryTranslate.memoryTranslate(HttpUtil.toMap(builder))
                .onErrorReturn(new TranslateFallbackFunction(context, 19)).singleOrError();
        scheduleAttempt(call, new MemoryTranslateResultHandler(this, originalInput, listener),
                new FailureCallback2(this, originalInput, listener, (byte) 4));
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final int getRowCount() {
        return 4;
    }

    public final void populateLanguages() {
        ArrayList list = new ArrayList();
        this.languages = list;
        LanguageRegistry2.register("Aceh", R.string.language_Aceh, "", list);
        LanguageRegistry2.register("Afrikaans", R.string.language_Afrikaans, "", this.languages);
        LanguageRegistry2.register("Akan", R.string.language_Akan, "", this.languages);
        LanguageRegistry2.register("Albanian", R.string.language_Albanian, "", this.languages);
        LanguageRegistry2.register("Arabic", R.string.language_Arabic, "", this.languages);
        LanguageRegistry2.register("Armenian", R.string.language_Armenian, "", this.languages);
        LanguageRegistry2.register("Assamese", R.string.language_Assamese, "", this.languages);
        LanguageRegistry2.register("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
        LanguageRegistry2.register("Bambara", R.string.language_Bambara, "", this.languages);
        LanguageRegistry2.register("Bashkir", R.string.language_Bashkir, "", this.languages);
        LanguageRegistry2.register("Belarusian", R.string.language_Belarusian, "", this.languages);
        LanguageRegistry2.register("Bengali", R.string.language_Bengali, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Bhojpuri, "", this.languages);
        LanguageRegistry2.register("Bosnian", R.string.language_Bosnian, "", this.languages);
        LanguageRegistry2.register("Bulgaria", R.string.language_Bulgarian, "", this.languages);
        LanguageRegistry2.register("Catalan", R.string.language_Catalan, "", this.languages);
        LanguageRegistry2.register("Cebuano", R.string.language_Cebuano, "", this.languages);
        LanguageRegistry2.register("Chinese", R.string.language_Chinese, "", this.languages);
        LanguageRegistry2.register("Traditional_Chinese", R.string.language_Traditional_Chinese, "", this.languages);
        LanguageRegistry2.register("Croatian", R.string.language_Croatian, "", this.languages);
        LanguageRegistry2.register("Czech", R.string.language_Czech, "", this.languages);
        LanguageRegistry2.register("Danish", R.string.language_Danish, "", this.languages);
        LanguageRegistry2.register("Dutch", R.string.language_Dutch, "", this.languages);
        LanguageRegistry2.register("English", R.string.language_English, "", this.languages);
        LanguageRegistry2.register("Esperanto", R.string.language_Esperanto, "", this.languages);
        LanguageRegistry2.register("Estonian", R.string.language_Estonian, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Ewe, "ee", this.languages);
        LanguageRegistry2.register("Faroese", R.string.language_Faroese, "", this.languages);
        LanguageRegistry2.register("Friuli", R.string.language_Friuli, "", this.languages);
        LanguageRegistry2.register("Finnish", R.string.language_Finnish, "", this.languages);
        LanguageRegistry2.register("French", R.string.language_French, "", this.languages);
        LanguageRegistry2.register("Galician", R.string.language_Galician, "", this.languages);
        LanguageRegistry2.register("Luganda", R.string.language_Luganda, "", this.languages);
        LanguageRegistry2.register("Georgian", R.string.language_Georgian, "", this.languages);
        LanguageRegistry2.register("German", R.string.language_German, "", this.languages);
        LanguageRegistry2.register("Greek", R.string.language_Greek, "", this.languages);
        LanguageRegistry2.register("Guarani", R.string.language_Guarani, "", this.languages);
        LanguageRegistry2.register("Gujarati", R.string.language_Gujarati, "", this.languages);
        LanguageRegistry2.register("Hausa", R.string.language_Hausa, "", this.languages);
        LanguageRegistry2.register("Hebrew", R.string.language_Hebrew, "", this.languages);
        LanguageRegistry2.register("Hindi", R.string.language_Hindi, "", this.languages);
        LanguageRegistry2.register("Hungarian", R.string.language_Hungarian, "", this.languages);
        LanguageRegistry2.register("Icelandic", R.string.language_Icelandic, "", this.languages);
        LanguageRegistry2.register("Indonesian", R.string.language_Indonesian, "", this.languages);
        LanguageRegistry2.register("irish", R.string.language_Irish, "", this.languages);
        LanguageRegistry2.register("Italian", R.string.language_Italian, "", this.languages);
        LanguageRegistry2.register("Japanese", R.string.language_Japanese, "", this.languages);
        LanguageRegistry2.register("Kabyle", R.string.language_Kabyle, "", this.languages);
        LanguageRegistry2.register("Kanuri", R.string.language_Kanuri, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.register("Khmer", R.string.language_Khmer, "", this.languages);
        LanguageRegistry2.register("Kinyarwanda", R.string.language_Kinyarwanda, "", this.languages);
        LanguageRegistry2.register("Kongo", R.string.language_Kongo, "", this.languages);
        LanguageRegistry2.register("Korean", R.string.language_Korean, "", this.languages);
        LanguageRegistry2.register("Kurdish", R.string.language_Kurdish, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Kyrgyz, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Lao, "", this.languages);
        LanguageRegistry2.register("Latin", R.string.language_Latin, "", this.languages);
        LanguageRegistry2.register("Latvian", R.string.language_Latvian, "", this.languages);
        LanguageRegistry2.register("Limburgish", R.string.language_Limburgish, "", this.languages);
        LanguageRegistry2.register("Lingala", R.string.language_Lingala, "", this.languages);
        LanguageRegistry2.register("Lithuanian", R.string.language_Lithuanian, "", this.languages);
        LanguageRegistry2.register("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
        LanguageRegistry2.register("Maithili", R.string.language_Maithili, "", this.languages);
        LanguageRegistry2.register("Malagasy", R.string.language_Malagasy, "", this.languages);
        LanguageRegistry2.register("Malay", R.string.language_Malay, "", this.languages);
        LanguageRegistry2.register("Malayalam", R.string.language_Malayalam, "", this.languages);
        LanguageRegistry2.register("Maltese", R.string.language_Maltese, "", this.languages);
        LanguageRegistry2.register("Maori", R.string.language_Maori, "", this.languages);
        LanguageRegistry2.register("Marathi", R.string.language_Marathi, "", this.languages);
        LanguageRegistry2.register("Mizo", R.string.language_Mizo, "", this.languages);
        LanguageRegistry2.register("Mongolian", R.string.language_Mongolian, "", this.languages);
        LanguageRegistry2.register("Nepali", R.string.language_Nepali, "", this.languages);
        LanguageRegistry2.register("Norwegian", R.string.language_Norwegian, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Nyanja, "", this.languages);
        LanguageRegistry2.register("Occitan", R.string.language_Occitan, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Oriya, "", this.languages);
        LanguageRegistry2.register("Oromo", R.string.language_Oromo, "", this.languages);
        LanguageRegistry2.register("Papiamento", R.string.language_Papiamento, "", this.languages);
        LanguageRegistry2.register("Pashto", R.string.language_Pashto, "", this.languages);
        LanguageRegistry2.register("Polish", R.string.language_Polish, "", this.languages);
        LanguageRegistry2.register("Punjabi", R.string.language_Punjabi, "", this.languages);
        LanguageVO portugueseBrazil = new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "", "Portuguese_Brazil", R.string.country_Brazil);
        this.languages.add(portugueseBrazil);
        LanguageRegistry2.register("Romanian", R.string.language_Romanian, "", this.languages);
        LanguageRegistry2.register("Russian", R.string.language_Russian, "", this.languages);
        LanguageRegistry2.register("Samoan", R.string.language_Samoan, "", this.languages);
        LanguageRegistry2.register("Sango", R.string.language_Sango, "", this.languages);
        LanguageRegistry2.register("Sanskrit", R.string.language_Sanskrit, "", this.languages);
        LanguageRegistry2.register("Sardinian", R.string.language_Sardinian, "", this.languages);
        LanguageRegistry2.register("Scots", R.string.language_Scots, "", this.languages);
        LanguageRegistry2.register("Shan", R.string.language_Shan, "", this.languages);
        LanguageRegistry2.register("Silesian", R.string.language_Silesian, "", this.languages);
        LanguageRegistry2.register("Sindhi", R.string.language_Sindhi, "", this.languages);
        LanguageRegistry2.register("Sinhala", R.string.language_Sinhala, "", this.languages);
        LanguageRegistry2.register("Somali", R.string.language_Somali, "", this.languages);
        LanguageRegistry2.register("Serbian", R.string.language_Serbian, "", this.languages);
        LanguageRegistry2.register("Slovak", R.string.language_Slovak, "", this.languages);
        LanguageRegistry2.register("Slovenian", R.string.language_Slovenian, "", this.languages);
        LanguageRegistry2.register("Spanish", R.string.language_Spanish, "", this.languages);
        LanguageRegistry2.register("Sundanese", R.string.language_Sundanese, "", this.languages);
        LanguageRegistry2.register("Swahili", R.string.language_Swahili, "", this.languages);
        LanguageRegistry2.register("Swedish", R.string.language_Swedish, "", this.languages);
        LanguageRegistry2.register("Tagalog", R.string.language_Tagalog, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Tajik, "", this.languages);
        LanguageRegistry2.register("Tamil", R.string.language_Tamil, "", this.languages);
        LanguageRegistry2.register("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.register("Telugu", R.string.language_Telugu, "", this.languages);
        LanguageRegistry2.register("Tigrinya", R.string.language_Tigrinya, "", this.languages);
        LanguageRegistry2.register("Tsonga", R.string.language_Tsonga, "", this.languages);
        LanguageRegistry2.register("Turkmen", R.string.language_Turkmen, "", this.languages);
        LanguageRegistry2.register("Turkish", R.string.language_Turkish, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Twi, "", this.languages);
        LanguageRegistry2.register("Ukrainian", R.string.language_Ukrainian, "", this.languages);
        LanguageRegistry2.register("Urdu", R.string.language_Urdu, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Uyghur, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Uzbek, "", this.languages);
        LanguageRegistry2.register("Vietnamese", R.string.language_Vietnamese, "", this.languages);
        LanguageRegistry2.register("Wolof", R.string.language_Wolof, "", this.languages);
        LanguageRegistry2.register("", R.string.language_Xhosa, "", this.languages);
        LanguageRegistry2.register("Welsh", R.string.language_Welsh, "", this.languages);
        LanguageRegistry2.register("Yiddish", R.string.language_Yiddish, "", this.languages);
        LanguageRegistry2.register("Yoruba", R.string.language_Yoruba, "", this.languages);
    }
}
