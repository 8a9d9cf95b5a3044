/*
 * Gives one translator its fixed list of supported languages and a translate entry point that
 * chooses between a server request and the inherited fallback providers. translate first asks
 * TranslateUtils whether free use is allowed for the context, and then whether the
 * BD_TRANSLATE_STATE check passes. Only when both hold does it build a MeTranslateReq through
 * buildRequest and subscribe to TranslateRepository.meTranslate; otherwise it hands the work to
 * translateWithProviders. OCR list input sends the texts that TranslateUtils.getContentList pulls
 * from the OCR results, and its answer goes to TranslateResultHandler. Plain content is split into
 * lines, and its answer goes to BdTranslateConsumer. buildRequest finds the target language
 * through the inherited findLanguage and copies that entry's code into the request.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.MeTranslateReq;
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
import java.util.Collections;
import java.util.List;

import unnamed.BdTranslateConsumer;
import unnamed.TranslateFailureConsumer;
import unnamed.TranslateResultHandler;

/**
 * Reports type 1 from getType, and translate passes the same literal 1 to onSuccess and to
 * TranslateResultHandler, so whoever receives a result can tell this translator answered.
 */
public class BdTranslate extends BaseTranslateControl {

    /**
     * Application context, set once in the constructor and used for the free-use and state checks,
     * for event logging and for the fallback translateWithProviders call.
     */
    public final Context context;
    /**
     * Cache for getLanguages; it stays null until the first call fills it, and after that the same
     * list object is returned every time.
     */
    public ArrayList<LanguageVO> languages;

