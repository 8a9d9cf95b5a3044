/*
 * Wraps a remote text-translation API behind BaseTranslateControl, exposing a fixed language table
 * and an asynchronous translate call. A call to translate first compares a signature from a native
 * library with the app's signature hash and checks that an API key and a decrypted secret are
 * present; any failed check goes to notifyFailure. It then uses a cached access token if one
 * exists and is at most a day old, or requests a new token with the key and secret.
 * translateWithToken builds a JSON body through buildRequestBody, which maps language keys to
 * service codes via getLanguages. Results and errors arrive through callback objects that receive
 * this instance and the listener.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.google.ocr.lib.NativeLib;
import com.mg.base.BaseUtils;
import com.mg.base.GsonUtil;
import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.http.ocr.OcrRepository;
import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.BaiduTranslateCallback;
import unnamed.TranslateListenerConsumer;
import unnamed.TranslateResultHandler;

/**
 * Reports itself as engine type 16 and shares one lazily built language list per instance; callers
 * must pass a non-null Context because every check, key lookup, cache read and error message goes
 * through it.
 */
public class BaiduTranslate extends BaseTranslateControl {

    /**
     * Used for the signature check, key lookup, the MMKV token cache and localized error strings;
     * it is never reassigned after construction.
     */
    public final Context context;
    /**
     * Stays null until the first getLanguages call, then holds the list built there for the life
     * of this instance.
     */
    public ArrayList languageList;

    /**
     * Only stores the context; nothing is fetched or validated until translate runs.
     */
    public BaiduTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final int getType() {
        // The same value 16 is passed to onSuccess on the empty-content path, so both identify
        // this engine to listeners.
        return 16;
    }

