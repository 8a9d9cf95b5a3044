/*
 * Compares by timestamp alone, so two entries with equal timestamps compare as 0 and keep their
 * relative order under a stable sort such as List.sort.
 */
package unnamed;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;

/**
 * Orders history items by timestamp: mode 0 oldest first, mode 1 newest first.
 */
public final class HistoryComparator implements Comparator {
    public final int mode;

    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 1: {
                // Swapping the arguments reverses the order: timestamps 100 and 200 give
                // Long.compare(200, 100) > 0, which puts 200 first.
                return Long.compare(((TranslationHistoryItem)second).getTimestamp(), ((TranslationHistoryItem)first).getTimestamp());
            }
            // Every mode except 1 lands here, not only 0; Long.compare avoids the overflow that
            // subtracting two longs could cause.
            default: {
                return Long.compare(((TranslationHistoryItem)first).getTimestamp(), ((TranslationHistoryItem)second).getTimestamp());
            }
        }
    }

    public HistoryComparator(int mode) {
        this.mode = mode;
    }
}
