/*
 * Completes a TaskResult when run. It attaches the store to the result's record and builds the
 * result key from the source name and the given key through manager.buildKey. It then hands the
 * result to the manager's callback.
 */
package unnamed;

import java.util.Objects;

public final class SaveResultRunnable3 implements Runnable {
    public final ResultManager manager;
    public final TaskResult result;
    public final ResultStore store;
    public final String key;

    public SaveResultRunnable3(ResultManager manager, TaskResult result, ResultStore store, String key) {
        this.manager = manager;
        this.result = result;
        this.store = store;
        this.key = key;
    }

    @Override
    public final void run() {
        ResultManager manager = this.manager;
        TaskResult result = this.result;
        ResultStore store = this.store;
        String key = this.key;
        Objects.requireNonNull(manager);
        result.record.store = store;
        SourceInfo source = result.record.source;
        // A null source, a null name or an empty name all fall back to "", so buildKey never
        // receives a null name.
        String name = "";
        String sourceName;
        if (source != null && (sourceName = source.name) != null && !sourceName.isEmpty()) {
            name = sourceName;
        }
        result.key = manager.buildKey(name, key);
        manager.callback.onResult(result);
    }
}
