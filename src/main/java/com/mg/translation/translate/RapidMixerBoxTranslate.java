/*
 * Connects the app's translation framework to a text-translation endpoint reached through a
 * RapidAPI host, sending one text per request as a JSON POST body. getLanguages builds the list of
 * selectable languages on first use and keeps it. translate checks the decrypted API key, hands
 * list requests to the inherited multi-provider path, returns empty text at once, and otherwise
 * looks up the target language code, fills a MixerBoxTranslateReq and sends it. The call runs on
 * the io scheduler and reports on the main thread, where two RapidMixerBoxTranslateConsumer
 * instances, tagged 0 and 1, pass the result or error to the listener.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.MixerBoxTranslateReq;
import com.mg.translation.http.tranlsate.mixerbox.MixerBoxTranslateService;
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
import unnamed.RapidMixerBoxTranslateConsumer;

/**
 * Translation backend identified by type 34; it keeps no request state between calls, so every
 * translate call builds its own request and subscription.
 */
public class RapidMixerBoxTranslate extends BaseTranslateControl {
    /**
     * Used for string resources, for key decryption through IModularize, and by the error fallback
     * function, so it must stay valid for as long as a request can be in flight.
     */
    public final Context context;
    /**
     * Cache of LanguageVO entries; it stays null until the first getLanguages call fills it, and
     * later calls return the same list instance.
     */
    public ArrayList languages;
    public RapidMixerBoxTranslate(Context context){
        this.context = context;
    }

