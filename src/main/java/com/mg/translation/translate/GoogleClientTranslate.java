/*
 * Decides whether to send text straight to the Google client translation request or hand it to
 * translateWithProviders, and supplies the language table used to turn a target language into a
 * request code. translate returns at once on null input and falls back when the state check fails,
 * when free translation is off, or when the previous direct request was stamped 6,000 ms ago or
 * less. Otherwise it logs an event, stamps the current time, builds a GoogleClientTranslateReq
 * from the target code, UI language and text, and subscribes a result consumer and an error
 * consumer. OCR list input is joined into one string and handled by GoogleTranslateResultConsumer,
 * while any other input goes to TranslateResponseConsumer.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.content.res.Configuration;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleClientTranslateReq;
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

import unnamed.GoogleTranslateResultConsumer;
import unnamed.TranslateResponseConsumer;

/**
 * Translation control for the Google client path; the base class supplies translateWithProviders
 * and findLanguage, which the translate method relies on.
 */
public class GoogleClientTranslate extends BaseTranslateControl {
    /**
     * Cache for getLanguages, null until the first call builds it; each instance keeps its own
     * list.
     */
    public ArrayList languages;
    /**
     * UI language taken from the device locale once in the constructor and sent as the request's
     * hl value, so later locale changes are not picked up by this instance.
     */
    public final String uiLanguage;
    /**
     * Used for resources, MmkvUtils storage, event logging and the repository call; every
     * translate call reads it.
     */
    public final Context context;

    /**
     * Lowercases the locale's language code, so a locale reporting "EN" becomes "en" before it
     * reaches the request.
     */
    public GoogleClientTranslate(Context context) {
        this.context = context;
        Configuration cfg = context.getResources().getConfiguration();
        this.uiLanguage = cfg.locale.getLanguage().toLowerCase();
    }

