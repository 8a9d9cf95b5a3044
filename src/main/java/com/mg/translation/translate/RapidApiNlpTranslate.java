/*
 * Sends text to a JSON-based NLP translation request and reports results to a TranslateListener.
 * translate reads an API key through the modularize helper and stops on one fixed key value.
 * Otherwise it builds a body of the form {"translate":[{"w":...},...]}, with one entry per OCR
 * block or per content line. It sets the target code from the languages table and subscribes
 * result consumers to TranslateRepository.nlpTranslateJson. The constructor fills the languages
 * table, and getLanguages rebuilds it whenever the field is null.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.req.NlpTranslateJsonReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TranslateFailureConsumer;
import unnamed.RapidApiNlpTranslateConsumer;
import unnamed.TranslateResultHandler;

/**
 * RapidApi NLP翻译接口
 */
public class RapidApiNlpTranslate extends BaseTranslateControl {
    /**
     * Used to decrypt the key, resolve the error string and pass to the repository call; it is
     * fixed at construction.
     */
    public final Context context;
    /**
     * Raw list of LanguageVO entries. It is public and non-final, so getLanguages rebuilds it only
     * when it is null.
     */
    public ArrayList languages;

    /**
     * Builds the language table eagerly, so getLanguages normally returns without rebuilding it.
     */
    public RapidApiNlpTranslate(Context context) {
        this.context = context;

        initLanguages();
    }

