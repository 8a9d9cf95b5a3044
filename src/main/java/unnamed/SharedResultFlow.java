/*
 * Observable source that tracks observers in a map from observer to executor and exposes results
 * through LiveData. Going from zero observers to one, and back to zero, each queues a task on the
 * main scheduler. An observer added while others exist gets its own task on its executor.
 * fetchData wraps a cancelable callback in a CallResult.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import androidx.lifecycle.MutableLiveData;

public final class SharedResultFlow<T> implements ObservableSource<T> {
    public final MutableLiveData<Result<T>> results;
    /**
     * Maps each observer to its executor and is guarded by locking on itself; adding the same
     * observer again replaces its executor.
     */
    public final HashMap listeners;
    public ChangeDispatcher upstream;

    @Override
    public final CallResult<T> fetchData() {
        CancelableFetchCallback callback = new CancelableFetchCallback(this, (byte) 1);
        return Config.createResult(callback);
    }

    @Override
    public final void removeObserver(ObservableSource.Observer<? super T> listener) {
        synchronized (listeners) {
            // Removing an unknown observer from an empty map still finds the map empty and queues
            // the task again.
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                // Last observer gone: the follow-up work runs on the main thread
                ScheduledExecutorService scheduler = MainScheduler.getScheduler();
                ObserverTask runnable = new ObserverTask(this, (byte) 3);
                ((MainThreadExecutor) scheduler).execute(runnable);
            }
            return;
        }
    }

    @Override
    public final void addObserver(Executor executor, ObservableSource.Observer<? super T> listener) {
        synchronized (listeners) {
            boolean isEmpty = listeners.isEmpty();
            listeners.put(listener, executor);
            if (isEmpty) {
                // First observer: the setup work runs on the main thread
                ScheduledExecutorService scheduler = MainScheduler.getScheduler();
                MultiTaskRunnable runnable = new MultiTaskRunnable(this, (byte) 2);
                ((MainThreadExecutor) scheduler).execute(runnable);
            } else {
                executor.execute(new SwitchRunnable2(this, listener, (byte) 0));
            }
            return;
        }
    }

    public static final class Result<T> {
        public final T value;

        public Result(StateRecord.Value state) {
            this.value = (T) state;
        }

        @Override
        public final String toString() {
            // With value 5, this returns "[Result: <Value: 5>]".
            return "[Result: <" + ("Value: " + this.value) + ">]";
        }
    }

    public SharedResultFlow() {
        this.results = new MutableLiveData();
        this.listeners = new HashMap();
    }
}
