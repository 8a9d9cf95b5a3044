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

public final class QwenOcrEngine extends CountingRunnable8 {
    public final Context appContext;
    public ArrayList languages;

    public QwenOcrEngine(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final int getBatchSize() {
        return 11;
    }

    @Override
    public final List<Language> getLanguages() {
        if (this.languages == null) {
            ArrayList arrayList = new ArrayList();
            this.languages = arrayList;
            LanguageRegistry2.g("Auto", R.string.language_Auto_Identify, "auto", arrayList);
            LanguageRegistry2.g("English", R.string.language_English, "", this.languages);
            LanguageRegistry2.g("Chinese", R.string.language_Chinese, "", this.languages);
            LanguageRegistry2.g("Japanese", R.string.language_Japanese, "", this.languages);
            LanguageRegistry2.g("Korean", R.string.language_Korean, "", this.languages);
            LanguageRegistry2.g("Dutch", R.string.language_Dutch, "", this.languages);
            LanguageRegistry2.g("Estonian", R.string.language_Estonian, "", this.languages);
            LanguageRegistry2.g("Czech", R.string.language_Czech, "", this.languages);
            LanguageRegistry2.g("Danish", R.string.language_Danish, "", this.languages);
            LanguageRegistry2.g("Filipino", R.string.language_Filipino, "", this.languages);
            LanguageRegistry2.g("Finnish", R.string.language_Finnish, "", this.languages);
            LanguageRegistry2.g("French", R.string.language_French, "", this.languages);
            LanguageRegistry2.g("German", R.string.language_German, "", this.languages);
            LanguageRegistry2.g("Hungarian", R.string.language_Hungarian, "", this.languages);
            LanguageRegistry2.g("Croatian", R.string.language_Croatian, "", this.languages);
            LanguageRegistry2.g("Hindi", R.string.language_Hindi, "", this.languages);
            LanguageRegistry2.g("Nepali", R.string.language_Nepali, "", this.languages);
            LanguageRegistry2.g("Marathi", R.string.language_Marathi, "", this.languages);
            LanguageRegistry2.g("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant", this.languages);
            LanguageRegistry2.g("Icelandic", R.string.language_Icelandic, "", this.languages);
            LanguageRegistry2.g("Thai", R.string.language_Thai, "", this.languages);
            LanguageRegistry2.g("Russian", R.string.language_Russian, "", this.languages);
            LanguageRegistry2.g("Arabic", R.string.language_Arabic, "", this.languages);
            LanguageRegistry2.g("Indonesian", R.string.language_Indonesian, "", this.languages);
            LanguageRegistry2.g("Italian", R.string.language_Italian, "", this.languages);
            LanguageRegistry2.g("Latvian", R.string.language_Latvian, "", this.languages);
            LanguageRegistry2.g("Lithuanian", R.string.language_Lithuanian, "", this.languages);
            LanguageRegistry2.g("Polish", R.string.language_Polish, "", this.languages);
            LanguageRegistry2.g("Portuguese", R.string.language_Portuguese, "", this.languages);
            LanguageRegistry2.g("Romanian", R.string.language_Romanian, "", this.languages);
            LanguageRegistry2.g("Serbian", R.string.language_Serbian, "sr-Latn", this.languages);
            LanguageRegistry2.g("Slovak", R.string.language_Slovak, "", this.languages);
            LanguageRegistry2.g("Spanish", R.string.language_Spanish, "", this.languages);
            LanguageRegistry2.g("Swedish", R.string.language_Swedish, "", this.languages);
            LanguageRegistry2.g("Turkish", R.string.language_Turkish, "", this.languages);
            LanguageRegistry2.g("Vietnamese", R.string.language_Vietnamese, "", this.languages);
            LanguageRegistry2.g("Afrikaans", R.string.language_Afrikaans, "", this.languages);
            LanguageRegistry2.g("Albanian", R.string.language_Albanian, "", this.languages);
            LanguageRegistry2.g("Catalan", R.string.language_Catalan, "", this.languages);
            LanguageRegistry2.g("Amharic", R.string.language_Amharic, "auto", this.languages);
            LanguageRegistry2.g("Assamese", R.string.language_Assamese, "auto", this.languages);
            LanguageRegistry2.g("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
            LanguageRegistry2.g("Belarusian", R.string.language_Belarusian, "", this.languages);
            LanguageRegistry2.g("Bengali", R.string.language_Bengali, "", this.languages);
            LanguageRegistry2.g("Bosnian", R.string.language_Bosnian, "", this.languages);
            LanguageRegistry2.g("Bulgaria", R.string.language_Bulgaria, "", this.languages);
            LanguageRegistry2.g("Cebuano", R.string.language_Cebuano, "", this.languages);
            LanguageRegistry2.g("Corsican", R.string.language_Corsican, "cos", this.languages);
            LanguageRegistry2.g("Welsh", R.string.language_Welsh, "", this.languages);
            LanguageRegistry2.g("Akan", R.string.language_Akan, "", this.languages);
            LanguageRegistry2.g("Aymara", R.string.language_Aymara, "", this.languages);
            LanguageRegistry2.g("Bambara", R.string.language_Bambara, "", this.languages);
            LanguageRegistry2.g("Breton", R.string.language_Breton, "", this.languages);
            LanguageRegistry2.g("Creek", R.string.language_Creek, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Ewe, "ee", this.languages);
            LanguageRegistry2.g("Faroese", R.string.language_Faroese, "", this.languages);
            LanguageRegistry2.g("Luganda", R.string.language_Luganda, "", this.languages);
            LanguageRegistry2.g("Guarani", R.string.language_Guarani, "", this.languages);
            LanguageRegistry2.g("Hausa", R.string.language_Hausa, "", this.languages);
            LanguageRegistry2.g("Hawaiian", R.string.language_Hawaiian, "", this.languages);
            LanguageRegistry2.g("Hiligaynon", R.string.language_Hiligaynon, "", this.languages);
            LanguageRegistry2.g("Igbo", R.string.language_Igbo, "", this.languages);
            LanguageRegistry2.g("Kabyle", R.string.language_Kabyle, "", this.languages);
            LanguageRegistry2.g("Kalaallisut", R.string.language_Kalaallisut, "", this.languages);
            LanguageRegistry2.g("Kanuri", R.string.language_Kanuri, "", this.languages);
            LanguageRegistry2.g("Kinyarwanda", R.string.language_Kinyarwanda, "", this.languages);
            LanguageRegistry2.g("Kongo", R.string.language_Kongo, "", this.languages);
            LanguageRegistry2.g("Lingala", R.string.language_Lingala, "", this.languages);
            LanguageRegistry2.g("Malagasy", R.string.language_Malagasy, "", this.languages);
            LanguageRegistry2.g("Manx", R.string.language_Manx, "", this.languages);
            LanguageRegistry2.g("Maori", R.string.language_Maori, "", this.languages);
            LanguageRegistry2.g("Marshallese", R.string.language_Marshallese, "", this.languages);
            LanguageRegistry2.g("Northern_Sotho", R.string.language_Northern_Sotho, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Nyanja, "", this.languages);
            LanguageRegistry2.g("Occitan", R.string.language_Occitan, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Ojibwa, "", this.languages);
            LanguageRegistry2.g("Pampanga", R.string.language_Pampanga, "", this.languages);
            LanguageRegistry2.g("Papiamento", R.string.language_Papiamento, "", this.languages);
            LanguageRegistry2.g("Quechua", R.string.language_Quechua, "", this.languages);
            LanguageRegistry2.g("Romansh", R.string.language_Romansh, "", this.languages);
            LanguageRegistry2.g("Romany", R.string.language_Romany, "", this.languages);
            LanguageRegistry2.g("Samoan", R.string.language_Samoan, "", this.languages);
            LanguageRegistry2.g("Sango", R.string.language_Sango, "", this.languages);
            LanguageRegistry2.g("Scots", R.string.language_Scots, "", this.languages);
            LanguageRegistry2.g("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "", this.languages);
            LanguageRegistry2.g("Shona", R.string.language_Shona, "", this.languages);
            LanguageRegistry2.g("Songhai", R.string.language_Songhai, "", this.languages);
            LanguageRegistry2.g("Southern_Sotho", R.string.language_Southern_Sotho, "", this.languages);
            LanguageRegistry2.g("Sundanese", R.string.language_Sundanese, "", this.languages);
            LanguageRegistry2.g("Tsonga", R.string.language_Tsonga, "", this.languages);
            LanguageRegistry2.g("Turkmen", R.string.language_Turkmen, "", this.languages);
            LanguageRegistry2.g("Venda", R.string.language_Venda, "", this.languages);
            LanguageRegistry2.g("Wolof", R.string.language_Wolof, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Xhosa, "", this.languages);
            LanguageRegistry2.g("Yoruba", R.string.language_Yoruba, "", this.languages);
            LanguageRegistry2.g("Zapotec", R.string.language_Zapotec, "", this.languages);
            LanguageRegistry2.g("Slovenian", R.string.language_Slovenian, "", this.languages);
            LanguageRegistry2.g("irish", R.string.language_Irish, "", this.languages);
            LanguageRegistry2.g("Persian", R.string.language_Persian, "", this.languages);
            LanguageRegistry2.g("Khmer", R.string.language_Khmer, "", this.languages);
            LanguageRegistry2.g("Gujarati", R.string.language_Gujarati, "", this.languages);
            LanguageRegistry2.g("Georgian", R.string.language_Georgian, "", this.languages);
            LanguageRegistry2.g("Haitian", R.string.language_Haitian, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Kyrgyz, "", this.languages);
            LanguageRegistry2.g("Galician", R.string.language_Galician, "", this.languages);
            LanguageRegistry2.g("Kannada", R.string.language_Kannada, "", this.languages);
            LanguageRegistry2.g("Latin", R.string.language_Latin, "lat", this.languages);
            LanguageRegistry2.g("", R.string.language_Lao, "", this.languages);
            LanguageRegistry2.g("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
            LanguageRegistry2.g("Macedonian", R.string.language_Macedonian, "", this.languages);
            LanguageRegistry2.g("Norwegian", R.string.language_Norwegian, "", this.languages);
            LanguageRegistry2.g("Malay", R.string.language_Malay, "", this.languages);
            LanguageRegistry2.g("Maltese", R.string.language_Maltese, "", this.languages);
            LanguageRegistry2.g("Burmese", R.string.language_Burmese, "", this.languages);
            LanguageRegistry2.g("Swahili", R.string.language_Swahili, "", this.languages);
            LanguageRegistry2.g("Telugu", R.string.language_Telugu, "", this.languages);
            LanguageRegistry2.g("Tamil", R.string.language_Tamil, "", this.languages);
            LanguageRegistry2.g("Sinhala", R.string.language_Sinhala, "sin", this.languages);
            LanguageRegistry2.g("", R.string.language_Tajik, "", this.languages);
            LanguageRegistry2.g("Ukrainian", R.string.language_Ukrainian, "", this.languages);
            LanguageRegistry2.g("Hebrew", R.string.language_Hebrew, "", this.languages);
            LanguageRegistry2.g("Urdu", R.string.language_Urdu, "", this.languages);
            LanguageRegistry2.g("Sindhi", R.string.language_Sindhi, "", this.languages);
            LanguageRegistry2.g("Armenian", R.string.language_Armenian, "", this.languages);
            LanguageRegistry2.g("Yiddish", R.string.language_Yiddish, "", this.languages);
            LanguageRegistry2.g("Javanese", R.string.language_Javanese, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Kazakh, "", this.languages);
            LanguageRegistry2.g("Kurdish", R.string.language_Kurdish, "", this.languages);
            LanguageRegistry2.g("Malayalam", R.string.language_Malayalam, "", this.languages);
            LanguageRegistry2.g("Frisian", R.string.language_Frisian, "", this.languages);
            LanguageRegistry2.g("Pashto", R.string.language_Pashto, "", this.languages);
            LanguageRegistry2.g("Punjabi", R.string.language_Punjabi, "", this.languages);
            LanguageRegistry2.g("Hmong", R.string.language_Hmong, "", this.languages);
            LanguageRegistry2.g("Western_Frisian", R.string.language_Western_Frisian, "", this.languages);
            LanguageRegistry2.g("Basque", R.string.language_Basque, "", this.languages);
            LanguageRegistry2.g("Chichewa", R.string.language_Chichewa, "", this.languages);
            LanguageRegistry2.g("Esperanto", R.string.language_Esperanto, "", this.languages);
            LanguageRegistry2.g("Mongolian", R.string.language_Mongolian, "", this.languages);
            LanguageRegistry2.g("Somali", R.string.language_Somali, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Uzbek, "", this.languages);
            LanguageRegistry2.g("", R.string.language_Zulu, "", this.languages);
            LanguageRegistry2.g("Greek", R.string.language_Greek, "", this.languages);
            LanguageRegistry2.g("Krio", R.string.language_Krio, "", this.languages);
            LanguageRegistry2.g("Oromo", R.string.language_Oromo, "auto", this.languages);
            LanguageRegistry2.g("", R.string.language_Bhojpur, "auto", this.languages);
            LanguageRegistry2.g("Tatar", R.string.language_Tatar, "auto", this.languages);
            LanguageRegistry2.g("Tigrinya", R.string.language_Tigrinya, "auto", this.languages);
            LanguageRegistry2.g("Dogri", R.string.language_Dogri, "auto", this.languages);
            LanguageRegistry2.g("Sanskrit", R.string.language_Sanskrit, "auto", this.languages);
            LanguageRegistry2.g("Konkani", R.string.language_Konkani, "auto", this.languages);
            LanguageRegistry2.g("Maithili", R.string.language_Maithili, "auto", this.languages);
            LanguageRegistry2.g("Mizo", R.string.language_Mizo, "auto", this.languages);
            LanguageRegistry2.g("Sepedi", R.string.language_Sepedi, "auto", this.languages);
            LanguageRegistry2.g("", R.string.language_Uyghur, "auto", this.languages);
        }
        return this.languages;
    }

    @Override
    public final void recognize(BaseOcrVO baseOcrVO, OcrCallback ocrCallback) {
        if (ocrCallback == null || baseOcrVO == null || baseOcrVO.getBitmap() == null) {
            if (ocrCallback != null) {
                ocrCallback.onFail(-1, "invalid params");
                return;
            }
            return;
        }
        boolean isPremium = LanguageUtils.isPremium(this.appContext);
        RequestTracker requestTracker = RequestTracker.getInstance(this.appContext);
        if (!CreditsHelper.isServiceReady()) {
            boolean allowed;
            synchronized (requestTracker) {
                if (isPremium) {
                    allowed = true;
                } else {
                    allowed = requestTracker.tryConsume();
                }
            }
            if (!allowed) {
                ocrCallback.onFail(-901, this.appContext.getString(R.string.ai_ocr_free_limit_exceeded, getEngineName(), 10));
                return;
            }
        }
        if (TextUtils.isEmpty(LanguageUtils.getApiKey(this.appContext))) {
            logFallback(baseOcrVO, "no_key");
            translate(this.appContext, baseOcrVO, ocrCallback);
            return;
        }
        QwenOcrReq qwenOcrReq = new QwenOcrReq();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("enable_rotate_detection", Boolean.TRUE);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("task", "advanced_recognition");
        jsonObject.add("ocr_options", jsonObject2);
        qwenOcrReq.setParameters(jsonObject);
        Bitmap bitmap = baseOcrVO.getBitmap();
        ObservableSourceMediator mediator = new ObservableSourceMediator();
        BaseApp.SharedCache.getInstance().executor.execute(new BitmapTask(bitmap, mediator, (byte) 0));
        LiveDataUtils.observeOnce(mediator, new OcrResultObserver(this, ocrCallback, isPremium, qwenOcrReq, baseOcrVO));
    }

    @Override
    public final String getEngineName() {
        return this.appContext.getString(R.string.ocr_type_ai);
    }
}
