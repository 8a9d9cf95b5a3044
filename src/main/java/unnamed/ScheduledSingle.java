/*
 * Single that subscribes to a source and passes the source's result to the downstream observer
 * through a scheduler. ScheduledObserver is what subscribes upstream. It stores the value or error
 * it receives and gives itself, as a Runnable, to scheduler.scheduleDirect, and run then delivers
 * the stored result. The observer is also the Disposable that downstream holds. Its atomic slot
 * first holds the upstream subscription and then the scheduled task.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSingle<T> extends Single<T> {
    public final Single source;
    public final Scheduler scheduler;

    public ScheduledSingle(Single source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> obs) {
        ScheduledObserver<T> parent = new ScheduledObserver<>(obs, this.scheduler);
        this.source.subscribe(parent);
    }

    public static final class ScheduledObserver<T>
            extends AtomicReference<Disposable>
            implements ResultObserver2<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;

        public final ResultObserver2<? super T> downstream;

        public final Scheduler scheduler;

        public Throwable error;
        public T value;

        public ScheduledObserver(ResultObserver2<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable, so downstream is told of the
            // subscription only once.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(Throwable ex) {
            this.error = ex;
            // replace puts the scheduled task in the slot without disposing the upstream
            // subscription, which has already delivered. dispose() then reaches the pending
            // delivery instead.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable error = this.error;
            ResultObserver2<? super T> downstream = this.downstream;
            // The error is checked first; on the error path value was never set.
            if (error != null) {
                downstream.onError(error);
            }
            else {
                downstream.onSuccess(value);
            }
        }
    }
}
