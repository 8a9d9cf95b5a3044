/*
 * Runs an adapter refresh action only while the RecyclerView is neither computing layout nor
 * scrolling. Otherwise it posts a DeferredTask2 to the view, carrying the attempt count and
 * action. From attempt 10 on, the action runs regardless.
 */
package com.mg.translation.utils;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DeferredTask2;
import unnamed.RecyclerRefreshRunnable;

public class RecyclerViewSafeNotifier {
    public static void notifyAdapterSafely(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Starts at attempt 0 with a RecyclerRefreshRunnable built from the adapter.
        notifyAdapterSafelyRetry(recyclerView, adapter, 0, new RecyclerRefreshRunnable(2, adapter));
    }

    public static void notifyAdapterSafelyRetry(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int attempt, RecyclerRefreshRunnable action) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        // Past the retry limit the action runs anyway, and an IllegalStateException from it is
        // swallowed.
        if (attempt >= 10) {
            try {
                action.run();
                return;
            } catch (IllegalStateException ignored) {
                return;
            }
        }

        // RecyclerView throws IllegalStateException on adapter changes during layout or scroll, so
        // the action runs directly only when both are clear.
        if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            action.run();
            return;
        }

        recyclerView.post(new DeferredTask2(recyclerView, adapter, attempt, action, 5));
    }
}
