/*
 * Shares one fetch of OCR provider data among all waiting callers. requestWithCallback answers 200
 * at once while the cached bundle is fresh. Otherwise it queues the callback and, if the queue was
 * empty, starts a fetch. dispatchResult hands one code to every queued callback and empties the
 * queue, and fetch errors reach it as -1.
 */
package unnamed;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;

public final class ResultCallbackQueue {
    public static final ResultCallbackQueue INSTANCE;
    public final Object lock;
    public final ArrayList pendingCallbacks;

    static {
        INSTANCE = new ResultCallbackQueue();
    }

    public ResultCallbackQueue() {
        this.lock = new Object();
        this.pendingCallbacks = new ArrayList();
    }

    public final void dispatchResult(int code, String message) {
        ArrayList snapshot;
        synchronized(this.lock) {
            // The queue is copied and cleared under the lock and the callbacks are called after
            // the lock is released. Callbacks that register during dispatch therefore join a new
            // queue and trigger a new fetch.
            snapshot = new ArrayList(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        }
        int size = snapshot.size();
        for(int index = 0; index < size; ++index) {
            ResultCodeListener callback = (ResultCodeListener)snapshot.get(index);
            try {
                // A throwing callback is caught so the others still run.
                callback.onResult(code);
            }
            catch(Throwable throwable) {
                throwable.getMessage();
            }
        }
    }

    public final void requestWithCallback(Context context, String key, ResultCodeListener callback) {
        boolean first = false;
        OcrProviderCache cache = OcrProviderCache.INSTANCE;
        // cached data counts only while more than 30 seconds remain before it expires
        if(cache.bundle != null && SystemClock.elapsedRealtime() < cache.expiresAt - 30000L) {
            // For example, with expiresAt at 100000 ms, a call at 69000 is answered here, while
            // one at 71000 is queued.
            callback.onResult(200);
            return;
        }
        synchronized(this.lock) {
            this.pendingCallbacks.add(callback);
            // A size of one after adding means no fetch was in flight.
            if(this.pendingCallbacks.size() == 1) {
                first = true;
            }
        }
        // only the first waiting callback starts a fetch
        if(first) {
            this.startFetch(context, key);
        }
    }

    public final void startFetch(Context context, String key) {
        try {
            Context appContext = context.getApplicationContext();
            Single call = ApiRepository.getInstance(appContext).fetchOcrProviders(key);
            ProviderCallback onSuccess = new ProviderCallback(this, context);
            Consumer<Throwable> onError = error -> this.dispatchResult(-1, error.getMessage());
            call.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
        }
        catch(Throwable throwable) {
            throwable.getMessage();
            this.dispatchResult(-1, throwable.getMessage());
        }
    }
}
