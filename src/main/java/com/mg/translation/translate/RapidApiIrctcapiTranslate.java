/*
 * Supplies one translation engine that sends text to a remote translation service, either as one
 * string or as a batch of OCR-recognized lines. translate() first reads and decrypts a stored API
 * key through the app's modularize hook and fails early on one sentinel value. It then maps the
 * caller's source and target countries to entries of the language table through findLanguage,
 * builds a request, and subscribes callback objects that report back to the TranslateListener. The
 * language table is built lazily by initLanguages() on the first getLanguages() call, and
 * getType() gives the engine id 36 that the empty-text path also reports.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.http.req.IrctcapiJsonTranslateReq;
import com.mg.translation.http.req.IrctcapiTranslateReq;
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

import unnamed.RapidApiTranslateCallback;
import unnamed.TranslateFailureConsumer;
import unnamed.TranslateResultHandler;

/**
 * rapid IRCTCAPI翻译接口
 */
public class RapidApiIrctcapiTranslate extends BaseTranslateControl {

    /**
     * Used for three things: decrypting the API key, loading the localized error message, and
     * being handed to TranslateRepository for both request kinds.
     */
    public final Context context;

    /**
     * Raw list of LanguageVO entries. It stays null until initLanguages() runs, and that only
     * happens on the first getLanguages() call. Because it is public, code outside this class can
     * also see it as null or replace it.
     */
    public ArrayList mLanguageList;


    /**
     * Only stores the context. The language table is deliberately not built here, so creating an
     * instance stays cheap until languages are requested.
     */
    public RapidApiIrctcapiTranslate(Context context) {
        this.context = context;
    }