    @Override
    public final List getLanguages() {
        // The table is built once; later calls return the same list object, so any caller that
        // edits it changes what every later lookup and buildRequestBody sees.
        if (languageList == null) {
            languageList = new ArrayList<LanguageVO>();
            // Each entry pairs a language key with a display string resource and the code placed
            // in the request's from and to fields, so the third argument must be a code the remote
            // service accepts.
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            languageList.add(new LanguageVO("Japanese",R.string.language_Japanese, "jp"));
            languageList.add(new LanguageVO("French",R.string.language_French, "fra"));
            languageList.add(new LanguageVO("Spanish",R.string.language_Spanish, "spa"));
            languageList.add(new LanguageVO("Korean",R.string.language_Korean, "kor"));
            languageList.add(new LanguageVO("Russian",R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Thai",R.string.language_Thai, "th"));
            languageList.add(new LanguageVO("Portuguese",R.string.language_Portuguese, "pt"));
            // This five-argument entry reuses the Portuguese string and the code pt while carrying
            // an extra key and the Brazil string resource, so two entries send the same code.
            languageList.add(new LanguageVO("Portuguese_Brazil",R.string.language_Portuguese,"pt","Portuguese_Brazil", R.string.country_Brazil));
            languageList.add(new LanguageVO("Italian",R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("German",R.string.language_German, "de"));
            languageList.add(new LanguageVO("Greek",R.string.language_Greek, "el"));
            languageList.add(new LanguageVO("Dutch",R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("Polish",R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Arabic",R.string.language_Arabic, "ara"));
            languageList.add(new LanguageVO("Bulgaria",R.string.language_Bulgaria, "bul"));
            languageList.add(new LanguageVO("Estonian",R.string.language_Estonian, "est"));
            languageList.add(new LanguageVO("Danish",R.string.language_Danish, "dan"));
            languageList.add(new LanguageVO("Finnish",R.string.language_Finnish, "fin"));
            languageList.add(new LanguageVO("Czech",R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Romanian",R.string.language_Romanian, "rom"));
            languageList.add(new LanguageVO("Slovenian",R.string.language_Slovenian, "slo"));
            languageList.add(new LanguageVO("Swedish",R.string.language_Swedish, "swe"));
            languageList.add(new LanguageVO("Hungarian",R.string.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese, "vie"));
            languageList.add(new LanguageVO("Traditional_Chinese",R.string.language_Traditional_Chinese, "cht"));
            languageList.add(new LanguageVO("Hmong",R.string.language_Hmong, "hmn"));


            // The entries from here on use the same three-argument form; their order is the order
            // in which the list is returned to callers.
            languageList.add(new LanguageVO("Albanian",R.string.language_Albanian, "alb"));
            languageList.add(new LanguageVO("Aragorn",R.string.language_Aragorn, "arg"));
            languageList.add(new LanguageVO("Aymara",R.string.language_Aymara, "aym"));
            languageList.add(new LanguageVO("Ossetian",R.string.language_Ossetian, "oss"));
            languageList.add(new LanguageVO("Oriya",R.string.language_Oriya, "ori"));
            languageList.add(new LanguageVO("irish",R.string.language_Irish, "gle"));
            languageList.add(new LanguageVO("Algerian_Arabic",R.string.language_Algerian_Arabic, "arq"));
            languageList.add(new LanguageVO("Amharic",R.string.language_Amharic, "amh"));
            languageList.add(new LanguageVO("Azerbaijani",R.string.language_Azerbaijani, "aze"));
            languageList.add(new LanguageVO("Oromo",R.string.language_Oromo, "orm"));
            languageList.add(new LanguageVO("Persian",R.string.language_Persian, "per"));
            languageList.add(new LanguageVO("Occitan",R.string.language_Occitan, "oci"));
            languageList.add(new LanguageVO("Akan",R.string.language_Akan, "aka"));
            languageList.add(new LanguageVO("Assamese",R.string.language_Assamese, "asm"));
            languageList.add(new LanguageVO("Bashkir",R.string.language_Bashkir, "bak"));
            languageList.add(new LanguageVO("Belarusian",R.string.language_Belarusian, "bel"));
            languageList.add(new LanguageVO("Bumba",R.string.language_Bumba, "bem"));
            languageList.add(new LanguageVO("Baluchi",R.string.language_Baluchi, "bal"));
            languageList.add(new LanguageVO("Bhojpur",R.string.language_Bhojpur, "bho"));
            languageList.add(new LanguageVO("Berber",R.string.language_Berber, "ber"));
            languageList.add(new LanguageVO("Northern_Sami",R.string.language_Northern_Sami, "sme"));
            languageList.add(new LanguageVO("Biling",R.string.language_Biling, "bli"));
            languageList.add(new LanguageVO("Icelandic",R.string.language_Icelandic, "ice"));
            languageList.add(new LanguageVO("Breton",R.string.language_Breton, "bre"));
            languageList.add(new LanguageVO("Pampanga",R.string.language_Pampanga, "pam"));
            languageList.add(new LanguageVO("Northern_Sotho",R.string.language_Northern_Sotho, "ped"));
            languageList.add(new LanguageVO("Bislama",R.string.language_Bislama, "bis"));
            languageList.add(new LanguageVO("Bosnian",R.string.language_Bosnian, "bos"));
            languageList.add(new LanguageVO("Chuvash",R.string.language_Chuvash, "chv"));
            languageList.add(new LanguageVO("Tsunga",R.string.language_Tsunga, "tso"));
            languageList.add(new LanguageVO("Shan",R.string.language_Shan, "sha"));
            languageList.add(new LanguageVO("Teton",R.string.language_Teton, "tet"));
            languageList.add(new LanguageVO("Tatar",R.string.language_Tatar, "tat"));
            languageList.add(new LanguageVO("Dhivehi",R.string.language_Dhivehi, "div"));
            languageList.add(new LanguageVO("Sanskrit",R.string.language_Sanskrit, "san"));
            languageList.add(new LanguageVO("Faroese",R.string.language_Faroese, "fao"));
            languageList.add(new LanguageVO("Filipino",R.string.language_Filipino, "fil"));
            languageList.add(new LanguageVO("Friuli",R.string.language_Friuli, "fri"));
            languageList.add(new LanguageVO("Fulani",R.string.language_Fulani, "ful"));
            languageList.add(new LanguageVO("Gaelic",R.string.language_Gaelic, "gla"));
            languageList.add(new LanguageVO("Khmer",R.string.language_Khmer, "hkm"));
            languageList.add(new LanguageVO("Gujarati",R.string.language_Gujarati, "guj"));
            languageList.add(new LanguageVO("Guarani",R.string.language_Guarani, "grn"));
            languageList.add(new LanguageVO("Congo",R.string.language_Congo, "kon"));
            languageList.add(new LanguageVO("Greenlandic",R.string.language_Greenlandic, "kal"));
            languageList.add(new LanguageVO("Ancient_Greek",R.string.language_Ancient_Greek, "gra"));
            languageList.add(new LanguageVO("Highland_Sorbian",R.string.language_Highland_Sorbian, "ups"));
            languageList.add(new LanguageVO("Georgian",R.string.language_Georgian, "geo"));
            languageList.add(new LanguageVO("Hakachin",R.string.language_Hakachin, "hak"));
            languageList.add(new LanguageVO("Hausa",R.string.language_Hausa, "hau"));
            languageList.add(new LanguageVO("Montenegrin",R.string.language_Montenegrin, "mot"));
            languageList.add(new LanguageVO("Hupa",R.string.language_Hupa, "hup"));
            languageList.add(new LanguageVO("Haitian",R.string.language_Haitian, "ht"));
            languageList.add(new LanguageVO("Kyrgyz",R.string.language_Kyrgyz, "kir"));
            languageList.add(new LanguageVO("Catalan",R.string.language_Catalan, "cat"));
            languageList.add(new LanguageVO("Galician",R.string.language_Galician, "glg"));
            languageList.add(new LanguageVO("Kabyle",R.string.language_Kabyle, "kab"));
            languageList.add(new LanguageVO("Kashubian",R.string.language_Kashubian, "kah"));
            languageList.add(new LanguageVO("Corsican",R.string.language_Corsican, "cos"));
            languageList.add(new LanguageVO("Klingon",R.string.language_Klingon, "kli"));
            languageList.add(new LanguageVO("Kashmiri",R.string.language_Kashmiri, "kas"));
            languageList.add(new LanguageVO("Kannada",R.string.language_Kannada, "kan"));
            languageList.add(new LanguageVO("Cornish",R.string.language_Cornish, "cor"));
            languageList.add(new LanguageVO("Creek",R.string.language_Creek, "cre"));
            languageList.add(new LanguageVO("Croatian",R.string.language_Croatian, "hrv"));
            languageList.add(new LanguageVO("Konkani",R.string.language_Konkani, "kok"));
            languageList.add(new LanguageVO("Kanuri",R.string.language_Kanuri, "kau"));
            languageList.add(new LanguageVO("Xhosa",R.string.language_Xhosa, "xho"));
            languageList.add(new LanguageVO("Quechua",R.string.language_Quechua, "que"));
            languageList.add(new LanguageVO("Latin",R.string.language_Latin, "lat"));
            languageList.add(new LanguageVO("Latjalai",R.string.language_Latjalai, "lag"));
            languageList.add(new LanguageVO("Lingala",R.string.language_Lingala, "lin"));
            languageList.add(new LanguageVO("Rusynian",R.string.language_Rusynian, "ruy"));
            languageList.add(new LanguageVO("Romansh",R.string.language_Romansh, "roh"));
            languageList.add(new LanguageVO("Lao",R.string.language_Lao, "lao"));
            languageList.add(new LanguageVO("Latvian",R.string.language_Latvian, "lav"));
            languageList.add(new LanguageVO("Luganda",R.string.language_Luganda, "lug"));
            languageList.add(new LanguageVO("Kinyarwanda",R.string.language_Kinyarwanda, "kin"));
            languageList.add(new LanguageVO("Romani",R.string.language_Romani, "ro"));
            languageList.add(new LanguageVO("Limburgish",R.string.language_Limburgish, "lim"));
            languageList.add(new LanguageVO("Luxembourgish",R.string.language_Luxembourgish, "ltz"));
            languageList.add(new LanguageVO("Lithuanian",R.string.language_Lithuanian, "lit"));
            languageList.add(new LanguageVO("Logical_language",R.string.language_Logical_language, "loj"));
            languageList.add(new LanguageVO("Marathi",R.string.language_Marathi, "mar"));
            languageList.add(new LanguageVO("Macedonian",R.string.language_Macedonian, "mac"));
            languageList.add(new LanguageVO("Manks",R.string.language_Manks, "glv"));
            languageList.add(new LanguageVO("Bengali",R.string.language_Bengali, "ben"));
            languageList.add(new LanguageVO("Norwegian",R.string.language_Norwegian, "nor"));
            languageList.add(new LanguageVO("Pashto",R.string.language_Pashto, "pus"));
            languageList.add(new LanguageVO("Malay",R.string.language_Malay, "may"));
            languageList.add(new LanguageVO("Malagasy",R.string.language_Malagasy, "mg"));
            languageList.add(new LanguageVO("Marshallese",R.string.language_Marshallese, "mah"));
            languageList.add(new LanguageVO("Mauritian_Creole",R.string.language_Mauritian_Creole, "mau"));
            languageList.add(new LanguageVO("Maltese",R.string.language_Maltese, "mlt"));
            languageList.add(new LanguageVO("Burmese",R.string.language_Burmese, "bur"));
            languageList.add(new LanguageVO("Malayalam",R.string.language_Malayalam, "mal"));
            languageList.add(new LanguageVO("Maithili",R.string.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Maori",R.string.language_Maori, "mao"));
            languageList.add(new LanguageVO("Neapolitan",R.string.language_Neapolitan, "nea"));
            languageList.add(new LanguageVO("Southern_Sotho",R.string.language_Southern_Sotho, "sot"));
            languageList.add(new LanguageVO("Punjabi",R.string.language_Punjabi, "pan"));
            languageList.add(new LanguageVO("Nepali",R.string.language_Nepali, "nep"));
            languageList.add(new LanguageVO("Papiamento",R.string.language_Papiamento, "pap"));
            languageList.add(new LanguageVO("Chichewa",R.string.language_Chichewa, "nya"));
            languageList.add(new LanguageVO("Twi",R.string.language_Twi, "twi"));
            languageList.add(new LanguageVO("Cherokee",R.string.language_Cherokee, "chr"));
            languageList.add(new LanguageVO("Sardinian",R.string.language_Sardinian, "srd"));
            languageList.add(new LanguageVO("Serbian",R.string.language_Serbian, "srp"));
            languageList.add(new LanguageVO("Somali",R.string.language_Somali, "som"));
            languageList.add(new LanguageVO("Samoan",R.string.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Songhai",R.string.language_Songhai, "sol"));
            languageList.add(new LanguageVO("Swahili",R.string.language_Swahili, "swa"));
            languageList.add(new LanguageVO("Turkish",R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Tagalog",R.string.language_Tagalog, "tgl"));
            languageList.add(new LanguageVO("Telugu",R.string.language_Telugu, "tel"));
            languageList.add(new LanguageVO("Tamil",R.string.language_Tamil, "tam"));
            languageList.add(new LanguageVO("Tunisian_Arabic",R.string.language_Tunisian_Arabic, "tua"));
            languageList.add(new LanguageVO("Sinhala",R.string.language_Sinhala, "sin"));
            languageList.add(new LanguageVO("Slovak",R.string.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Tajik",R.string.language_Tajik, "tgk"));
            languageList.add(new LanguageVO("Tigrinya",R.string.language_Tigrinya, "tir"));
            languageList.add(new LanguageVO("Turkmen",R.string.language_Turkmen, "tuk"));
            languageList.add(new LanguageVO("Ukrainian",R.string.language_Ukrainian, "ukr"));
            languageList.add(new LanguageVO("Venda",R.string.language_Venda, "ven"));
            languageList.add(new LanguageVO("Walloon",R.string.language_Walloon, "wln"));
            languageList.add(new LanguageVO("Wolof",R.string.language_Wolof, "wol"));

            // Entries are simply appended, so adding a language means adding a line here with its
            // display resource and service code.
            languageList.add(new LanguageVO("Hebrew",R.string.language_Hebrew, "heb"));
            languageList.add(new LanguageVO("Frisian",R.string.language_Frisian, "fry"));
            languageList.add(new LanguageVO("Lower_Sorbian",R.string.language_Lower_Sorbian, "los"));
            languageList.add(new LanguageVO("Cebuano",R.string.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Welsh",R.string.language_Welsh, "wel"));
            languageList.add(new LanguageVO("Urdu",R.string.language_Urdu, "urd"));
            languageList.add(new LanguageVO("Silesian",R.string.language_Silesian, "sil"));
            languageList.add(new LanguageVO("Hawaiian",R.string.language_Hawaiian, "haw"));
            languageList.add(new LanguageVO("Sindhi",R.string.language_Sindhi, "snd"));
            languageList.add(new LanguageVO("Syriac",R.string.language_Syriac, "syr"));
            languageList.add(new LanguageVO("Hiliganun",R.string.language_Hiliganun, "hil"));
            languageList.add(new LanguageVO("Shona",R.string.language_Shona, "sna"));
            languageList.add(new LanguageVO("Sundanese",R.string.language_Sundanese, "sun"));
            languageList.add(new LanguageVO("Inter",R.string.language_Inter, "ina"));
            languageList.add(new LanguageVO("Igbo",R.string.language_Igbo, "ibo"));
            languageList.add(new LanguageVO("Armenian",R.string.language_Armenian, "arm"));
            languageList.add(new LanguageVO("Iranian",R.string.language_Iranian, "ir"));
            languageList.add(new LanguageVO("Hindi",R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Aceh",R.string.language_Aceh, "ach"));
            languageList.add(new LanguageVO("Ido",R.string.language_Ido, "ido"));
            languageList.add(new LanguageVO("Inuktitut",R.string.language_Inuktitut, "iku"));
            languageList.add(new LanguageVO("Indonesian",R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("Yiddish",R.string.language_Yiddish, "yid"));
            languageList.add(new LanguageVO("Ingush",R.string.language_Ingush, "ing"));
            languageList.add(new LanguageVO("Yoruba",R.string.language_Yoruba, "yor"));
            languageList.add(new LanguageVO("Zulu",R.string.language_Zulu, "zul"));
            languageList.add(new LanguageVO("Zazaqi",R.string.language_Zazaqi, "zaz"));
            languageList.add(new LanguageVO("Javanese",R.string.language_Javanese, "jav"));
            languageList.add(new LanguageVO("Kongo",R.string.language_Kongo, "kon"));
        }
        // On every call after the first, the null check above is skipped and this already built
        // list is returned unchanged.
        return languageList;
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateListener translateListener) {
        // A missing listener or request ends the call silently, since there would be no listener
        // to report a failure to.
        if (translateListener == null || translateVO == null) return;
        // The native signature must match the app signature, otherwise the translation is refused
        String envSignature = NativeLib.getInstance().isLoadSuccess() ? NativeLib.getInstance().getSignature(context) : null;
        // When the native library is not loaded or returns an empty value, a fixed non-empty
        // string is used so the equals call below never runs on null; the comparison alone then
        // decides whether to continue.
        if (TextUtils.isEmpty(envSignature)) envSignature = "111";
        // On a mismatch the request fails with the same code and message as missing keys, so
        // listeners cannot tell the two causes apart.
        if (!envSignature.equals(BaseUtils.getSignatureHash(context))) {
            notifyFailure(translateListener);
            return;
        }
        // The API key and the secret are read separately; the secret is stored encrypted and is
        // decrypted through the modular interface before use.
        String apiKey = TranslateUtils.getBdAiApiKey(context);
        IModularize iModularize = TranslateUtils.getModularize();
        // If no IModularize is available the secret stays null, which the emptiness check below
        // turns into a failure instead of a token request.
        String secretKey = iModularize != null ? iModularize.decryptText(context, iModularize.getApiKey(context).getBdAiOcrSecret()) : null;
        // Both values are needed for a token request, so either one being null or empty stops the
        // call before any network access.
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secretKey)) {
            notifyFailure(translateListener);
            return;
        }

        // A cached access token is reused for up to one day
        String accessToken = MmkvUtils.getInstance(context).getString("accessToken", null);
        // If no timestamp is stored, the current time is used as the default, so a token saved
        // without a time counts as fresh; a missing token still forces a new request through the
        // emptiness check.
        long startTime = MmkvUtils.getInstance(context).getLong("accessToken_time", System.currentTimeMillis());
        long current = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms; for example, a timestamp 90,000,000 ms old fails
        // the test and a new token is requested, while one 3,600,000 ms old is reused.
        if (TextUtils.isEmpty(accessToken) || current - startTime > 24 * 60 * 60 * 1000L) {
            GetAccessTokenReq params = new GetAccessTokenReq();
            params.setClientId(apiKey);
            params.setClientSecret(secretKey);
            // This method only reads the cache; the token request carries the original request and
            // listener so that its callback can continue the translation, and errors go to a
            // consumer tagged 0.
            OcrRepository.getAccessToken(params)
                    .subscribe(new BaiduTranslateCallback(this,translateVO, translateListener), new TranslateListenerConsumer(this,translateListener,0));


        } else {
            // With a valid cached token no token request is made and the translation request is
            // sent directly.
            translateWithToken(translateVO, accessToken, translateListener);
        }

    }

    /**
     * Sends one translation request in either of two forms: a list of OCR results joined into one
     * text, or a single content string; each form subscribes its own handlers.
     */
    public final void translateWithToken(BaseTranslateVO baseTranslateVO, String accessToken, TranslateListener translateListener) {
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // Locks this instance while the OCR list is read, joined and the request subscribed,
            // so two threads using the same engine do not run these steps at the same time.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                // All OCR results are joined into one string so that one request covers the whole
                // list; the original list is also handed to the result handler.
                String allContent = TranslateUtils.getAllContent(ocrResultVOList);
                TranslateRepository.baiduTranslate(accessToken,buildRequestBody(allContent, listTranslateVO.getSourceCountry(), listTranslateVO.getToCountry()))
                        .subscribe(new TranslateResultHandler(this,translateListener,listTranslateVO,ocrResultVOList),new TranslateListenerConsumer(this,translateListener,1));

            }
        } else {
            // A null or empty content string is not sent to the service.
            if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                // Reports success with the request object as passed in, engine type 16 and false,
                // without any network call.
                translateListener.onSuccess(baseTranslateVO,16,false);
                return;
            }
            // The single-text path uses the same callback class as the token request but with a
            // different constructor, and its errors go to a consumer tagged 2, separate from 0 and
            // 1 at the other call sites.
            TranslateRepository.baiduTranslate(accessToken,buildRequestBody(baseTranslateVO.getContent(), baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry()))
                    .subscribe(new BaiduTranslateCallback(this,translateListener, baseTranslateVO), new TranslateListenerConsumer(this,translateListener,2));

        }
    }



    /**
     * Shared failure exit for the signature and key checks; the translate state is reset before
     * the listener is told, so code reacting to onFail already sees the reset state.
     */
    public final void notifyFailure(TranslateListener translateListener) {
        TranslateUtils.resetTranslateState(context);
        // Reports error code -601 with a localized generic message; the cause of the failure is
        // not passed on.
        translateListener.onFail(-601, context.getString(R.string.translate_error_str));
    }

    /**
     * Nothing is released here; the subscriptions made by translate and translateWithToken are not
     * tracked by this class.
     */
    @Override
    public final void close() {

    }

    /**
     * Builds the JSON POST body with fields q, from and to, translating the caller's language keys
     * into service codes through findLanguage.
     */
    public final RequestBody buildRequestBody(String content,String sourceCountry,String toCountry) {
        LanguageVO source = findLanguage(sourceCountry, true);
        LanguageVO target = findLanguage(toCountry, false);
        // A source key with no matching entry becomes auto and a target key with no match becomes
        // zh; for example, an unknown source with target English gives from auto and to en.
        String from = source != null ? source.code : "auto";
        String to = target != null ? target.code : "zh";
        // A HashMap is enough because JSON object fields are read by name, so key order in the
        // output does not matter.
        Map<String, String> body = new HashMap<>();
        body.put("q", content);
        body.put("from", from);
        body.put("to", to);
        // Content is passed as given; GsonUtil handles JSON escaping of quotes and line breaks in
        // the text.
        String json = GsonUtil.toJson(body);
        // Uses the OkHttp 3 create(MediaType, String) form, which sends the JSON string with the
        // UTF-8 charset named in the media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

}
