/*
 * Translates text through the WebSitePlus service. translate first checks the decrypted
 * WebSitePlus key and sends list requests on to translateWithProviders. For a single text it
 * builds a PlusTranslateReq whose source and target codes come from this class's language table
 * through findLanguage. The request is posted as JSON on an IO thread and the result is observed
 * on the Android main thread. Failures pass through TranslateFallbackFunction before reaching the
 * consumers, and the language table is built on first use and kept for later calls.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.websiteplus.WebSitePlusTranslateService;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TranslateFallbackFunction;
import unnamed.WebSitePlusTranslateConsumer;

public class WebSitePlusTranslate extends BaseTranslateControl {
    /**
     * Used to decrypt the API key and to read the error string when the key check fails.
     */
    public final Context context;
    /**
     * Stays null until the first getLanguages call, then holds the LanguageVO table returned on
     * every later call.
     */
    public ArrayList languages;


    public WebSitePlusTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final int getType() {
        // Provider id that translate hands back to the listener, for example in onSuccess for
        // empty text.
        return 32;
    }

    @Override
    public final List getLanguages() {
        // The table is built only when the field is still null, so every later call returns the
        // same list instance.
        if(languages == null){
            languages = new ArrayList();
            //语言    语言code
            languages.add(new LanguageVO("Afrikaans",R.string.language_Afrikaans,"af"));
            languages.add(new LanguageVO("Albanian",R.string.language_Albanian,"sq"));
            languages.add(new LanguageVO("Amharic",R.string.language_Amharic,"am"));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ar"));
            languages.add(new LanguageVO("Armenian",R.string.language_Armenian,"hy"));
            languages.add(new LanguageVO("Azerbaijani",R.string.language_Azerbaijani,"az"));
            languages.add(new LanguageVO("Basque ",R.string.language_Basque,"eu"));
            languages.add(new LanguageVO("Belarusian",R.string.language_Belarusian,"be"));
            languages.add(new LanguageVO("Bengali",R.string.language_Bengali,"bn"));
            languages.add(new LanguageVO("Bosnian",R.string.language_Bosnian,"bs"));
            languages.add(new LanguageVO("Bulgaria",R.string.language_Bulgarian,"bg"));
            languages.add(new LanguageVO("Catalan",R.string.language_Catalan,"ca"));
            languages.add(new LanguageVO("Cebuano",R.string.language_Cebuano,"ceb"));
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese",R.string.language_Traditional_Chinese,"zh-TW"));
            languages.add(new LanguageVO("Corsican",R.string.language_Corsican,"co"));
            languages.add(new LanguageVO("Croatian",R.string.language_Croatian,"hr"));
            languages.add(new LanguageVO("Czech",R.string.language_Czech,"cs"));
            languages.add(new LanguageVO("Danish",R.string.language_Danish,"da"));
            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
            languages.add(new LanguageVO("English",R.string.language_English,"en"));
            languages.add(new LanguageVO("Esperanto ",R.string.language_Esperanto,"eo"));
            languages.add(new LanguageVO("Estonian",R.string.language_Estonian,"et"));
            languages.add(new LanguageVO("Finnish",R.string.language_Finnish,"fi"));
            languages.add(new LanguageVO("French",R.string.language_French,"fr"));
            languages.add(new LanguageVO("Frisian",R.string.language_Frisian,"fy"));
            languages.add(new LanguageVO("Galician",R.string.language_Galician,"gl"));
            languages.add(new LanguageVO("Georgian",R.string.language_Georgian,"ka"));
            languages.add(new LanguageVO("German",R.string.language_German,"de"));
            languages.add(new LanguageVO("Greek",R.string.language_Greek,"el"));
            languages.add(new LanguageVO("Gujarati",R.string.language_Gujarati,"gu"));
            languages.add(new LanguageVO("Haitian",R.string.language_Haitian,"ht"));
            languages.add(new LanguageVO("Hausa",R.string.language_Hausa,"ha"));
            languages.add(new LanguageVO("Hawaiian",R.string.language_Hawaiian,"haw"));
            languages.add(new LanguageVO("Hebrew",R.string.language_Hebrew,"iw"));
            languages.add(new LanguageVO("Hindi",R.string.language_Hindi,"hi"));
            languages.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));
            languages.add(new LanguageVO("Icelandic",R.string.language_Icelandic,"is"));
            languages.add(new LanguageVO("Igbo",R.string.language_Igbo,"ig"));
            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
            languages.add(new LanguageVO("irish",R.string.language_Irish,"ga"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Javanese",R.string.language_Javanese,"jv"));
            languages.add(new LanguageVO("Kannada",R.string.language_Kannada,"kn"));
            languages.add(new LanguageVO("Kazakh",R.string.language_Kazakh,"kk"));
            languages.add(new LanguageVO("Khmer",R.string.language_Khmer,"km"));
            languages.add(new LanguageVO("Kinyarwanda",R.string.language_Kinyarwanda,"rw"));
            languages.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));
            languages.add(new LanguageVO("Kurdish",R.string.language_Kurdish,"ku"));
            languages.add(new LanguageVO("Kyrgyz",R.string.language_Kyrgyz,"ky"));
            languages.add(new LanguageVO("Lao",R.string.language_Lao,"lo"));
            languages.add(new LanguageVO("Latin",R.string.language_Latin,"la"));
            languages.add(new LanguageVO("Latvian",R.string.language_Latvian,"lv"));
            languages.add(new LanguageVO("Lithuanian",R.string.language_Lithuanian,"lt"));
            languages.add(new LanguageVO("Luxembourgish",R.string.language_Luxembourgish,"lb"));
            languages.add(new LanguageVO("Macedonian",R.string.language_Macedonian,"mk"));
            languages.add(new LanguageVO("Malagasy",R.string.language_Malagasy,"mg"));
            languages.add(new LanguageVO("Malay",R.string.language_Malay,"ms"));
            languages.add(new LanguageVO("Malayalam",R.string.language_Malayalam,"ml"));
            languages.add(new LanguageVO("Maltese",R.string.language_Maltese,"mt"));
            languages.add(new LanguageVO("Maori",R.string.language_Maori,"mi"));
            languages.add(new LanguageVO("Marathi",R.string.language_Marathi,"mr"));
             languages.add(new LanguageVO("Mongolian ",R.string.language_Mongolian,"mn"));
            languages.add(new LanguageVO("Burmese",R.string.language_Burmese,"my"));
            languages.add(new LanguageVO("Nepali",R.string.language_Nepali,"ne"));
            languages.add(new LanguageVO("Norwegian",R.string.language_Norwegian,"no"));
            languages.add(new LanguageVO("Nyanja",R.string.language_Nyanja,"ny"));
            languages.add(new LanguageVO("Oriya",R.string.language_Oriya,"or"));
            languages.add(new LanguageVO("Pashto",R.string.language_Pashto,"ps"));
            languages.add(new LanguageVO("Persian",R.string.language_Persian,"fa"));
            languages.add(new LanguageVO("Polish",R.string.language_Polish,"pl"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
            // Reuses code "pt" and adds a country name and resource, so both Portuguese entries
            // send the same code to the service.
            languages.add(new LanguageVO("Portuguese_Brazil",R.string.language_Portuguese,"pt","Portuguese_Brazil",R.string.country_Brazil));
            languages.add(new LanguageVO("Punjabi",R.string.language_Punjabi,"pa"));
            languages.add(new LanguageVO("Romanian",R.string.language_Romanian,"ro"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
            languages.add(new LanguageVO("Samoan",R.string.language_Samoan,"sm"));
            languages.add(new LanguageVO("Scots",R.string.language_Scots,"gd"));
            languages.add(new LanguageVO("Serbian",R.string.language_Serbian,"sr"));
            languages.add(new LanguageVO("Shona",R.string.language_Shona,"sn"));
            languages.add(new LanguageVO("Sindhi",R.string.language_Sindhi,"sd"));
            languages.add(new LanguageVO("Sinhala",R.string.language_Sinhala,"si"));
            languages.add(new LanguageVO("Slovak",R.string.language_Slovak,"sk"));
            languages.add(new LanguageVO("Slovenian",R.string.language_Slovenian,"sl"));
            languages.add(new LanguageVO("Somali",R.string.language_Somali,"so"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
            languages.add(new LanguageVO("Sundanese",R.string.language_Sundanese,"su"));
            languages.add(new LanguageVO("Swahili",R.string.language_Swahili,"sw"));
            languages.add(new LanguageVO("Swedish",R.string.language_Swedish,"sv"));
            languages.add(new LanguageVO("Filipino",R.string.language_Filipino,"tl"));
            languages.add(new LanguageVO("Tajik",R.string.language_Tajik,"tg"));
            languages.add(new LanguageVO("Tamil",R.string.language_Tamil,"ta"));
            languages.add(new LanguageVO("Tatar",R.string.language_Tatar,"tt"));
            languages.add(new LanguageVO("Telugu",R.string.language_Telugu,"te"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"th"));
            languages.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
            languages.add(new LanguageVO("Turkmen",R.string.language_Turkmen,"tk"));
            languages.add(new LanguageVO("Ukrainian",R.string.language_Ukrainian,"uk"));
            languages.add(new LanguageVO("Urdu",R.string.language_Urdu,"ur"));
            languages.add(new LanguageVO("Uyghur",R.string.language_Uyghur,"ug"));
            languages.add(new LanguageVO("Uzbek ",R.string.language_Uzbek,"uz"));
            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Welsh",R.string.language_Welsh,"cy"));
            languages.add(new LanguageVO("Xhosa",R.string.language_Xhosa,"xh"));
            languages.add(new LanguageVO("Yiddish",R.string.language_Yiddish,"yi"));
            languages.add(new LanguageVO("Yoruba",R.string.language_Yoruba,"yo"));
            languages.add(new LanguageVO("Zulu",R.string.language_Zulu,"zu"));
        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // A missing listener or request returns without any callback, so callers get no signal
        // either way.
        if (listener == null || baseTranslateVO == null) {
            return;
        }
        Context cxf = context;

        // The key stays null when no IModularize implementation is registered; the literal check
        // below then passes and the request goes out with a null authorization.
        String key = null;
        IModularize impl = TranslateUtils.getModularize();
        if (impl != null) {
            key = impl.decryptText(cxf, impl.getApiKey(cxf).getWebSitePlus());
        }
        // A decrypted key equal to "a7521" fails at once with code -99 and the error_key_tips
        // text, before any request is built.
        if ("a7521".equals(key)){
            listener.onFail(-99, cxf.getString(R.string.error_key_tips));
            return;
        }
        // List requests branch off before the empty-content check, so that check only covers
        // single texts.
        if (baseTranslateVO instanceof ListTranslateVO) {
            translateWithProviders(cxf,(ListTranslateVO) baseTranslateVO, listener);
            return;
        }

        // Empty or null content reports success right away with the unchanged request and a false
        // flag, and no network call is made.
        if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
            listener.onSuccess(baseTranslateVO, getType(), false);
            return;
        }

        String content = baseTranslateVO.getContent();
        String fromLanguageCountryCode = baseTranslateVO.getSourceCountry();
        String toLanguageCountryCode = baseTranslateVO.getToCountry();

        PlusTranslateReq req = new PlusTranslateReq();
        // Source is set only when findLanguage finds an entry for the country code; otherwise the
        // field is left unset in the JSON body, and the same holds for target below.
        LanguageVO fromLanguageVO = findLanguage(fromLanguageCountryCode,false);
        if(fromLanguageVO != null){
            req.setSource(fromLanguageVO.code);
        }
        LanguageVO toLanguageVO = findLanguage(toLanguageCountryCode,false);
        if(toLanguageVO != null){
            req.setTarget(toLanguageVO.code);
        }
        req.setText(content);

        // The request object is serialized by GsonUtil and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(req));

        WebSitePlusTranslateService translateService = ApiServiceCenter.getInstance()
                .webSitePlusTranslate;
        // Re-reads the same decrypted WebSitePlus key that was checked above and passes it to the
        // service as the authorization argument.
        String authorization = null;
        IModularize impl2 = TranslateUtils.getModularize();
        if (impl2 != null) {
            authorization = impl2.decryptText(cxf,
                    impl2.getApiKey(cxf).getWebSitePlus());
        }
        // The call runs on the IO scheduler and delivers on the main thread. onErrorReturn turns
        // an upstream failure into the value built by TranslateFallbackFunction, which then
        // reaches the first consumer as a normal result. The two WebSitePlusTranslateConsumer
        // instances differ only in the last argument, 0 for the result handler and 1 for the error
        // handler. The Disposable returned by subscribe is not kept.
        translateService.websitePlusTranslate(authorization, "application/json", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new TranslateFallbackFunction(cxf, 6))
                .subscribe(new WebSitePlusTranslateConsumer(this, baseTranslateVO, listener, 0),
                        new WebSitePlusTranslateConsumer(this,baseTranslateVO,listener, 1));
    }

    /**
     * Holds nothing to release; translate does not store its subscriptions, so calls still in
     * flight are not cancelled here.
     */
    @Override
    public final void close() {

    }
}
