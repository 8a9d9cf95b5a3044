/*
 * Sends text to a remote translation call through TranslateRepository.googleVipTranslate when a
 * decrypted key is available, and otherwise hands the whole job to
 * BaseTranslateControl.startTranslate. translate first checks the application meta-data and then
 * picks one of two request shapes: a list of OCR source strings for a ListTranslateVO, or the
 * content split into lines for any other BaseTranslateVO. Both shapes are built by helpers that
 * resolve the source and target through findLanguage, using "auto" when no source entry is found.
 * Results arrive asynchronously through the subscribed handler objects, which are given this
 * instance, the request VO and the listener.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleVipListTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.TranslateFailureConsumer;
import unnamed.GoogleVTranslateConsumer;
import unnamed.TranslateResultHandler;

/**
 * The only state kept between calls is the context and the lazily built language table; every
 * translate call builds a fresh request object.
 */
public class GoogleVTranslate extends BaseTranslateControl {
    /**
     * Used for the package meta-data lookup, the error string resource, key retrieval and the
     * repository call, so it must stay valid for as long as requests can be sent.
     */
    public final Context context;
    /**
     * Stays null until the first getLanguages call fills it, and is then reused for every later
     * call.
     */
    public ArrayList languageList;


    public GoogleVTranslate(Context context) {
        this.context = context;
    }

    /**
     * Returns the same value that translate passes to listener.onSuccess when the content is
     * empty.
     */
    @Override
    public int getType() {
        return 9;
    }

    /**
     * No subscription or other handle is stored by this class, so there is nothing here to
     * release.
     */
    @Override
    public void close() {

    }


    /**
     * Callers get at most one direct callback from this method. That is onFail when the channel
     * entry is missing, or onSuccess for empty content. Every other outcome is reported later by
     * the fallback or by the subscribed handlers.
     */
    @Override
    public void translate(BaseTranslateVO translateVO, TranslateListener listener) {
        // A null listener or a null VO returns silently, so the caller receives no callback at all
        // and must not wait for one.
        if (listener == null) {
            return;
        }
        if (translateVO == null) {
            return;
        }
        // Translation is refused when the application meta-data has no channel entry
        boolean missingChannel = false;
        try {
            // The flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
            // filled in. If metaData is null, containsKey throws, and the catch below then leaves
            // missingChannel false.
            missingChannel = !context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .containsKey("UMENG_CHANNEL");
        } catch (Exception e) {
            // on any failure the channel is treated as present
        }
        // Fails with code -1 and the localized error text, before any key lookup or network
        // request.
        if (missingChannel) {
            listener.onFail(-1, context.getString(R.string.translate_error_str));
            return;
        }
        // googleKey stays null when no modularize object is registered, which routes the request
        // to the fallback below.
        String googleKey = null;
        IModularize modularize = TranslateUtils.getModularize();
        if (modularize != null) {
            IModularize modularizeImpl = modularize;
            // The stored Google key is passed through decryptText, and the decrypted string is
            // used only as the last argument of the repository call.
            googleKey = modularizeImpl.decryptText(context, modularizeImpl.getApiKey(context).getGoogleKey());
        }
        // TextUtils.isEmpty is true for both null and "". A missing module and an empty decrypted
        // key therefore both fall back to startTranslate with the same VO and listener.
        if (TextUtils.isEmpty(googleKey)) {
            BaseTranslateControl.startTranslate(context, translateVO, listener);
        } else {
            // List requests send one q entry per OCR result. handleList is used to build the
            // request and is also handed to the result handler.
            if (translateVO instanceof ListTranslateVO) {
                ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
                // The lock on this instance covers reading the VO, building the request and
                // subscribing. It does not extend to callbacks that run after subscribe has
                // returned.
                synchronized (this) {
                    String fromCountry = listTranslateVO.getSourceCountry();
                    String toCountry = listTranslateVO.getToCountry();
                    List<OcrResultVO> handleList = listTranslateVO.getOcrResultVOList();
                    // buildRequest iterates the list, so a null list from getOcrResultVOList
                    // throws here. An empty list yields an empty q and the request is still sent.
                    GoogleVipListTranslateReq payPalListTranslateReq = buildRequest(handleList, fromCountry, toCountry);
                    //发起翻译
                    TranslateRepository.googleVipTranslate(context, payPalListTranslateReq, googleKey)
                            .subscribe(new TranslateResultHandler(this, listTranslateVO, listener, handleList,3),
                                    new TranslateFailureConsumer(this,3, listTranslateVO, listener));
                }
            } else {
                // Empty or null content skips the network entirely. onSuccess is called at once
                // with the unchanged VO, the value 9 and false.
                if (TextUtils.isEmpty(translateVO.getContent())) {
                    listener.onSuccess(translateVO, 9, false);
                } else {
                    String fromCountry = translateVO.getSourceCountry();
                    String toCountry = translateVO.getToCountry();
                    // The content becomes several q entries, one per line, through
                    // buildListTranslateReq. The same consumer class is subscribed twice: with
                    // last argument 0 as the result consumer and with 1 as the error consumer.
                    String content = translateVO.getContent();
                    //发起翻译
                    TranslateRepository.googleVipTranslate(context, buildListTranslateReq(content, fromCountry, toCountry), googleKey)
                            .subscribe(new GoogleVTranslateConsumer(this, translateVO, listener,0),
                                    new GoogleVTranslateConsumer(this, translateVO, listener,1));
                }
            }
        }
    }