    /**
     * Fixed type id that is passed along with every callback and handler so results carry the
     * engine that produced them.
     */
    @Override
    public final int getType() {
        return 11;
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    @Override
    public final void close() {

    }

    /**
     * Returns the live list rather than a copy, and rebuilds it first only if the field has been
     * set to null.
     */
    @Override
    public final List getLanguages() {
        if (languages == null) {
            initLanguages();
        }

        return languages;
    }

    /**
     * When either argument is null it returns without calling back at all, so the caller gets
     * neither success nor failure.
     */
    @Override
    public final void translate(BaseTranslateVO baseTranslate,  TranslateListener translateListener) {
        if (translateListener == null || baseTranslate == null) {
            return;
        }
        // key stays null when no modularize instance exists, and the request is then still sent.
        String key = null;
        IModularize modularize = TranslateUtils.getModularize();
        if (modularize != null) {
            key = modularize.decryptText(context, modularize.getApiKey(context).getRapidNlpKey());
        }
        // Calling equals on the literal tolerates a null key. On a match the listener gets -99 and
        // the localized tip, and no request is made.
        if ("a7521".equals(key)) {
            translateListener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        // OCR lists are sent as one request with one entry per block, and the handler receives the
        // original block list alongside the response.
        if (baseTranslate instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslate;
            // The for loop below requires this list to be non-null, otherwise it throws
            // NullPointerException.
            List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
            String toAbbr = listTranslateVO.getToCountry();
            //拼接字符串
            final NlpTranslateJsonReq req = new NlpTranslateJsonReq();
            // If no table entry matches toAbbr, setTo is never called on the request.
            LanguageVO languageVO = findLanguage(toAbbr, false);
            if (languageVO != null) {
                req.setTo(languageVO.code);

            }
            // Blocks are added in list order. For example, blocks "Hi" and "Bye" give
            // {"translate":[{"w":"Hi"},{"w":"Bye"}]}.
            try {
                JSONObject json = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (OcrResultVO ocrResult : ocrResultVOList) {
                    JSONObject object = new JSONObject();
                    object.put("w", ocrResult.getSourceStr());
                    jsonArray.put(object);
                }
                json.put("translate", jsonArray);
                req.setJson(json.toString());
            } catch (JSONException e) {

            }
            // The first argument handles the emitted response with the VO, listener, block list
            // and type. The second handles an error with the same VO, listener and type.
            TranslateRepository.nlpTranslateJson(context, req)
                    .subscribe(new TranslateResultHandler(this,listTranslateVO, translateListener, ocrResultVOList, getType()), new TranslateFailureConsumer(this, getType(), listTranslateVO,translateListener));
        } else {
            // Null or empty content short-circuits: onSuccess receives the unchanged VO with
            // false, and no network call is made.
            if (TextUtils.isEmpty(baseTranslate.getContent())) {
                translateListener.onSuccess(baseTranslate, getType(), false);
                return;
            }
            final NlpTranslateJsonReq req = new NlpTranslateJsonReq();
            // As in the list branch, a target that does not match leaves setTo uncalled.
            LanguageVO languageVO = findLanguage(baseTranslate.getToCountry(), false);
            if (languageVO != null) {
                req.setTo(languageVO.code);

            }
            // Java's split drops trailing empty strings, so "a\nb\n" gives two entries. "a\n\nb"
            // gives three, with an empty middle entry that is still sent. A "\r" stays attached to
            // its line.
            String[] lines = baseTranslate.getContent().split("\n");
            try {
                JSONObject json = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // One {"w": line} object per line, in the original order, so the content is sent
                // as a line-by-line array.
                for (String line : lines) {
                    JSONObject object = new JSONObject();
                    object.put("w", line);
                    jsonArray.put(object);
                }
                json.put("translate", jsonArray);
                req.setJson(json.toString());
            } catch (JSONException e) {

            }
            // The same consumer class serves both paths. It is built with 0 in the success slot
            // and 1 in the error slot.
            TranslateRepository.nlpTranslateJson(context, req)
                    .subscribe(new RapidApiNlpTranslateConsumer(this, baseTranslate, translateListener, 0), new RapidApiNlpTranslateConsumer(this, baseTranslate, translateListener, 1));
        }

    }


    /**
     * Replaces the list on every call. Each entry holds a key name, a display string resource and
     * the code sent as the target language.
     */
    public final void initLanguages() {
        languages = new ArrayList();
        // Simplified and Traditional Chinese use region-qualified codes, zh-CN here and zh-TW at
        // the end of the table.
        languages.add(new LanguageVO("Chinese", R.string.language_Chinese,"zh-CN"));
        languages.add(new LanguageVO("English", R.string.language_English,"en"));
        languages.add(new LanguageVO("Japanese", R.string.language_Japanese,"ja"));
        languages.add(new LanguageVO("French", R.string.language_French,"fr"));
        languages.add(new LanguageVO("Spanish", R.string.language_Spanish,"es"));
        languages.add(new LanguageVO("Korean", R.string.language_Korean,"ko"));
        languages.add(new LanguageVO("Russian", R.string.language_Russian,"ru"));
        languages.add(new LanguageVO("Thai", R.string.language_Thai,"th"));
        languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese,"pt"));
        // Brazilian Portuguese sends the same "pt" code as Portuguese, so both yield the same
        // request target. The extra arguments carry a country key and a country label resource.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        languages.add(new LanguageVO("Italian", R.string.language_Italian,"it"));
        languages.add(new LanguageVO("German", R.string.language_German,"de"));
        languages.add(new LanguageVO("Greek", R.string.language_Greek,"el"));
        languages.add(new LanguageVO("Dutch", R.string.language_Dutch,"nl"));
        languages.add(new LanguageVO("Polish", R.string.language_Polish,"pl"));
        languages.add(new LanguageVO("Arabic", R.string.language_Arabic,"ar"));
        // The key name is "Bulgaria" while the resource is language_Bulgarian. Lookups by key must
        // use the name exactly as written here.
        languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian,"bg"));
        languages.add(new LanguageVO("Estonian", R.string.language_Estonian,"et"));
        languages.add(new LanguageVO("Danish", R.string.language_Danish,"da"));
        languages.add(new LanguageVO("Finnish", R.string.language_Finnish,"fi"));
        languages.add(new LanguageVO("Czech", R.string.language_Czech,"cs"));
        languages.add(new LanguageVO("Romanian", R.string.language_Romanian,"ro"));
        languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian,"sl"));
        languages.add(new LanguageVO("Swedish", R.string.language_Swedish,"sv"));
        languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian,"hu"));
        languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese,"vi"));
        languages.add(new LanguageVO("Albanian", R.string.language_Albanian,"sq"));
        // This key name is lower-case "irish", unlike the capitalized keys around it, so a lookup
        // by key must match that spelling.
        languages.add(new LanguageVO("irish", R.string.language_Irish,"ga"));
        languages.add(new LanguageVO("Amharic", R.string.language_Amharic,"am"));
        languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani,"az"));
        languages.add(new LanguageVO("Persian", R.string.language_Persian,"fa"));
        languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian,"be"));
        languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic,"is"));
        languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian,"bs"));
        languages.add(new LanguageVO("Tatar", R.string.language_Tatar,"tt"));
        // Filipino is sent as "tl", and the table has no separate "fil" entry.
        languages.add(new LanguageVO("Filipino", R.string.language_Filipino,"tl"));
        languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic,"gd"));
        languages.add(new LanguageVO("Khmer", R.string.language_Khmer,"km"));
        languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati,"gu"));
        languages.add(new LanguageVO("Georgian", R.string.language_Georgian,"ka"));
        languages.add(new LanguageVO("Hausa", R.string.language_Hausa,"ha"));
        languages.add(new LanguageVO("Haitian", R.string.language_Haitian,"ht"));
        languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz,"ky"));
        languages.add(new LanguageVO("Catalan", R.string.language_Catalan,"ca"));
        languages.add(new LanguageVO("Galician", R.string.language_Galician,"gl"));
        languages.add(new LanguageVO("Corsican", R.string.language_Corsican,"co"));
        languages.add(new LanguageVO("Kannada", R.string.language_Kannada,"kn"));
        languages.add(new LanguageVO("Croatian", R.string.language_Croatian,"hr"));
        languages.add(new LanguageVO("Latin", R.string.language_Latin,"la"));
        languages.add(new LanguageVO("Lao", R.string.language_Lao,"lo"));
        languages.add(new LanguageVO("Latvian", R.string.language_Latvian,"lv"));
        languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish,"lb"));
        languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian,"lt"));
        languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian,"mk"));
        languages.add(new LanguageVO("Bengali", R.string.language_Bengali,"bn"));
        languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian,"no"));
        languages.add(new LanguageVO("Pashto", R.string.language_Pashto,"ps"));
        languages.add(new LanguageVO("Malay", R.string.language_Malay,"ms"));
        languages.add(new LanguageVO("Maltese", R.string.language_Maltese,"mt"));
        languages.add(new LanguageVO("Burmese", R.string.language_Burmese,"my"));
        languages.add(new LanguageVO("Maori", R.string.language_Maori,"mi"));
        languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi,"pa"));
        languages.add(new LanguageVO("Nepali", R.string.language_Nepali,"ne"));
        languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa,"ny"));
        languages.add(new LanguageVO("Serbian", R.string.language_Serbian,"sr"));
        languages.add(new LanguageVO("Somali", R.string.language_Somali,"so"));
        languages.add(new LanguageVO("Samoan", R.string.language_Samoan,"sm"));
        languages.add(new LanguageVO("Swahili", R.string.language_Swahili,"sw"));
        languages.add(new LanguageVO("Turkish", R.string.language_Turkish,"tr"));
        languages.add(new LanguageVO("Telugu", R.string.language_Telugu,"te"));
        languages.add(new LanguageVO("Tamil", R.string.language_Tamil,"ta"));
        languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala,"si"));
        languages.add(new LanguageVO("Slovak", R.string.language_Slovak,"sk"));
        languages.add(new LanguageVO("Tajik", R.string.language_Tajik,"tg"));
        languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian,"uk"));
        // Hebrew uses the older ISO 639 code "iw" rather than "he". Changing it changes the target
        // string sent in the request.
        languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew,"iw"));
        // Cebuano, Hawaiian and similar entries use three-letter codes, so codes are not assumed
        // to be two letters.
        languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano,"ceb"));
        languages.add(new LanguageVO("Welsh", R.string.language_Welsh,"cy"));
        languages.add(new LanguageVO("Urdu", R.string.language_Urdu,"ur"));
        languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian,"haw"));
        languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi,"sd"));
        languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese,"su"));
        languages.add(new LanguageVO("Igbo", R.string.language_Igbo,"ig"));
        languages.add(new LanguageVO("Armenian", R.string.language_Armenian,"hy"));
        languages.add(new LanguageVO("Hindi", R.string.language_Hindi,"hi"));
        languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian,"id"));
        languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish,"yi"));
        languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba,"yo"));
        languages.add(new LanguageVO("Zulu", R.string.language_Zulu,"zu"));
        languages.add(new LanguageVO("Javanese", R.string.language_Javanese,"jv"));
        // Last entry; it pairs with the zh-CN entry at the top of the table.
        languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese,"zh-TW"));
    }

}
