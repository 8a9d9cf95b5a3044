/*
 * Translate listener whose onSuccess and onFail both raise a NullPointerException by executing
 * throw null, so neither outcome returns to the caller normally.
 */
package com.pelvalix.translate.google.module.file;

import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * Unused listener; every call throws.
 */
class ThrowingTranslateListener implements TranslateListener {
    @Override
    public void onSuccess(BaseTranslateVO resultVO, int ms, boolean isDetectedText) {
        throw null;
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        throw null;
    }
}
