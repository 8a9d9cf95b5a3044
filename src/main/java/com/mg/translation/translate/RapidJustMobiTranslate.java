/*
 * Wraps a second translation service behind the BaseTranslateControl contract, with type id 29, a
 * language list ordered by code and a translate method. translate runs a fixed sequence of guards:
 * it decrypts the key via IModularize, rejects a fixed marker value, delegates ListTranslateVO
 * batches to translateWithProviders, and answers empty text at once. A single text becomes a
 * JustMobiTranslateReq holding the text and target code, which is flattened with HttpUtil.toMap
 * and sent with the key on an IO thread. Results return on the main thread through two
 * RapidJustMobiTranslateConsumer instances, and the language list is built lazily and cached per
 * instance.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.HttpUtil;
import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.JustMobiTranslateReq;
import com.mg.translation.http.tranlsate.justmobi.JustMobiTranslateService;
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

import unnamed.TranslateFallbackFunction;
import unnamed.RapidJustMobiTranslateConsumer;

public class RapidJustMobiTranslate extends BaseTranslateControl {
    /**
     * Context used for key decryption, the error string, batch delegation and the error fallback.
     */
    public final Context context;
    /**
     * Null until the first getLanguages call, then the same list is returned each time, so edits
     * to it persist for this instance.
     */
    public ArrayList languages;

    public RapidJustMobiTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguages() {
        if (languages == null) {
            languages = new ArrayList();
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            // Javanese is sent as jw here, so the code a target maps to depends on which
            // controller handles it.
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jw"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            // The ny code is labelled Chichewa in this list, with its own string resource.
            languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // Brazilian Portuguese shares the pt code with the plain entry and adds a country name
            // and resource, so both send pt as the target.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            // Southern Sotho uses the language_Southern_Sotho resource for its label.
            languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            // Chinese codes here are plain zh and underscore-joined zh_TW, which differ from the
            // hyphenated forms used in the JSON-based controller.
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh_TW"));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }
        return languages;
    }

    /**
     * Identifier for this controller; 29 is also reported on the empty-content success path, while
     * the error fallback below is given 13.
     */
    @Override
    public final int getType() {
        return 29;
    }

    @Override
    public final void translate(BaseTranslateVO vo, TranslateListener listener) {
        // A missing listener or vo returns at once, because no result could be reported or
        // produced.
        if (listener == null || vo == null) {
            return;
        }
        // Decrypts the key stored for this service. If no IModularize is available the key stays
        // null and the request continues.
        IModularize iModularize = TranslateUtils.getModularize();
        String key = null;
        Context context = this.context;
        if (iModularize != null) {
            key = iModularize.decryptText(context, iModularize.getApiKey(context).getRapidJustMobitKey());
        }
        // A key equal to this literal fails with -99 and the localized key error text. Because
        // this precedes the batch branch, list requests are refused as well.
        if ("a7521".equals(key)) {
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        // ListTranslateVO batches are passed to the inherited translateWithProviders and return
        // here without building a single request.
        if (vo instanceof ListTranslateVO) {
            translateWithProviders(context, (ListTranslateVO) vo, listener);
            return;
        }
        // Null or empty content reports success right away, with the vo unchanged, type 29 and
        // false, so no request is sent.
        if (TextUtils.isEmpty(vo.getContent())) {
            listener.onSuccess(vo, 29, false);
            return;
        }
        String text = vo.getContent();
        vo.getSourceCountry();
        String toCountry = vo.getToCountry();

        JustMobiTranslateReq req = new JustMobiTranslateReq();
        // The target country string goes through the inherited findLanguage. A null result leaves
        // toLang unset, but the request still goes out with only the text.
        LanguageVO toLanguage = findLanguage(toCountry, false);
        if (toLanguage != null) {
            req.setToLang(toLanguage.code);
        }
        req.setText(text);
        // The service comes from the ApiServiceCenter instance. The key is decrypted again below
        // and that value is what the call sends.
        JustMobiTranslateService service = ApiServiceCenter.getInstance().justMobiTranslate;
        IModularize iModularize2 = TranslateUtils.getModularize();
        String key2 = null;
        if (iModularize2 != null) {
            key2 = iModularize2.decryptText(context, iModularize2.getApiKey(context).getRapidJustMobitKey());
        }
        // The request fields are converted with HttpUtil.toMap and passed with the host and key,
        // with no JSON body. Work runs on an IO thread and results return on the main thread.
        // onErrorReturn maps request errors through TranslateFallbackFunction with the context and
        // 13, so the consumer built with 0 receives them as values. The consumer built with 1
        // handles only errors that escape that mapping.
        service.justMobiTranslateText("translate-all-languages.p.rapidapi.com", key2, HttpUtil.toMap(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new TranslateFallbackFunction(context, 13))
                .subscribe(new RapidJustMobiTranslateConsumer(this,vo,listener,0),new RapidJustMobiTranslateConsumer(this,vo,listener,1));

    }


    /**
     * Nothing is released here, because the subscription from translate is never stored and the
     * language cache is kept.
     */
    @Override
    public final void close() {

    }
}
