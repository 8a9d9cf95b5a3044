package unnamed;

import com.mg.base.http.OkHttpDns;

import java.util.concurrent.ThreadFactory;

/**
 * Has no target. Selector 0 builds the pipeline thread here, any other value a daemon DNS
 * thread.
 */
public final class PipelineThreadFactory implements ThreadFactory {
    public final int selector;

    public PipelineThreadFactory(int selector) {
        this.selector = selector;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int selector = this.selector;
        if (selector == 0) {
            Thread thread = new Thread(runnable, "comic-translate-pipeline");
            // Priority 4 is one below Thread.NORM_PRIORITY, so pipeline work yields to normal
            // threads.
            thread.setPriority(4);
            return thread;
        }
        return OkHttpDns.newDnsThread(runnable);
    }
}
