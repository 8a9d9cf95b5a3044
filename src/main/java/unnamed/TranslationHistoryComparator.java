/*
 * Comparator over history items keyed on their timestamps; arguments that are not history items
 * throw ClassCastException.
 */
package unnamed;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;

// Orders history items newest first.
public final class TranslationHistoryComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        TranslationHistoryItem first = (TranslationHistoryItem) o1;
        // The arguments to Long.compare are swapped to reverse the order: timestamps 5 and 9 give
        // a positive result, so 9 sorts first. Long.compare also avoids the overflow that
        // subtraction could cause.
        return Long.compare(((TranslationHistoryItem) o2).getTimestamp(), first.getTimestamp());
    }
}
