/*
 * Adapts one remote text-translation service to the shared BaseTranslateControl contract.
 * getLanguages builds the supported language list on first use and then reuses it. translate first
 * checks the decrypted API key, then sends list requests to translateWithProviders. Otherwise it
 * builds a MohammedTranslateReq from the content and the target code that findLanguage resolves,
 * and sends it through MohammedTranslateService. Results reach the caller's TranslateListener
 * asynchronously through MohammedTranslateConsumer instances. The object keeps only the context
 * and the cached list, so separate translate calls share no request state.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.HttpUtil;
import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.MohammedTranslateReq;
import com.mg.translation.http.tranlsate.mohammed.MohammedTranslateService;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.MohammedTranslateConsumer;
import unnamed.TranslateFallbackFunction;

/**
 * Each translate call builds its own request and subscription, so concurrent calls do not
 * interfere through fields. The only mutable field is the lazily built language list.
 */
public class RapidMohammedTranslate extends BaseTranslateControl {

    /**
     * Used to decrypt the API key, to read the error string for the missing-key case and to build
     * TranslateFallbackFunction for each request. It is set once in the constructor and never
     * replaced.
     */
    public final Context context;
    /**
     * Stays null until the first getLanguages call fills it. Every later call returns this same
     * list object, so an entry a caller adds or removes stays visible to later callers.
     */
    public ArrayList languages;

    /**
     * Only stores the context; the language list is not built until getLanguages is first called.
     */
    public RapidMohammedTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguages() {
        // The null check makes the long build below run once per instance. In each entry the third
        // constructor argument is the code that translate later copies into the request through
        // languageVO.code, for example "fr" for the French entry.
        if (languages == null) {
            languages = new ArrayList();
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            // The two Chinese entries share the language prefix and differ only in the region
            // suffix of their code, zh-CN here and zh-TW on the next line. The request therefore
            // carries a different code for each.
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "dv"));
            languages.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "KK"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
            languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            // Sorani has its own entry with code "ckb", apart from the Kurdish entry with "ku"
            // just above. Picking one or the other sends a different target code.
            languages.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            // This code carries a script suffix, "mni-Mtei", and is sent as written. Codes are not
            // normalised anywhere in this class.
            languages.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
            languages.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This entry uses the five-argument constructor, which adds a second name and the
            // country_Brazil resource. It keeps code "pt" and the Portuguese name resource, so a
            // request resolved to this entry sends the same "pt" code as the plain Portuguese
            // entry above.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }
        // The list is built in declaration order, so its order is the order of the add calls
        // above.
        return languages;
    }

    /**
     * The checks run in a fixed order: null listener, null VO, missing key, list request, empty
     * content. Only after all of them does the network call happen. Because the key check comes
     * before the list dispatch, list requests fail the same way when the key is missing.
     */
    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateListener listener) {
        // With no listener there is nowhere to report a result, so the method does nothing. A null
        // translateVO below also returns without calling the listener, so that caller gets no
        // callback at all.
        if (listener == null) {
            return;
        }
        if (translateVO == null) {
            return;
        }
        // The key stays null when TranslateUtils returns no modularize. null does not match the
        // marker string, so in that case the method goes on and later sends a null key.
        String key = null;
        IModularize modularize = TranslateUtils.getModularize();
        if (modularize != null) {
            IModularize ImodularizeImpl = modularize;
            key = ImodularizeImpl.decryptText(this.context, ImodularizeImpl.getApiKey(context).getRapidMohammedbitKey());
        }
        // "a7521" marks a missing key
        if ("a7521".equals(key)) {
            // Reports code -99 with the localized key tip and returns before any request is built.
            // Neither the list path nor the single-text path runs.
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        // List requests go to the inherited translateWithProviders with the same context and
        // listener and return at once. The empty-content check below applies only to single-text
        // requests.
        if (translateVO instanceof ListTranslateVO) {
            translateWithProviders(context, (ListTranslateVO) translateVO, listener);
            return;
        }
        // TextUtils.isEmpty is true for both null and "". In that case the unchanged VO is
        // reported as a success with this translator's type and false, and no request is sent.
        if (TextUtils.isEmpty(translateVO.getContent())) {
            listener.onSuccess(translateVO, getType(), false);
            return;
        }
        String query = translateVO.getContent();
        translateVO.getSourceCountry();
        String targetLan = translateVO.getToCountry();
        MohammedTranslateReq req = new MohammedTranslateReq();
        // When findLanguage returns null for the target, setTo is never called. The request then
        // goes out with only the text set, and its "to" value stays whatever MohammedTranslateReq
        // holds by default.
        LanguageVO languageVO = findLanguage(targetLan, false);
        if (languageVO != null) {
            req.setTo(languageVO.code);
        }
        req.setText(query);
        // The service comes from the ApiServiceCenter singleton, so every instance of this class
        // sends through the same client object.
        MohammedTranslateService mohammedTranslateService = ApiServiceCenter.getInstance().mohammedTranslate;

        // The key is decrypted again in the same way as for the check above, so it comes out null
        // under the same condition. This value, not the earlier one, is what goes with the
        // request.
        IModularize imodularize = TranslateUtils.getModularize();
        String apiKey = null;
        if (imodularize != null) {
            IModularize ImodularizeImpl = imodularize;
            apiKey = ImodularizeImpl.decryptText(this.context, ImodularizeImpl.getApiKey(context).getRapidMohammedbitKey());
        }
        // The key is sent with the fixed host "translate281.p.rapidapi.com". RxJava runs the call
        // on the io scheduler and delivers results on the Android main thread. onErrorReturn maps
        // upstream errors to a value from TranslateFallbackFunction before subscribe sees them. A
        // network failure therefore reaches the first MohammedTranslateConsumer, not the second, unless
        // that function itself throws. The Disposable returned by subscribe is not kept, so an
        // in-flight request cannot be cancelled from here.
        mohammedTranslateService.mohammedTranslateText("translate281.p.rapidapi.com", apiKey, HttpUtil.toMap(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(
                        new TranslateFallbackFunction(this.context, 5)
                )
                .subscribe(
                        new MohammedTranslateConsumer(this, translateVO, listener, 0),
                        new MohammedTranslateConsumer(this, translateVO, listener, 1)
                );
    }

    /**
     * Constant 28 identifies this translator. translate passes it to onSuccess when the content is
     * empty.
     */
    @Override
    public final int getType() {
        return 28;
    }

    /**
     * Empty because the class holds only the context and the cached list. The subscription from
     * translate is not stored, so there is nothing here to dispose.
     */
    @Override
    public final void close() {

    }
}
