/*
 * Emits the elements of a List to an observer. The list's iterator is created and checked inside
 * subscribeActual; an empty list completes at once, and any error ends the stream with onError. A
 * non-empty list gets an IteratorSubscription. If the observer asks for fusion it pulls values
 * through poll; otherwise a loop pushes values until the iterator runs out or the subscription is
 * disposed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IterableObservable<T> extends AbstractObservable<T> {

  public final List source;

  public IterableObservable(List source) {
    this.source = (List) source;
  }

  @Override
  public final void subscribeActual(Observer<? super T> observer) {
    // A shared empty disposable is used for the paths that end before any value is sent.
    EmptyDisposable d = EmptyDisposable.INSTANCE;
    Iterator it;
    boolean b;
    try {
      it = source.iterator();
    } catch (Throwable ex) {
      // Fatal throwables are rethrown. Others are sent as onError after onSubscribe, so the
      // observer always gets onSubscribe first.
      ProviderAvailability.rethrowFatal(ex);
      observer.onSubscribe(d);
      observer.onError(ex);
      return;
    }

    try {
      b = it.hasNext();
    } catch (Throwable ex) {
      ProviderAvailability.rethrowFatal(ex);
      observer.onSubscribe(d);
      observer.onError(ex);
      return;
    }

    if (!b) {
      observer.onSubscribe(d);
      observer.onComplete();
      return;
    }

    IteratorSubscription parent = new IteratorSubscription(observer, it);
    observer.onSubscribe(parent);
    // When fusion was requested, the observer drains the values itself through poll, so the push
    // loop must not run.
    if (parent.fusionRequested) {
      return;
    }

    while (!parent.disposed) {
      Object obj;
      try {
        obj = parent.iterator.next();
        // A null element ends the stream with an error instead of being passed to onNext.
        FontTypeHelper.requireNonNull(obj, "The iterator returned a null value");
      } catch (Throwable ex) {
        ProviderAvailability.rethrowFatal(ex);
        parent.downstream.onError(ex);
        return;
      }

      parent.downstream.onNext(obj);


      // Disposal during onNext stops emission before the iterator is advanced again.
      if (parent.disposed) {
        return;
      }

      try {
        b = it.hasNext();
      } catch (Throwable ex) {
        ProviderAvailability.rethrowFatal(ex);
        parent.downstream.onError(ex);
        return;
      }

      if (!b) {
        if (!parent.disposed) {
          parent.downstream.onComplete();
        }
        return;
      }
    }

  }

  public static final class IteratorSubscription<T> extends NonOfferingChannel<T> {

    public final Observer<? super T> downstream;

    public final Iterator<? extends T> iterator;

    public volatile boolean disposed;

    /**
     * hasNext was already checked in subscribeActual, so the first poll skips that check and goes
     * straight to next.
     */
    public boolean once;


    public boolean fusionRequested;


    public boolean done;

    public IteratorSubscription(Observer<? super T> actual , Iterator<? extends T> iterator) {
      this.downstream = actual;
      this.iterator = iterator;
    }

    @Override
    public void clear() {
      // Clearing only marks the subscription done, so poll returns null and isEmpty returns true
      // from then on.
      done = true;
    }

    @Override
    public void dispose() {
      disposed = true;
    }

    @Override
    public int requestFusion() {
      fusionRequested = true;
      // The value 1 is always returned, and the call also stops the push loop in subscribeActual.
      return 1;
    }

    @Override
    public boolean isEmpty() {
      return done;
    }

    @Override
    public T poll() {
      if (done) {
        return null;
      }

      if (!once) {
        once = true;
      } else {
        if (!iterator.hasNext()) {
          done = true;
          return null;
        }
      }

      T v = iterator.next();
      FontTypeHelper.requireNonNull(v, "The iterator returned a null value");
      return v;
    }

  }
}
