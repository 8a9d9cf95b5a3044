/*
 * Orders Baidu OCR word results by descending left coordinate, so the rightmost box comes first,
 * and equal lefts compare as 0, keeping input order in a stable sort.
 */
package com.mg.translation.utils;

import com.mg.translation.http.result.BaiDuOcrResult;

import java.util.Comparator;

/**
 * 百度AI算法比较器，用于根据文本块的左边界坐标进行从右到左的排序。
 */
public class BaiduAiOcrComparator implements Comparator<BaiDuOcrResult.WordsResult> {

    @Override
    public int compare(BaiDuOcrResult.WordsResult a, BaiDuOcrResult.WordsResult b) {
        return Integer.compare(b.getLocation().getLeft(), a.getLocation().getLeft());
    }

}
