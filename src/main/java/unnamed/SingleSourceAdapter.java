/*
 * Observable that forwards every event from one ObservableSource to a downstream observer. Each
 * subscription wraps the downstream in an ActualSubscriber, which hands itself downstream as the
 * subscription handle. Its cancel disposes the upstream, and request does nothing, so demand never
 * limits delivery.
 */
package unnamed;

public final class SingleSourceAdapter<T> extends BaseObservable<T> {
   public final ObservableSource<T> source;

   public SingleSourceAdapter(ObservableSource<T> source) {
      super();
      this.source = source;
   }

   @Override
   public final void subscribeActual(DownstreamObserver observer) {
       ActualSubscriber subscriber = new ActualSubscriber<>(observer);
      this.source.subscribe(subscriber);
   }

   public static final class ActualSubscriber<T> implements UpstreamObserver<T>, SubscriptionHandle {
      public final DownstreamObserver downstream;
      public DisposableHandle upstream;

      public ActualSubscriber(DownstreamObserver downstream) {
         super();
         this.downstream = downstream;
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void onSubscribe(DisposableHandle upstream) {
         // Upstream is stored before the downstream's onSubscribe runs, so a cancel made inside
         // that callback can already dispose it.
         this.upstream = upstream;
         this.downstream.onSubscribe(this);
      }

      @Override
      public final void onNext(T item) {
         this.downstream.onNext(item);
      }

      @Override
      public final void cancel() {
         // Valid only after onSubscribe has stored upstream; before that the field is null.
         this.upstream.dispose();
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void request(long count) {
      }
   }
}
