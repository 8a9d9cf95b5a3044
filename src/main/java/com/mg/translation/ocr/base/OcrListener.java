package com.mg.translation.ocr.base;

import java.util.List;

public interface OcrListener {
    /**
     * 识别成功
     */
    void onResults(List result);
    /**
     * The fallback chain sends -3002 here when no engine remains.
     */
    void onFail(int errorType, String errorCode);
    void onLanguageError(String error);
}
