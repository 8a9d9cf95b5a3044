/*
 * Provides a second OCR engine, with type id 7, whose language list mostly uses three-letter codes
 * such as eng or jpn. recognize first reads the app's manifest meta-data for a channel key and
 * hands off to the inherited fallback recognizer when the key is absent. Otherwise it looks up the
 * source language and logs an event. It then passes the processed bitmap and a request carrying
 * that language's code to an OcrResultObserver, or it fails with -1 when the language is not
 * found.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mg.translation.R;
import com.mg.translation.http.req.SpaceOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.utils.BitmapUtils;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.LiveDataHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.OcrResultObserver;

public class SpaceOCR extends BaseOcrControl {

    public static final int defaultMode = 0;
    /**
     * Stored as given rather than as the application context. It is used for the name, the
     * manifest lookup, logging and the fallback.
     */
    public final Context context;
    public ArrayList languages;
    public ArrayList requests;
    public SpaceOCR(Context context) {
        this.context = context;
        requests = new ArrayList();
    }


    @Override
    public final List getLanguages() {
        // Built once and cached, like the other engine's list, but the codes are specific to each
        // engine. English is eng here and en there, so a code only means something to the engine
        // that listed it.
        if(languages == null){
            languages = new ArrayList();
            languages.add(new LanguageVO("Auto",R.string.language_Auto_Identify, "auto"));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ara"));
            languages.add(new LanguageVO("Bulgaria",R.string.language_Bulgarian,"bul"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"jpn"));
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"chs"));
            languages.add(new LanguageVO("Traditional_Chinese",R.string.language_Traditional_Chinese,"cht"));

            languages.add(new LanguageVO("Croatian",R.string.language_Croatian,"hrv"));
            languages.add(new LanguageVO("Czech",R.string.language_Czech,"cze"));
            languages.add(new LanguageVO("Danish",R.string.language_Danish,"dan"));
            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"dut"));
            languages.add(new LanguageVO("English",R.string.language_English,"eng"));
            languages.add(new LanguageVO("Finnish",R.string.language_Finnish,"fin"));
            languages.add(new LanguageVO("French",R.string.language_French,"fre"));
            languages.add(new LanguageVO("German",R.string.language_German,"ger"));
            languages.add(new LanguageVO("Greek",R.string.language_Greek,"gre"));
            languages.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hun"));
            languages.add(new LanguageVO("Korean",R.string.language_Korean,"kor"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"ita"));

            languages.add(new LanguageVO("Polish",R.string.language_Polish,"pol"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"por"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"rus"));
            languages.add(new LanguageVO("Slovenian",R.string.language_Slovenian,"slv"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"spa"));
            languages.add(new LanguageVO("Swedish",R.string.language_Swedish,"swe"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"tha"));
            languages.add(new LanguageVO("Turkish",R.string.language_Turkish,"tur"));
            languages.add(new LanguageVO("Ukrainian",R.string.language_Ukrainian,"ukr"));
            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vnm"));

        }
        return languages;
    }



    @Override
    public final String getName() {
        return context.getString(R.string.ocr_type_space);
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final void recognize(BaseOcrVO ocrVO,OcrListener ocrListener) {
        Context context = this.context;
        // Defaults to true, and any exception also counts as true, so only a readable meta-data
        // bundle that lacks the key leads to the fallback. For example, an app with no meta-data
        // has a null metaData, containsKey then throws, and the request path is taken.
        boolean hasChannel = true;
        try {
            hasChannel = context.getPackageManager().getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA).metaData.containsKey("UMENG_CHANNEL");
        } catch (Exception e) {
           hasChannel = true;
        }
        // Builds without a UMENG_CHANNEL meta-data entry use the fallback recognizer
        if(!hasChannel){
            recognizeWithFallback(context,ocrVO,ocrListener);
            return;
        }

        // When findLanguage returns null, no request is sent and the listener, if present, gets -1
        // with the message "error ".
        LanguageVO src = findLanguage(ocrVO.getSourceCountry());
        if(src!=null){
            SpaceOcrReq req = new SpaceOcrReq();
            // The request carries this engine's own code; choosing English, for example, sets eng.
            req.setLanguage(src.code);
            // The event is logged before the bitmap is processed, so it counts attempts rather
            // than successful recognitions.
            ErrorMessageUtils.logEvent(context,"Space_OCR");
            LiveDataHelper.observeOnceWithTimeout(BitmapUtils.processAsync(ocrVO.getBitmap()), new OcrResultObserver(this,ocrListener,req,ocrVO,2));
        }else{
            if(ocrListener!=null){
                ocrListener.onFail(-1,"error ");
            }
        }


    }

    /**
     * close does no work, and the cached languages and the requests list are left as they are.
     */
    @Override
    public final void close() {

    }
}
