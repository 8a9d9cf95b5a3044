/*
 * Orders ML Kit text blocks by the left edge of their bounding boxes, smallest first; blocks
 * without a box sort before all others, and two such blocks compare equal.
 */
package com.mg.translation.utils;

import com.google.mlkit.vision.text.Text;

import java.util.Comparator;

public class GoogleOcrComparator implements Comparator<Text.TextBlock> {

    //实现从左到右的比较器
    @Override
    public int compare(Text.TextBlock block1, Text.TextBlock block2) {
        if (block1.getBoundingBox() == null || block2.getBoundingBox() == null) {
            if (block1.getBoundingBox() == null && block2.getBoundingBox() == null) {
                return 0;
            }
            return block1.getBoundingBox() == null ? -1 : 1;
        }
        // 按照左坐标从左到右排序
        return Integer.compare(block1.getBoundingBox().left, block2.getBoundingBox().left);
    }
}
