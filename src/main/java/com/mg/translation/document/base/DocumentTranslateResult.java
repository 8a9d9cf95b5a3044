/*
 * Plain holder for one translation's source text, translated text and duration.
 */
package com.mg.translation.document.base;

public class DocumentTranslateResult {

    /** 原始文本 */
    public String sourceText;

    /** 翻译后文本 */
    public String translatedText;

    /** 耗时（ms） */
    public long durationMs;
}
