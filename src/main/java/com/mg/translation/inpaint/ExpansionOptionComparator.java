/*
 * Sorts expansion options by descending weight. Swapping the arguments to Float.compare reverses
 * its order, so 3.5 comes before 1.0.
 */
package com.mg.translation.inpaint;

import java.util.Comparator;

public final class ExpansionOptionComparator implements Comparator<TextReplacementUtils.ExpansionOption> {
        @Override
        public int compare(TextReplacementUtils.ExpansionOption o1, TextReplacementUtils.ExpansionOption o2) {
            return Float.compare(o2.weight, o1.weight); // 降序
        }
    }
