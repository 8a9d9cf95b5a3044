/*
 * Builds the same {"text": ...} JSON array body as MicrosoftTranslate, but sends it through
 * TranslateRepository.microsoftVipTranslate and reports its own type number. translate branches on
 * whether the input is a list of OCR lines or a single text, turns the language names into codes
 * through buildRequest, and subscribes a result handler and an error handler to the returned call.
 * The language table is created lazily in getLanguages and cached in the languages field for the
 * life of the instance. Nothing is returned to the caller: all outcomes arrive through the
 * listener wrapped in the handlers.
 */
package com.mg.translation.translate;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.R;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.TranslateFailureConsumer;
import unnamed.TranslateResultHandler;
import unnamed.TranslateResultHandler2;

/**
 * Translation control that sends text to TranslateRepository.microsoftVipTranslate as a JSON array
 * of {"text": ...} objects. It uses the same language table and code mapping as MicrosoftTranslate.
 */
public class MicrosoftVipTranslate extends BaseTranslateControl {

    /**
     * Context supplied at construction and passed to each microsoftVipTranslate call.
     */
    public final Context context;
    /**
     * Stays null until getLanguages runs. It then holds the one list that every later call returns
     * directly, so outside changes to it persist.
     */
    public ArrayList languages;

    public MicrosoftVipTranslate(Context context) {
        this.context = context;
    }

    /**
     * Constant 31 identifies this control's type. MicrosoftTranslate returns 15.
     */
    @Override
    public final int getType() {
        return 31;
    }

    /**
     * No body: the class opens nothing it must later close.
     */
    @Override
    public final void close() {

    }

    /**
     * Fills the list only on the first call, while the field is null. Later calls skip the adds
     * and return the cached list in the same order.
     */
    @Override
    public final List getLanguages() {
        if (languages == null) {
            languages = new ArrayList();

            // Each LanguageVO holds a name, a display string resource and the request code.
            // Chinese maps to "zh-Hans", and Traditional_Chinese near the end maps to "zh-Hant".
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-Hans"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // Has a country name and resource as well, yet sends "pt" like the plain Portuguese
            // entry, so the service gets the same code for both.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bg"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));

            languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));//"Oriya"
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));//irish
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));//Amharic

            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));//"Azerbaijani"
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));//"Persian"
            languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));//"Assamese"
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));//"Icelandic"
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));//"Bosnian"
            languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));//"Tatar"
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));//"Filipino"

            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));//Khmer

            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));//Gujarati
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));//"Georgian"
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));//"Haitian"
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));//"Kyrgyz"
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));//"Catalan"
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));//"Kannada"
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));//"Croatian"
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));//"Lao"
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));//"Latvian"
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));//"Lithuanian"
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));//"Macedonian"
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));//"Bengali"
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));//"Pashto"
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));//"Malay"
            // Code "ht" is also used by the Haitian entry, so both names lead to identical
            // requests.
            languages.add(new LanguageVO("Mauritian_Creole", R.string.language_Mauritian_Creole, "ht"));//毛里求斯克里奥尔语
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));//"Maltese"
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));//Burmese
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));//"Maori"
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));//"Punjabi"

            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));//"Nepali"
            // Sent with the Cyrillic script tag, "sr-Cyrl".
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Cyrl"));//"Serbian"

            languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));//"Samoan"
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));//"Swahili"
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));//"Turkish"
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));//"Telugu"
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));//"Tamil"
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));//"Slovak"
            languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));//"Turkmen"
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));//"Ukrainian"
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));//"Hebrew"
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));//"Urdu"
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));//"Armenian"
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));//"Hindi"
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));//"Indonesian"
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant"));//"Traditional Chinese"
            languages.add(new LanguageVO("Kashmiri", R.string.language_Kashmiri, "kas"));//"Kashmiri"

        }
        return languages;
    }

    /**
     * With a null listener or a null input, nothing is sent and no callback fires.
     */
    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        if (translateListener == null || baseTranslateVO == null) return;
        // A list of OCR lines goes in one batched request. Any other input is sent as the single
        // string returned by getContent.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // Locks this instance while the body is built and the call subscribed, so list
            // requests on the same instance do these steps one at a time.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                JsonArray contents = new JsonArray();
                // Adds one {"text": ...} object per OCR line, keeping list order. Three lines give
                // a three-element array, and no lines give [].
                for (OcrResultVO ocrResultVO : ocrResultVOList) {
                    JsonObject content = new JsonObject();
                    content.addProperty("text", ocrResultVO.getSourceStr());
                    contents.add(content);
                }
                // The result handler gets the same ocrResultVOList that built the body, along with
                // the listener. The failure consumer takes the second subscriber slot, so it
                // receives errors.
                TranslateRepository.microsoftVipTranslate(context, buildRequest(listTranslateVO.getSourceCountry(), listTranslateVO.getToCountry()), contents.toString())
                        .subscribe(new TranslateResultHandler(MicrosoftVipTranslate.this, listTranslateVO, translateListener,ocrResultVOList,5), new TranslateFailureConsumer(MicrosoftVipTranslate.this, 5,listTranslateVO,translateListener));
            }
        } else {
            // Even one text is wrapped in an array, so the body shape matches the list path, e.g.
            // [{"text":"Hello"}].
            JsonArray contents = new JsonArray();
            JsonObject content = new JsonObject();
            content.addProperty("text", baseTranslateVO.getContent());
            contents.add(content);
            // Both subscribers are TranslateResultHandler2 instances, differing only in the last
            // argument: 0 in the result slot and 1 in the error slot.
            TranslateRepository.microsoftVipTranslate(context, buildRequest(baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry()), contents.toString())
                    .subscribe(new TranslateResultHandler2(MicrosoftVipTranslate.this, baseTranslateVO, translateListener,0), new TranslateResultHandler2(MicrosoftVipTranslate.this, baseTranslateVO, translateListener,1));

        }
    }

    /**
     * Always returns false here.
     */
    @Override
    public final boolean isRestricted() {
        return false;
    }

    /**
     * An unresolved target yields "" and an unresolved source yields "auto". For example, a source
     * of "Chinese" that resolves to its entry and an unknown target give from "zh-Hans", to "".
     */
    public final MicrosoftTranslateReq buildRequest(String sourceLanguage, String targetLanguage) {
        MicrosoftTranslateReq googleTranslateRep = new MicrosoftTranslateReq();

        String to;
        // The target is resolved first and the source second. findLanguage gets false in both
        // calls.
        LanguageVO languageVO = findLanguage(targetLanguage, false);
        if (languageVO != null)
            to = languageVO.code;
        else
            to = "";
        String from;
        languageVO = findLanguage(sourceLanguage, false);
        if (languageVO != null)
            from = languageVO.code;
        else
            from = "auto";

        // Only the two codes go into the request object. The text to translate is sent as a
        // separate JSON string.
        googleTranslateRep.setFrom(from);
        googleTranslateRep.setTo(to);

        return googleTranslateRep;
    }
}
