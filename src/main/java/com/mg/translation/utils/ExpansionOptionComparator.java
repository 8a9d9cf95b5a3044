/*
 * Sorts RectExpansionEngine.ExpansionOption objects by score from highest to lowest, so the
 * best-scoring option comes first in a sorted list.
 */
package com.mg.translation.utils;

import java.util.Comparator;

/**
 * 按 score 从大到小排序
 */
public final class ExpansionOptionComparator implements Comparator {
    @Override
    public final int compare(Object firstObj, Object secondObj) {
        RectExpansionEngine.ExpansionOption firstOption = ((RectExpansionEngine.ExpansionOption) firstObj);
        RectExpansionEngine.ExpansionOption secondOption = ((RectExpansionEngine.ExpansionOption) secondObj);
        // The arguments are swapped to get descending order: scores 0.9 and 0.4 give a negative
        // result, so 0.9 sorts first.
        return Float.compare(secondOption.score, firstOption.score);
    }
}