    /**
     * Each entry holds a display name, a string resource id and the language code that the request
     * builders send as source or target. Entry order here is the order of the returned list.
     */
    @Override
    public List getLanguages() {
        // The table is built only once. Later calls skip this block and return the cached list, so
        // entries added or removed by a caller are still present on the next call.
        if (languageList == null) {
            languageList = new ArrayList();
            languageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
            languageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            languageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            languageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languageList.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "dv"));
            languageList.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            languageList.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            languageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            languageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fr"));
            languageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languageList.add(new LanguageVO("German", R.string.language_German, "de"));
            languageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            languageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languageList.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
            languageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languageList.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languageList.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
            languageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            languageList.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
            languageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languageList.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            languageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            languageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languageList.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
            languageList.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
            languageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            languageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            languageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This is the only entry built with the five-argument constructor, which adds a
            // country name and a country string resource. It shares the Portuguese language string
            // with the "pt" entry and is told apart from it by the code "pt-BR".
            languageList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt-BR", "Portuguese_Brazil", R.string.country_Brazil));
            languageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            languageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            languageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
            languageList.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
            languageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languageList.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            languageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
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
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languageList.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            languageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }
        // Returns the field itself rather than a copy, so every caller shares one list instance.
        return languageList;
    }

    /**
     * Maps the two language strings to codes and copies each OCR source string into q, in list
     * order. For example, two results "Hello" and "World" with an unresolved fromCountry and a
     * toCountry whose entry has code "fr" give source "auto", target "fr" and q ["Hello",
     * "World"].
     */
    public GoogleVipListTranslateReq buildRequest(List<OcrResultVO> ocrResultVOList, String fromCountry, String toCountry) {
        GoogleVipListTranslateReq googleVipListTranslateReq = new GoogleVipListTranslateReq();
        LanguageVO targetLanguageVO = findLanguage(toCountry, false);
        LanguageVO sourceLanguageVO = findLanguage(fromCountry, false);
        // An unresolved source falls back to "auto". The target has no fallback, so an unresolved
        // target is simply never set on the request.
        if (sourceLanguageVO != null) {
            googleVipListTranslateReq.setSource(sourceLanguageVO.code);
        } else {
            googleVipListTranslateReq.setSource("auto");
        }
        if (targetLanguageVO != null) {
            googleVipListTranslateReq.setTarget(targetLanguageVO.code);
        }
        // A null source string on an OcrResultVO is added to q as null. Positions in q therefore
        // always match positions in ocrResultVOList.
        ArrayList<String> sourceStrList = new ArrayList<>();
        for (OcrResultVO ocrResultVO : ocrResultVOList) {
            sourceStrList.add(ocrResultVO.getSourceStr());
        }
        googleVipListTranslateReq.setQ(sourceStrList);
        return googleVipListTranslateReq;
    }

    /**
     * Resolves source and target exactly as buildRequest does, but fills q by splitting one string
     * on newlines instead of reading OCR results.
     */
    private GoogleVipListTranslateReq buildListTranslateReq(String content, String fromCountry, String toCountry) {
        GoogleVipListTranslateReq googleVipListTranslateReq = new GoogleVipListTranslateReq();
        LanguageVO targetLanguageVO = findLanguage(toCountry, false);
        LanguageVO sourceLanguageVO = findLanguage(fromCountry, false);
        if (sourceLanguageVO != null) {
            googleVipListTranslateReq.setSource(sourceLanguageVO.code);
        } else {
            googleVipListTranslateReq.setSource("auto");
        }
        if (targetLanguageVO != null) {
            googleVipListTranslateReq.setTarget(targetLanguageVO.code);
        }
        ArrayList<String> sourceStrList = new ArrayList<>();
        // Single-argument split drops trailing empty pieces but keeps inner ones. For example,
        // "a\n\nb\n" gives ["a", "", "b"], so blank lines in the middle are still sent. A "\r\n"
        // line ending leaves the "\r" on each piece.
        String[] strIndexList = content.split("\n");
        int length = strIndexList.length;
        // subList(0, length) spans the whole array, so every piece is added in its original order.
        sourceStrList.addAll(Arrays.asList(strIndexList).subList(0, length));
        googleVipListTranslateReq.setQ(sourceStrList);
        return googleVipListTranslateReq;
    }
}