    /**
     * Lazily builds the table on first use. Later calls return that same list instance until
     * initLanguages() is called again and swaps in a new one.
     */
    @Override
    public final List getLanguages() {
        if (mLanguageList == null) {
            initLanguages();
        }
        return mLanguageList;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // Returns with no callback at all when either argument is null. A caller that passes a
        // null VO never gets onSuccess or onFail.
        if (listener == null || baseTranslateVO == null) {
            return;
        }
        // When no modularize hook is available, key stays null. The sentinel check below then
        // fails to match, and the request still goes out. In this method the key is only compared;
        // it is never attached to the request.
        IModularize modularize = TranslateUtils.getModularize();
        String key = null;
        if (modularize != null) {
            IModularize modularizeImpl = modularize;
            // Fetches the stored Rapid IRCTC API key value from the API-key holder and runs it
            // through decryptText with the context. The plain result is what the sentinel
            // comparison uses.
            key = modularizeImpl.decryptText(context, modularizeImpl.getApiKey(context).getRapidIrctcapiKey());
        }
        // placeholder key means no usable key is configured
        if ("a7521".equals(key)) {
            // Reports error code -99 with the localized key-error text. Returning before any
            // request is built means no network call is made in this case.
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        // A ListTranslateVO takes the batch path: all OCR lines go in one JSON request. Any other
        // BaseTranslateVO is treated as a single string.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // The monitor on this instance is held while the batch request is assembled and
            // subscribe() is invoked. Concurrent batch calls on the same engine therefore run
            // these steps one at a time. The single-text branch takes no lock.
            synchronized (this) {
                List<OcrResultVO> jsonList = listTranslateVO.getOcrResultVOList();
                // getContentList turns the OCR result objects into a plain list of strings for the
                // request. The original OcrResultVO list is also kept and handed to the result
                // handler below.
                ArrayList<String> list = TranslateUtils.getContentList(jsonList);
                String sourceCountry = listTranslateVO.getSourceCountry();
                String toCountry = listTranslateVO.getToCountry();
                IrctcapiJsonTranslateReq req = new IrctcapiJsonTranslateReq();
                // findLanguage is called with false for both directions. When no entry matches, it
                // yields null and the target field is simply left unset, rather than failing the
                // call.
                LanguageVO toLanguage = findLanguage(toCountry, false);
                if (toLanguage != null) {
                    req.setTarget(toLanguage.code);
                }
                req.setQ(list);
                // Source language is resolved the same way. An unmatched source country leaves
                // source unset on the request.
                LanguageVO sourceLanguage = findLanguage(sourceCountry, false);
                if (sourceLanguage != null) {
                    req.setSource(sourceLanguage.code);
                }
                req.setQ(list);
                // Uses the two-consumer subscribe form: the first object receives the emitted
                // response, and the second receives the error. Both get this engine, the original
                // VO, the listener and the value 10. Only the success handler also gets the OCR
                // list.
                TranslateRepository.irctcapiJsonTranslate(context, req)
                        .subscribe(new TranslateResultHandler(this, listTranslateVO, listener, jsonList, 10), new TranslateFailureConsumer(this, 10, listTranslateVO, listener));
            }
        } else {
            // TextUtils.isEmpty is true for both null and "". In that case, no request is made and
            // the unchanged VO is reported as a success.
            if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                // 36 matches getType(), so the empty-text result is tagged with this engine's id,
                // just like a real response.
                listener.onSuccess(baseTranslateVO, 36, false);
                return;
            }

            // Single-text path: the whole content string becomes the query. Source and target
            // countries are resolved exactly as in the batch path.
            String content = baseTranslateVO.getContent();
            String sourceCountry = baseTranslateVO.getSourceCountry();
            String toCountry = baseTranslateVO.getToCountry();
            // IrctcapiTranslateReq takes one String as q, while the batch request takes a list of
            // strings.
            IrctcapiTranslateReq req = new IrctcapiTranslateReq();
            // An unmatched target country leaves the target field unset, just as in the batch
            // branch.
            LanguageVO toLanguage = findLanguage(toCountry, false);
            if (toLanguage != null) {
                req.setTarget(toLanguage.code);
            }
            req.setQ(content);
            // Source is resolved after the query is set. Order does not matter here, since each
            // setter fills a separate field.
            LanguageVO sourceLanguage = findLanguage(sourceCountry, false);
            if (sourceLanguage != null) {
                req.setSource(sourceLanguage.code);
            }
            // The same callback class serves as both the success consumer and the error consumer.
            // The trailing 0 or 1 is the only thing that tells the two instances apart.
            TranslateRepository.irctcapiTranslate(context, req)
                    .subscribe(new RapidApiTranslateCallback(this, baseTranslateVO, listener, 0),
                            new RapidApiTranslateCallback(this, baseTranslateVO, listener, 1));
        }
    }

    /**
     * Empty implementation. Nothing is released, so the context and the cached language list stay
     * referenced by the instance.
     */
    @Override
    public final void close() {
    }

    /**
     * Engine id for this translator. The same literal 36 is passed to onSuccess in the
     * empty-content shortcut, so the two must be changed together.
     */
    @Override
    public final int getType() {
        return 36;
    }

    /**
     * Creates a fresh list on every call and replaces any earlier one, so calling it again drops
     * previous contents instead of appending duplicates. Insertion order is the order
     * getLanguages() returns. Each three-argument entry pairs an English key name, a localized
     * name resource, and a language tag.
     */
    public final void initLanguages() {
        mLanguageList = new ArrayList();
        // Tags are mostly two- or three-letter ISO 639 codes. A few add a region or script subtag
        // in BCP 47 form, such as af-NA.
        mLanguageList.add(new LanguageVO("Afar", R.string.language_Afar, "aa"));
        mLanguageList.add(new LanguageVO("Abkhazian", R.string.language_Abkhazian, "ab"));
        mLanguageList.add(new LanguageVO("Acehnese", R.string.language_Acehnese, "ace"));
        mLanguageList.add(new LanguageVO("Adangme", R.string.language_Adangme, "ada"));
        mLanguageList.add(new LanguageVO("Acholi", R.string.language_Acholi, "ach"));
        mLanguageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
        // Region-qualified variant: same base language as Afrikaans, plus a region subtag.
        mLanguageList.add(new LanguageVO("Afrikaans_Namibia", R.string.language_Afrikaans_Namibia, "af-NA"));
        mLanguageList.add(new LanguageVO("Aghem", R.string.language_Aghem, "agq"));
        mLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
        mLanguageList.add(new LanguageVO("Alur", R.string.language_Alur, "alz"));
        mLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
        mLanguageList.add(new LanguageVO("Aragonese", R.string.language_Aragonese, "an"));
        mLanguageList.add(new LanguageVO("Angika", R.string.language_Angika, "anp"));
        mLanguageList.add(new LanguageVO("Awadhi", R.string.language_Awadhi, "awa"));
        mLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        // Arabic regional variants reuse the ar base code, each with its own region subtag and
        // string resource.
        mLanguageList.add(new LanguageVO("Arabic_Oman", R.string.language_Arabic_Oman, "ar-OM"));
        mLanguageList.add(new LanguageVO("Arabic_Yemen", R.string.language_Arabic_Yemen, "ar-YE"));
        mLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
        mLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
        mLanguageList.add(new LanguageVO("Asturian", R.string.language_Asturian, "ast"));
        mLanguageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
        mLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
        mLanguageList.add(new LanguageVO("Balinese", R.string.language_Balinese, "ban"));
        mLanguageList.add(new LanguageVO("Baluchi", R.string.language_Baluchi, "bal"));
        mLanguageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
        mLanguageList.add(new LanguageVO("Bavarian", R.string.language_Bavarian, "bar"));
        mLanguageList.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "ba"));
        mLanguageList.add(new LanguageVO("Batak_Toba", R.string.language_Batak_Toba, "bbc"));
        mLanguageList.add(new LanguageVO("Bassa", R.string.language_Bassa, "bax"));
        // Entry name carries a trailing space, so a comparison against the plain name would not
        // match it as written.
        mLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        mLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
        mLanguageList.add(new LanguageVO("Bemba", R.string.language_Bemba, "bem"));
        mLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
        mLanguageList.add(new LanguageVO("Berber", R.string.language_Berber, "ber"));
        mLanguageList.add(new LanguageVO("Betawi", R.string.language_Betawi, "bew"));
        mLanguageList.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
        mLanguageList.add(new LanguageVO("Bikol", R.string.language_Bikol, "bik"));
        mLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
        mLanguageList.add(new LanguageVO("Breton", R.string.language_Breton, "br"));
        mLanguageList.add(new LanguageVO("Bodo", R.string.language_Bodo, "brx"));
        mLanguageList.add(new LanguageVO("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts"));
        mLanguageList.add(new LanguageVO("Batak_Karo", R.string.language_Batak_Karo, "btx"));
        mLanguageList.add(new LanguageVO("Buryat", R.string.language_Buryat, "bua"));
        mLanguageList.add(new LanguageVO("Bulu", R.string.language_Bulu, "bum"));
        // Key name and resource name differ here (Bulgaria versus language_Bulgarian), so
        // name-based and resource-based lookups see different strings.
        mLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
        mLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
        mLanguageList.add(new LanguageVO("Caddo", R.string.language_Caddo, "cad"));
        mLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
        mLanguageList.add(new LanguageVO("Chiga", R.string.language_Chiga, "cgg"));
        mLanguageList.add(new LanguageVO("Cham", R.string.language_Cham, "cjm"));
        mLanguageList.add(new LanguageVO("Mari", R.string.language_Mari, "chm"));
        mLanguageList.add(new LanguageVO("Hakha_Chin", R.string.language_Hakha_Chin, "cnh"));
        mLanguageList.add(new LanguageVO("Chuvash", R.string.language_Chuvash, "cv"));
        mLanguageList.add(new LanguageVO("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh"));
        mLanguageList.add(new LanguageVO("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs"));
        // Chinese is split by region tag into zh-CN and zh-TW, so the simplified and traditional
        // entries are different codes. Cantonese uses its own yue code.
        mLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
        mLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        mLanguageList.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
        mLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
        mLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
        mLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mLanguageList.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "dv"));
        mLanguageList.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
        mLanguageList.add(new LanguageVO("Dinka", R.string.language_Dinka, "din"));
        mLanguageList.add(new LanguageVO("Dombe", R.string.language_Dombe, "dov"));
        mLanguageList.add(new LanguageVO("Dzongkha", R.string.language_Dzongkha, "dz"));
        mLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mLanguageList.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
        mLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mLanguageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
        mLanguageList.add(new LanguageVO("Fulani", R.string.language_Fulani, "ff"));
        // Filipino shares the tl code with the Tagalog entry, so a lookup by code alone cannot
        // tell the two apart.
        mLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
        mLanguageList.add(new LanguageVO("Fijian", R.string.language_Fijian, "fj"));
        mLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mLanguageList.add(new LanguageVO("French", R.string.language_French, "fr"));
        mLanguageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
        mLanguageList.add(new LanguageVO("Ga", R.string.language_Ga, "gaa"));
        mLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
        mLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
        mLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mLanguageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
        mLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
        mLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
        mLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
        mLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
        mLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
        mLanguageList.add(new LanguageVO("Hiligaynon", R.string.language_Hiligaynon, "hil"));
        mLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
        mLanguageList.add(new LanguageVO("Hunsrik", R.string.language_Hunsrik, "hrx"));
        mLanguageList.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
        mLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
        mLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
        mLanguageList.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
        mLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
        // Lower-case key name, unlike the capitalized names around it. Any case-sensitive name
        // match must use "irish" exactly.
        mLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
        mLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        mLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
        mLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
        mLanguageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
        mLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
        mLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        mLanguageList.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
        mLanguageList.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "ktu"));
        mLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        mLanguageList.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
        mLanguageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
        mLanguageList.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
        mLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        mLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
        mLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
        mLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
        mLanguageList.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "li"));
        mLanguageList.add(new LanguageVO("Ligurian", R.string.language_Ligurian, "lij"));
        mLanguageList.add(new LanguageVO("Lombard", R.string.language_Lombard, "lmo"));
        mLanguageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
        mLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
        mLanguageList.add(new LanguageVO("Latgalian", R.string.language_Latgalian, "ltg"));
        mLanguageList.add(new LanguageVO("Luo", R.string.language_Luo, "luo"));
        mLanguageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
        mLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        mLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
        mLanguageList.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
        mLanguageList.add(new LanguageVO("Makasar", R.string.language_Makasar, "mak"));
        mLanguageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
        mLanguageList.add(new LanguageVO("Meadow_Mari", R.string.language_Meadow_Mari, "mhr"));
        mLanguageList.add(new LanguageVO("Mende", R.string.language_Mende, "men"));
        mLanguageList.add(new LanguageVO("Minangkabau", R.string.language_Minangkabau, "min"));
        mLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
        // Script subtag: ms-Arab selects Malay written in Jawi (Arabic) script, as distinct from
        // plain ms.
        mLanguageList.add(new LanguageVO("Malay_Jawi", R.string.language_Malay_Jawi, "ms-Arab"));
        mLanguageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
        mLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
        mLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
        mLanguageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
        // Manipuri appears twice, with different script subtags: mni-Mtei here and mni-Beng in the
        // next entry.
        mLanguageList.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
        mLanguageList.add(new LanguageVO("Manipuri_Bengali", R.string.language_Manipuri_Bengali, "mni-Beng"));
        mLanguageList.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
        mLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        mLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
        mLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
        mLanguageList.add(new LanguageVO("Newari", R.string.language_Newari, "new"));
        mLanguageList.add(new LanguageVO("Nahuatl", R.string.language_Nahuatl, "nah"));
        mLanguageList.add(new LanguageVO("Navajo", R.string.language_Navajo, "nv"));
        mLanguageList.add(new LanguageVO("Ndau", R.string.language_Ndau, "ndc"));
        mLanguageList.add(new LanguageVO("Nko", R.string.language_Nko, "nqo"));
        mLanguageList.add(new LanguageVO("South_Ndebele", R.string.language_South_Ndebele, "nr"));
        mLanguageList.add(new LanguageVO("Nuer", R.string.language_Nuer, "nus"));
        mLanguageList.add(new LanguageVO("Nuer_Ethiopia", R.string.language_Nuer_Ethiopia, "nus-ET"));
        mLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
        // Chichewa and Nyanja, the next entry, both map to ny. Only their names and resources
        // differ.
        mLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
        mLanguageList.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
        mLanguageList.add(new LanguageVO("Nyankole", R.string.language_Nyankole, "nyn"));
        mLanguageList.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
        mLanguageList.add(new LanguageVO("Ojibwe", R.string.language_Ojibwe, "oj"));
        mLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
        mLanguageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
        mLanguageList.add(new LanguageVO("Ossetian", R.string.language_Ossetian, "os"));
        mLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
        mLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
        mLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        // Five-argument form: it reuses the Portuguese name resource and the pt code, and adds an
        // extra key and the Brazil country resource. This entry therefore shares its code with the
        // plain Portuguese entry above.
        mLanguageList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        mLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
        // Punjabi in Arabic script is distinguished from plain pa only by the Arab script subtag.
        mLanguageList.add(new LanguageVO("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-Arab"));
        mLanguageList.add(new LanguageVO("Pangasinan", R.string.language_Pangasinan, "pag"));
        mLanguageList.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam"));
        mLanguageList.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
        mLanguageList.add(new LanguageVO("Pangwa", R.string.language_Pangwa, "pbr"));
        mLanguageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
        // Kirundi and Rundi, the next entry, share the rn code, much like the Chichewa and Nyanja
        // pair.
        mLanguageList.add(new LanguageVO("Kirundi", R.string.language_Kirundi, "rn"));
        mLanguageList.add(new LanguageVO("Rundi", R.string.language_Rundi, "rn"));
        mLanguageList.add(new LanguageVO("Romani", R.string.language_Romani, "rom"));
        mLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
        mLanguageList.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
        mLanguageList.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
        mLanguageList.add(new LanguageVO("Sicilian", R.string.language_Sicilian, "scn"));
        mLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
        mLanguageList.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
        mLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
        mLanguageList.add(new LanguageVO("Shan", R.string.language_Shan, "shn"));
        mLanguageList.add(new LanguageVO("Swati", R.string.language_Swati, "ss"));
        mLanguageList.add(new LanguageVO("Saho", R.string.language_Saho, "ssy"));
        mLanguageList.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
        mLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
        mLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
        mLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
        mLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
        mLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        mLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
        mLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        mLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
        mLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
        mLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mLanguageList.add(new LanguageVO("Silesian", R.string.language_Silesian, "szl"));
        // Second entry with code tl, after Filipino.
        mLanguageList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
        mLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
        mLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
        mLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
        mLanguageList.add(new LanguageVO("Tetum", R.string.language_Tetum, "tet"));
        mLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
        mLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mLanguageList.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
        mLanguageList.add(new LanguageVO("Tiv", R.string.language_Tiv, "tiv"));
        mLanguageList.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
        mLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
        mLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
        mLanguageList.add(new LanguageVO("Tumbuka", R.string.language_Tumbuka, "tum"));
        mLanguageList.add(new LanguageVO("Tswana", R.string.language_Tswana, "tn"));
        mLanguageList.add(new LanguageVO("Tamazight", R.string.language_Tamazight, "tzm"));
        // Akan is placed out of alphabetical order, near the end. Any consumer that relies on list
        // position sees it after Tamazight.
        mLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
        mLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
        mLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
        mLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        mLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        mLanguageList.add(new LanguageVO("Venda", R.string.language_Venda, "ve"));
        mLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
        mLanguageList.add(new LanguageVO("Makhuwa", R.string.language_Makhuwa, "vmw"));
        mLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
        mLanguageList.add(new LanguageVO("Wolof", R.string.language_Wolof, "wo"));
        mLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
        mLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
        mLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
        mLanguageList.add(new LanguageVO("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua"));
        mLanguageList.add(new LanguageVO("Zande", R.string.language_Zande, "zne"));
        // Final entry. Once the method returns, mLanguageList is the complete table that
        // getLanguages() hands out and that the language lookups used by translate() resolve
        // against.
        mLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));

    }
}
