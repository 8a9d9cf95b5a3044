/*
 * Runs one of two actions picked by the type byte set in the constructor, casting the shared
 * target to what that action needs; any other type does nothing.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final byte type;

    public final Object target;

    public ActionRunnable3(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                Runnable runnable = (Runnable) target;
                // Raises the current thread's priority above the default before the wrapped
                // runnable runs, and never restores it.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }
            case 5: {
                TranslationHistoryAdapter adapter = (TranslationHistoryAdapter) target;
                // Clearing the flag makes the ad setup run at most once; a full refresh follows
                // only when ads got positions.
                if (adapter.adLoadPending) {
                    adapter.adLoadPending = false;
                    adapter.showAds = true;
                    adapter.updateAdPositions();
                    if (!adapter.adPositions.isEmpty()) {
                        adapter.notifyDataSetChanged();
                    }
                }
                if (adapter.getItemCount() > 0) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), TranslationHistoryAdapter.CHANGE_PAYLOAD);
                }
                return;
            }
        }
    }
}
