package unnamed;

import com.pelvalix.translate.google.module.file.HistoryFragment;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;

/**
 * The history sort order (type 2): the target is the HistoryFragment whose sortNewestFirst it reads.
 */
public final class ComparatorDispatcher implements Comparator {
    public final int type;
    public final Object target;

    public ComparatorDispatcher(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final int compare(Object first, Object second) {
        final HistoryFragment historyFragment = (HistoryFragment)this.target;
        final TranslationHistoryItem firstItem = (TranslationHistoryItem)first;
        final TranslationHistoryItem secondItem = (TranslationHistoryItem)second;
        // The arguments are swapped so that a later timestamp sorts first. For example,
        // timestamps 200 and 100 give -1, which puts 200 ahead.
        final int c = Long.compare(secondItem.getTimestamp(), firstItem.getTimestamp());
        // With isSearchEnabled (the fragment's newest-first flag) false, the result is negated to give oldest first.
        // Long.compare returns only -1, 0 or 1, so the negation cannot overflow.
        if (!historyFragment.isSearchEnabled) {
            return -c;
        }
        return c;
    }
}
