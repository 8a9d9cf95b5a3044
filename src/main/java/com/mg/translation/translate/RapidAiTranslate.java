/*
 * Implements a translation engine that sends text to a remote service through TranslateRepository
 * and reports back through a TranslateListener. translate first decrypts an API key and refuses to
 * run when it matches a fixed literal. It then takes one of two input shapes: a ListTranslateVO of
 * OCR results, or a plain BaseTranslateVO whose content is split on newlines. In both cases it
 * picks the single-text or the multi-text repository call by how many strings result, and builds
 * the request with buildRequest. buildRequest resolves the target language code through the
 * inherited findLanguage, and the supported-language table is built lazily by initLanguages the
 * first time getLanguages runs.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.HeBingBingTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TranslateErrorHandler;
import unnamed.TranslateResultConsumer;
import unnamed.RapidAiTranslateConsumer;

/**
 * One engine per Context, selected by the value getType returns. Results never come back from
 * translate itself; they arrive in the consumer objects subscribed to the repository calls, which
 * receive this instance so they can call back into it.
 */
public class RapidAiTranslate extends BaseTranslateControl {
    /**
     * Used for three things: decrypting the API key, reading the error string shown when the key
     * check fails, and passing to every TranslateRepository call.
     */
    public final Context context;

    /**
     * Does no other work; the language table is not built here but on the first getLanguages call.
     */
    public RapidAiTranslate(Context context) {
        this.context = context;
    }

    /**
     * Stays null until getLanguages or initLanguages runs. initLanguages assigns a new list each
     * time it is called, so anything holding the old list keeps the old entries.
     */
    public ArrayList<LanguageVO> languages;

    /**
     * The engine keeps no connection or subscription of its own, so there is nothing to release
     * here. Subscriptions made in translate are not tracked and are not cancelled by this method.
     */
    @Override
    public final void close() {
    }