    /**
     * Only stores the context; the language list is not built until getLanguages is first called.
     */
    public BdTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        // The list is built only on the first call, and this null check is what stops later calls
        // from appending every entry a second time.
        if (languages == null) {
            languages = new ArrayList<>();

            // Each entry carries an English key, a string resource for its display name and a
            // short code; buildRequest sends the code field of the entry found for the target
            // language as the request's tl value.
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "jp"));
            languages.add(new LanguageVO("French", R.string.language_French, "fra"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "spa"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "kor"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This is the only five-argument entry: it adds a second key and a country resource,
            // but it shares the code pt and the Portuguese name resource with the entry above, so
            // choosing either one sends the same target code.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bul"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "est"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "dan"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fin"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "rom"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "slo"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "swe"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vie"));

            // Traditional Chinese has its own code, cht, separate from the zh of the first entry,
            // so the two are requested as different targets.
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht"));


            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "alb"));
            languages.add(new LanguageVO("Aragorn", R.string.language_Aragorn, "arg"));
            languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "aym"));
            languages.add(new LanguageVO("Ossetian", R.string.language_Ossetian, "oss"));
            languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "ori"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "gle"));
            languages.add(new LanguageVO("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq"));
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "amh"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "aze"));
            languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "orm"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "per"));
            languages.add(new LanguageVO("Occitan", R.string.language_Occitan, "oci"));
            languages.add(new LanguageVO("Akan", R.string.language_Akan, "aka"));
            languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "asm"));
            languages.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "bak"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "bel"));
            languages.add(new LanguageVO("Bumba", R.string.language_Bumba, "bem"));
            languages.add(new LanguageVO("Baluchi", R.string.language_Baluchi, "bal"));
            languages.add(new LanguageVO("Bhojpur", R.string.language_Bhojpur, "bho"));
            languages.add(new LanguageVO("Berber", R.string.language_Berber, "ber"));
            languages.add(new LanguageVO("Northern_Sami", R.string.language_Northern_Sami, "sme"));
            languages.add(new LanguageVO("Biling", R.string.language_Biling, "bli"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "ice"));
            languages.add(new LanguageVO("Breton", R.string.language_Breton, "bre"));
            languages.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam"));
            languages.add(new LanguageVO("Northern_Sotho", R.string.language_Northern_Sotho, "ped"));
            languages.add(new LanguageVO("Bislama", R.string.language_Bislama, "bis"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bos"));
            languages.add(new LanguageVO("Chuvash", R.string.language_Chuvash, "chv"));
            languages.add(new LanguageVO("Tsunga", R.string.language_Tsunga, "tso"));
            languages.add(new LanguageVO("Shan", R.string.language_Shan, "sha"));
            languages.add(new LanguageVO("Teton", R.string.language_Teton, "tet"));
            languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tat"));
            languages.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "div"));
            languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "san"));
            languages.add(new LanguageVO("Faroese", R.string.language_Faroese, "fao"));
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            languages.add(new LanguageVO("Friuli", R.string.language_Friuli, "fri"));
            languages.add(new LanguageVO("Fulani", R.string.language_Fulani, "ful"));
            languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gla"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "hkm"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "guj"));
            languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "grn"));
            // The code kon is also used by the Kongo entry at the end of the list, so both names
            // lead to the same target code in a request.
            languages.add(new LanguageVO("Congo", R.string.language_Congo, "kon"));
            languages.add(new LanguageVO("Greenlandic", R.string.language_Greenlandic, "kal"));
            languages.add(new LanguageVO("Ancient_Greek", R.string.language_Ancient_Greek, "gra"));
            languages.add(new LanguageVO("Highland_Sorbian", R.string.language_Highland_Sorbian, "ups"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "geo"));
            languages.add(new LanguageVO("Hakachin", R.string.language_Hakachin, "hak"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "hau"));
            languages.add(new LanguageVO("Montenegrin", R.string.language_Montenegrin, "mot"));
            languages.add(new LanguageVO("Hupa", R.string.language_Hupa, "hup"));
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "kir"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "cat"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "glg"));
            languages.add(new LanguageVO("Kabyle", R.string.language_Kabyle, "kab"));
            languages.add(new LanguageVO("Kashubian", R.string.language_Kashubian, "kah"));
            languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos"));
            languages.add(new LanguageVO("Klingon", R.string.language_Klingon, "kli"));
            languages.add(new LanguageVO("Kashmiri", R.string.language_Kashmiri, "kas"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kan"));
            languages.add(new LanguageVO("Cornish", R.string.language_Cornish, "cor"));
            languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Creek", R.string.language_Creek, "cre"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hrv"));
            languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "kok"));
            languages.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kau"));
            languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xho"));
            languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "que"));
            languages.add(new LanguageVO("Latin", R.string.language_Latin, "lat"));
            languages.add(new LanguageVO("Latjalai", R.string.language_Latjalai, "lag"));
            languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "lin"));
            languages.add(new LanguageVO("Rusynian", R.string.language_Rusynian, "ruy"));
            languages.add(new LanguageVO("Romansh", R.string.language_Romansh, "roh"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lao"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lav"));
            languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lug"));
            languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "kin"));
            languages.add(new LanguageVO("Romani", R.string.language_Romani, "ro"));
            languages.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "lim"));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lit"));
            languages.add(new LanguageVO("Logical_language", R.string.language_Logical_language, "loj"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mar"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mac"));
            languages.add(new LanguageVO("Manks", R.string.language_Manks, "glv"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "ben"));
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nor"));
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "pus"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "may"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mah"));
            languages.add(new LanguageVO("Mauritian_Creole", R.string.language_Mauritian_Creole, "mau"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mlt"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "bur"));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "mal"));
            languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mao"));
            languages.add(new LanguageVO("Neapolitan", R.string.language_Neapolitan, "nea"));

            languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "sot"));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pan"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "nep"));
            languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
            languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "nya"));
            languages.add(new LanguageVO("Twi", R.string.language_Twi, "twi"));
            languages.add(new LanguageVO("Cherokee", R.string.language_Cherokee, "chr"));
            languages.add(new LanguageVO("Sardinian", R.string.language_Sardinian, "srd"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "srp"));
            languages.add(new LanguageVO("Somali", R.string.language_Somali, "som"));
            languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));

            languages.add(new LanguageVO("Songhai", R.string.language_Songhai, "sol"));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "swa"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tgl"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "tel"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "tam"));
            languages.add(new LanguageVO("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "tua"));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tgk"));
            languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "tir"));
            languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tuk"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr"));
            languages.add(new LanguageVO("Venda", R.string.language_Venda, "ven"));
            languages.add(new LanguageVO("Walloon", R.string.language_Walloon, "wln"));
            languages.add(new LanguageVO("Wolof", R.string.language_Wolof, "wol"));
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "heb"));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fry"));
            languages.add(new LanguageVO("Lower_Sorbian", R.string.language_Lower_Sorbian, "los"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "wel"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "urd"));
            languages.add(new LanguageVO("Silesian", R.string.language_Silesian, "sil"));
            languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "snd"));
            languages.add(new LanguageVO("Syriac", R.string.language_Syriac, "syr"));
            languages.add(new LanguageVO("Hiliganun", R.string.language_Hiliganun, "hil"));
            languages.add(new LanguageVO("Shona", R.string.language_Shona, "sna"));

            languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "sun"));
            languages.add(new LanguageVO("Inter", R.string.language_Inter, "ina"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ibo"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "arm"));
            languages.add(new LanguageVO("Iranian", R.string.language_Iranian, "ir"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));

            languages.add(new LanguageVO("Aceh", R.string.language_Aceh, "ach"));
            languages.add(new LanguageVO("Ido", R.string.language_Ido, "ido"));
            languages.add(new LanguageVO("Inuktitut", R.string.language_Inuktitut, "iku"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yid"));
            languages.add(new LanguageVO("Ingush", R.string.language_Ingush, "ing"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yor"));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zul"));
            languages.add(new LanguageVO("Zazaqi", R.string.language_Zazaqi, "zaz"));

            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav"));
            // Last entry; it repeats the kon code of the Congo entry above.
            languages.add(new LanguageVO("Kongo", R.string.language_Kongo, "kon"));
        }
        // Returns the cached mutable list itself, not a copy, so any change a caller makes to it
        // is seen by later calls.
        return languages;
    }

    @Override
    public final int getType() {
        // Type id 1 identifies this translator, and the same literal appears in the empty-content
        // onSuccess call and in the TranslateResultHandler built below.
        return 1;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener baseTranslateListener) {
        // With no listener or no input there is nothing to report to, so the call returns without
        // any callback at all.
        if (baseTranslateListener == null || baseTranslateVO == null) {
            return;
        }

        // When free use is not allowed for this context, the request goes straight to the
        // inherited provider chain and the state check below is never consulted.
        boolean enable = TranslateUtils.isCanUserFreeBaiduAndYoudao(context);
        if (!enable) {
            translateWithProviders(context, baseTranslateVO, baseTranslateListener);
        } else {
            // The server endpoint is used only when this check on the BD_TRANSLATE_STATE key,
            // given 600000L, returns true; a false result falls through to the same provider chain
            // as the branch above.
            boolean abort = TranslateUtils.checkTranslateState(context, "BD_TRANSLATE_STATE", 600000L);
            if (abort) {
                //走我们后台的接口
                ErrorMessageUtils.logEvent(context, "bd_Translate");

                // OCR list input and plain text take different paths: the list keeps its
                // OcrResultVO objects so that TranslateResultHandler receives that same list,
                // while plain text is rebuilt from its lines.
                if (baseTranslateVO instanceof ListTranslateVO) {
                    // The cast is safe because of the instanceof check above; from here on the OCR
                    // result list, not getContent, supplies the texts.
                    ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
                    // The lock on this instance is held while the OCR list is read, the request is
                    // built and the subscription is made, so two list requests on the same
                    // instance cannot interleave these steps.
                    synchronized (this) {// 加锁
                        List<OcrResultVO> list = listTranslateVO.getOcrResultVOList();
                        // The texts returned by TranslateUtils.getContentList become the q array
                        // of the request, in the order that helper returns them.
                        ArrayList<String> sourceTexts = TranslateUtils.getContentList(list);
                        String sourceCountry = listTranslateVO.getSourceCountry();
                        String toCountry = listTranslateVO.getToCountry();
                        // buildRequest is declared to return BaseReq but always creates a
                        // MeTranslateReq, so this cast holds; it also needs sourceTexts to be an
                        // ArrayList of strings.
                        MeTranslateReq req = (MeTranslateReq) buildRequest(toCountry, sourceTexts);
                        // The success slot gets a TranslateResultHandler holding the OCR list,
                        // listener, input and type 1; the error slot gets a
                        // TranslateFailureConsumer holding 0 and the same input and listener.
                        TranslateRepository.meTranslate(req).subscribe(new TranslateResultHandler(this, list, baseTranslateListener, listTranslateVO, 1), new TranslateFailureConsumer(this, 0, listTranslateVO, baseTranslateListener));
                    }
                } else if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                    // Null or empty content is answered at once with this translator's type and
                    // false, with no network call.
                    baseTranslateListener.onSuccess(baseTranslateVO, 1, false);
                } else {
                    // Each line becomes one text of the request; for example "Hello\nWorld" gives
                    // the two texts "Hello" and "World". String.split drops trailing empty
                    // strings, so "a\n\n" yields only "a", while an empty line in the middle, as
                    // in "a\n\nb", stays as an empty text.
                    String[] split = baseTranslateVO.getContent().split("\n");
                    // buildRequest casts its argument to ArrayList, so the lines must be collected
                    // into an ArrayList rather than any other List.
                    ArrayList list = new ArrayList();
                    Collections.addAll(list, split);
                    String sourceCountry = baseTranslateVO.getSourceCountry();
                    String toCountry = baseTranslateVO.getToCountry();
                    MeTranslateReq req = (MeTranslateReq) buildRequest(toCountry, list);
                    // One consumer class fills both slots of subscribe: the first instance, built
                    // with 0, receives the response, and the second, built with 1, receives any
                    // error.
                    TranslateRepository.meTranslate(req).subscribe(new BdTranslateConsumer(this, baseTranslateVO, baseTranslateListener, 0), new BdTranslateConsumer(this, baseTranslateVO, baseTranslateListener,1));
                }
            } else {
                translateWithProviders(context, baseTranslateVO, baseTranslateListener);
            }
        }
    }

    /**
     * The only fields are the context and the language cache, so closing has nothing to release.
     */
    @Override
    public final void close() {
    }

    // Source language is always detected automatically
    public final BaseReq buildRequest(String toCountry, List list) {
        // A fresh request is built on every call; nothing from earlier requests is reused.
        MeTranslateReq req = new MeTranslateReq();
        // The target is looked up through the inherited findLanguage with the flag false; if no
        // entry is found, tl is left unset and the request is still returned for sending.
        LanguageVO languageVO = findLanguage(toCountry, false);
        if (languageVO != null) {
            req.setTl(languageVO.code);
        }
        req.setFl("auto");
        // The list must be an ArrayList, as both callers in translate supply; any other List type
        // fails this cast with a ClassCastException.
        ArrayList textList = (ArrayList) list;
        // Copies the texts into a String array sized to the list, so a list of three lines gives a
        // q array of length three; a non-String element would make toArray throw
        // ArrayStoreException.
        req.setQ((String[]) textList.toArray(new String[textList.size()]));
        return req;
    }
}
