/*
 * When run, queues a TaskRunner5 for the repository on the default executor, passing it a copy of
 * the item list so later changes to the caller's list don't reach the queued work. A null or empty
 * list queues nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchDispatchTask implements RunnableInterface {
    public final TranslationHistoryRepository owner;
    public final List items;

    public BatchDispatchTask(TranslationHistoryRepository repo, List list) {
        this.owner = repo;
        this.items = list;
    }

    @Override
    public final void run() {
        if (items != null && !items.isEmpty()) {
            ArrayList copy = new ArrayList(items);
            TaskExecutors.DEFAULT.execute(new TaskRunner5(owner, copy));
        }
    }
}
