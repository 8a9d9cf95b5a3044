/*
 * Offers a catalogue of target languages and sends either plain text or a list of OCR lines as one
 * remote translation request, handing the asynchronous result to consumer objects. translate goes
 * to the remote request only when the inherited state check and the free-translation switch both
 * pass and at least six seconds have gone by since the last recorded use; otherwise it calls the
 * inherited translateWithProviders. The last-use time is kept in persisted key-value storage under
 * one key, so every instance of this class shares one throttle. The target code comes from the
 * inherited findLanguage, and the device language taken at construction goes with every request.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoogleTranslateConsumer;
import unnamed.OcrTranslateConsumer;

/**
 * google翻译提供商
 */
public class GoogleTranslate extends BaseTranslateControl {
    /**
     * Lowercased language part of the device locale, read once in the constructor and set as the
     * hl field of every request. A zh_CN locale gives "zh". Later locale changes are not picked up
     * by an existing instance.
     */
    public final String systemLanguage;
    /**
     * Used for the persisted timestamp, event logging, the free-translation checks and the
     * repository call.
     */
    public final Context context;
    /**
     * Null until the first getLanguages call, then holds the cached catalogue for the life of this
     * instance.
     */
    public ArrayList languageList;

    /**
     * Reads the locale at once, so a Context whose resources are ready must be passed in.
     */
    public GoogleTranslate(Context context) {
        this.context = context;
        Configuration config = context.getResources().getConfiguration();
        systemLanguage = config.locale.getLanguage().toLowerCase();
    }

