package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.functions.Function;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends AbstractRxEmitter {
    public final Function<? super T, ? extends EventListener2> mapper;
    public final Single source;

    public FlatMapCompletable(Single source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletionObserver observerDownstream) {
        FlatMapCompletableObserver observer = new FlatMapCompletableObserver(observerDownstream, mapper);
        observerDownstream.onSubscribe(observer);
        source.subscribe(observer);
    }

    public static final class FlatMapCompletableObserver<T> extends AtomicReference<Disposable> implements ResultObserver2<T>, CompletionObserver, Disposable {
        public final CompletionObserver downstream;
        public final Function<? super T, ? extends EventListener2> mapper;
        private static final long serialVersionUID = -2177128922851101253L;

        public FlatMapCompletableObserver(CompletionObserver downstream, Function mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable h) {
            DisposableHelper.replace(this, h);
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSuccess(T o) {
            EventListener2 next;
            try {
                Object o1 = mapper.apply(o);
                FontTypeHelper.requireNonNull(o1, "The mapper returned a null CompletableSource");
                next = (EventListener2) o1;
            } catch (Throwable e) {
                ProviderAvailability.rethrowFatal(e);
                onError(e);
                return;
            }
            if (!DisposableHelper.isDisposed((Disposable) get())) {
                next.subscribe(this);
            }
        }
    }
}
