/*
 * Receives the outcome of one request: a result list, a failure code with message, or a language
 * error.
 */
package com.mg.translation.ocr.base;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

public interface OcrListener {
    /**
     * 识别成功
     */
    void onResults(List<OcrResultVO> result);
    void onFail(int errorType, String errorCode);
    void onLanguageError(String error);
}
