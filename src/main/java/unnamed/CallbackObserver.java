/*
 * Adapts two Consumer callbacks into an RxJava Observer that can also be disposed. The
 * AtomicReference it extends holds the upstream Disposable, and the reference set to
 * DisposableHelper.DISPOSED marks the end state. onSubscribe stores the upstream once, and onNext
 * forwards values until the observer is disposed. A terminal onError or onComplete marks it
 * disposed with lazySet. Errors that arrive after that point, or that are thrown by the error
 * consumer, go to RxJavaPlugins.onError instead.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Observer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    public CallbackObserver(Consumer consumer, Consumer errorConsumer) {
        this.onNextConsumer = consumer;
        this.onErrorConsumer = errorConsumer;
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        if (!isDisposed()) {
            // Completion only marks this observer as finished, without calling dispose on the
            // upstream.
            lazySet(DisposableHelper.DISPOSED);
        }
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps the first Disposable; a second subscription is rejected, and the incoming
        // one is disposed instead of replacing it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override // io.reactivex.Observer
    public final void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable th) {
                // The throwable goes to this helper before anything else, then the upstream is
                // disposed and the failure is reported through onError.
                ProviderAvailability.rethrowFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            // The observer is marked disposed before the consumer runs, so any re-entrant onError
            // call takes the else branch.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                ProviderAvailability.rethrowFatal(th2);
                // Both throwables are kept: the original error and the one thrown by the error
                // consumer.
                RxJavaPlugins.onError(new CompositeException(th, th2));
            }
        } else {
            RxJavaPlugins.onError(th);
        }
    }
}
