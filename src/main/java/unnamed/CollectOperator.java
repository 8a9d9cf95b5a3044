/*
 * Reactive operator that gathers every upstream item into one collection and emits that collection
 * as a single item when the source completes. A fresh collection is taken from collectionSupplier
 * for each subscription, so separate subscribers never share one. If the supplier call or the null
 * check throws, the observer gets an empty disposable followed by the error, and the source is not
 * subscribed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectOperator<T, U extends Collection<? super T>> extends AbstractOperator<T, U> {

    public final Callable<U> collectionSupplier;

    /**
     * Per-subscription observer that owns the collection until completion or error.
     */
    public static final class CollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {

        public final Observer<? super U> downstream;

        public Disposable upstream;

        public U collection;

        public CollectSubscriber(Observer<? super U> observer, U collection) {
            this.downstream = observer;
            this.collection = collection;
        }

        @Override
        public final void dispose() {
            // Disposing only cancels upstream; the collection stays referenced until a terminal
            // event.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            U collection = this.collection;
            // The field is cleared before emitting, so this subscriber drops its reference once
            // the collection is handed downstream.
            this.collection = null;
            Observer<? super U> observer = this.downstream;
            observer.onNext(collection);
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // Items gathered so far are discarded, and nothing but the error is emitted.
            this.collection = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T obj) {
            this.collection.add(obj);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second upstream while one is already set, so downstream sees
            // onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public CollectOperator(FilterStream filterStream, CallableSupport.CollectionCallable callable) {
        super(filterStream);
        this.collectionSupplier = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer) {
        U collection;
        try {
            Object supplied = this.collectionSupplier.call();
            FontTypeHelper.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (U) supplied;
        } catch (Throwable th) {
            ProviderAvailability.rethrowFatal(th);
            // onSubscribe must reach the observer before onError, as the observer contract
            // requires.
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        this.source.subscribe(new CollectSubscriber<T, U>(observer, collection));
    }
}
