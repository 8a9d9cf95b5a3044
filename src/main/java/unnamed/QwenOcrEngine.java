/*
 * OCR engine that first applies a free-use quota, then either hands the request to the inherited
 * translate path when no API key is stored, or builds a QwenOcrReq with rotation detection and an
 * advanced recognition task, gives the bitmap to BitmapTask on the shared executor and lets
 * QwenOcrResultObserver finish the request from a MediatorLiveData. It also supplies a lazily
 * built, cached language list and a localized engine name that appears in the quota message.
 * recognize expects a non-null callback and a BaseOcrVO with a bitmap; otherwise it ends early.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.mg.translation.http.req.QwenOcrReq;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import com.mg.translation.language.LanguageVO;
import androidx.lifecycle.MediatorLiveData;

public final class QwenOcrEngine extends CountingRunnable8 {
    /**
     * Only the application context is kept from the passed Context, so the engine holds no
     * Activity; it serves strings, the API key, the premium flag and the request tracker.
     */
    public final Context appContext;
    /**
     * Null until the first getLanguages call fills it; later calls return this same mutable list,
     * so changes made by a caller persist for every later caller.
     */
    public ArrayList languages;

    public QwenOcrEngine(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final int getBatchSize() {
        return 11;
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        if (this.languages == null) {
            ArrayList arrayList = new ArrayList();
            this.languages = arrayList;
            // Auto is added first so it sits at index 0; every entry passes a name, a string
            // resource, a third string and the list to append to, and the list keeps insertion
            // order.
            LanguageRegistry2.addLanguage("Auto", R.string.language_Auto_Identify, "auto", arrayList);
            // Most entries pass an empty third argument; only the few noted below carry an
            // explicit value.
            LanguageRegistry2.addLanguage("English", R.string.language_English, "", this.languages);
            LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "", this.languages);
            LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "", this.languages);
            LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "", this.languages);
            LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "", this.languages);
            LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "", this.languages);
            LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "", this.languages);
            LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "", this.languages);
            LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "", this.languages);
            LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "", this.languages);
            LanguageRegistry2.addLanguage("French", R.string.language_French, "", this.languages);
            LanguageRegistry2.addLanguage("German", R.string.language_German, "", this.languages);
            LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "", this.languages);
            LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "", this.languages);
            LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "", this.languages);
            LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "", this.languages);
            LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "", this.languages);
            // Traditional Chinese carries zh-Hant here, unlike the Chinese entry above.
            LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant", this.languages);
            LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "", this.languages);
            LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "", this.languages);
            LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "", this.languages);
            LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "", this.languages);
            LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "", this.languages);
            LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "", this.languages);
            LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "", this.languages);
            LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "", this.languages);
            LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "", this.languages);
            LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "", this.languages);
            LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "", this.languages);
            // Serbian carries sr-Latn as its third argument.
            LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr-Latn", this.languages);
            LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "", this.languages);
            LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "", this.languages);
            LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "", this.languages);
            LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "", this.languages);
            LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "", this.languages);
            LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "", this.languages);
            LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "", this.languages);
            LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "", this.languages);
            // Amharic and Assamese take auto as the third argument, the same value as the Auto
            // entry.
            LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "auto", this.languages);
            LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "auto", this.languages);
            LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
            LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "", this.languages);
            LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "", this.languages);
            LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "", this.languages);
            LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgaria, "", this.languages);
            LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "", this.languages);
            // Corsican carries cos as its third argument.
            LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "cos", this.languages);
            LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "", this.languages);
            LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "", this.languages);
            LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "", this.languages);
            LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "", this.languages);
            LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "", this.languages);
            LanguageRegistry2.addLanguage("Creek", R.string.language_Creek, "", this.languages);
            // This entry has an empty first argument and ee as the third; several later entries
            // also pass an empty first argument.
            LanguageRegistry2.addLanguage("", R.string.language_Ewe, "ee", this.languages);
            LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "", this.languages);
            LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "", this.languages);
            LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "", this.languages);
            LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "", this.languages);
            LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "", this.languages);
            LanguageRegistry2.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "", this.languages);
            LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "", this.languages);
            LanguageRegistry2.addLanguage("Kabyle", R.string.language_Kabyle, "", this.languages);
            LanguageRegistry2.addLanguage("Kalaallisut", R.string.language_Kalaallisut, "", this.languages);
            LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "", this.languages);
            LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "", this.languages);
            LanguageRegistry2.addLanguage("Kongo", R.string.language_Kongo, "", this.languages);
            LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "", this.languages);
            LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "", this.languages);
            LanguageRegistry2.addLanguage("Manx", R.string.language_Manx, "", this.languages);
            LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "", this.languages);
            LanguageRegistry2.addLanguage("Marshallese", R.string.language_Marshallese, "", this.languages);
            LanguageRegistry2.addLanguage("Northern_Sotho", R.string.language_Northern_Sotho, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Nyanja, "", this.languages);
            LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Ojibwa, "", this.languages);
            LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "", this.languages);
            LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "", this.languages);
            LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "", this.languages);
            LanguageRegistry2.addLanguage("Romansh", R.string.language_Romansh, "", this.languages);
            LanguageRegistry2.addLanguage("Romany", R.string.language_Romany, "", this.languages);
            LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "", this.languages);
            LanguageRegistry2.addLanguage("Sango", R.string.language_Sango, "", this.languages);
            LanguageRegistry2.addLanguage("Scots", R.string.language_Scots, "", this.languages);
            LanguageRegistry2.addLanguage("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "", this.languages);
            LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "", this.languages);
            LanguageRegistry2.addLanguage("Songhai", R.string.language_Songhai, "", this.languages);
            LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "", this.languages);
            LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "", this.languages);
            LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "", this.languages);
            LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "", this.languages);
            LanguageRegistry2.addLanguage("Venda", R.string.language_Venda, "", this.languages);
            LanguageRegistry2.addLanguage("Wolof", R.string.language_Wolof, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Xhosa, "", this.languages);
            LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "", this.languages);
            LanguageRegistry2.addLanguage("Zapotec", R.string.language_Zapotec, "", this.languages);
            LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "", this.languages);
            // irish is the only name given in lowercase.
            LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "", this.languages);
            LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "", this.languages);
            LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "", this.languages);
            LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "", this.languages);
            LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "", this.languages);
            LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Kyrgyz, "", this.languages);
            LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "", this.languages);
            LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "", this.languages);
            // Latin carries lat as its third argument.
            LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "lat", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Lao, "", this.languages);
            LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
            LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "", this.languages);
            LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "", this.languages);
            LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "", this.languages);
            LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "", this.languages);
            LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "", this.languages);
            LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "", this.languages);
            LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "", this.languages);
            LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "", this.languages);
            // Sinhala carries sin as its third argument.
            LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "sin", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Tajik, "", this.languages);
            LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "", this.languages);
            LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "", this.languages);
            LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "", this.languages);
            LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "", this.languages);
            LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "", this.languages);
            LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "", this.languages);
            LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Kazakh, "", this.languages);
            LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "", this.languages);
            LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "", this.languages);
            LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "", this.languages);
            LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "", this.languages);
            LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "", this.languages);
            LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "", this.languages);
            // Frisian above and Western_Frisian here are separate entries with separate string
            // resources.
            LanguageRegistry2.addLanguage("Western_Frisian", R.string.language_Western_Frisian, "", this.languages);
            LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "", this.languages);
            LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "", this.languages);
            LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "", this.languages);
            LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "", this.languages);
            LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Uzbek, "", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Zulu, "", this.languages);
            LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "", this.languages);
            LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "", this.languages);
            // From Oromo to the end of the list, every entry passes auto as the third argument.
            LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "auto", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Bhojpur, "auto", this.languages);
            LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "auto", this.languages);
            LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "auto", this.languages);
            LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "auto", this.languages);
            LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "auto", this.languages);
            LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "auto", this.languages);
            LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "auto", this.languages);
            LanguageRegistry2.addLanguage("Mizo", R.string.language_Mizo, "auto", this.languages);
            LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "auto", this.languages);
            LanguageRegistry2.addLanguage("", R.string.language_Uyghur, "auto", this.languages);
        }
        return this.languages;
    }

    @Override
    public final void recognize(BaseOcrVO baseOcrVO, OcrCallback ocrCallback) {
        // A null callback ends the call silently; with a callback, a missing VO or bitmap fails
        // with code -1 and the message invalid params.
        if (ocrCallback == null || baseOcrVO == null || baseOcrVO.getBitmap() == null) {
            if (ocrCallback != null) {
                ocrCallback.onFail(-1, "invalid params");
                return;
            }
            return;
        }
        // Premium state is read once and passed to the result observer, so the whole request uses
        // the value from its start.
        boolean isPremium = LanguageUtils.isPremium(this.appContext);
        RequestTracker requestTracker = RequestTracker.getInstance(this.appContext);
        // The free quota applies only while CreditsHelper reports the service as not ready;
        // otherwise this block is skipped.
        if (!CreditsHelper.isServiceReady()) {
            boolean allowed;
            // Premium users skip the tracker; others call tryConsume while holding the tracker's
            // monitor, so callers that lock the same tracker cannot interleave their checks and
            // consumes.
            synchronized (requestTracker) {
                if (isPremium) {
                    allowed = true;
                } else {
                    allowed = requestTracker.tryConsume();
                }
            }
            if (!allowed) {
                // A refusal fails with code -901 and a localized message formatted with the engine
                // name and the literal 10.
                ocrCallback.onFail(-901, this.appContext.getString(R.string.ai_ocr_free_limit_exceeded, getEngineName(), 10));
                return;
            }
        }
        // The key is checked only after the quota, so a request served by the fallback has still
        // passed through tryConsume above.
        if (TextUtils.isEmpty(LanguageUtils.getApiKey(this.appContext))) {
            logFallback(baseOcrVO, "no_key");
            // Without a key, the no_key reason is logged and the same VO and callback go to the
            // inherited translate method.
            translate(this.appContext, baseOcrVO, ocrCallback);
            return;
        }
        QwenOcrReq qwenOcrReq = new QwenOcrReq();
        JsonObject jsonObject = new JsonObject();
        // The parameters become
        // {"enable_rotate_detection":true,"ocr_options":{"task":"advanced_recognition"}}.
        jsonObject.addProperty("enable_rotate_detection", Boolean.TRUE);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("task", "advanced_recognition");
        jsonObject.add("ocr_options", jsonObject2);
        qwenOcrReq.setParameters(jsonObject);
        // Only the bitmap goes to BitmapTask; the whole VO is passed on to the result observer.
        Bitmap bitmap = baseOcrVO.getBitmap();
        MediatorLiveData mediator = new MediatorLiveData();
        // BitmapTask is handed to the shared executor with the bitmap and the mediator, so it runs
        // outside this method's flow.
        BaseApp.SharedCache.getInstance().executor.execute(new BitmapTask(bitmap, mediator, (byte) 0));
        // QwenOcrResultObserver receives the callback, the premium flag read above, the prepared
        // request and the original VO, and is registered on the mediator through
        // LiveDataUtils.observeOnce.
        LiveDataUtils.observeOnce(mediator, new QwenOcrResultObserver(this, ocrCallback, isPremium, qwenOcrReq, baseOcrVO));
    }

    @Override
    public final String getEngineName() {
        // Localized ocr_type_ai string; it also fills the engine name in the quota-exceeded
        // message.
        return this.appContext.getString(R.string.ocr_type_ai);
    }
}
