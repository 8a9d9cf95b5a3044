/*
 * Operator stage that sits between an upstream subscription and a downstream subscriber, and is
 * itself the subscription handed downstream. onSubscribe stores the upstream. When the upstream
 * also implements FusedQueue, it keeps a queue view of it, then passes itself downstream. request,
 * cancel, clear and isEmpty forward to those stored references, so they rely on onSubscribe having
 * run first. The shared done flag makes onComplete and onError terminal, so only the first
 * terminal signal reaches downstream.
 */
package unnamed;

public abstract class BaseFuseableSubscriber<T, R> implements FlowSubscriber<T>, FusedQueue<R> {
   public boolean done;
   public final FlowSubscriber downstream;
   public UpstreamSubscription subscription;
   public FusedQueue<T> queueSubscription;

   public BaseFuseableSubscriber(FlowSubscriber downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public final void cancel() {
      this.subscription.cancel();
   }

   @Override
   public final void clear() {
      this.queueSubscription.clear();
   }

   @Override
   public final void onSubscribe(UpstreamSubscription subscription) {
      if (SubscriptionChecks.validate(this.subscription, subscription)) {
         this.subscription = subscription;
         // queueSubscription is set only in this branch; otherwise it stays null, so clear and
         // isEmpty depend on the upstream having offered the queue view.
         if (subscription instanceof FusedQueue) {
            this.queueSubscription = (FusedQueue)subscription;
         }

         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public int requestFusion() {
      // Always answers 0, whatever the caller wants.
      return 0;
   }

   @Override
   public final boolean isEmpty() {
      return this.queueSubscription.isEmpty();
   }

   @Override
   public final boolean offer(R value) {
      // Values are only pulled out through this queue view, never pushed in, so offer rejects
      // every call.
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public void onError(Throwable error) {
      if (this.done) {
         // An error that arrives after a terminal signal is not forwarded downstream; it goes to
         // the global hook instead.
         ErrorHooks.reportUndeliverable(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }

   }

   @Override
   public final void request(long count) {
      this.subscription.request(count);
   }
}
