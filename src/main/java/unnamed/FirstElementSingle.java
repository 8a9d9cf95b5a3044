/*
 * Turns an observable source into a single that succeeds with the source's first element.
 * subscribeActual wraps the downstream in FirstElementObserver and subscribes it to the source.
 * The observer forwards the first onNext as onSuccess and disposes upstream, and it turns a
 * completion that had no element into NoSuchElementException. Its done flag keeps more than one
 * terminal signal from reaching downstream, and later errors go to a global reporter. provide
 * exposes the same source as an observable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class FirstElementSingle<T> extends ErrorWrapper<T> implements Provider2<T> {
    public final AbstractObservable source;

    public FirstElementSingle(AbstractObservable abstractObservable) {
        this.source = abstractObservable;
    }

    @Override
    public final AbstractObservable<T> provide() {
        return new ObservableWrapper<>(this.source);
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> resultObserver2) {
        this.source.subscribe(new FirstElementObserver<>(resultObserver2));
    }

    public static final class FirstElementObserver<T> implements ValueObserver<T>, Disposable {
        public final ResultObserver2<? super T> downstream;
        public Disposable upstream;
        public long index;
        public boolean done;

        public FirstElementObserver(ResultObserver2<? super T> resultObserver2) {
            this.downstream = resultObserver2;
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe and keeps the first upstream, so downstream is
            // told of the subscription once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                long current = this.index;
                if (current == 0) {
                    this.done = true;
                    // Upstream is disposed before success is signalled, so no further elements
                    // arrive after the single has finished.
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                    return;
                }
                this.index = current + 1;
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // An error that arrives after the single has terminated cannot go downstream, so
                // it is handed to the error reporter instead.
                ErrorReporter.report(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }
}