    /**
     * Builds the table on the first call and returns the same list object afterwards, so entries
     * added by a caller stay visible to later calls and to findLanguage.
     */
    @Override
    public final List getLanguages() {
        if (this.languages == null) {
            ArrayList languages = new ArrayList();
            this.languages = languages;
            // Each entry holds an English name, a string resource for the shown name, and the code
            // placed in the request's tl field.
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            this.languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            this.languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            this.languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            this.languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            this.languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
            this.languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            this.languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            this.languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            this.languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            this.languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            this.languages.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            this.languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            this.languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            this.languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            // Chinese is split by region code, "zh-CN" for this entry and "zh-TW" for the next, so
            // both can be picked as separate targets.
            this.languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            this.languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            this.languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            this.languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            this.languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            this.languages.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "dv"));
            this.languages.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
            this.languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("English", R.string.language_English, "en"));
            this.languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            this.languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            this.languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            this.languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            this.languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            this.languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            this.languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            this.languages.add(new LanguageVO("German", R.string.language_German, "de"));
            this.languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            this.languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            this.languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            this.languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            this.languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            this.languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            this.languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            this.languages.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
            this.languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            this.languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            this.languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            this.languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            this.languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            this.languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            this.languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            this.languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
            this.languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
            this.languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            this.languages.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
            this.languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            this.languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            this.languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            this.languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            this.languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            this.languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            this.languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            this.languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            this.languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            this.languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            this.languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            this.languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            this.languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            this.languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            // Some codes carry a script or are three letters long, such as "mni-Mtei" and "lus",
            // and are passed to the request exactly as written.
            this.languages.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
            this.languages.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
            this.languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            this.languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            this.languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            this.languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            this.languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            this.languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            this.languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            this.languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            this.languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            this.languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This entry reuses the "pt" code and the Portuguese name resource, adding a country
            // name and country resource, so it differs from the plain Portuguese entry only by
            // those extra fields.
            this.languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            this.languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            this.languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            this.languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            this.languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
            this.languages.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
            this.languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            this.languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            this.languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            this.languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            this.languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            this.languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            this.languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            this.languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            this.languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            this.languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            this.languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            this.languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            this.languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            this.languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            this.languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
            this.languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
            this.languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            this.languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            this.languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            this.languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            this.languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            this.languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            this.languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            this.languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            this.languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            this.languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            this.languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            this.languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }

        // Returned as the raw cached list, not a copy.
        return this.languages;
    }

    /**
     * Results reach the caller only through the listener, either from the subscribed consumers or
     * from translateWithProviders; the method itself returns nothing.
     */
    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateListener listener) {

        // Without a listener there is nowhere to deliver a result, so the call is dropped silently
        // rather than failing.
        if (listener == null || translateVO == null) {
            return;
        }

        final Context context = this.context;

        // The third argument is 90 * 60 * 1000 = 5,400,000, which is 90 minutes if read as
        // milliseconds; a false result sends the request down the fallback path.
        boolean googleClientTranslate = TranslateUtils.checkTranslateState(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 90L * 60L * 1000);
        if (!googleClientTranslate || !TranslateUtils.isFreeTranslateEnabled(context)) {
            // Fallback when the state check fails or free translation is turned off; nothing is
            // stamped or logged in this case.
            translateWithProviders(context, translateVO, listener);

            return;
        }

        // Reads the time of the last direct request; the default of 0 means a first-ever call
        // always passes the window check below.
        long lastTime = MmkvUtils.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
        long now = System.currentTimeMillis();

        // The window is 100 * 60 = 6,000 ms. With a stamp at T, a call at T+5,000 falls back while
        // one at T+7,000 goes direct; a stamp later than now gives a negative gap and also falls
        // back.
        if (now - lastTime <= 100L * 60L) {
            translateWithProviders(context, translateVO, listener);

            return;
        }

        // Logged only when the direct path is taken, after both checks have passed.
        ErrorMessageUtils.logEvent(context, "Google_client_Translate");

        final String uiLanguage = this.uiLanguage;
        // OCR lists and plain text build the same kind of request but use different consumer
        // classes for the response.
        if (translateVO instanceof ListTranslateVO) {
            // 列表翻译
            final ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();

            // Each OCR item's source text is followed by a newline, so items "Hi" and "Bye" become
            // "Hi\nBye\n" with a trailing newline, and an empty list sends an empty string.
            StringBuilder builder = new StringBuilder();
            for (OcrResultVO resultVO : ocrResultVOList) {
                builder.append(resultVO.getSourceStr()).append("\n");
            }
            String sourceStr = builder.toString();

            // The stamp is written before the request goes out, so the 6,000 ms window counts from
            // the attempt, whether or not the request later succeeds.
            MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME");

            listTranslateVO.getSourceCountry();
            String toLanguage = listTranslateVO.getToCountry();

            GoogleClientTranslateReq googleClientTranslateReq = new GoogleClientTranslateReq();
            // If no language matches the target, tl is left unset and the request carries only hl
            // and q.
            LanguageVO languageVO = findLanguage(toLanguage, false);
            if (languageVO != null) {
                googleClientTranslateReq.setTl(languageVO.code);
            }
            // hl is the UI language captured at construction, not the target language.
            googleClientTranslateReq.setHl(uiLanguage);
            googleClientTranslateReq.setQ(sourceStr);

            // With the usual two-consumer subscribe, the first consumer takes the result and the
            // second takes errors; which GoogleTranslateResultConsumer constructor runs depends on
            // whether the listener comes before or after the list VO.
            TranslateRepository.googleClientTranslate(context, googleClientTranslateReq)
                    .subscribe(
                            new GoogleTranslateResultConsumer(this, listener, listTranslateVO),
                            new GoogleTranslateResultConsumer(this, listTranslateVO, listener));
        } else {
            // 正常文本翻译
            MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME");

            // Plain text goes out unchanged as q, with no newline joining.
            String sourceStr = translateVO.getContent();
            translateVO.getSourceCountry();
            String toLanguage = translateVO.getToCountry();

            GoogleClientTranslateReq googleClientTranslateReq = new GoogleClientTranslateReq();
            // As in the list branch, a target that findLanguage does not match leaves tl unset.
            LanguageVO languageVO = findLanguage(toLanguage, false);
            if (languageVO != null) {
                googleClientTranslateReq.setTl(languageVO.code);
            }
            googleClientTranslateReq.setHl(uiLanguage);
            googleClientTranslateReq.setQ(sourceStr);

            // Same split as the list branch: the argument order chooses between the two
            // TranslateResponseConsumer constructors for the result and error handlers.
            TranslateRepository.googleClientTranslate(context, googleClientTranslateReq)
                    .subscribe(
                            new TranslateResponseConsumer(this, listener, translateVO),
                            new TranslateResponseConsumer(this, translateVO, listener));
        }
    }

    /**
     * Nothing is released; the cached language list and the context stay in place after close.
     */
    @Override
    public final void close() {
    }

    /**
     * Reports the fixed type value 8 for this control.
     */
    @Override
    public final int getType() {
        return 8;
    }
}
