/*
 * Runnable that copies a non-empty list and hands the copy, with the repository, to a
 * HistoryBatchRunnable on the shared AppExecutors executor; a null or empty list does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeliverMessagesTask implements RunnableInterface {

    public final TranslationHistoryRepository presenter;
    public final List items;

    public DeliverMessagesTask(TranslationHistoryRepository presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final void run() {
        TranslationHistoryRepository presenter = this.presenter;
        List items = this.items;
        if (items != null && !items.isEmpty()) {
            // Queuing a copy keeps later changes to the caller's list out of the batch.
            ArrayList list = new ArrayList<>(items);
            AppExecutors.instance.execute(new HistoryBatchRunnable(presenter, list));
        }
    }
}
