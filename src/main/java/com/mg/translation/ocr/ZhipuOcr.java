/*
 * Runs cloud OCR through a vision model, named by the model string set on each request. recognize
 * checks its inputs and records the original bitmap size in a ZhipuOcrReq. It then starts
 * asynchronous bitmap processing and passes the resulting live data to ZhipuOcrResultObserver,
 * along with this engine, the request, the listener and the same width and height. The language
 * list is built lazily and cached on the instance.
 */
package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.http.req.ZhipuOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.utils.BitmapUtils;
import com.mg.translation.utils.LiveDataHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ZhipuOcrResultObserver;

/**
 * Cloud OCR backed by Zhipu's glm-4v-flash model.
 */

public class ZhipuOcr extends BaseOcrControl {
    /**
     * The application context is kept instead of the caller's, so holding this engine does not
     * keep an activity alive.
     */
    public final Context context;
    public static final int defaultType = 0;
    /**
     * Null until the first getLanguages call fills it; later calls return this same instance.
     */
    public ArrayList languageList;

    public ZhipuOcr(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The codes here are mostly three-letter forms, while YouDaoOcr uses two-letter codes for the
     * same languages. For example, English is "eng" here and "en" there, so the code strings must
     * not be mixed between the two engines.
     */
    @Override
    public final List getLanguages() {
        if (languageList == null) {
            languageList = new ArrayList();
            languageList.add(new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara"));
            languageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bul"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "jpn"));
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "chs"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hrv"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cze"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "dan"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "dut"));
            languageList.add(new LanguageVO("English", R.string.language_English, "eng"));
            languageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fin"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fre"));
            languageList.add(new LanguageVO("German", R.string.language_German, "ger"));
            languageList.add(new LanguageVO("Greek", R.string.language_Greek, "gre"));
            languageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hun"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "kor"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "ita"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pol"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "por"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "rus"));
            languageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "slv"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "spa"));
            languageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "swe"));
            languageList.add(new LanguageVO("Thai", R.string.language_Thai, "tha"));
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tur"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vnm"));
        }
        return languageList;
    }

    @Override
    public final void recognize(BaseOcrVO recognizeVO, OcrListener listener) {
        // A missing listener, request or bitmap stops the call. The failure goes out with code -1
        // and "invalid params" only when a listener exists to receive it; otherwise the call
        // returns silently.
        if ( listener == null || recognizeVO == null || recognizeVO.getBitmap() == null) {
            if (listener != null) {
                listener.onFail(-1, "invalid params");
            }
            return;
        }
        // Width and height are read from the bitmap as given, before processing. The request and
        // the observer therefore describe the source image, not the processed output.
        int imgWidth = recognizeVO.getBitmap().getWidth();
        int imgHeight = recognizeVO.getBitmap().getHeight();
        ZhipuOcrReq req = new ZhipuOcrReq();
        req.setModel("glm-4v-flash");
        req.setImageWidth(imgWidth);
        req.setImageHeight(imgHeight);
        // The observer gets the dimensions twice, once inside req and once as separate arguments.
        // The processed bitmap arrives only through the live data returned by processAsync.
        LiveDataHelper.observeOnceWithTimeout(BitmapUtils.processAsync(recognizeVO.getBitmap()), new ZhipuOcrResultObserver(ZhipuOcr.this, recognizeVO, listener, req, imgWidth, imgHeight));
    }

    /**
     * Fixed text, not a string resource, so unlike YouDaoOcr.getName it is not localized.
     */
    @Override
    public final String getName() {
        return "ZhipuOCR";
    }

    @Override
    public final int getType() {
        return 12;
    }

    @Override
    public final boolean isQwenAliyun() {
        return false;
    }
}
