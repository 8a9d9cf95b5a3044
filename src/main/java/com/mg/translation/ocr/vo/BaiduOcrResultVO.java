package com.mg.translation.ocr.vo;

import java.util.List;

/**
 * The data of a Baidu picture translation: the source and translated text of the whole picture and
 * of each recognised block.
 */
public class BaiduOcrResultVO {
    private String sumSrc;
    private String sumDst;
    private List<Content> content;

    public static class Content {
        private String src;
        private String dst;
        private String rect;
    }
}
