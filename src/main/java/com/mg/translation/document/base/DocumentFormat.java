/*
 * Lists the document formats as enum constants, including IMAGE and UNKNOWN.
 */
package com.mg.translation.document.base;

/**
 * 文档格式枚举
 */
public enum  DocumentFormat {
    PDF,
    DOCX,
    DOC,
    PPTX,
    PPT,
    XLSX,
    XLS,
    TXT,
    HTML,
    XML,
    IMAGE,          // 图片格式
    UNKNOWN
}
