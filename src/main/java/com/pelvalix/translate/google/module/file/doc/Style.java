/*
 * Holds the font family, size, bold, italic, underline and color settings attached to a document
 * element.
 */
package com.pelvalix.translate.google.module.file.doc;

/**
 * 文字样式类
 */
public class Style {
    public String fontFamily;
    public int fontSize;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public int color;

    public Style(String fontFamily, int fontSize, boolean bold, boolean italic, boolean underline, int color) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.color = color;
    }

    public Style(String fontFamily, int fontSize, boolean bold, boolean italic) {
        // The short constructor leaves underline off and fills in a default color.
        this(fontFamily, fontSize, bold, italic, false, 0xFF333333); // 默认深灰色
    }

}
