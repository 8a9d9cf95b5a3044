/*
 * A LiveData that listens to other sources through wrappers kept in sourceObservers, with one
 * wrapper per source. Wrappers are attached to their sources with observeForever while this object
 * has active observers and removed when it becomes inactive, so sources are watched only while
 * someone watches this. A wrapper passes a change on only when the source's version differs from
 * the last one it forwarded.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Observer;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Map;

public class ObservableSourceMediator<T> extends MutableLiveData<T> {
    public final SafeIterableMap<androidx.lifecycle.l<?>, ObserverWrapper<?>> sourceObservers = new SafeIterableMap<>();

    public static final class ObserverWrapper<V> implements Observer<V> {
        public final ChangeObserver<? super V> observer;
        public final androidx.lifecycle.l<V> source;
        /**
         * Starts at -1, the version seen before anything has been forwarded.
         */
        public int lastVersion = -1;

        public ObserverWrapper(androidx.lifecycle.l<V> source, ChangeObserver<? super V> observer) {
            this.source = source;
            this.observer = observer;
        }

        @Override
        public final void onChanged(V v) {
            // Example: after forwarding at version 2, a call at version 3 is passed on and a
            // repeat call at 3 is dropped. This filters out re-deliveries of the same value when
            // the wrapper is attached again on becoming active.
            if (this.lastVersion != this.source.getVersion()) {
                this.lastVersion = this.source.getVersion();
                this.observer.onChanged(v);
            }
        }
    }

    public <S> void addSource(androidx.lifecycle.l<S> source, ChangeObserver<? super S> observer) {
        ObserverWrapper observerWrapper = new ObserverWrapper<>(source, observer);
        // Adding the same source again with the same observer changes nothing. A different
        // observer for an existing source leads to throwIllegalArgument.
        ObserverWrapper putIfAbsent = this.sourceObservers.putIfAbsent(source, observerWrapper);
        if (putIfAbsent != null && putIfAbsent.observer != observer) {
            CompositeKeyHelper.throwIllegalArgument("This source was already added with the different observer");
            return;
        }
        // Attaches right away only while active; otherwise onActive attaches every stored wrapper
        // later.
        if (putIfAbsent == null && hasActiveObservers()) {
            source.observeForever(observerWrapper);
        }
    }

    @Override
    public final void onActive() {
        for (Map.Entry entry : this.sourceObservers) {
            ObserverWrapper value = (ObserverWrapper) entry.getValue();
            value.source.observeForever(value);
        }
    }

    @Override
    public final void onInactive() {
        for (Map.Entry entry : this.sourceObservers) {
            ObserverWrapper value = (ObserverWrapper) entry.getValue();
            // Detaches every wrapper, but the wrappers stay stored so onActive can attach them
            // again.
            value.source.removeObserver(value);
        }
    }
}
