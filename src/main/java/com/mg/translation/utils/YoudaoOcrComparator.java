package com.mg.translation.utils;

import com.mg.translation.http.result.YoudaoOcrResult;

import java.util.Comparator;

public class YoudaoOcrComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        YoudaoOcrResult.Region lineBean1 = (YoudaoOcrResult.Region) o1;
        YoudaoOcrResult.Region lineBean2 = (YoudaoOcrResult.Region) o2;
        // When either box is missing, the first argument is placed first.
        if (lineBean1.getBoundingBox() == null || lineBean2.getBoundingBox() == null) {
            return -1;
        }
        // 按区域左上角的 x 坐标排序
        return Integer.compare((Integer.parseInt(lineBean1.getBoundingBox().split(",")[0])), (Integer.parseInt(lineBean2.getBoundingBox().split(",")[0])));
    }
}
