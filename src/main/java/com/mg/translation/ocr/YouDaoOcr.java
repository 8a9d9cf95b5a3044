/*
 * Runs cloud OCR on a bitmap using an app id and secret, both decrypted through the shared
 * modularize object. recognize passes through a chain of gates in a fixed order: both credentials
 * present, no shell reported by the local baseline, the security check not failing, a matching
 * language entry with flag -1 or 9, and a bitmap that is present and not recycled. Each rejected
 * request goes to the inherited recognizeWithFallback. When every gate passes, the bitmap is
 * compressed on the disk executor into a MediatorLiveData, and YouDaoOcrObserver receives that
 * data together with this engine, the request, the listener, the credentials and the language. The
 * static toOcrResult turns one response region into an OcrResultVO, and the language list is built
 * lazily and cached on the instance.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;
import com.mg.base.IModularize;
import com.mg.base.security.LocalSecurityBaseline;
import com.mg.translation.R;
import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.translation.utils.SecurityBaselineUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapCompressTask;
import unnamed.YouDaoOcrObserver;

/**
 * Cloud OCR backed by Youdao; falls back when keys are missing or security checks fail.
 */
public class YouDaoOcr extends BaseOcrControl {

    /**
     * Null until the first getLanguages call, which fills it; later calls return this same
     * instance.
     */
    public ArrayList languageList;
    /**
     * Stored as passed, not converted to the application context as ZhipuOcr does. It is used for
     * decryption, the baseline and security checks, event and error logging, and getName.
     */
    public final Context context;
    public ArrayList pendingList;

    public YouDaoOcr(Context context) {
        this.context = context;
        this.pendingList = new ArrayList<>();
    }

