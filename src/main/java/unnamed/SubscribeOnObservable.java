/*
 * Subscribes to the source on a scheduler. c() wraps the downstream observer in SubscribeObserver,
 * gives the wrapper to the downstream first, then schedules a SubscribeTask whose run subscribes
 * that wrapper through the inherited field a. The wrapper forwards every event unchanged. On
 * dispose, it releases both the scheduled task's handle, held in itself, and the handle it
 * receives in b(), held in upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends s1<T, T> {
    public final jb6 scheduler;

    public SubscribeOnObservable(t15 source, jb6 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void c(v25<? super T> observer) {
        SubscribeObserver<T> parent = new SubscribeObserver<>(observer);
        // The downstream gets its handle before the task is scheduled, so it can dispose before
        // the source subscription begins.
        observer.b(parent);
        SubscribeTask task = new SubscribeTask(parent);
        // The scheduled subscription becomes the observer's own disposable.
        l72.e(parent, scheduler.c(task));
    }

    public final class SubscribeTask
    implements Runnable {
        public final SubscribeObserver<T> parent;

        public SubscribeTask(SubscribeObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
            // This call happens on the thread the scheduler runs the task on.
            SubscribeOnObservable.this.a.a(parent);
        }
    }

    public static final class SubscribeObserver<T>
    extends AtomicReference<h72>
    implements v25<T>,
    h72 {
        /**
         * Needed because AtomicReference is Serializable.
         */
        private static final long serialVersionUID = 8094547886072529208L;
        public final v25<? super T> downstream;
        public final AtomicReference<h72> upstream;

        public SubscribeObserver(v25<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void a() {
            this.downstream.a();
        }

        @Override
        public final void b(h72 disposable) {
            l72.e(this.upstream, disposable);
        }

        @Override
        public final void c(T t) {
            this.downstream.c(t);
        }

        @Override
        public final void dispose() {
            l72.a(this.upstream);
            l72.a(this);
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }
    }

}
