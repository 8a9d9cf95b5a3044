package unnamed;


import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;

/**
 * Runs one of several actions on the target object, selected by {@code kind}.
 */
public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable5(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        // kind decides which cast target gets, so a target of another type fails with
        // ClassCastException.
        switch (kind) {
            case 3:
                ((ClientEventReporter) target).flushEvents();
                return;
            case 5: {
                // The clear confirmed in TranslationHistoryActivity: every item the filter shows
                // is deleted.
                TranslationHistoryFragment fragment = (TranslationHistoryFragment) target;
                ArrayList<TranslationHistoryItem> items = fragment.getMatchingItems();
                HistoryClearTask clearTask = new HistoryClearTask(fragment, items.size());
                for (TranslationHistoryItem item : items) {
                    fragment.historyRepo.loadById(clearTask, item.getId());
                }
                return;
            }
        }
    }
}
