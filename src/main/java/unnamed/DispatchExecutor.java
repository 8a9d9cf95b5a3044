/*
 * Executor that routes each submitted Runnable to one of five dispatch paths selected by the kind
 * code given at construction; it holds no other state.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kinds 0 and 1 go to ArchTaskExecutor helpers, kind 2 runs the task synchronously on the
        // calling thread, kind 3 goes to a Proxy helper, and any other value posts it through the
        // SDK utility's runOnUiThread.
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            case 2:
                runnable.run();
                return;
            case 3:
                Proxy.a(runnable);
                return;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