    @Override
    public final int getType() {
        // Fixed identifier for this engine. The empty-content path in translate passes it straight
        // to listener.onSuccess, so changing it changes what listeners see for that case too.
        return 18;
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        // Lazy initialisation: the first call fills the table, and later calls return the same
        // list object until initLanguages is called again.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }


    @Override
    public final void translate(BaseTranslateVO msg, TranslateListener listener) {
        // A null listener or a null message makes the whole call a no-op: no key check, no
        // callback, no request.
        if (listener != null && msg != null) {
            // When no modularize implementation is available, translateKey stays null. The literal
            // comparison below is then false, so translation goes ahead with no key check at all.
            IModularize modularize = TranslateUtils.getModularize();
            String translateKey = null;
            if (modularize != null) {
                IModularize impl = modularize;
                // The key is decrypted again on every translate call and is not cached in this
                // instance.
                translateKey = impl.decryptText(context, impl.getApiKey(context).getRapidAiKey());
            }
            // Calling equals on the literal rather than on translateKey keeps a null key from
            // throwing.
            if ("a7521".equals(translateKey)) {
                // Fails fast with code -99 and a localized message, before any request is built or
                // sent.
                listener.onFail(-99, context.getString(R.string.error_key_tips));
                return;
            }
            // OCR path: each OCR result contributes one string, and the result and error handlers
            // need the original OCR list so they can map translations back onto it.
            if (msg instanceof ListTranslateVO) {
                ListTranslateVO ocrResultVO = (ListTranslateVO) msg;
                // The lock on this instance covers reading the OCR list, building the request and
                // subscribing. Other synchronized users of this object wait until the subscription
                // call returns.
                synchronized (this) {
                    List<OcrResultVO> list = ocrResultVO.getOcrResultVOList();
                    // Flattens the OCR results into plain strings; the request carries these in
                    // the same order as the list.
                    ArrayList<String> trls = TranslateUtils.getContentList(list);
                    // Any count other than one, including zero, takes the multi-text call. For
                    // example, three OCR blocks go to translateTexts with mode 1, and a single
                    // block goes to translateText with mode 0.
                    if (trls.size() != 1) {
                        // Unlike the plain-text path, the result and the error go to two different
                        // classes, which share the same trailing mode value (1 here) to mark this
                        // as the multi-text call.
                        TranslateRepository.translateTexts(context, (HeBingBingTranslateReq) buildRequest(ocrResultVO.getToCountry(), trls)).subscribe(new TranslateResultConsumer(this, ocrResultVO, listener, list, 1), new TranslateErrorHandler(this, ocrResultVO, listener, 1));
                        return;
                    }
                    //这里开始翻译
                    TranslateRepository.translateText(context, (HeBingBingTranslateReq) buildRequest(ocrResultVO.getToCountry(), trls)).subscribe(new TranslateResultConsumer(this, ocrResultVO, listener, list, 0), new TranslateErrorHandler(this, ocrResultVO, listener, 0));
                }
                // Stops the OCR message from also falling through to the plain-text path below.
                return;
            }
            // Null or empty content counts as already translated: the message goes back unchanged,
            // with this engine's type and false, and no network call is made.
            if (TextUtils.isEmpty(msg.getContent())) {
                listener.onSuccess(msg, getType(), false);
                return;
            }
            //批量翻译
            String contents[] = msg.getContent().split("\n");
            // A mutable list is built because buildRequest takes a List and the request stores it
            // as its texts.
            ArrayList<String> trls = new ArrayList<>();
            Collections.addAll(trls, contents);
            // The trailing integer is the only thing that tells the result callback from the error
            // callback, and the single call from the batch call. These are 0 and 1 for the single
            // call and 2 and 3 for the batch call. Keep each pair in step with what
            // RapidAiTranslateConsumer reads.
            if (trls.size() == 1) {
                // Exactly one line: the single-text endpoint is used, and the same consumer class
                // handles both the result (mode 0) and the error (mode 1).
                TranslateRepository.translateText(context, (HeBingBingTranslateReq) buildRequest(msg.getToCountry(), trls)).subscribe(new RapidAiTranslateConsumer(this, msg, listener, 0), new RapidAiTranslateConsumer(this, msg, listener, 1));
            } else {
                // Zero or two-plus lines go to the multi-text endpoint. For example,
                // "Hello\nWorld" sends ["Hello", "World"] with modes 2 and 3.
                TranslateRepository.translateTexts(context, (HeBingBingTranslateReq) buildRequest(msg.getToCountry(), trls)).subscribe(new RapidAiTranslateConsumer(this, msg, listener, 2), new RapidAiTranslateConsumer(this, msg, listener, 3));
            }

        }
    }

    /**
     * Declared to return BaseReq, but it always builds a HeBingBingTranslateReq, which is why
     * every caller in translate casts the result back. No source language is set; only the target
     * code and the texts go into the request.
     */
    public final BaseReq buildRequest(String country, List<String> lists) {
        HeBingBingTranslateReq o = new HeBingBingTranslateReq();
        // Looks up the target in the language table. The false argument is passed through to the
        // inherited lookup as it stands.
        LanguageVO languageVO = findLanguage(country, false);
        // When no entry matches the country, the target code is left unset and the request is
        // still sent with its texts, so an unknown target does not fail here.
        if (languageVO != null) {
            // The stored code is sent exactly as written in the table below, including its case
            // and any region or script suffix.
            o.setTl(languageVO.code);
        }
        // Texts keep the order they had in translate, which is the order the consumers rely on
        // when they pair results with lines or OCR blocks.
        o.setTexts(lists);
        return o;
    }

    /**
     * Builds the full supported-language table in list order. Each entry pairs a name, a string
     * resource for display, and the code that buildRequest sends as the target.
     */
    public final void initLanguages() {
        // A new list replaces any earlier one on every call, so calling this twice never leaves
        // duplicate entries.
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
        languages.add(new LanguageVO("Avar", R.string.language_Avar, "av"));
        languages.add(new LanguageVO("Awadhi", R.string.language_Awadhi, "awa"));
        languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
        languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languages.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "ba"));
        languages.add(new LanguageVO("Baluchi", R.string.language_Baluchi, "bal"));
        languages.add(new LanguageVO("Balinese", R.string.language_Balinese, "ban"));
        languages.add(new LanguageVO("Baoule", R.string.language_Baoule, "bci"));
        languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
        languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        languages.add(new LanguageVO("Batak_Toba", R.string.language_Batak_Toba, "bbc"));
        languages.add(new LanguageVO("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts"));
        languages.add(new LanguageVO("Batak_Karo", R.string.language_Batak_Karo, "btx"));
        languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
        languages.add(new LanguageVO("Bemba", R.string.language_Bemba, "bem"));
        languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
        languages.add(new LanguageVO("Betawi", R.string.language_Betawi, "bew"));
        languages.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
        languages.add(new LanguageVO("Bikol", R.string.language_Bikol, "bik"));
        languages.add(new LanguageVO("Nko", R.string.language_Nko, "bm-nkoo"));
        languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
        languages.add(new LanguageVO("Breton", R.string.language_Breton, "br"));
        languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
        languages.add(new LanguageVO("Buryat", R.string.language_Buryat, "bua"));
        languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
        languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
        languages.add(new LanguageVO("Chechen", R.string.language_Chechen, "ce"));
        languages.add(new LanguageVO("Kiga", R.string.language_Kiga, "cgg"));
        languages.add(new LanguageVO("Chamorro", R.string.language_Chamorro, "ch"));
        languages.add(new LanguageVO("Meadow_Mari", R.string.language_Meadow_Mari, "chm"));
        languages.add(new LanguageVO("Chuukese", R.string.language_Chuukese, "chk"));
        languages.add(new LanguageVO("Hakha_Chin", R.string.language_Hakha_Chin, "cnh"));
        languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
        // Codes are case-sensitive strings: "zh-CN" and "zh-TW" keep uppercase region parts,
        // unlike most entries.
        languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
        languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
        languages.add(new LanguageVO("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh"));
        languages.add(new LanguageVO("Crimean_Tatar_Latin", R.string.language_Crimean_Tatar_Latin, "crh-latn"));
        languages.add(new LanguageVO("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs"));
        languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
        languages.add(new LanguageVO("Chuvash", R.string.language_Chuvash, "cv"));
        languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        languages.add(new LanguageVO("Dinka", R.string.language_Dinka, "din"));
        languages.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
        languages.add(new LanguageVO("Dombe", R.string.language_Dombe, "dov"));
        languages.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "dv"));
        languages.add(new LanguageVO("Dyula", R.string.language_Dyula, "dyu"));
        languages.add(new LanguageVO("Dzongkha", R.string.language_Dzongkha, "dz"));
        languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        languages.add(new LanguageVO("English", R.string.language_English, "en"));
        languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
        languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
        // Dari is listed with a region-qualified Persian code, separate from the plain "fa" entry
        // further down.
        languages.add(new LanguageVO("Dari", R.string.language_Dari, "fa-af"));
        languages.add(new LanguageVO("Fula", R.string.language_Fula, "ff"));
        languages.add(new LanguageVO("Fijian", R.string.language_Fijian, "fj"));
        languages.add(new LanguageVO("Faroese", R.string.language_Faroese, "fo"));
        languages.add(new LanguageVO("Fon", R.string.language_Fon, "fon"));
        languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
        languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        languages.add(new LanguageVO("French", R.string.language_French, "fr"));
        languages.add(new LanguageVO("French_Canada", R.string.language_French_Canada, "fr-ca"));
        languages.add(new LanguageVO("Friulian", R.string.language_Friulian, "fur"));
        languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
        languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
        languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
        languages.add(new LanguageVO("German", R.string.language_German, "de"));
        languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
        languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
        languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
        languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
        languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
        // Hebrew and Javanese use the codes "iw" and "jw" as written; any code mapping elsewhere
        // must match these strings exactly to find these entries.
        languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
        languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
        languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
        languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
        languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
        languages.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
        languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
        languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
        languages.add(new LanguageVO("Ga", R.string.language_Ga, "gaa"));
        languages.add(new LanguageVO("Manx", R.string.language_Manx, "gv"));
        languages.add(new LanguageVO("Hiligaynon", R.string.language_Hiligaynon, "hil"));
        languages.add(new LanguageVO("Hunsrik", R.string.language_Hunsrik, "hrx"));
        languages.add(new LanguageVO("Iban", R.string.language_Iban, "iba"));
        languages.add(new LanguageVO("Inuktut", R.string.language_Inuktut, "iu"));
        languages.add(new LanguageVO("Inuktut_Latin", R.string.language_Inuktut_Latin, "iu-latn"));
        languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        languages.add(new LanguageVO("Jamaican_Patois", R.string.language_Jamaican_Patois, "jam"));
        languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jw"));
        languages.add(new LanguageVO("Jingpo", R.string.language_Jingpo, "kac"));
        languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
        languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
        languages.add(new LanguageVO("Kekchi", R.string.language_Kekchi, "kek"));
        languages.add(new LanguageVO("Kongo", R.string.language_Kongo, "kg"));
        languages.add(new LanguageVO("Khasi", R.string.language_Khasi, "kha"));
        languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
        languages.add(new LanguageVO("Greenlandic", R.string.language_Greenlandic, "kl"));
        languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        languages.add(new LanguageVO("Komi", R.string.language_Komi, "kv"));
        languages.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kr"));
        languages.add(new LanguageVO("Kituba", R.string.language_Kituba, "ktu"));
        languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
        languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        languages.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
        languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
        languages.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
        languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
        languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
        languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
        languages.add(new LanguageVO("Latgalian", R.string.language_Latgalian, "ltg"));
        languages.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "li"));
        languages.add(new LanguageVO("Ligurian", R.string.language_Ligurian, "lij"));
        languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
        languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
        languages.add(new LanguageVO("Lombard", R.string.language_Lombard, "lmo"));
        languages.add(new LanguageVO("Luba_Kasai", R.string.language_Luba_Kasai, "lua"));
        languages.add(new LanguageVO("Luo", R.string.language_Luo, "luo"));
        languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
        languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
        languages.add(new LanguageVO("Madurese", R.string.language_Madurese, "mad"));
        languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
        languages.add(new LanguageVO("Makassar", R.string.language_Makassar, "mak"));
        languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
        languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
        languages.add(new LanguageVO("Malay_Arabic", R.string.language_Malay_Arabic, "ms-arab"));
        languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
        languages.add(new LanguageVO("Mam", R.string.language_Mam, "mam"));
        languages.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mh"));
        languages.add(new LanguageVO("Marwari", R.string.language_Marwari, "mwr"));
        languages.add(new LanguageVO("Mauritian_Creole", R.string.language_Mauritian_Creole, "mfe"));
        languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
        languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
        languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
        // Mixed-case script suffix is stored verbatim and sent as-is.
        languages.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
        languages.add(new LanguageVO("Minangkabau", R.string.language_Minangkabau, "min"));
        languages.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
        languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
        languages.add(new LanguageVO("Ndau", R.string.language_Ndau, "ndc-zw"));
        languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
        languages.add(new LanguageVO("Newari", R.string.language_Newari, "new"));
        languages.add(new LanguageVO("Eastern_Huasteca_Nahuatl", R.string.language_Eastern_Huasteca_Nahuatl, "nhe"));
        languages.add(new LanguageVO("Southern_Ndebele", R.string.language_Southern_Ndebele, "nr"));
        languages.add(new LanguageVO("Nuer", R.string.language_Nuer, "nus"));
        languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
        languages.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
        languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
        languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
        languages.add(new LanguageVO("Ossetian", R.string.language_Ossetian, "os"));
        languages.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam"));
        languages.add(new LanguageVO("Pangasinan", R.string.language_Pangasinan, "pag"));
        languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
        languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
        languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
        languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        // Three Portuguese rows follow, with codes "pt-PT", "pt" and "pt-pt". These differ only in
        // case or suffix, so a lookup by code has to match the exact string.
        languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt-PT"));
        // The only entry built with the five-argument constructor. It reuses the plain Portuguese
        // string resource and adds a country name and a country string resource for Brazil, while
        // sending the code "pt".
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        languages.add(new LanguageVO("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-pt"));
        languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
        languages.add(new LanguageVO("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-arab"));
        languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
        languages.add(new LanguageVO("Romani", R.string.language_Romani, "rom"));
        languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageVO("Rundi", R.string.language_Rundi, "rn"));
        languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageVO("Sakha", R.string.language_Sakha, "sah"));
        languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
        languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
        languages.add(new LanguageVO("Santali", R.string.language_Santali, "sat"));
        languages.add(new LanguageVO("Santali_Latin", R.string.language_Santali_Latin, "sat-latn"));
        languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
        languages.add(new LanguageVO("Northern_Sami", R.string.language_Northern_Sami, "se"));
        languages.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
        languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
        languages.add(new LanguageVO("Shan", R.string.language_Shan, "shn"));
        languages.add(new LanguageVO("Sicilian", R.string.language_Sicilian, "scn"));
        languages.add(new LanguageVO("Silesian", R.string.language_Silesian, "szl"));
        languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
        languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
        languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
        languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
        languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
        languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
        languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
        languages.add(new LanguageVO("Susu", R.string.language_Susu, "sus"));
        languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
        languages.add(new LanguageVO("Swati", R.string.language_Swati, "ss"));
        languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
        languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
        languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
        languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
        languages.add(new LanguageVO("Tetum", R.string.language_Tetum, "tet"));
        languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
        languages.add(new LanguageVO("Tiv", R.string.language_Tiv, "tiv"));
        languages.add(new LanguageVO("Tok_Pisin", R.string.language_Tok_Pisin, "tpi"));
        languages.add(new LanguageVO("Tongan", R.string.language_Tongan, "to"));
        languages.add(new LanguageVO("Kokborok", R.string.language_Kokborok, "trp"));
        languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
        languages.add(new LanguageVO("Tswana", R.string.language_Tswana, "tn"));
        languages.add(new LanguageVO("Tulu", R.string.language_Tulu, "tcy"));
        languages.add(new LanguageVO("Tumbuka", R.string.language_Tumbuka, "tum"));
        languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
        languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
        languages.add(new LanguageVO("Tuvan", R.string.language_Tuvan, "tyv"));
        languages.add(new LanguageVO("Tahitian", R.string.language_Tahitian, "ty"));
        // The table is not in strict alphabetical order (Akan sits among the T entries), so code
        // that needs sorted languages must sort them itself.
        languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
        languages.add(new LanguageVO("Udmurt", R.string.language_Udmurt, "udm"));
        languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
        languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
        languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        languages.add(new LanguageVO("Venda", R.string.language_Venda, "ve"));
        languages.add(new LanguageVO("Venetian", R.string.language_Venetian, "vec"));
        languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
        languages.add(new LanguageVO("Waray", R.string.language_Waray, "war"));
        languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
        languages.add(new LanguageVO("Wolof", R.string.language_Wolof, "wo"));
        languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
        languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
        languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
        languages.add(new LanguageVO("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua"));
        languages.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
        languages.add(new LanguageVO("Zapotec", R.string.language_Zapotec, "zap"));
        // Last entry. New languages can be added anywhere in this method, but their position
        // decides where they appear in the list that getLanguages returns.
        languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
    }


}
