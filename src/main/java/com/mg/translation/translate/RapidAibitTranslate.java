/*
 * Sends text to an Aibit translation endpoint and reports the outcome through a TranslateListener.
 * It also supplies the list of target languages this backend offers. translate first resolves the
 * backend key through the modularize helper and stops with an error if it equals the sentinel
 * value. It then picks one of three request shapes: OCR result lists and multi-line text go as a
 * JSON array through TranslateRepository, and single-line text goes as one text request straight
 * to the service with the key passed alongside it. The target code on each request comes from the
 * LanguageVO table that getLanguages builds on first use through initLanguages.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.HttpUtil;
import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.AibitTranslateJsonReq;
import com.mg.translation.http.req.AibitTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.http.tranlsate.aibit.AibitTranslateService;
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

import unnamed.RapidAibitTranslateConsumer;
import unnamed.TranslateFailureConsumer;
import unnamed.TranslateFallbackFunction;
import unnamed.TranslateResultHandler;

/**
 * Translation backend reporting type 27; all network work starts in translate, and results come
 * back through consumer objects that hold this instance and the caller's listener.
 */
public class RapidAibitTranslate extends BaseTranslateControl {
    /**
     * Language table, null until getLanguages or initLanguages first runs; each initLanguages call
     * replaces it with a new list.
     */
    public ArrayList languages;
    /**
     * Used to read the key, to load the error message and to build requests; set once at
     * construction.
     */
    public final Context context;