    @Override
    public final List getLanguages() {
        // Built only once: the null check means the entries below are added on the first call and
        // then reused, so callers that change the returned list change it for everyone.
        if(languages == null){
            languages = new ArrayList();
            /* 获取全部语言 */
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
            // Chinese appears twice, once with the zh-CN code and once, on the next line, with
            // zh-TW, so the target lookup can tell Simplified from Traditional.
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
            languages.add(new LanguageVO("Filipino",R.string.language_Filipino,"tl"));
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
            languages.add(new LanguageVO("Hmong",R.string.language_Hmong,"hmn"));
            languages.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));
            languages.add(new LanguageVO("Icelandic",R.string.language_Icelandic,"is"));
            languages.add(new LanguageVO("Igbo",R.string.language_Igbo,"ig"));
            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
            languages.add(new LanguageVO("irish",R.string.language_Irish,"ga"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Javanese",R.string.language_Javanese,"jw"));
            languages.add(new LanguageVO("Kannada",R.string.language_Kannada,"kn"));
            languages.add(new LanguageVO("Kazakh",R.string.language_Kazakh,"kk"));
            languages.add(new LanguageVO("Khmer",R.string.language_Khmer,"km"));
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
            // Shares the pt code and the Portuguese string with the entry above but also carries a
            // country name and country string, so both Portuguese entries send dest "pt" in the
            // request.
            languages.add(new LanguageVO("Portuguese_Brazil",R.string.language_Portuguese,"pt","Portuguese_Brazil",R.string.country_Brazil));
            languages.add(new LanguageVO("Punjabi",R.string.language_Punjabi,"pa"));
            languages.add(new LanguageVO("Romanian",R.string.language_Romanian,"ro"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
            languages.add(new LanguageVO("Samoan",R.string.language_Samoan,"sm"));
            languages.add(new LanguageVO("Gaelic",R.string.language_Gaelic,"gd"));
            languages.add(new LanguageVO("Serbian",R.string.language_Serbian,"sr"));
            languages.add(new LanguageVO("Southern_Sotho",R.string.language_Sesotho,"st"));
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
            languages.add(new LanguageVO("Tajik",R.string.language_Tajik,"tg"));
            languages.add(new LanguageVO("Tamil",R.string.language_Tamil,"ta"));
            languages.add(new LanguageVO("Telugu",R.string.language_Telugu,"te"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"th"));
            languages.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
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
        // Returns the cached list whether it was just built or filled by an earlier call.
        return languages;
    }

    @Override
    public final int getType() {
        // The same value is passed to onSuccess when empty content is returned unchanged, so
        // changing one without the other would make that result look as if it came from another
        // backend.
        return 34;
    }

    @Override
    public final void close() {

    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateListener translateListener) {
        // With no listener there is nowhere to report, and with no VO there is nothing to send, so
        // the call returns without any callback.
        if(translateListener == null || translateVO == null){
            return;
        }

        // The key is obtained here only for the sentinel check below; if no IModularize is
        // registered, mixerBoxKey stays null, the check fails and the request still goes out with
        // a null key header.
        IModularize iModularize = TranslateUtils.getModularize();
        String mixerBoxKey = null;
        if(iModularize != null){
            IModularize modularizeImpl = iModularize;
            mixerBoxKey = modularizeImpl.decryptText(context, modularizeImpl.getApiKey(context).getRapidMixerBoxKey());
        }
        // When the decrypted key equals this fixed string the request is not sent; the listener
        // gets code -99 and the localized error_key_tips message instead.
        if("a7521".equals(mixerBoxKey)){
            int code = -99;
            String message = context.getString(R.string.error_key_tips);
            translateListener.onFail(code,message);
            return;
        }

        // List requests are routed before the empty-content check, so a ListTranslateVO is never
        // rejected for empty content here and is handled entirely by the inherited
        // translateWithProviders.
        if(translateVO instanceof ListTranslateVO){
            translateWithProviders(context,(ListTranslateVO)translateVO,translateListener);
            return;
        }

        // Empty or null text makes no network call: the same VO is reported as a success with type
        // 34 and a false flag, with no translation applied.
        if(TextUtils.isEmpty(translateVO.getContent())){
            translateListener.onSuccess(translateVO, 34, false);
            return;
        }

        String content = translateVO.getContent();
        translateVO.getSourceCountry();
        // Only the target country is used to build the request; the request sets no source
        // language.
        String toCountry = translateVO.getToCountry();

        MixerBoxTranslateReq req = new MixerBoxTranslateReq();

        // The target is resolved through the inherited findLanguage; if no match is found, dest
        // stays unset and the request is sent without a target code.
        LanguageVO toLanguage = findLanguage(toCountry, false);
        if(toLanguage != null){
            req.setDest(toLanguage.code);
        }
        // For example, content "hello" with a target resolving to the Japanese entry gives a
        // request with dest "ja" and text_to_translate "hello".
        req.setText_to_translate(content);

        // The request object is serialized to JSON with Gson and wrapped as a UTF-8 JSON body, so
        // the field names in MixerBoxTranslateReq become the JSON keys the endpoint reads.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(req));

        // The service instance comes from the shared ApiServiceCenter singleton rather than being
        // created for each call.
        MixerBoxTranslateService mixerBoxTranslate = ApiServiceCenter.getInstance().mixerBoxTranslate;
        // The key is decrypted again here for the request header; as above, it stays null when no
        // IModularize is available.
        IModularize modularize = TranslateUtils.getModularize();
        String rapidMixerBoxKey = null;
        if(modularize != null){
            IModularize modularizeImpl = modularize;
            rapidMixerBoxKey = modularizeImpl.decryptText(context, modularizeImpl.getApiKey(context).getRapidMixerBoxKey());
        }
        // The host, the decrypted key and the content type go in as header arguments.
        // subscribeOn(io) moves the network work off the calling thread, and observeOn(mainThread)
        // makes both consumers run on the main thread. onErrorReturn turns an upstream failure
        // into a fallback value built by TranslateFallbackFunction, so that value reaches the
        // first consumer (tag 0). The second consumer (tag 1) is the error handler and receives
        // only errors that get past the fallback.
        mixerBoxTranslate.mixerBoxTranslateTextJson("google-translate-v21.p.rapidapi.com",rapidMixerBoxKey, "application/json", requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new TranslateFallbackFunction(context,11))
                            .subscribe(new RapidMixerBoxTranslateConsumer(this,translateVO,translateListener,0), new RapidMixerBoxTranslateConsumer(this,translateVO,translateListener,1));

    }
}
