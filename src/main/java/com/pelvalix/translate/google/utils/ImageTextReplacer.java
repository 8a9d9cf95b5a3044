package com.pelvalix.translate.google.utils;

/**
 * 图片翻译文字替换工具类
 *
 */
public class ImageTextReplacer {

    /**
     * 文字替换配置
     */
    public static class TextReplaceConfig {
    }

}