    public RapidAibitTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguages() {
        // Lazy build: the first call fills the table, and later calls return the same list object,
        // so a caller that changes the returned list changes what later calls see.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    @Override
    public final int getType() {
        // Same number the empty-content path passes to onSuccess, so listeners see one id for this
        // backend.
        return 27;
    }

    /**
     * Nothing to release: no subscriptions are kept, so calling this does not cancel a request
     * already in flight.
     */
    @Override
    public final void close() {

    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener l) {
        // Without a listener there is nowhere to report, and without a VO there is nothing to
        // send, so both cases return with no callback at all.
        if (l == null || baseTranslateVO == null) {
            return;
        }
        Context context = this.context;
        // The key stays null when no modularize helper is registered; null does not equal the
        // sentinel, so translation goes ahead in that case.
        String apiKey = null;
        IModularize modularize = TranslateUtils.getModularize();
        if (modularize != null) {
            apiKey = modularize.decryptText(context, modularize
                    .getApiKey(context).getRapidAibitKey());
        }
        // the sentinel key value is rejected as unusable
        if ("a7521".equals(apiKey)) {
            Context context1 = this.context;
            // Reports failure with code -99 and a localized message before any request is built.
            l.onFail(-99, context1.getString(R.string.error_key_tips));
            return;
        }
        // OCR result lists always take the JSON path, whatever their text looks like; plain
        // content is handled below.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // The lock covers collecting the OCR text, building the request and subscribing, so
            // two list translations on this instance do not interleave those steps.
            synchronized (this) {
                List<OcrResultVO> mOcrResultVOList = listTranslateVO.getOcrResultVOList();
                // Flattens the OCR entries into the list sent as the JSON body; the result handler
                // below also receives the original OCR list, so it has the source entries next to
                // the response.
                ArrayList content = TranslateUtils.getContentList(mOcrResultVOList);
                AibitTranslateJsonReq req = new AibitTranslateJsonReq();
                // The second argument to findLanguage is false on every call in this class. When
                // no entry matches, setTo is skipped and the request goes out with no target code
                // set.
                LanguageVO toLanguage = findLanguage(listTranslateVO.getToCountry(), false);
                if (toLanguage != null) {
                    req.setTo(toLanguage.code);
                }
                req.setJson(content);
                // Success goes to TranslateResultHandler and errors to TranslateFailureConsumer;
                // both are built with 8, the VO, the listener and this instance.
                TranslateRepository.aibitTranslateJson(context, req)
                        .subscribe(new TranslateResultHandler(this, listTranslateVO, l, mOcrResultVOList, 8),
                                   new TranslateFailureConsumer(this, 8, listTranslateVO, l));
            }
            return;
        }
        Context context1 = this.context;
        // Null or empty content skips the network entirely and reports success at once with the VO
        // unchanged.
        if (!TextUtils.isEmpty(baseTranslateVO.getContent())) {
            String content = baseTranslateVO.getContent();
            // split drops trailing empty strings, and that decides the branch: a two-line text
            // gives 2 parts and takes the JSON path; "abc" followed by one newline gives 1 part
            // and takes the single-text path, which sends the original text with its newline; a
            // text that is only a newline gives 0 parts and sends an empty JSON list.
            String[] contentArray = content.split("\n");
            if (contentArray.length != 1) {
                ArrayList<String> lines = new ArrayList();
                // Each line becomes one array element in order, and an empty line between two
                // others stays in as an empty string.
                Collections.addAll(lines, contentArray);
                AibitTranslateJsonReq req = new AibitTranslateJsonReq();
                LanguageVO toLanguage = findLanguage(baseTranslateVO.getToCountry(), false);
                if (toLanguage != null) {
                    req.setTo(toLanguage.code);
                }
                req.setJson(lines);
                // Both callbacks use the same consumer class, told apart only by the int: 2 for
                // results and 3 for errors.
                TranslateRepository.aibitTranslateJson(context1, req)
                        .subscribe(new RapidAibitTranslateConsumer(this, baseTranslateVO, l, 2),
                                   new RapidAibitTranslateConsumer(this, baseTranslateVO, l, 3));
            } else {
                baseTranslateVO.getSourceCountry();
                // A single line goes as one text field rather than an array, and it goes through
                // the service directly instead of through the repository.
                AibitTranslateReq req = new AibitTranslateReq();
                LanguageVO toLanguage = findLanguage(baseTranslateVO.getToCountry(), false);
                if (toLanguage != null) {
                    req.setTo(toLanguage.code);
                }
                req.setText(content);
                // The service is taken from the shared ApiServiceCenter instance at call time.
                AibitTranslateService aibitTranslateService = ApiServiceCenter.getInstance().aibitTranslate;
                // The key is looked up and decrypted again here for the request itself; with no
                // modularize helper it stays null and the call is made with a null key.
                String textApiKey = null;
                IModularize modularize1 = TranslateUtils.getModularize();
                if (modularize1 != null) {
                    textApiKey = modularize1.decryptText(context1, modularize1
                            .getApiKey(context1).getRapidAibitKey());
                }
                // The fixed host and the key go as the first two arguments, and the body is the
                // serialized AibitTranslateReq. Work runs on the io scheduler and results arrive
                // on the Android main thread. onErrorReturn turns a failed call into a value from
                // TranslateFallbackFunction built with 24, so the consumer built with 0 receives
                // both real and fallback results, and the one built with 1 only sees errors thrown
                // by that fallback step.
                aibitTranslateService.aibitTranslateText("aibit-translator.p.rapidapi.com", textApiKey,
                                HttpUtil.toRequestBody(req))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new
                                TranslateFallbackFunction(context1, 24))
                        .subscribe(new RapidAibitTranslateConsumer(this, baseTranslateVO, l, 0),
                                   new RapidAibitTranslateConsumer(this, baseTranslateVO, l, 1));
            }
        } else {
            // The third argument is false on this path, and the VO content is passed back as it
            // came in.
            l.onSuccess(baseTranslateVO, 27, false);
        }
    }

    /**
     * Builds a new table on each call. Each entry holds a display name, a string resource for the
     * shown label and the code that translate copies into setTo, so editing a code changes what
     * the backend receives. The order of the add calls is the order getLanguages returns.
     */
    public final void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageVO("Afar", R.string.language_Afar, "aa"));
        languages.add(new LanguageVO("Abkhaz", R.string.language_Abkhaz, "ab"));
        languages.add(new LanguageVO("Acehnese", R.string.language_Acehnese, "ace"));
        languages.add(new LanguageVO("Acholi", R.string.language_Acholi, "ach"));
        languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
        languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
        languages.add(new LanguageVO("Alur", R.string.language_Alur, "alz"));
        languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
        languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
        languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
        languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
        languages.add(new LanguageVO("Awadhi", R.string.language_Awadhi, "awa"));
        languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languages.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "ba"));
        languages.add(new LanguageVO("Balinese", R.string.language_Balinese, "ban"));
        languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
        languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        languages.add(new LanguageVO("Baoule", R.string.language_Baoule, "bci"));
        languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
        languages.add(new LanguageVO("Bemba", R.string.language_Bemba, "bem"));
        languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageVO("Tamazight", R.string.language_Tamazight, "ber"));
        // Codes are sent exactly as written, including script or region suffixes such as this one.
        languages.add(new LanguageVO("Tamazight_Latin", R.string.language_Tamazight_Latin, "ber-latn"));
        languages.add(new LanguageVO("Betawi", R.string.language_Betawi, "bew"));
        languages.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
        languages.add(new LanguageVO("Bikol", R.string.language_Bikol, "bik"));
        languages.add(new LanguageVO("Nko", R.string.language_Nko, "bm-nkoo"));
        languages.add(new LanguageVO("Tibetan", R.string.language_Tibetan, "bo"));
        languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
        languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
        languages.add(new LanguageVO("Breton", R.string.language_Breton, "br"));
        languages.add(new LanguageVO("Batak_Toba", R.string.language_Batak_Toba, "btg"));
        languages.add(new LanguageVO("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts"));
        languages.add(new LanguageVO("Batak_Karo", R.string.language_Batak_Karo, "btx"));
        languages.add(new LanguageVO("Buryat", R.string.language_Buryat, "bua"));
        languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
        languages.add(new LanguageVO("Kiga", R.string.language_Kiga, "cgg"));
        languages.add(new LanguageVO("Meadow_Mari", R.string.language_Meadow_Mari, "chm"));
        languages.add(new LanguageVO("Hakha_Chin", R.string.language_Hakha_Chin, "cnh"));
        // The two Chinese entries differ only in the region suffix of their codes.
        languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
        languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
        languages.add(new LanguageVO("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh"));
        languages.add(new LanguageVO("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs"));
        languages.add(new LanguageVO("Chuvash", R.string.language_Chuvash, "cv"));
        languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
        languages.add(new LanguageVO("Dinka", R.string.language_Dinka, "din"));
        languages.add(new LanguageVO("Dombe", R.string.language_Dombe, "dov"));
        languages.add(new LanguageVO("Dyula", R.string.language_Dyula, "dyu"));
        languages.add(new LanguageVO("Dzongkha", R.string.language_Dzongkha, "dz"));
        languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));

        languages.add(new LanguageVO("English", R.string.language_English, "en"));
        languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
        languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
        languages.add(new LanguageVO("Fula", R.string.language_Fula, "ff"));
        languages.add(new LanguageVO("Fijian", R.string.language_Fijian, "fj"));
        languages.add(new LanguageVO("Faroese", R.string.language_Faroese, "fo"));
        languages.add(new LanguageVO("Fon", R.string.language_Fon, "fon"));
        languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
        languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageVO("French", R.string.language_French, "fr"));
        languages.add(new LanguageVO("Friulian", R.string.language_Friulian, "fur"));
        languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
        languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
        languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
        languages.add(new LanguageVO("German", R.string.language_German, "de"));
        languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
        languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageVO("Manx", R.string.language_Manx, "gv"));
        languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
        languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
        languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
        // Hebrew and Javanese carry the codes iw and jw here, and translate passes those strings
        // on unchanged.
        languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
        languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
        languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageVO("Hunsrik", R.string.language_Hunsrik, "hrx"));
        languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
        languages.add(new LanguageVO("Iban", R.string.language_Iban, "iba"));
        languages.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
        languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageVO("Jamaican_Patois", R.string.language_Jamaican_Patois, "jam"));
        languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jw"));
        languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageVO("Jingpo", R.string.language_Jingpo, "kac"));
        languages.add(new LanguageVO("Qeqchi", R.string.language_Qeqchi, "kek"));
        languages.add(new LanguageVO("Khasi", R.string.language_Khasi, "kha"));
        languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
        languages.add(new LanguageVO("Kalaallisut", R.string.language_Kalaallisut, "kl"));
        languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
        languages.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kr"));
        languages.add(new LanguageVO("Kituba", R.string.language_Kituba, "ktu"));
        languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
        languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
        languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
        languages.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
        languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
        languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
        languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "li"));
        languages.add(new LanguageVO("Ligurian", R.string.language_Ligurian, "lij"));
        languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
        languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageVO("Lombard", R.string.language_Lombard, "lmo"));
        languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
        languages.add(new LanguageVO("Luo", R.string.language_Luo, "luo"));
        languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        // M
        languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
        languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
        languages.add(new LanguageVO("Madurese", R.string.language_Madurese, "mad"));
        languages.add(new LanguageVO("Makassar", R.string.language_Makassar, "mak"));
        languages.add(new LanguageVO("Mam", R.string.language_Mam, "mam"));
        languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
        languages.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mh"));
        languages.add(new LanguageVO("Mauritian_Creole", R.string.language_Mauritian_Creole, "mfe"));
        languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
        languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
        languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
        languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
        languages.add(new LanguageVO("Minangkabau", R.string.language_Minangkabau, "min"));
        languages.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
        languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
        languages.add(new LanguageVO("Ndau", R.string.language_Ndau, "ndc"));
        languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
        languages.add(new LanguageVO("Newari", R.string.language_Newari, "new"));
        languages.add(new LanguageVO("Nahuatl", R.string.language_Nahuatl, "nhe"));
        languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageVO("Nuer", R.string.language_Nuer, "nus"));
        languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
        //O
        languages.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
        languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
        //P
        languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageVO("Pangasinan", R.string.language_Pangasinan, "pag"));
        languages.add(new LanguageVO("Kapampangan", R.string.language_Kapampangan, "pam"));
        languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
        languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        // The five-argument constructor adds a country name and a country resource. This entry
        // reuses the Portuguese label and the plain pt code, while the next entry with the same
        // name has its own label and the pt-br code.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil",
                                     R.string.country_Brazil));
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pt-br"));
        languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
        //Q
        languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
        //R
        languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageVO("Romani", R.string.language_Romani, "rom"));
        languages.add(new LanguageVO("Rundi", R.string.language_Rundi, "rn"));
        languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        //S
        languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
        languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
        languages.add(new LanguageVO("Sicilian", R.string.language_Sicilian, "scn"));
        languages.add(new LanguageVO("Sami", R.string.language_Sami, "se"));
        languages.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
        languages.add(new LanguageVO("Shan", R.string.language_Shan, "shn"));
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
        languages.add(new LanguageVO("Swati", R.string.language_Swati, "ss"));
        // T
        languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
        languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
        languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageVO("Tulu", R.string.language_Tulu, "tcy"));
        languages.add(new LanguageVO("Tetum", R.string.language_Tetum, "tet"));
        languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
        languages.add(new LanguageVO("Tiv", R.string.language_Tiv, "tiv"));
        languages.add(new LanguageVO("Tswana", R.string.language_Tswana, "tn"));
        languages.add(new LanguageVO("Tongan", R.string.language_Tongan, "to"));
        languages.add(new LanguageVO("Tok_Pisin", R.string.language_Tok_Pisin, "tpi"));
        languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
        languages.add(new LanguageVO("Tumbuka", R.string.language_Tumbuka, "tum"));
        languages.add(new LanguageVO("Tahitian", R.string.language_Tahitian, "ty"));
        languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
        // Akan sits among the T entries; position here only sets where it appears in the returned
        // list, not how it is looked up.
        languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
        //U
        languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
        languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
        languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        //V
        languages.add(new LanguageVO("Venetian", R.string.language_Venetian, "vec"));
        languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
        //W
        languages.add(new LanguageVO("Waray", R.string.language_Waray, "war"));
        languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
        languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
        //Y
        languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
        languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
        languages.add(new LanguageVO("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua"));
        // Cantonese has its own code, yue, separate from the two Chinese entries.
        languages.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
        //Z
        languages.add(new LanguageVO("Zhuang", R.string.language_Zhuang, "za"));
        languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
    }
}
