/*
 * OCR listener in which results, language errors and failures each raise a NullPointerException
 * through throw null, so any delivery to it ends in that exception.
 */
package com.pelvalix.translate.google.module.file;

import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * Unused listener; every call throws.
 */
class ThrowingOcrListener implements OcrListener {
    @Override
    public void onResults(List<OcrResultVO> ocrResults) {
        throw null;
    }

    @Override
    public void onLanguageError(String tips) {
        throw null;
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        throw null;
    }
}