    /**
     * Builds the list once and returns the same mutable instance on every later call, so a change
     * made by a caller is seen by all others. The third constructor argument is the language code
     * for this engine; many entries near the end carry "auto" instead of a language-specific code.
     * Entries are matched against the request's source language by the inherited findLanguage, and
     * the flag it yields decides whether recognize proceeds.
     */
    @Override
    public final List getLanguages() {
        if (languageList == null) {
            languageList = new ArrayList();
            languageList.add(new LanguageVO("Auto", R.string.language_Auto_Identify, 9));
            languageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bg"));
            languageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CHS"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-CHT"));
            languageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            languageList.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fr"));
            languageList.add(new LanguageVO("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd"));
            languageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languageList.add(new LanguageVO("German", R.string.language_German, "de"));
            languageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jw"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            languageList.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Latn"));
            languageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
            languageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
            languageList.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));

            languageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Krio", R.string.language_Krio, "ht"));
            languageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "auto"));
            languageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "auto"));
            languageList.add(new LanguageVO("Persian", R.string.language_Persian, "auto"));
            languageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "auto"));
            languageList.add(new LanguageVO("Lao", R.string.language_Lao, "auto"));
            languageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "auto"));
            languageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "auto"));
            languageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "auto"));
            languageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "auto"));
            languageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "auto"));
            languageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "auto"));
            languageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "auto"));
            languageList.add(new LanguageVO("Bhojpur", R.string.language_Bhojpur, "auto"));
            languageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "auto"));
            languageList.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, 9));

            languageList.add(new LanguageVO("Dogri", R.string.language_Dogri, "auto"));
            languageList.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "auto"));
            languageList.add(new LanguageVO("Konkani", R.string.language_Konkani, "auto"));
            languageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "auto"));
            languageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "auto"));
            languageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "auto"));
            languageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "auto"));
            languageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "auto"));
            languageList.add(new LanguageVO("Maithili", R.string.language_Maithili, "auto"));
            languageList.add(new LanguageVO("Mizo", R.string.language_Mizo, "auto"));
            languageList.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "auto"));
            languageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "auto"));
        }
        return languageList;
    }

    /**
     * recognizeVO must be non-null, because it is dereferenced without a check (unlike ZhipuOcr).
     * Every rejected case ends in recognizeWithFallback. Only the success path returns without it,
     * and that path leaves the reply to YouDaoOcrObserver.
     */
    @Override
    public final void recognize(BaseOcrVO recognizeVO, OcrListener listener) {
        // The modularize object is fetched and null-checked separately for the id and for the
        // secret. If it is null, both values stay null and the emptiness check below sends the
        // request to the fallback.
        IModularize modularize = TranslateUtils.getModularize();
        String youDaoAppId = null;
        String youDaoAppSecret = null;
        Context context = this.context;
        if (modularize != null) {
            IModularize modularizeImpl = modularize;
            youDaoAppId = modularizeImpl.decryptText(context, modularizeImpl.getApiKey(context).getYouDaoAppId());
        }
        IModularize secretModularize = TranslateUtils.getModularize();
        if (secretModularize != null) {
            IModularize modularizeImpl = secretModularize;
            youDaoAppSecret = modularizeImpl.decryptText(context, modularizeImpl.getApiKey(context).getYouDaoAppSecret());
        }
        // Either credential null or empty skips the cloud call. For example, an id that decrypts
        // to text paired with a secret that decrypts to "" still falls back.
        if (TextUtils.isEmpty(youDaoAppId) || TextUtils.isEmpty(youDaoAppSecret)) {
            recognizeWithFallback(context, recognizeVO, listener);
            return;
        }

        // baselineError starts empty and takes only a non-null detection result. An exception
        // thrown by the detector is swallowed and leaves it empty, so the request carries on to
        // the next gate.
        String baselineError = "";
        try {
            String detected = LocalSecurityBaseline.detectShell(context);
            if (detected != null) {
                baselineError = detected;
            }
        } catch (Exception e) {
        }
        // A non-empty detection is logged with its text before the fallback, so the cloud call is
        // never made in that state.
        if (!TextUtils.isEmpty(baselineError)) {
            ErrorMessageUtils.reportErrorLog(context, -604, baselineError);
            recognizeWithFallback(context, recognizeVO, listener);
            return;
        }
        // A true result from showSecurityCheckError stops the request. desCode and the
        // "youdao_ocr" tag are only passed through to that call.
        int desCode = 8012;
        if (SecurityBaselineUtils.showSecurityCheckError(context, desCode, "youdao_ocr")) {
            recognizeWithFallback(context, recognizeVO, listener);
            return;
        }
        // The source language is looked up among this engine's entries. Only flags -1 and 9 let
        // the request continue; a null lookup or any other flag drops to the last fallback at the
        // end of the method.
        LanguageVO languageVO = findLanguage(recognizeVO.getSourceCountry());
        if (languageVO != null && (languageVO.flag == -1 || languageVO.flag == 9)) {
            // The event is logged as soon as the language is accepted and before the bitmap check,
            // so it is recorded even when the bitmap then turns out to be missing or recycled.
            String item = "Youdao_OCR";
            ErrorMessageUtils.logEvent(context, item);
            // A recycled bitmap can no longer have its pixels read, so it is handled the same way
            // as a missing one.
            if (recognizeVO.getBitmap() != null && !recognizeVO.getBitmap().isRecycled()) {
                final Bitmap bitmap = recognizeVO.getBitmap();
                // Compression runs on the disk executor instead of the calling thread and posts
                // its output into this live data. observeOnceWithTimeout is handed the live data
                // and the observer. The observer is built with both decrypted credentials and the
                // resolved language, so neither decryption nor lookup is repeated later.
                MediatorLiveData imageDataLiveData = new MediatorLiveData<>();
                BaseApplication.instance.getAppExecutors().diskExecutor.execute(new BitmapCompressTask(bitmap, imageDataLiveData, 0));
                LiveDataHelper.observeOnceWithTimeout(imageDataLiveData, new YouDaoOcrObserver(this, recognizeVO, listener, youDaoAppId, youDaoAppSecret, languageVO));
                return;
            }
            // The error is reported before falling back, whereas the unknown-language path below
            // falls back first and reports afterwards.
            ErrorMessageUtils.reportErrorLog(context, 4002, "bitmap is null or recycled");
            recognizeWithFallback(context, recognizeVO, listener);
            return;
        }
        // Reached when findLanguage returned null or the flag was neither -1 nor 9.
        recognizeWithFallback(context, recognizeVO, listener);
        ErrorMessageUtils.reportErrorLog(context, 8001, "youdao  languageVO == null");
    }

    /**
     * Joins the lines of a region into one result; returns null when the joined text is rejected.
     */
    public static OcrResultVO toOcrResult(YoudaoOcrResult.Region item, boolean spaceJoin) {
        // item and its line list must be non-null, since both are dereferenced without checks.
        StringBuilder resultBuf = new StringBuilder();
        List<YoudaoOcrResult.Line> lines = item.getLines();
        OcrResultVO result = new OcrResultVO();
        // Line texts are appended in response order. With spaceJoin true the texts touch;
        // otherwise each one is preceded by a space. For lines "ab" and "cd" this gives "abcd" or
        // " ab cd", and the trim below removes the leading space in the second case.
        for (YoudaoOcrResult.Line word : lines) {
            String wordStr = word.getText();
            item.getLang();
            if (spaceJoin) {
                resultBuf.append(wordStr);
            } else {
                resultBuf.append(" ").append(wordStr);
            }
        }
        // The count is the number of lines in the region, whatever their texts hold. It is set
        // before filtering, but a filtered result is discarded anyway.
        result.setLines(lines.size());
        String sourceStr = resultBuf.toString().trim();
        result.setSourceStr(sourceStr);
        // needFilter judges the trimmed text. A rejected region yields null instead of a result,
        // so callers must skip nulls. A region with no lines produces "" and goes through the same
        // check.
        if (TranslateUtils.needFilter(sourceStr)) {
            return null;
        }
        return result;
    }

    /**
     * Resolved from resources on every call, so the name follows the stored context's current
     * locale.
     */
    @Override
    public final String getName() {
        return context.getString(R.string.ocr_type_youdao);
    }

    @Override
    public final int getType() {
        return 9;
    }

    /**
     * Holds nothing to release. Compression or observation already started by recognize is not
     * stopped here.
     */
    @Override
    public final void close() {

    }

    @Override
    public final boolean isQwenAliyun() {
        return true;
    }

}
