/*
 * Provides an OCR engine with type id 11 that reports a fixed list of languages and a display
 * name, and runs recognition on the bitmap in a BaseOcrVO. getLanguages builds its list on the
 * first call and returns that same list afterwards. recognize checks its inputs, then picks an API
 * key by region: a China key read directly, or a global key fetched from the modular component and
 * decrypted. With no key it hands off to the inherited recognizeWithFallback. With a key it builds
 * a QwenOcrReq carrying JSON parameters and passes the result of BitmapUtils.processAsync,
 * together with an OcrResultObserver, to LiveDataHelper.observeOnceWithTimeout.
 */
package com.mg.translation.ocr;

import com.mg.base.BaseUtils;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.req.QwenOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.utils.BitmapUtils;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.OcrResultObserver;

/**
 * Each recognize call builds its own request, so the only state kept between calls is the
 * application context and the cached language list.
 */
public class QwenAliyunOcr extends BaseOcrControl {
    /**
     * Cached language list that stays null until the first getLanguages call. Every later call
     * returns this same object, so a caller that changes the list also changes what this engine
     * reports from then on.
     */
    public ArrayList languages;
    public static final int defaultMode = 0;
    /**
     * The application context is taken in the constructor, so this engine does not keep a caller's
     * Activity alive. It serves string lookups, the region check, key lookup and the fallback
     * recognizer.
     */
    public final Context appContext;
    /**
     * The context passed in must be non-null, because getApplicationContext is called on it
     * straight away.
     */
    public QwenAliyunOcr(Context context) {
        this.appContext = context.getApplicationContext();
    }


