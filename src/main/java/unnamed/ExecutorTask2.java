/*
 * When scheduled as a Runnable, runs one of four static routines on a stored
 * VungleThreadPoolExecutor, with the routine chosen by kind at construction.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

// 0: AnalyticsClient::a
// 1: VungleThreadPoolExecutor::e
// 2: VungleThreadPoolExecutor::d
// 3: VungleThreadPoolExecutor::b
public final class ExecutorTask2 implements Runnable {
    public final int kind;
    public final VungleThreadPoolExecutor executor;

    public ExecutorTask2(VungleThreadPoolExecutor executor, int kind) {
        this.kind = kind;
        this.executor = executor;
    } // ExecutorTask2

    @Override
    public final void run() {
        // Kind 3 and any value other than 0, 1 or 2 take the default branch; only one routine runs
        // per call.
        switch (this.kind) {
            case 0: AnalyticsClient.a(this.executor); break;
            case 1: VungleThreadPoolExecutor.e(this.executor); break;
            case 2: VungleThreadPoolExecutor.d(this.executor); break;
            default: VungleThreadPoolExecutor.b(this.executor); break;
        } // switch
    } // run

} // class
