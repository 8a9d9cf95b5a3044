/*
 * Sends text to a remote multi-language translation endpoint and reports the result through a
 * TranslateListener. translate picks one of three request shapes: OCR block lists are sent as an
 * array, single-line text as one JSON string, and multi-line text as an array of lines. Each shape
 * subscribes handler objects that receive the response and call back into this instance and the
 * listener. getLanguages builds the supported target-language table once and reuses it, and
 * translate looks up the target code in that table through findLanguage.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.MultiTranslateJsonReq;
import com.mg.translation.http.req.MultiTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TranslateFailureConsumer;
import unnamed.TranslateFallbackFunction;
import unnamed.TranslateResultHandler;
import unnamed.RapidTranslateCallback;

/**
 * Rapid-Translate-Multi-Traduction 翻译平台
 */

public class RapidMultiTranslate extends BaseTranslateControl {

    /**
     * Cache of LanguageVO entries, null until the first getLanguages call fills it; later calls
     * return the same list object.
     */
    public ArrayList languages;
    /**
     * Held for reading the API key and string resources, and passed to the repository and fallback
     * function that issue requests.
     */
    public final Context context;

    public RapidMultiTranslate(Context context) {
        this.context = context;
    }

    /**
     * Returns early without any callback when either argument is null, so callers get no signal
     * for that case. Every other path ends in a listener call, either directly here or from the
     * subscribed handlers once the request finishes.
     */
    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateListener translateListener) {
        if (translateListener == null || translateVO == null) {
            return;
        }
        // The key is read on every call rather than cached, so a changed key takes effect on the
        // next translation.
        String key = TranslateUtils.getRapidMultiKey(context);
        // A key equal to this literal is rejected before any network work, and the listener gets
        // onFail with code -99 and a localized hint message.
        if ("a7521".equals(key)) {
            translateListener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        // OCR input arrives as a ListTranslateVO whose blocks are translated together in one array
        // request, keeping one translated entry per block.
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            // The lock is held only while the request is built and subscribed. The response
            // handlers run after this block exits, so they are not covered by it.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOS = listTranslateVO.getOcrResultVOList();
                // Flattens the OCR blocks into plain strings, and these become the request's q
                // array. The original ocrResultVOS list is also given to the result handler so
                // translations can be matched back to their blocks.
                ArrayList textList = TranslateUtils.getContentList(ocrResultVOS);
                String toCountry = listTranslateVO.getToCountry();
                MultiTranslateJsonReq req = new MultiTranslateJsonReq();
                // If the target country has no match in the language table, setTo is skipped and
                // the request carries no target code.
                LanguageVO languageVO = findLanguage(toCountry, false);
                if (languageVO != null) {
                    req.setTo(languageVO.code);
                }
                req.setQ(textList);
                // The same repository call serves the multi-line text path below. Here, success
                // and failure go to TranslateResultHandler and TranslateFailureConsumer, each
                // given the value 12 and the listener.
                TranslateRepository.rapidMultiTranslate(context, req)
                        .subscribe(new TranslateResultHandler(this, listTranslateVO, translateListener, ocrResultVOS, 12),
                                new TranslateFailureConsumer(this, 12, listTranslateVO, translateListener));
            }
        } else {
            // Empty or null content counts as a success. The listener gets the unchanged VO with
            // 34, the value getType returns, and false, and no request is made.
            if (TextUtils.isEmpty(translateVO.getContent())) {
                translateListener.onSuccess(translateVO, 34, false);
                return;
            }
            // String.split drops trailing empty strings, so "Hello\n" becomes ["Hello"] and takes
            // the single-line path with the full content. "Hello\nWorld" becomes two items and
            // takes the array path. Content made only of newlines gives an empty list and goes to
            // the array path with no items.
            String[] strings = translateVO.getContent().split("\n");
            ArrayList<String> textList = new ArrayList<>();
            Collections.addAll(textList, strings);
            // With one line, the whole content string, not the split item, is sent as a single q
            // value. Any trailing newline is therefore kept in the request.
            if (textList.size() == 1) {
                String content = translateVO.getContent();
                translateVO.getSourceCountry();
                String toCountry = translateVO.getToCountry();
                // Unlike the other two paths, this one builds the HTTP body itself by serializing
                // the request with Gson into a UTF-8 JSON RequestBody.
                MultiTranslateReq req = new MultiTranslateReq();
                LanguageVO languageVO = findLanguage(toCountry, false);
                if (languageVO != null) {
                    req.setTo(languageVO.code);
                }
                req.setQ(content);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                        GsonUtil.toJson(req));
                // Calls the API service directly with the service host name and the current key.
                // The work runs on the io scheduler and results are delivered on the Android main
                // thread. onErrorReturn turns any upstream error into a fallback item from
                // TranslateFallbackFunction, so such errors reach the success consumer, the
                // instance with 0. The instance with 1 is the error consumer.
                ApiServiceCenter.getInstance().multiTranslate
                        .multiTranslate("rapid-translate-multi-traduction.p.rapidapi.com", TranslateUtils.getRapidMultiKey(context), body)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new TranslateFallbackFunction(context, 15))
                        .subscribe(new RapidTranslateCallback(this, translateVO, translateListener, 0), new RapidTranslateCallback(this, translateVO, translateListener, 1));
            } else {
                // Multi-line text follows the same build steps as the OCR path, with the split
                // lines as the q array. Results go to RapidTranslateCallback instances given 2 for
                // success and 3 for errors instead of the OCR handlers.
                String toCountry = translateVO.getToCountry();
                MultiTranslateJsonReq req = new MultiTranslateJsonReq();
                LanguageVO languageVO = findLanguage(toCountry, false);
                if (languageVO != null) {
                    req.setTo(languageVO.code);
                }
                req.setQ(textList);
                TranslateRepository.rapidMultiTranslate(context, req)
                        .subscribe(new RapidTranslateCallback(this, translateVO, translateListener, 2), new RapidTranslateCallback(this, translateVO, translateListener, 3));
            }
        }
    }

    /**
     * The first call builds the table. Each entry holds a name, a display string resource and the
     * language code sent as the request's "to" value. findLanguage in translate looks up these
     * entries.
     */
    @Override
    public final List getLanguages() {
        // The null check runs without a lock, so two threads calling at the same moment could each
        // build a list. The one assigned last is the one kept.
        if (languages == null) {
            languages = new ArrayList();
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "ba"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            // Chinese is split into simplified and traditional entries with region-tagged codes
            // "zh-CN" and "zh-TW", unlike the plain codes used by most other entries.
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            // Hebrew uses code "iw" here, and Javanese further down uses "jw". These are the
            // values sent to the service.
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jw"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Mari", R.string.language_Mari, "mhr"));
            languages.add(new LanguageVO("Hill_Mari", R.string.language_Hill_Mari, "mrj"));
            languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languages.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This entry reuses the Portuguese display string and code "pt", and adds a variant
            // name and a Brazil country resource. Picking it sends the same target code as plain
            // Portuguese.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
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
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Udmurt", R.string.language_Udmurt, "udm"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));

        }
        // Returns the cached field directly, so callers receive the shared list, not a copy.
        return languages;
    }
    /**
     * Returns 34, the same value passed to onSuccess when the content is empty.
     */
    @Override
    public final int getType() {
        return 34;
    }

    /**
     * Does nothing. This class holds no connections or subscriptions of its own to release.
     */
    @Override
    public final void close() {

    }
}
