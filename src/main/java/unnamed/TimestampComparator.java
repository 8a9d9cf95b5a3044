/*
 * Orders TranslationHistoryItem objects by ascending timestamp, so a sort with it puts the oldest
 * item first.
 */
package unnamed;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) obj;
        TranslationHistoryItem translationHistoryItem2 = (TranslationHistoryItem) obj2;
        // Long.compare avoids the overflow that subtracting the two timestamps and casting the
        // result to int could cause.
        return Long.compare(translationHistoryItem.getTimestamp(), translationHistoryItem2.getTimestamp());
    }
}
