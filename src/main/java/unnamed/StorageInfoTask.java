/*
 * Callback stub registered under the phenotype storage-info callbacks descriptor, holding the
 * TaskCompletionSource passed in.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StorageInfoTask extends CallbackStub {
    public final TaskCompletionSource callback;

    public StorageInfoTask(ModelRepository modelrepository, TaskCompletionSource taskcompletionsource) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.callback = taskcompletionsource;
    }
}