    /**
     * Builds the catalogue on the first call only; later calls return the same list object, so
     * changes a caller makes to it show up on every later call.
     */
    @Override
    public final List getLanguages() {
        if (languageList == null) {
            languageList = new ArrayList();
            // Each entry holds an English name, a string resource for the display name, and the
            // code this provider sends as the target language.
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
            // Chinese appears twice, with region-qualified codes zh-CN and zh-TW, so simplified
            // and traditional can be chosen separately.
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
            // Sorani has its own entry with code ckb, separate from the Kurdish entry above with
            // code ku.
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
            // The code here has a script suffix, unlike the plain two- or three-letter codes
            // around it, and is stored as written.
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
            // Uses the five-argument constructor: it reuses the Portuguese language resource and
            // adds a country name and a country resource, so it can be told apart from plain
            // Portuguese by region while sending code pt-BR.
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
        // The same list instance is returned on every call after the first.
        return languageList;
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateListener translateListener) {
        // A null listener or a null request ends the call with no callback at all, so the caller
        // gets no success or failure signal.
        if (translateListener == null) return;
        if (translateVO == null) return;
        Context context = this.context;
        // Both checks must pass to use this provider directly. The first gets a key and 90 * 60 *
        // 1000 = 5,400,000 ms (90 minutes). If either fails, the request goes to the fallback at
        // the bottom of the method.
        if (TranslateUtils.checkTranslateState(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 90 * 60 * 1000L) && TranslateUtils.isFreeTranslateEnabled(context)) {
            //距离上次使用google翻译需超过6秒
            long lastTime = MmkvUtils.getInstance(this.context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L);
            // Timestamp 0 is the default when nothing is stored, so the first call always passes.
            // Example: last use at 10,000 ms and now 15,000 ms gives 5,000, not above 6,000, so
            // the request goes to translateWithProviders.
            if (System.currentTimeMillis() - lastTime > 6 * 1000L) {
                // The event is logged once per throttled request before the branch for list or
                // single text, so both kinds are counted.
                ErrorMessageUtils.logEvent(this.context, "Google_Translate");
                // OCR results are sent as one joined request rather than one request per line.
                if (translateVO instanceof ListTranslateVO) {
                    ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
                    List<OcrResultVO> ocrResultVOS = listTranslateVO.getOcrResultVOList();
                    StringBuilder content = new StringBuilder();
                    // Every line gets a trailing newline. "Hello" and "World" become
                    // "Hello\nWorld\n". An empty list gives an empty query, and it is still sent,
                    // because this branch has no emptiness check.
                    for (OcrResultVO i : ocrResultVOS) {
                        content.append(i.getSourceStr()).append("\n");
                    }
                    // The timestamp is written before the request is made, so a request that later
                    // fails still starts the six-second wait. The value is the first argument and
                    // the key the second.
                    MmkvUtils.getInstance(this.context).putLong(System.currentTimeMillis(), "GOOGLE_TRANSLATE_LAST_USER_TIME");
                    listTranslateVO.getSourceCountry();
                    String toCountry = listTranslateVO.getToCountry();
                    GoogleTranslateReq req = new GoogleTranslateReq();
                    // If no language matches the target country, the target field stays unset and
                    // the request is still sent without it.
                    LanguageVO languageVO = findLanguage(toCountry, false);
                    if (languageVO != null) {
                        req.setTl(languageVO.code);
                    }
                    // The request carries the device language taken in the constructor, not the
                    // source language of the text.
                    req.setHl(systemLanguage);
                    req.setQ(content.toString());
                    // The same consumer type is given twice, with the request list, the listener
                    // and this instance; the trailing 0 and 1 are the only difference, so each
                    // consumer knows which of the two subscription slots it fills.
                    TranslateRepository.translate(context, req).subscribe(new OcrTranslateConsumer(this, listTranslateVO, translateListener, 0), new OcrTranslateConsumer(this, listTranslateVO, translateListener, 1));
                } else {
                    // Empty or null content ends the call at once with onSuccess, passing 2 (the
                    // value getType returns) and false. No request is sent and the last-use time
                    // is left unchanged, so empty input never starts the throttle.
                    if (TextUtils.isEmpty(translateVO.getContent())) {
                        translateListener.onSuccess(translateVO, 2, false);
                        return;
                    }
                    translateVO.getSourceCountry();
                    translateVO.getToCountry();
                    // The time is stored only after the empty check, so only requests that are
                    // really sent count toward the six-second gap.
                    MmkvUtils.getInstance(this.context).putLong(System.currentTimeMillis(), "GOOGLE_TRANSLATE_LAST_USER_TIME");
                    // The content is sent exactly as given, without the line joining used for OCR
                    // lists.
                    String content = translateVO.getContent();
                    translateVO.getSourceCountry();
                    String toCountry = translateVO.getToCountry();
                    GoogleTranslateReq req = new GoogleTranslateReq();
                    // Same lookup as the list branch: with no match, the target field is simply
                    // not set.
                    LanguageVO languageVO = findLanguage(toCountry, false);
                    if (languageVO != null) {
                        req.setTl(languageVO.code);
                    }
                    req.setHl(systemLanguage);
                    req.setQ(content);
                    // The two GoogleTranslateConsumer instances are built with their arguments in
                    // different orders, which selects two different constructors for the two
                    // subscription slots.
                    TranslateRepository.translate(context, req).subscribe(new GoogleTranslateConsumer(this, translateListener, translateVO), new GoogleTranslateConsumer(this, translateVO, translateListener));
                }
            } else {
                // Reached when the previous Google use was six seconds ago or less. The whole
                // request, list or text, goes to the inherited provider chain unchanged.
                translateWithProviders(this.context, translateVO, translateListener);
            }
        } else {
            // Reached when the state check or the free-translation switch fails. The throttle
            // timestamp is not read or written on this path.
            translateWithProviders(this.context, translateVO, translateListener);
        }
    }

    /**
     * This provider holds no connection or subscription field of its own, so closing does nothing.
     * Requests already subscribed are not cancelled here.
     */
    @Override
    public final void close() {

    }

    @Override
    public final int getType() {
        // Fixed provider type 2. The empty-content path in translate reports the same value
        // through onSuccess.
        return 2;
    }
}
