package com.pelvalix.translate.google.module.setting;

import android.graphics.Bitmap;

import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the result of the preview's list translation and renders it over the captured bitmap.
 */
class SettingComicFragment$2 implements TranslateListener {
    public final Bitmap bitmap;
    /**
     * This is the fragment's live results list, whose target text equals the source until a
     * translation arrives.
     */
    public final List ocrResults;
    public final SettingComicFragment fragment;

    public SettingComicFragment$2(SettingComicFragment comicFragment, Bitmap bitmap, ArrayList arrayList) {
        this.bitmap = bitmap;
        this.ocrResults = arrayList;
        this.fragment = comicFragment;
    }

    @Override // com.mg.translation.translate.base.TranslateListener
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int i, boolean flag) {
        // Late results for a detached fragment are dropped, since rendering needs its context.
        if (!fragment.isAdded() || baseTranslateVO == null) {
            return;
        }
        if (baseTranslateVO instanceof ListTranslateVO) {
            fragment.renderOcrResults(bitmap, ((ListTranslateVO) baseTranslateVO).getOcrResultVOList());
        } else {
            // A result that is not a list falls back to the original lines.
            fragment.renderOcrResults(bitmap, ocrResults);
        }
    }

    @Override // com.mg.translation.translate.base.TranslateListener
    public final void onFail(int code, String msg) {
        // renderOcrResults checks isAdded itself. A failure renders the untranslated lines and
        // hides the progress view.
        fragment.renderOcrResults(bitmap, ocrResults);
    }
}
