/*
 * Translates text through a remote translation endpoint and supplies the fixed language table that
 * this engine offers. The table is built on the first getLanguages call, cached in languageList
 * and returned again on later calls. A translate call either hands a list request to the inherited
 * translateWithProviders, answers empty content at once, or builds a "from|to" pair from the
 * language codes found by findLanguage and sends it with the text. The request runs on an I/O
 * thread and its outcome is delivered on the Android main thread. MyMemoryConsumer instances
 * receive the outcome and report it to the listener.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.HttpUtil;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.MemoryTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyMemoryConsumer;
import unnamed.TranslateFallbackFunction;

/**
 * Engine that reports type 4, is never restricted and holds no resources that close must release;
 * it keeps only the context and the cached language table.
 */
public class MyMemoryTranslate extends BaseTranslateControl {

    /**
     * Passed on both to translateWithProviders for list requests and to the
     * TranslateFallbackFunction that handles request errors.
     */
    public final Context context;
    /**
     * Null until the first getLanguages call, then filled once and returned unchanged on every
     * later call, so callers share the same list instance.
     */
    public ArrayList languageList;

    public MyMemoryTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final int getType() {
        // Fixed value returned for this engine; other BaseTranslateControl subclasses return their
        // own values.
        return 4;
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean isRestricted() {
        // Always false, so callers get no restriction from this engine.
        return false;
    }

    @Override
    public final List getLanguages() {
        // Each entry holds a display name, a string resource id for the localized label and the
        // code that is sent in the request; the code, not the name, ends up in the "from|to" pair.
        if (languageList == null) {
            languageList = new ArrayList();

            languageList.add(new LanguageVO("Aceh", R.string.language_Aceh, "ace"));
            languageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            languageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            languageList.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "ba"));
            languageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            languageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            // Chinese is split into two region-tagged codes, zh-CN and zh-TW, and each is sent
            // exactly as written here.
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            languageList.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            languageList.add(new LanguageVO("Faroese", R.string.language_Faroese, "fo"));
            languageList.add(new LanguageVO("Friuli", R.string.language_Friuli, "fur"));
            languageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fr"));
            languageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            languageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languageList.add(new LanguageVO("German", R.string.language_German, "de"));
            languageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            languageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languageList.add(new LanguageVO("Kabyle", R.string.language_Kabyle, "kab"));
            languageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "knc"));
            languageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languageList.add(new LanguageVO("Kongo", R.string.language_Kongo, "kg"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ckb"));
            languageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languageList.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "li"));
            languageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            languageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languageList.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
            languageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            // Two entries share the name and label resource but carry different codes, nb and nn;
            // Pashto below does the same with pbt and ps.
            languageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nb"));
            languageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nn"));
            languageList.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
            languageList.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
            languageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "gaz"));
            languageList.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
            languageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "pbt"));
            languageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Persian", R.string.language_Persian, "pes"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // The five-argument form adds a country name and a country label resource, but the
            // code is still "pt", so a request built from this entry carries the same code as
            // plain Portuguese, for example "en|pt".
            languageList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
            languageList.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            languageList.add(new LanguageVO("Sardinian", R.string.language_Sardinian, "sc"));
            languageList.add(new LanguageVO("Scots", R.string.language_Scots, "gd"));
            languageList.add(new LanguageVO("Shan", R.string.language_Shan, "shn"));
            languageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languageList.add(new LanguageVO("Silesian", R.string.language_Silesian, "szl"));
            languageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languageList.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            // Serbian is sent with the script-tagged code sr-Latn, and Spanish further down with
            // es-ES, so the code is not always a bare two-letter tag.
            languageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Latn"));
            languageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es-ES"));
            languageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languageList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            languageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            languageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languageList.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
            languageList.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
            languageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Twi", R.string.language_Twi, "tw"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            languageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uzn"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Wolof", R.string.language_Wolof, "wo"));
            languageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "ydd"));
            languageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            // Last entry; adding a language means adding one more line to this block, since the
            // list is built only once per instance.
            languageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }
        return languageList;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // A missing listener or a missing request ends the call with no callback at all, since
        // there is nothing to report to or nothing to send.
        if (listener == null) {
            return;
        }
        if (baseTranslateVO == null) {
            return;
        }

        // List requests skip the single-text path entirely and are handed over with the context;
        // nothing below runs for them.
        if (baseTranslateVO instanceof ListTranslateVO) {
            translateWithProviders(context, (ListTranslateVO) baseTranslateVO, listener);
            return;
        }

        String q = baseTranslateVO.getContent();
        // Empty or null content is answered at once through the listener with code 4 and false,
        // and no network call is made.
        if (TextUtils.isEmpty(q)) {
            // The callback still runs on the caller's thread here, unlike the network path, which
            // answers on the main thread.
            listener.onSuccess(baseTranslateVO, 4, false);
            return;
        }

        // Both values are looked up with the same false flag; each lookup is independent, so one
        // side can resolve while the other does not.
        String sourceCountry = baseTranslateVO.getSourceCountry();
        String toCountry = baseTranslateVO.getToCountry();

        MemoryTranslateReq req = new MemoryTranslateReq();
        // Defaults to an empty string so that a target that cannot be found still yields a pair,
        // for example "en|" when only the source resolves.
        String to = "";
        LanguageVO toLanguageVO = findLanguage(toCountry, false);
        if (toLanguageVO != null) {
            to = toLanguageVO.code;
        }
        // Same fallback for the source side: an unknown source with a Japanese target gives "|ja".
        String from = "";
        LanguageVO fromLanguageVO = findLanguage(sourceCountry, false);
        if (fromLanguageVO != null) {
            from = fromLanguageVO.code;
        }

        // language pair in the form "source|target"
        req.setLangpair(from + "|" + to);
        // The text is set as given, with no trimming or length check, once the empty case above
        // has been ruled out.
        req.setQ(q);

        // The request object is turned into a map by HttpUtil.toMap before it is sent. subscribeOn
        // moves the network call onto an I/O thread, and observeOn brings the result back to the
        // main thread, so the listener can touch the UI. onErrorReturn swaps a failed call for a
        // value produced by TranslateFallbackFunction, built with the context and 19, so a failure
        // normally reaches the success consumer. One consumer class serves both subscribe slots,
        // told apart by the last argument: 0 for the result and 1 for the error path.
        ApiServiceCenter.getInstance().memoryTranslate.memoryTranslate(HttpUtil.toMap(req)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                onErrorReturn(new TranslateFallbackFunction(context, 19)).
                subscribe(new MyMemoryConsumer(this, baseTranslateVO, listener, 0), new MyMemoryConsumer(this, baseTranslateVO, listener, 1));
    }
}
