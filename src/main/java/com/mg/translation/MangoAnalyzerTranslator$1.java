package com.mg.translation;

import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * {@link TranslateListener} decorator used when only part of a list was sent to the engine:
 * on success it reports a {@link ListTranslateVO} built from the full original {@code sourceList}.
 * All events are forwarded to {@link #delegate}.
 */
class   MangoAnalyzerTranslator$1 implements TranslateListener {
    public final List  sourceList;
    public final String sourceLang;
    public final String targetLang;
    public final TranslateListener delegate;

    public MangoAnalyzerTranslator$1(TranslateListener delegate, String sourceLang, String targetLang, List sourceList) {
        this.sourceList = sourceList;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(BaseTranslateVO result, int engineType, boolean fromCache) {
        // The engine's result object is dropped. The reported list is the caller's full list, so
        // the sent entries' translations show up there only when written into the OcrResultVO
        // objects the sublist shares with it.
        this.delegate.onSuccess(new ListTranslateVO(this.sourceList, this.sourceLang, this.targetLang), engineType, fromCache);
    }

    @Override
    public final void onFail(int code, String msg) {
        this.delegate.onFail(code, msg);
    }
}
