/*
 * Implements a translation engine: it publishes a fixed, lazily built catalogue of languages and
 * turns each translate request into a remote call whose outcome goes to callback objects that
 * report to the listener. translate chooses one of three request shapes. OCR result lists and
 * multi-line text go out as a JSON array of strings, while single-line text goes out as one text
 * request that also carries the configured key. Each path looks up the request's target country
 * with findLanguage and sends the code of the matching entry. translate returns nothing; outcomes
 * reach the listener either directly or through the consumer objects.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.HttpUtil;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.UnderGroundTranslateJsonReq;
import com.mg.translation.http.req.UnderGroundTranslateReq;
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

import unnamed.TranslateFailureConsumer;
import unnamed.TranslateFallbackFunction;
import unnamed.RapidUnderGroundTranslateConsumer;
import unnamed.TranslateResultHandler;

public class RapidUnderGroundTranslate extends BaseTranslateControl {

    /**
     * Used to read the configured key and localized error strings, and passed to the repository
     * call and the fallback function.
     */
    public final Context context;
    /**
     * Cache for getLanguages. It stays null until the first call, after which the same list
     * instance is returned every time; every element added is a LanguageVO.
     */
    public ArrayList languages;

    /**
     * Keeps only the context; the language list is not built until getLanguages is first called.
     */
    public RapidUnderGroundTranslate(Context context) {
        this.context=context;
    }

    /**
     * Builds the catalogue on the first call and caches it in languages, so later calls skip the
     * whole block. Entries keep the insertion order below, which is the order callers see.
     */
    @Override
    public final List getLanguages() {
        if(languages==null) {
            languages=new ArrayList();

            // Three-argument form: English name, string resource for the display label, and the
            // code. translate sends the code field of whichever entry findLanguage returns.
            languages.add(new LanguageVO("Abkhaz",R.string.language_Abkhaz,"ab"));
            languages.add(new LanguageVO("Acehnese",R.string.language_Acehnese,"ace"));
            languages.add(new LanguageVO("Acholi",R.string.language_Acholi,"ach"));
            languages.add(new LanguageVO("Afrikaans",R.string.language_Afrikaans,"af"));
            languages.add(new LanguageVO("Akan",R.string.language_Akan,"ak"));
            languages.add(new LanguageVO("Alur",R.string.language_Alur,"alz"));


            languages.add(new LanguageVO("Amharic",R.string.language_Amharic,"am"));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ar"));
            languages.add(new LanguageVO("Assamese",R.string.language_Assamese,"as"));
            languages.add(new LanguageVO("Awadhi",R.string.language_Awadhi,"awa"));
            languages.add(new LanguageVO("Aymara",R.string.language_Aymara,"ay"));
            languages.add(new LanguageVO("Azerbaijani",R.string.language_Azerbaijani,"az"));

            languages.add(new LanguageVO("Bashkir",R.string.language_Bashkir,"ba"));
            languages.add(new LanguageVO("Balinese",R.string.language_Balinese,"ban"));
            languages.add(new LanguageVO("Batak_Toba",R.string.language_Batak_Toba,"bbc"));
            languages.add(new LanguageVO("Belarusian",R.string.language_Belarusian,"be"));
            languages.add(new LanguageVO("Bemba",R.string.language_Bemba,"bem"));
            languages.add(new LanguageVO("Betawi",R.string.language_Betawi,"bew"));

            languages.add(new LanguageVO("Bhojpuri",R.string.language_Bhojpuri,"bho"));
            languages.add(new LanguageVO("Bikol",R.string.language_Bikol,"bik"));
            languages.add(new LanguageVO("Bambara",R.string.language_Bambara,"bm"));
            languages.add(new LanguageVO("Bengali",R.string.language_Bengali,"bn"));
            languages.add(new LanguageVO("Breton",R.string.language_Breton,"br"));
            languages.add(new LanguageVO("Bosnian",R.string.language_Bosnian,"bs"));

            languages.add(new LanguageVO("Batak_Simalungun",R.string.language_Batak_Simalungun,"bts"));
            languages.add(new LanguageVO("Batak_Karo",R.string.language_Batak_Karo,"btx"));
            languages.add(new LanguageVO("Buryat",R.string.language_Buryat,"bua"));

            languages.add(new LanguageVO("Catalan",R.string.language_Catalan,"ca"));
            languages.add(new LanguageVO("Cebuano",R.string.language_Cebuano,"ceb"));
            languages.add(new LanguageVO("Kiga",R.string.language_Kiga,"cgg"));
            languages.add(new LanguageVO("Meadow_Mari",R.string.language_Meadow_Mari,"chm"));
            languages.add(new LanguageVO("Sorani",R.string.language_Sorani,"ckb"));
            languages.add(new LanguageVO("Hakha_Chin",R.string.language_Hakha_Chin,"cnh"));
            languages.add(new LanguageVO("Corsican",R.string.language_Corsican,"co"));
            languages.add(new LanguageVO("Crimean_Tatar",R.string.language_Crimean_Tatar,"crh"));
            languages.add(new LanguageVO("Seychellois_Creole",R.string.language_Seychellois_Creole,"crs"));

            languages.add(new LanguageVO("Czech",R.string.language_Czech,"cs"));
            languages.add(new LanguageVO("Chuvash",R.string.language_Chuvash,"cv"));

            languages.add(new LanguageVO("Welsh",R.string.language_Welsh,"cy"));
            languages.add(new LanguageVO("Danish",R.string.language_Danish,"da"));
            languages.add(new LanguageVO("German",R.string.language_German,"de"));

            languages.add(new LanguageVO("Dinka",R.string.language_Dinka,"din"));
            languages.add(new LanguageVO("Dogri",R.string.language_Dogri,"doi"));
            languages.add(new LanguageVO("Dombe",R.string.language_Dombe,"dov"));
            languages.add(new LanguageVO("Dhivehi",R.string.language_Dhivehi,"dv"));
            languages.add(new LanguageVO("Dzongkha",R.string.language_Dzongkha,"dz"));
            languages.add(new LanguageVO("Ewe",R.string.language_Ewe,"ee"));
            languages.add(new LanguageVO("Greek",R.string.language_Greek,"el"));

            languages.add(new LanguageVO("English",R.string.language_English,"en"));

            languages.add(new LanguageVO("Esperanto ",R.string.language_Esperanto,"eo"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
            languages.add(new LanguageVO("Estonian",R.string.language_Estonian,"et"));
            languages.add(new LanguageVO("Basque ",R.string.language_Basque,"eu"));

            languages.add(new LanguageVO("Persian",R.string.language_Persian,"fa"));
            languages.add(new LanguageVO("Fula",R.string.language_Fulfulde,"ff"));
            languages.add(new LanguageVO("Finnish",R.string.language_Finnish,"fi"));
            languages.add(new LanguageVO("Fijian",R.string.language_Fijian,"fj"));
            // This entry and the fr-fr entry two lines down share the name French but differ in
            // label resource and code, so only the code or label tells them apart.
            languages.add(new LanguageVO("French",R.string.language_French,"fr"));
            languages.add(new LanguageVO("French_Canada",R.string.language_French_Canadian,"fr-ca"));
            languages.add(new LanguageVO("French",R.string.language_French_French,"fr-fr"));
            languages.add(new LanguageVO("Frisian",R.string.language_Frisian,"fy"));

            languages.add(new LanguageVO("irish",R.string.language_Irish,"ga"));
            languages.add(new LanguageVO("Ga",R.string.language_Ga,"gaa"));
            languages.add(new LanguageVO("Gaelic",R.string.language_Gaelic,"gd"));
            languages.add(new LanguageVO("Galician",R.string.language_Galician,"gl"));
            languages.add(new LanguageVO("Guarani",R.string.language_Guarani,"gn"));
            languages.add(new LanguageVO("Konkani",R.string.language_Konkani,"gom"));
            languages.add(new LanguageVO("Gujarati",R.string.language_Gujarati,"gu"));

            languages.add(new LanguageVO("Hausa",R.string.language_Hausa,"ha"));
            languages.add(new LanguageVO("Hawaiian",R.string.language_Hawaiian,"haw"));
            languages.add(new LanguageVO("Hindi",R.string.language_Hindi,"hi"));
            languages.add(new LanguageVO("Hiligaynon",R.string.language_Hiligaynon,"hil"));
            languages.add(new LanguageVO("Hmong",R.string.language_Hmong,"hmn"));
            languages.add(new LanguageVO("Croatian",R.string.language_Croatian,"hr"));
            languages.add(new LanguageVO("Hunsrik",R.string.language_Hunsrik,"hrx"));
            languages.add(new LanguageVO("Haitian",R.string.language_Haitian,"ht"));
            languages.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));
            languages.add(new LanguageVO("Armenian",R.string.language_Armenian,"hy"));

            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
            languages.add(new LanguageVO("Igbo",R.string.language_Igbo,"ig"));
            languages.add(new LanguageVO("Ilocano",R.string.language_Ilocano,"ilo"));
            languages.add(new LanguageVO("Icelandic",R.string.language_Icelandic,"is"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Hebrew",R.string.language_Hebrew,"iw"));

            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Javanese",R.string.language_Javanese,"jw"));
            languages.add(new LanguageVO("Georgian",R.string.language_Georgian,"ka"));
            languages.add(new LanguageVO("Kazakh",R.string.language_Kazakh,"kk"));
            languages.add(new LanguageVO("Khmer",R.string.language_Khmer,"km"));
            languages.add(new LanguageVO("Kannada",R.string.language_Kannada,"kn"));

            languages.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));
            languages.add(new LanguageVO("Krio",R.string.language_Krio,"kri"));
            languages.add(new LanguageVO("Kituba",R.string.language_Kituba,"ktu"));
            languages.add(new LanguageVO("Kurdish",R.string.language_Kurdish,"ku"));
            languages.add(new LanguageVO("Kyrgyz",R.string.language_Kyrgyz,"ky"));

            languages.add(new LanguageVO("Latin",R.string.language_Latin,"la"));
            languages.add(new LanguageVO("Luganda",R.string.language_Luganda,"lg"));
            languages.add(new LanguageVO("Limburgish",R.string.language_Limburgan,"li"));
            languages.add(new LanguageVO("Ligurian",R.string.language_Ligurian,"lij"));
            languages.add(new LanguageVO("Lombard",R.string.language_Lombard,"lmo"));
            languages.add(new LanguageVO("Lingala",R.string.language_Lingala,"ln"));
            languages.add(new LanguageVO("Lao",R.string.language_Lao,"lo"));
            languages.add(new LanguageVO("Lithuanian",R.string.language_Lithuanian,"lt"));
            languages.add(new LanguageVO("Latgalian",R.string.language_Latgalian,"ltg"));
            languages.add(new LanguageVO("Luo",R.string.language_Luo,"luo"));
            languages.add(new LanguageVO("Mizo",R.string.language_Mizo,"lus"));
            languages.add(new LanguageVO("Latvian",R.string.language_Latvian,"lv"));

            languages.add(new LanguageVO("Maithili",R.string.language_Maithili,"mai"));
            languages.add(new LanguageVO("Makassar",R.string.language_Makassar,"mak"));
            languages.add(new LanguageVO("Malagasy",R.string.language_Malagasy,"mg"));
            languages.add(new LanguageVO("Maori",R.string.language_Maori,"mi"));
            languages.add(new LanguageVO("Minangkabau",R.string.language_Minang,"min"));
            languages.add(new LanguageVO("Macedonian",R.string.language_Macedonian,"mk"));
            languages.add(new LanguageVO("Malayalam",R.string.language_Malayalam,"ml"));
            languages.add(new LanguageVO("Mongolian ",R.string.language_Mongolian,"mn"));
            languages.add(new LanguageVO("Meiteilon",R.string.language_Meiteilon,"mni-mtei"));
            languages.add(new LanguageVO("Marathi",R.string.language_Marathi,"mr"));
            languages.add(new LanguageVO("Malay",R.string.language_Malay,"ms"));
            languages.add(new LanguageVO("Malay_Jawi",R.string.language_Malay_Jawi,"ms-arab"));
            languages.add(new LanguageVO("Maltese",R.string.language_Maltese,"mt"));
            languages.add(new LanguageVO("Burmese",R.string.language_Burmese,"my"));

            languages.add(new LanguageVO("Nepali",R.string.language_Nepali,"ne"));
            languages.add(new LanguageVO("Newari",R.string.language_Nepalbhasa_Newari,"new"));
            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
            languages.add(new LanguageVO("Norwegian",R.string.language_Norwegian,"no"));
            languages.add(new LanguageVO("South_Ndebele",R.string.language_Ndebele_South,"nr"));
            languages.add(new LanguageVO("Sepedi",R.string.language_Sepedi,"nso"));
            languages.add(new LanguageVO("Nuer",R.string.language_Nuer,"nus"));
            languages.add(new LanguageVO("Chichewa",R.string.language_Chichewa_Nyanja,"ny"));

            languages.add(new LanguageVO("Occitan",R.string.language_Occitan,"oc"));
            languages.add(new LanguageVO("Oromo",R.string.language_Oromo,"om"));
            languages.add(new LanguageVO("Oriya",R.string.language_Oriya,"or"));

            languages.add(new LanguageVO("Punjabi",R.string.language_Punjabi,"pa"));
            languages.add(new LanguageVO("Punjabi_Arabic",R.string.language_Punjabi_Shahmukhi,"pa-arab"));
            languages.add(new LanguageVO("Pangasinan",R.string.language_Pangasinan,"pag"));
            languages.add(new LanguageVO("Kapampangan",R.string.language_Kapampangan,"pam"));
            languages.add(new LanguageVO("Papiamento",R.string.language_Papiamento,"pap"));
            languages.add(new LanguageVO("Polish",R.string.language_Polish,"pl"));
            languages.add(new LanguageVO("Pashto",R.string.language_Pashto,"ps"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
            // Five-argument form adds a second name and a country string resource; it is used for
            // the two regional Portuguese variants, while plain pt uses the short form.
            languages.add(new LanguageVO("Portuguese_Brazil",R.string.language_Portuguese_Brazil,"pt-br","Portuguese_Brazil",R.string.country_Brazil));
            languages.add(new LanguageVO("Portuguese_Portugal",R.string.language_Portuguese_Portugal,"pt-pt","Portuguese_Portugal",R.string.country_Portugal));

            languages.add(new LanguageVO("Quechua",R.string.language_Quechua,"qu"));
            languages.add(new LanguageVO("Rundi",R.string.language_Rundi,"rn"));
            languages.add(new LanguageVO("Romanian",R.string.language_Romanian,"ro"));
            languages.add(new LanguageVO("Romani",R.string.language_Romani,"rom"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
            languages.add(new LanguageVO("Kinyarwanda",R.string.language_Kinyarwanda,"rw"));

            languages.add(new LanguageVO("Sanskrit",R.string.language_Sanskrit,"sa"));
            languages.add(new LanguageVO("Sicilian",R.string.language_Sicilian,"scn"));
            languages.add(new LanguageVO("Sindhi",R.string.language_Sindhi,"sd"));
            languages.add(new LanguageVO("Sango",R.string.language_Sango,"sg"));
            languages.add(new LanguageVO("Shan",R.string.language_Shan,"shn"));
            languages.add(new LanguageVO("Sinhala",R.string.language_Sinhala,"si"));
            languages.add(new LanguageVO("Slovak",R.string.language_Slovak,"sk"));
            languages.add(new LanguageVO("Slovenian",R.string.language_Slovenian,"sl"));
            languages.add(new LanguageVO("Samoan",R.string.language_Samoan,"sm"));
            languages.add(new LanguageVO("Shona",R.string.language_Shona,"sn"));
            languages.add(new LanguageVO("Somali",R.string.language_Somali,"so"));
            languages.add(new LanguageVO("Albanian",R.string.language_Albanian,"sq"));
            languages.add(new LanguageVO("Serbian",R.string.language_Serbian,"sr"));
            languages.add(new LanguageVO("Swati",R.string.language_Swati,"ss"));
            languages.add(new LanguageVO("Southern_Sotho",R.string.language_Southern_Sotho,"st"));
            languages.add(new LanguageVO("Sundanese",R.string.language_Sundanese,"su"));
            languages.add(new LanguageVO("Swedish",R.string.language_Swedish,"sv"));
            languages.add(new LanguageVO("Swahili",R.string.language_Swahili,"sw"));
            languages.add(new LanguageVO("Silesian",R.string.language_Silesian,"szl"));

            languages.add(new LanguageVO("Tamil",R.string.language_Tamil,"ta"));
            languages.add(new LanguageVO("Telugu",R.string.language_Telugu,"te"));
            languages.add(new LanguageVO("Tetum",R.string.language_Tetum,"tet"));
            languages.add(new LanguageVO("Tajik",R.string.language_Tajik,"tg"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"th"));
            languages.add(new LanguageVO("Tigrinya",R.string.language_Tigrinya,"ti"));
            languages.add(new LanguageVO("Turkmen",R.string.language_Turkmen,"tk"));
            languages.add(new LanguageVO("Filipino",R.string.language_Filipino,"tl"));
            languages.add(new LanguageVO("Tswana",R.string.language_Tswana,"tn"));
            languages.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
            languages.add(new LanguageVO("Tsonga",R.string.language_Tsonga,"ts"));
            languages.add(new LanguageVO("Tatar",R.string.language_Tatar,"tt"));
            languages.add(new LanguageVO("Uyghur",R.string.language_Uyghur,"ug"));
            languages.add(new LanguageVO("Ukrainian",R.string.language_Ukrainian,"uk"));
            languages.add(new LanguageVO("Urdu",R.string.language_Urdu,"ur"));
            languages.add(new LanguageVO("Uzbek ",R.string.language_Uzbek,"uz"));

            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Xhosa",R.string.language_Xhosa,"xh"));
            languages.add(new LanguageVO("Yiddish",R.string.language_Yiddish,"yi"));
            languages.add(new LanguageVO("Yoruba",R.string.language_Yoruba,"yo"));
            languages.add(new LanguageVO("Yucatec_Maya",R.string.language_Yucatec_Maya,"yua"));
            languages.add(new LanguageVO("Cantonese",R.string.language_Cantonese,"yue"));
            // The Chinese codes keep upper-case region suffixes, unlike the lower-case fr-ca or
            // pt-br; each code string is sent exactly as written.
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese",R.string.language_Traditional_Chinese,"zh-TW"));
            languages.add(new LanguageVO("Zulu",R.string.language_Zulu,"zu"));
        }
        return languages;
    }

    /**
     * Validates the input, then dispatches on request shape. Every path except the null check ends
     * by calling the listener or by subscribing a request whose handlers hold the listener.
     */
    @Override
    public final void translate(BaseTranslateVO vo, TranslateListener listener) {
        // With no listener there is nothing to report to, so null input returns silently instead
        // of failing.
        if(listener==null || vo==null){
            return;
        }
        // When the stored key equals this fixed literal, the request is refused with code -99 and
        // the key tip string before any network work. The check runs before the dispatch, so it
        // covers all three request paths.
        if( "a7521".equals(TranslateUtils.getRapidUnderGroundKey(context))){
            listener.onFail(-99,context.getString(R.string.error_key_tips));
            return;
        }
        // OCR results: each recognized block becomes one string in the JSON array, and the success
        // handler also receives the original OCR list alongside the request.
        if(vo instanceof ListTranslateVO){
            ListTranslateVO list=(ListTranslateVO)vo;
            // Holds this instance's monitor while the request is built and subscribed, so other
            // code synchronized on this object waits until subscribe returns.
            synchronized (RapidUnderGroundTranslate.this) {
                List<OcrResultVO> ocrResultVOList=list.getOcrResultVOList();
                // getContentList extracts the texts from the OCR results; the list it returns is
                // sent as the JSON array.
                ArrayList strings2Dearray = TranslateUtils.getContentList(ocrResultVOList);
                String toCountry = list.getToCountry();
                UnderGroundTranslateJsonReq req = new UnderGroundTranslateJsonReq();
                // When no catalogue entry matches the target country, setTo is skipped and the
                // request goes out without a target set here.
                LanguageVO toLanguage = findLanguage(toCountry, false);
                if (toLanguage != null) {
                    req.setTo(toLanguage.code);
                }
                req.setJson(strings2Dearray);

                // Success goes to TranslateResultHandler and failure to TranslateFailureConsumer;
                // both are built with this engine, the request, the listener and the value 13.
                TranslateRepository.translateJson(context, req)
                        .subscribe(new TranslateResultHandler(this,list,listener,ocrResultVOList,13),
                        new TranslateFailureConsumer(this,13,list,listener));
            }
            return;
        }else {
            // Null or empty content succeeds at once with the unchanged vo, the value 30 (this
            // engine's getType) and false, and no request is sent.
            if (TextUtils.isEmpty(vo.getContent())) {
                listener.onSuccess(vo, 30, false);
                return;
            }
            // split drops trailing empty strings. "Hi\n" gives one line and takes the single-text
            // path with the newline still in the sent text, while "\n\n" gives zero lines and
            // reaches the JSON path with an empty list.
            String[] lines = vo.getContent().split("\n");
            // Example: "Hello" gives [Hello], length 1, and is sent as plain text; "Hello\nWorld"
            // gives two lines and falls through to the JSON path.
            if (lines.length == 1) {
                String content = vo.getContent();
                vo.getSourceCountry();
                String toCountry = vo.getToCountry();
                // Uses the plain text request type, not the JSON one, and carries the whole
                // content as a single string.
                UnderGroundTranslateReq req = new UnderGroundTranslateReq();
                LanguageVO toLanguage = findLanguage(toCountry, false);
                if (toLanguage != null) {
                    req.setTo(toLanguage.code);
                }
                req.setText(content);
                // Passes a fixed host value and the configured key along with the body built from
                // req. The call runs on the IO scheduler and results come back on the main thread.
                // onErrorReturn turns an upstream error into a value from
                // TranslateFallbackFunction, so those errors reach the consumer built with 0; the
                // consumer built with 1 gets only errors raised at or after that step.
                ApiServiceCenter.getInstance().undergroundTranslate
                        .underGroundTranslateText("google-translate113.p.rapidapi.com", TranslateUtils.getRapidUnderGroundKey(context),
                        HttpUtil.toRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new TranslateFallbackFunction(context, 9))
                        .subscribe(new RapidUnderGroundTranslateConsumer(this, vo, listener, 0), new RapidUnderGroundTranslateConsumer(this, vo, listener, 1));
                return;
            }
            // multi-line text is sent line by line through the JSON request
            ArrayList lineList = new ArrayList<>();
            // Each split line becomes one array element in the same order, so a two-line text
            // yields a two-element JSON array.
            Collections.addAll(lineList, lines);
            String toCountry = vo.getToCountry();
            UnderGroundTranslateJsonReq req = new UnderGroundTranslateJsonReq();
            LanguageVO toLanguage = findLanguage(toCountry, false);
            if (toLanguage != null) {
                req.setTo(toLanguage.code);
            }
            req.setJson(lineList);
            // No onErrorReturn or schedulers are added on this path. Errors from translateJson go
            // straight to the consumer built with 3, and results go to the one built with 2.
            TranslateRepository.translateJson(context, req)
                    .subscribe(new RapidUnderGroundTranslateConsumer(this, vo, listener, 2), new RapidUnderGroundTranslateConsumer(this, vo, listener, 3));
        }
    }

    /**
     * Constant engine identifier, the same 30 passed to onSuccess for empty content.
     */
    @Override
    public final int getType(){
        return  30;
    }

    /**
     * Empty body. This class keeps no reference to its subscriptions, so close cannot cancel
     * requests already sent.
     */
    @Override
    public final void close() {

    }



}
