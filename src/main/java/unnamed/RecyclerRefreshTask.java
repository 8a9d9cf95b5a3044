/*
 * Wraps a call to RecyclerViewOptimizer.b with the captured view, adapter, attempt number and
 * callback, so the call can be posted as a Runnable.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.utils.RecyclerViewOptimizer;

public final class RecyclerRefreshTask implements Runnable {

    public final int type;

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;
    /**
     * Passed as is for code 0. Any other code passes attempt + 1, so a task built with 2 calls
     * with 3.
     */
    public final int attempt;
    public final Runnable callback;

    public RecyclerRefreshTask(RecyclerView recyclerView, RecyclerView.Adapter adapter, int i, Runnable runnable, int i2) {
        this.type = i2;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RecyclerViewOptimizer.b(this.recyclerView, this.adapter, this.attempt, this.callback);
                break;
            default:
                RecyclerViewOptimizer.b(this.recyclerView, this.adapter, this.attempt + 1, this.callback);
                break;
        }
    }
}
