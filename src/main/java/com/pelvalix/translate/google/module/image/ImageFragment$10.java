/*
 * A listener for the full translation view that ignores result clicks, completion and destroy;
 * every callback body is empty.
 */
package com.pelvalix.translate.google.module.image;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

class ImageFragment$10 implements FullTranslationView.TranslationViewListen {

    ImageFragment$10() {
    }

    @Override
    public void onResultClick(OcrResultVO resultVO) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {

    }
}
