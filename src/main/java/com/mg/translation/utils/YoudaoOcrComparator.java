/*
 * Sorts YoudaoOcrResult.Region items from left to right by the x value at the start of each
 * bounding box. Regions with no box are placed first.
 */
package com.mg.translation.utils;

import com.mg.translation.http.result.YoudaoOcrResult;

import java.util.Comparator;

public class YoudaoOcrComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        YoudaoOcrResult.Region lineBean1 = (YoudaoOcrResult.Region) o1;
        YoudaoOcrResult.Region lineBean2 = (YoudaoOcrResult.Region) o2;
        // Regions without a box are placed before regions that have one.
        if (lineBean1.getBoundingBox() == null || lineBean2.getBoundingBox() == null) {
            return Boolean.compare(lineBean2.getBoundingBox() == null, lineBean1.getBoundingBox() == null);
        }
        // 按区域左上角的 x 坐标排序
        return Integer.compare((Integer.parseInt(lineBean1.getBoundingBox().split(",")[0])), (Integer.parseInt(lineBean2.getBoundingBox().split(",")[0])));
    }
}
