/*
 * Decides for each request whether the backend Youdao route may be used and, if so, turns it into
 * a MeTranslateReq and subscribes handler objects that report the RxJava result to the listener.
 * OCR list requests send each block's source text as one entry and are built under the instance
 * lock. Plain text is split into lines. The language list is built lazily and reused by later
 * calls.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.R;
import com.mg.translation.http.req.MeTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TranslateFailureConsumer;
import unnamed.TranslateResultHandler;
import unnamed.YdTranslateResultConsumer;

/**
 * Translator of type 22: Youdao through the app's own backend (TranslateRepository.ydTranslate),
 * with the languages of the Youdao engine. Like BdTranslate it is used only while the backend may
 * be used and its last failure, kept under YD_TRANSLATE_STATE, is more than 10 minutes ago;
 * otherwise the request goes to the provider chain in the base class.
 */
public class YdTranslate extends BaseTranslateControl {
    /**
     * Used for the availability gate, event logging and the fallback to the provider chain.
     */
    public final Context context;
    public ArrayList languages;

    public YdTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguages() {
        // Built on the first call and kept for every later call.
        if (languages == null) {
            languages = new ArrayList();
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh-CHS"));
            languages.add(new LanguageVO("English",R.string.language_English,"en"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));
            languages.add(new LanguageVO("French",R.string.language_French,"fr"));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ar"));
            languages.add(new LanguageVO("German",R.string.language_German,"de"));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
            // Brazilian Portuguese reuses the code "pt", so Youdao gets the same target as for
            // Portuguese; the extra name and string only mark the country.
            languages.add(new LanguageVO("Portuguese_Brazil",R.string.language_Portuguese,"pt","Portuguese_Brazil",R.string.country_Brazil));
            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"th"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
        }
        return languages;
    }

    @Override
    public final int getType() {
        // The same 22 is reported to the listener when the content is empty.
        return 22;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // Without a listener or a request nothing happens and no callback is made.
        if (listener == null || baseTranslateVO == null) {
            return;
        }
        // 600000 ms is 10 minutes. A failure recorded 9 minutes ago fails the check and the
        // request goes to the provider chain, as it does when the backend key is missing.
        if (!TranslateUtils.isCanUserFreeBaiduAndYoudao(context)
                || !TranslateUtils.checkTranslateState(context, "YD_TRANSLATE_STATE", 600000L)) {
            translateWithProviders(context, baseTranslateVO, listener);
            return;
        }
        ErrorMessageUtils.logEvent(context, "yd_Translate");
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // The lock serialises building and subscribing list requests on this instance. The
            // block list goes to the handler so each result can be matched back to its block.
            synchronized (this) {
                List<OcrResultVO> list = listTranslateVO.getOcrResultVOList();
                MeTranslateReq req = buildRequest(listTranslateVO.getToCountry(), TranslateUtils.getContentList(list));
                TranslateRepository.ydTranslate(req).subscribe(new TranslateResultHandler(this, list, listener, listTranslateVO, 14),
                        new TranslateFailureConsumer(this, 14, listTranslateVO, listener));
            }
        } else if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
            // Null or empty content succeeds at once with the request unchanged, with no backend
            // call.
            listener.onSuccess(baseTranslateVO, 22, false);
        } else {
            // Each line becomes one q entry.
            ArrayList<String> lines = new ArrayList<>();
            // String.split drops trailing empty strings, so "a\n\nb" gives three entries and
            // "a\nb\n\n" gives two.
            Collections.addAll(lines, baseTranslateVO.getContent().split("\n"));
            MeTranslateReq req = buildRequest(baseTranslateVO.getToCountry(), lines);
            // subscribe takes onNext then onError, so the consumer marked 0 handles the reply and
            // the one marked 1 handles the error.
            TranslateRepository.ydTranslate(req).subscribe(new YdTranslateResultConsumer(this, baseTranslateVO, listener, 0),
                    new YdTranslateResultConsumer(this, baseTranslateVO, listener, 1));
        }
    }

    /**
     * The request for the lines: the target code when the name resolves, the source always
     * detected.
     */
    public final MeTranslateReq buildRequest(String toCountry, ArrayList<String> lines) {
        MeTranslateReq req = new MeTranslateReq();
        // When findLanguage has no entry for the name, tl is left unset.
        LanguageVO languageVO = findLanguage(toCountry, false);
        if (languageVO != null) {
            req.setTl(languageVO.code);
        }
        // The source is always "auto", so the request's own source language is never sent.
        req.setFl("auto");
        req.setQ(lines.toArray(new String[0]));
        return req;
    }

    /**
     * This engine holds nothing open, so there is nothing to release.
     */
    @Override
    public final void close() {
    }
}
