/*
 * Static helpers that size RecyclerView view pools and delay adapter updates until the list is
 * idle. A shared pool and a per-type count table for view types 0 to 6 are built once at class
 * load. setupPool builds a fresh pool from that table, while configure sets a single type-0 limit.
 * retryWhenLaidOut moves to the main thread and posts itself again while layout or scrolling is in
 * progress. After ten busy checks it runs the action anyway, swallowing IllegalStateException.
 */
package unnamed;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {

    public static final RecyclerView.RecycledViewPool sharedPool;
    public static final int[] emptyIntArray;

    public static void setupPool(RecyclerView recyclerView, int i) {
        RecyclerView.RecycledViewPool pool;
        if (recyclerView != null) {
            pool = new RecyclerView.RecycledViewPool();
            // The loop covers 0 to 6 inclusive, which matches the seven entries of emptyIntArray.
            for (int recycler = 0; recycler <= 6; recycler++) {
                pool.setMaxRecycledViews(recycler, emptyIntArray[recycler]);
            }

            recyclerView.setRecycledViewPool(pool);
            recyclerView.setItemViewCacheSize(5);

            recyclerView.setHasFixedSize(true);

            recyclerView.setNestedScrollingEnabled(true);
            // Runs after setRecycledViewPool, so the caller's limit i replaces the table's 25 for
            // type 4 in the pool just attached.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(4, i);
        }

    }

    public static void configure(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.RecycledViewPool recycler = new RecyclerView.RecycledViewPool();

        // Only type 0 gets a limit, 20; other types keep the pool's default.
        recycler.setMaxRecycledViews(0, 20);

        RecyclerView.RecycledViewPool pool = recycler;
        recyclerView.setRecycledViewPool(pool);

        recyclerView.setItemViewCacheSize(5);
        recyclerView.setHasFixedSize(true);
    }

    public static void applyWithRetry(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Starts at attempt 0, so the adapter gets up to ten deferred tries before
        // notifyDataSetChanged runs regardless.
        retryWhenLaidOut(recyclerView, adapter, 0, adapter::notifyDataSetChanged);
    }

    static {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

        pool.setMaxRecycledViews(0, 20);
        pool.setMaxRecycledViews(1, 30);
        pool.setMaxRecycledViews(2, 15);
        pool.setMaxRecycledViews(3, 20);
        pool.setMaxRecycledViews(4, 25);
        pool.setMaxRecycledViews(5, 30);
        pool.setMaxRecycledViews(6, 15);

        // The shared pool uses the same numbers, per type, as the table built next.
        sharedPool = pool;

        // setupPool reads one count per view type 0..6 from this array.
        int[] emptyArray = {20, 30, 15, 20, 25, 30, 15};

        emptyIntArray = emptyArray;
    }

    /**
     * Runs the item animator's pending animations unless they are already running (force runs
     * them regardless).
     */
    public static void startItemAnimationIfNeeded(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean force) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // With no item animator nothing runs, even when force is true.
        if (animator != null && (force || !animator.isRunning())) {
            animator.runPendingAnimations();
        }
    }

    public static void retryWhenLaidOut(RecyclerView recyclerView, RecyclerView.Adapter adapter, int attempt, Runnable applyaction) {
        if (recyclerView == null || adapter == null) {
            return;
        }

        // The cap is checked before the thread, so at 10 the action runs where it is called, and
        // an IllegalStateException from a busy RecyclerView is dropped.
        if (attempt >= 10) {
            try {
                applyaction.run();
            } catch (IllegalStateException ignored) {
            }
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the call posts itself again without counting an attempt,
            // because post runs the lambda on the view's UI thread.
            recyclerView.post(() -> retryWhenLaidOut(recyclerView, adapter, attempt, applyaction));
            return;
        }

        if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != 0) {
            // Scroll state 0 is SCROLL_STATE_IDLE. Each repost while layout is being computed or
            // the list is scrolling adds one to attempt, so the tenth busy check leads to a forced
            // run.
            recyclerView.post(() -> retryWhenLaidOut(recyclerView, adapter, attempt + 1, applyaction));
            return;
        }

        applyaction.run();
    }

}
