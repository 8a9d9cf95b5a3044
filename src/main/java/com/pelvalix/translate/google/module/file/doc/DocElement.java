/*
 * Holds one document element: its type, raw data, source text and style, plus its translation and
 * whether it has been translated.
 */
package com.pelvalix.translate.google.module.file.doc;

/** 文档元素模型（支持文本、表格等多种类型） */
public class DocElement {
    // 元素类型枚举
    public enum Type { PARAGRAPH, HEADING, TOC, TABLE, IMAGE}

    public Type type;       // 元素类型
    public Object data;     // 具体内容
    public String text;         // 原文本

    public int anchorId = -1;

    public Style style;  //原始文本样式


    public String translate;  //译文文本

    public boolean isTranslated = false; //是否已翻译
}
