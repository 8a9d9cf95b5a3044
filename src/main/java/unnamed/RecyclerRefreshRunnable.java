/*
 * Notifies a RecyclerView.Adapter from a Runnable, so the refresh can be posted to run later. Kind
 * 1 reports one item inserted at position 0, and every other kind reports that the whole data set
 * changed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerRefreshRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public RecyclerRefreshRunnable(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RecyclerView.RecycledViewPool pool = RecyclerViewUtils.sharedPool;
                // A null adapter is allowed and turns the run into a no-op for every kind.
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                RecyclerView.RecycledViewPool pool = RecyclerViewUtils.sharedPool;
                if (adapter != null) adapter.notifyItemInserted(0);
                break;
            }
            default:
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
        }
    }
}