    @Override
    public final List getLanguages() {
        // The list is built only when the cache is empty. Entries keep insertion order, so Auto is
        // at index 0 and the rest follow in the order added below.
        if(languages == null){
            languages = new ArrayList();
            // Each entry pairs a name, a display string resource and the code this engine uses.
            // Several languages share a code ("auto", "fy", "ny"), so a code alone does not
            // identify one entry.
            languages.add(new LanguageVO("Auto",R.string.language_Auto_Identify, "auto"));
            languages.add(new LanguageVO("English",R.string.language_English,"en"));
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));

            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
            languages.add(new LanguageVO("Estonian",R.string.language_Estonian,"et"));
            languages.add(new LanguageVO("Czech",R.string.language_Czech,"cs"));
            languages.add(new LanguageVO("Danish",R.string.language_Danish,"da"));
            languages.add(new LanguageVO("Filipino",R.string.language_Filipino,"fil"));
            languages.add(new LanguageVO("Finnish",R.string.language_Finnish,"fi"));
            languages.add(new LanguageVO("French",R.string.language_French,"fr"));
            languages.add(new LanguageVO("German",R.string.language_German,"de"));
            languages.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));
            languages.add(new LanguageVO("Croatian",R.string.language_Croatian,"hr"));
            languages.add(new LanguageVO("Hindi",R.string.language_Hindi,"hi"));
            languages.add(new LanguageVO("Nepali",R.string.language_Nepali,"ne"));
            languages.add(new LanguageVO("Marathi",R.string.language_Marathi,"mr"));
            // Script subtags are kept as part of the code, as in zh-Hant here and sr-Latn for
            // Serbian below.
            languages.add(new LanguageVO("Traditional_Chinese",R.string.language_Chinese_Traditional,"zh-Hant"));
            languages.add(new LanguageVO("Icelandic",R.string.language_Icelandic,"is"));
            // Codes here mix two-letter forms such as en with three-letter forms such as tha or
            // rus, so the length of a code does not tell which form it is.
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"tha"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"rus"));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ara"));
            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Latvian",R.string.language_Latvian,"lv"));
            languages.add(new LanguageVO("Lithuanian",R.string.language_Lithuanian,"lt"));
            languages.add(new LanguageVO("Polish",R.string.language_Polish,"pl"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
            languages.add(new LanguageVO("Romanian",R.string.language_Romanian,"ro"));
            languages.add(new LanguageVO("Serbian",R.string.language_Serbian,"sr-Latn"));
            languages.add(new LanguageVO("Slovak",R.string.language_Slovak,"sk"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
            languages.add(new LanguageVO("Swedish",R.string.language_Swedish,"sv"));
            languages.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Afrikaans",R.string.language_Afrikaans,"af"));
            languages.add(new LanguageVO("Albanian",R.string.language_Albanian,"sq"));
            languages.add(new LanguageVO("Catalan",R.string.language_Catalan,"ca"));
            // Amharic and Assamese carry the same auto code as the Auto Identify entry, so the
            // code alone cannot tell these three entries apart.
            languages.add(new LanguageVO("Amharic",R.string.language_Amharic,"auto"));
            languages.add(new LanguageVO("Assamese",R.string.language_Assamese,"auto"));
            languages.add(new LanguageVO("Azerbaijani",R.string.language_Azerbaijani,"az"));
            languages.add(new LanguageVO("Belarusian",R.string.language_Belarusian,"bel"));
            languages.add(new LanguageVO("Bengali",R.string.language_Bengali,"ben"));
            languages.add(new LanguageVO("Bosnian",R.string.language_Bosnian,"bos"));
            languages.add(new LanguageVO("Bulgaria",R.string.language_Bulgaria,"bul"));
            languages.add(new LanguageVO("Cebuano",R.string.language_Cebuano,"ceb"));
            languages.add(new LanguageVO("Corsican",R.string.language_Corsican,"cos"));
            languages.add(new LanguageVO("Welsh",R.string.language_Welsh,"cym"));
            languages.add(new LanguageVO("Akan",R.string.language_Akan,"ak"));
            languages.add(new LanguageVO("Aymara",R.string.language_Aymara,"ay"));
            languages.add(new LanguageVO("Bambara",R.string.language_Bambara,"bm"));
            languages.add(new LanguageVO("Breton",R.string.language_Breton,"br"));
            languages.add(new LanguageVO("Creek",R.string.language_Creek,"mus"));
            languages.add(new LanguageVO("Ewe",R.string.language_Ewe,"ee"));
            languages.add(new LanguageVO("Faroese",R.string.language_Faroese,"fo"));
            languages.add(new LanguageVO("Luganda",R.string.language_Luganda,"lg"));
            languages.add(new LanguageVO("Guarani",R.string.language_Guarani,"gn"));
            languages.add(new LanguageVO("Hausa",R.string.language_Hausa,"ha"));
            languages.add(new LanguageVO("Hawaiian",R.string.language_Hawaiian,"haw"));
            languages.add(new LanguageVO("Hiligaynon",R.string.language_Hiligaynon,"hil"));
            languages.add(new LanguageVO("Igbo",R.string.language_Igbo,"ig"));
            languages.add(new LanguageVO("Kabyle",R.string.language_Kabyle,"kab"));
            languages.add(new LanguageVO("Kalaallisut",R.string.language_Kalaallisut,"kl"));
            languages.add(new LanguageVO("Kanuri",R.string.language_Kanuri,"kr"));
            languages.add(new LanguageVO("Kinyarwanda",R.string.language_Kinyarwanda,"rw"));
            languages.add(new LanguageVO("Kongo",R.string.language_Kongo,"kg"));
            languages.add(new LanguageVO("Lingala",R.string.language_Lingala,"ln"));
            languages.add(new LanguageVO("Malagasy",R.string.language_Malagasy,"mg"));
            languages.add(new LanguageVO("Manx",R.string.language_Manx,"gv"));
            languages.add(new LanguageVO("Maori",R.string.language_Maori,"mi"));
            languages.add(new LanguageVO("Marshallese",R.string.language_Marshallese,"mh"));
            languages.add(new LanguageVO("Northern_Sotho",R.string.language_Northern_Sotho,"nso"));
            languages.add(new LanguageVO("Nyanja",R.string.language_Nyanja,"ny"));
            languages.add(new LanguageVO("Occitan",R.string.language_Occitan,"oc"));
            languages.add(new LanguageVO("Ojibwa",R.string.language_Ojibwa,"oj"));
            languages.add(new LanguageVO("Pampanga",R.string.language_Pampanga,"pam"));
            languages.add(new LanguageVO("Papiamento",R.string.language_Papiamento,"pap"));
            languages.add(new LanguageVO("Quechua",R.string.language_Quechua,"qu"));
            languages.add(new LanguageVO("Romansh",R.string.language_Romansh,"rm"));
            languages.add(new LanguageVO("Romany",R.string.language_Romany,"rom"));
            languages.add(new LanguageVO("Samoan",R.string.language_Samoan,"sm"));
            languages.add(new LanguageVO("Sango",R.string.language_Sango,"sg"));
            languages.add(new LanguageVO("Scots",R.string.language_Scots,"sco"));
            languages.add(new LanguageVO("Scottish_Gaelic",R.string.language_Scottish_Gaelic,"gd"));
            languages.add(new LanguageVO("Shona",R.string.language_Shona,"sn"));
            languages.add(new LanguageVO("Songhai",R.string.language_Songhai,"son"));
            languages.add(new LanguageVO("Southern_Sotho",R.string.language_Southern_Sotho,"st"));
            languages.add(new LanguageVO("Sundanese",R.string.language_Sundanese,"su"));
            languages.add(new LanguageVO("Tsonga",R.string.language_Tsonga,"ts"));
            languages.add(new LanguageVO("Turkmen",R.string.language_Turkmen,"tk"));
            languages.add(new LanguageVO("Venda",R.string.language_Venda,"ve"));
            languages.add(new LanguageVO("Wolof",R.string.language_Wolof,"wo"));
            languages.add(new LanguageVO("Xhosa",R.string.language_Xhosa,"xh"));
            languages.add(new LanguageVO("Yoruba",R.string.language_Yoruba,"yo"));
            languages.add(new LanguageVO("Zapotec",R.string.language_Zapotec,"zap"));
            languages.add(new LanguageVO("Slovenian",R.string.language_Slovenian,"sl"));
            languages.add(new LanguageVO("irish",R.string.language_Irish,"gle"));
            languages.add(new LanguageVO("Persian",R.string.language_Persian,"fas"));
            languages.add(new LanguageVO("Khmer",R.string.language_Khmer,"khm"));
            languages.add(new LanguageVO("Gujarati",R.string.language_Gujarati,"guj"));
            languages.add(new LanguageVO("Georgian",R.string.language_Georgian,"kat"));
            languages.add(new LanguageVO("Haitian",R.string.language_Haitian,"hat"));
            languages.add(new LanguageVO("Kyrgyz",R.string.language_Kyrgyz,"ky"));
            languages.add(new LanguageVO("Galician",R.string.language_Galician,"glg"));
            languages.add(new LanguageVO("Kannada",R.string.language_Kannada,"kan"));
            languages.add(new LanguageVO("Latin",R.string.language_Latin,"lat"));
            languages.add(new LanguageVO("Lao",R.string.language_Lao,"lao"));
            languages.add(new LanguageVO("Luxembourgish",R.string.language_Luxembourgish,"ltz"));
            languages.add(new LanguageVO("Macedonian",R.string.language_Macedonian,"mkd"));
            languages.add(new LanguageVO("Norwegian",R.string.language_Norwegian,"no"));
            languages.add(new LanguageVO("Malay",R.string.language_Malay,"ms"));
            languages.add(new LanguageVO("Maltese",R.string.language_Maltese,"mlt"));
            languages.add(new LanguageVO("Burmese",R.string.language_Burmese,"my"));
            languages.add(new LanguageVO("Swahili",R.string.language_Swahili,"swa"));
            languages.add(new LanguageVO("Telugu",R.string.language_Telugu,"tel"));
            languages.add(new LanguageVO("Tamil",R.string.language_Tamil,"tam"));
            languages.add(new LanguageVO("Sinhala",R.string.language_Sinhala,"sin"));
            languages.add(new LanguageVO("Tajik",R.string.language_Tajik,"tgk"));
            languages.add(new LanguageVO("Ukrainian",R.string.language_Ukrainian,"ukr"));
            languages.add(new LanguageVO("Hebrew",R.string.language_Hebrew,"heb"));
            languages.add(new LanguageVO("Urdu",R.string.language_Urdu,"urd"));
            languages.add(new LanguageVO("Sindhi",R.string.language_Sindhi,"snd"));
            languages.add(new LanguageVO("Armenian",R.string.language_Armenian,"hye"));
            languages.add(new LanguageVO("Yiddish",R.string.language_Yiddish,"yid"));
            languages.add(new LanguageVO("Javanese",R.string.language_Javanese,"jav"));
            languages.add(new LanguageVO("Kazakh",R.string.language_Kazakh,"kaz"));
            languages.add(new LanguageVO("Kurdish",R.string.language_Kurdish,"kur"));
            languages.add(new LanguageVO("Malayalam",R.string.language_Malayalam,"mal"));
            languages.add(new LanguageVO("Frisian",R.string.language_Frisian,"fy"));
            languages.add(new LanguageVO("Pashto",R.string.language_Pashto,"ps"));
            languages.add(new LanguageVO("Punjabi",R.string.language_Punjabi,"pa"));
            languages.add(new LanguageVO("Hmong",R.string.language_Hmong,"hmn"));
            // Western_Frisian reuses Frisian's fy, and Chichewa below reuses Nyanja's ny, so
            // mapping one of these codes back to an entry cannot tell the two entries of a pair
            // apart.
            languages.add(new LanguageVO("Western_Frisian",R.string.language_Western_Frisian,"fy"));
            languages.add(new LanguageVO("Basque ",R.string.language_Basque,"eu"));
            languages.add(new LanguageVO("Chichewa",R.string.language_Chichewa,"ny"));
            languages.add(new LanguageVO("Esperanto ",R.string.language_Esperanto,"eo"));
            languages.add(new LanguageVO("Mongolian ",R.string.language_Mongolian,"mn"));
            languages.add(new LanguageVO("Somali",R.string.language_Somali,"so"));
            languages.add(new LanguageVO("Uzbek ",R.string.language_Uzbek,"uz"));
            languages.add(new LanguageVO("Zulu",R.string.language_Zulu,"zu"));
            languages.add(new LanguageVO("Greek",R.string.language_Greek,"el"));
            languages.add(new LanguageVO("Krio",R.string.language_Krio,"ht"));
            // The remaining entries use the two-argument LanguageVO constructor, so no engine code
            // is passed for them in this list.
            languages.add(new LanguageVO("Oromo",R.string.language_Oromo));
            languages.add(new LanguageVO("Bhojpur",R.string.language_Bhojpur));
            languages.add(new LanguageVO("Tatar",R.string.language_Tatar));
            languages.add(new LanguageVO("Tigrinya",R.string.language_Tigrinya));
            languages.add(new LanguageVO("Dogri",R.string.language_Dogri));
            languages.add(new LanguageVO("Sanskrit",R.string.language_Sanskrit));
            languages.add(new LanguageVO("Konkani",R.string.language_Konkani));
            languages.add(new LanguageVO("Maithili",R.string.language_Maithili));
            languages.add(new LanguageVO("Mizo",R.string.language_Mizo));
            languages.add(new LanguageVO("Sepedi",R.string.language_Sepedi));
            languages.add(new LanguageVO("Uyghur",R.string.language_Uyghur));

        }
        // Returns the cached list itself, not a copy.
        return languages;
    }



    @Override
    public final String getName() {
        // The display name comes from a string resource read through the application context, so
        // it follows the app's current resource configuration.
        return appContext.getString(R.string.ocr_type_ai);
    }

    @Override
    public final int getType() {
        // Fixed engine type id. SpaceOCR returns 7, so the two engines here report different
        // values.
        return 11;
    }

    @Override
    public final void recognize(BaseOcrVO ocrVO, OcrListener ocrListener) {
        // A null listener, a null ocrVO or a missing bitmap ends the call. The failure is reported
        // only when there is a listener to receive it, so with a null listener the method returns
        // silently.
        if(ocrListener==null||ocrVO==null||ocrVO.getBitmap()==null){
            if(ocrListener!=null){
                // Uses code -1 with a fixed message, the same failure code SpaceOCR uses when it
                // does not know the source language.
                ocrListener.onFail(-1,"invalid params");
            }
            return;
        }
        Context context = this.appContext;
        String apiKey = null;
        // The key depends on region. In a Chinese region the China key is read directly. Elsewhere
        // the global key is fetched from the modular component and decrypted before use.
        if(BaseUtils.isChineseRegion(context)){
            apiKey = TranslateUtils.getQwenChinaKey(context);
        }else{
            IModularize modularize = TranslateUtils.getModularize();
            // If no modular component is available, apiKey stays null and the call goes to the
            // fallback below instead of failing.
            if(modularize!=null){
                IModularize modularizeFunc = modularize;
                // The value from getQwenAliYunGlobalKey is passed through decryptText, so the
                // stored value itself is never used as the request key.
                apiKey = modularizeFunc.decryptText(context,modularizeFunc.getApiKey(context).getQwenAliYunGlobalKey());
            }
        }

        // Without an API key the fallback recognizer is used
        if(TextUtils.isEmpty(apiKey)){
            // TextUtils.isEmpty treats both null and a zero-length string as missing, so a key
            // that decrypts to nothing also takes this path.
            recognizeWithFallback(context,ocrVO,ocrListener);
        }else{
            // Only a parameters object is set on the request here. The source language chosen in
            // ocrVO is not added to it.
            QwenOcrReq req = new QwenOcrReq();
            JsonObject parameters = new JsonObject();
            // The resulting parameters are {"enable_rotate_detection": true, "ocr_options":
            // {"task": "advanced_recognition"}}. The ocr_options object is built separately and
            // attached under its own key.
            parameters.addProperty("enable_rotate_detection",true);
            JsonObject ocrOptions = new JsonObject();
            ocrOptions.addProperty("task","advanced_recognition");
            parameters.add("ocr_options", ocrOptions);
            req.setParameters(parameters);
            // The bitmap goes to BitmapUtils.processAsync, and its result is observed once with a
            // timeout. The observer receives this engine, the listener, the prepared request and
            // ocrVO, plus a trailing 1 where SpaceOCR passes 2 with its own request type.
            LiveDataHelper.observeOnceWithTimeout(BitmapUtils.processAsync(ocrVO.getBitmap()), new OcrResultObserver(this,ocrListener,req,ocrVO, 1));
        }
    }




}
