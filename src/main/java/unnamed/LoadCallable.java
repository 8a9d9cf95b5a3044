/*
 * Wraps a LoadJob so an executor can run Loader.shared.load on the job's key and return the
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final LoadJob job;

    public LoadCallable(LoadJob job) {
        this.job = job;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Loader.shared.load(this.job.key);
    }
}
