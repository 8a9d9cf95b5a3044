/*
 * Contract each OCR engine meets: languages, type code, name, recognition into an OcrListener, and
 * close.
 */
package com.mg.translation.ocr.base;

import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.List;

public interface IOcrControl {
    void close();

    List getLanguages();
    int findLanguageIndex(String languageName, boolean hasDefault);

    String getName();

    int getType();
    void recognize(BaseOcrVO path, OcrListener listener);
    boolean isQwenAliyun();
}
