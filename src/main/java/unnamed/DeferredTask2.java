/*
 * Defers one of two actions into a Runnable, with the mode choosing which one and run casting
 * target, first and second to the types that action needs. Mode 2 marks a document translation
 * task completed through the repository's DAO; mode 5 retries a RecyclerView adapter notification
 * one step further. Any other mode makes run do nothing.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository;

/**
 * @noinspection ALL
 */
public final class DeferredTask2 implements Runnable {

    public final int mode;

    public final Object target;

    public final int value;

    public final Object first;

    public final Object second;

    /**
     * The three constructors differ only in where the int sits among the parameters; each stores
     * the same five fields, so callers can pick whichever order matches their values.
     */
    public DeferredTask2(Object target, int value, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public DeferredTask2(Object target, Object first, int value, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public DeferredTask2(Object target, Object first, Object second, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2:
                DocTranslateTaskRepository repository = (DocTranslateTaskRepository) target;
                String taskId = (String) first;
                String outputPath = (String) second;
                int pageCount = value;

                try {
                    // Status 4, the page count held in value and the current time are written
                    // together; a failing DAO call is logged with the task id and not rethrown.
                    repository.dao.updateCompleted(taskId, 4, outputPath, pageCount, System.currentTimeMillis());
                } catch (Exception exception) {
                    Log.e("DeferredTask2", "updateCompleted failed for task " + taskId, exception);
                }
                return;
            case 5:
                int currentRetry = value;
                RecyclerView recyclerView = (RecyclerView) target;
                RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) first;
                RecyclerRefreshRunnable recyclerRefreshRunnable = (RecyclerRefreshRunnable) second;
                // value holds the retry count this task was scheduled with, so the next attempt is
                // made with one more.
                RecyclerViewSafeNotifier.notifyAdapterSafelyRetry(recyclerView, adapter, currentRetry + 1, recyclerRefreshRunnable);
                return;
        }
    }
}
