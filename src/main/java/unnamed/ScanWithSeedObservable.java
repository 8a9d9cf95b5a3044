/*
 * A seeded Rx scan operator. At each subscription it reads the seed from the supplier, emits that
 * seed first, and then folds every upstream item into the running value and emits the new value.
 * If the accumulation fails, upstream is disposed and the stream ends with an error. The done flag
 * ensures downstream gets at most one terminal event.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ScanWithSeedObservable<T, R> extends SourceOperator<T, R> {
    public final Accumulator accumulator;
    public final Functions.SeedSupplier seedSupplier;

    public ScanWithSeedObservable(AbstractObservable abstractObservable, Functions.SeedSupplier seedSupplier, Accumulator accumulator) {
        super(abstractObservable);
        this.accumulator = accumulator;
        this.seedSupplier = seedSupplier;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        Object seed;
        try {
            // On a non-fatal failure the observer gets onSubscribe with an EmptyDisposable before
            // onError, the order the Observer contract requires, and upstream is never subscribed.
            seed = this.seedSupplier.seed;
        } catch (Throwable th) {
            ProviderAvailability.rethrowFatal(th);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        ScanSeedSubscriber scanSeedSubscriber = new ScanSeedSubscriber(observer, this.accumulator, seed);
        this.source.subscribe(scanSeedSubscriber);
    }

    public static final class ScanSeedSubscriber<T, R> implements Observer<T>, Disposable {
        public R accumulated;
        public final Accumulator accumulator;
        public final Observer<? super R> downstream;
        public boolean done;
        public Disposable upstream;

        public ScanSeedSubscriber(Observer<? super R> observer, Accumulator accumulator, R r) {
            this.downstream = observer;
            this.accumulator = accumulator;
            this.accumulated = r;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second upstream. On the first, downstream sees onSubscribe and
            // then the seed, so adding 1, 2, 3 to a seed of 0 emits 0, 1, 3, 6.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                Observer<? super R> observer = this.downstream;
                observer.onSubscribe(this);
                observer.onNext(this.accumulated);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            R r = this.accumulated;
            TaskWallModels.Result result;
            try {
                // The accumulator is only null-checked. Each item is cast to CronetConnection2 and
                // applied to the current value as a TaskWallModels.Result, so only those types
                // work here.
                this.accumulator.getClass();
                TaskWallModels.Result seed = (TaskWallModels.Result) r;
                result = (TaskWallModels.Result) ((CronetConnection2) t).apply(seed);
                FontTypeHelper.requireNonNull(result, "The accumulator returned a null value");
            } catch (Throwable th) {
                ProviderAvailability.rethrowFatal(th);
                // Upstream is disposed before onError so no further items arrive; done then turns
                // later onNext calls into no-ops.
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.accumulated = (R) result;
            this.downstream.onNext((R) result);
        }

        @Override
        public final void onError(Throwable th) {
            // An error after termination goes to RxPlugins instead of downstream, keeping one
            // terminal event.
            if (this.done) {
                RxPlugins.onError(th);
            } else {
                this.done = true;
                this.downstream.onError(th);
            }
        }

        @Override
        public final void onComplete() {
            // Completion after an error or an earlier completion is ignored.
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            // Only cancels upstream; done is left unchanged.
            this.upstream.dispose();
        }
    }
}
