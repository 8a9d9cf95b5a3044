/*
 * Callable that reads the context and tag from its LoadParams and returns the result of submitting
 * a synchronous offerwall load for the stored name, scheduled via runOn on the background
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextLoadCallable implements Callable {
    public final LoadParams params;
    public final String name;

    public ContextLoadCallable(LoadParams loadParams, String str) {
        this.params = loadParams;
        this.name = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LoadParams loadParams = this.params;
        Context context = (Context) loadParams.context;
        String tag = (String) loadParams.tag;
        String name = this.name;
        return OfferwallHelper.submit(() -> OfferwallHelper.loadSync(context, tag, name)).runOn(TaskExecutors.background);
    }
}
