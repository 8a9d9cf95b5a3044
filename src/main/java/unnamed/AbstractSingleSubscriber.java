/*
 * Delivers at most one value to a downstream subscriber and stores its whole state in the
 * inherited AtomicLong. While the sign bit is clear, the long counts requested items. Once the
 * sign bit is set, the value in pendingValue is ready to send. onSubscribe must run first, because
 * cancel and request both use upstream without a null check.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractSingleSubscriber<T, R> extends AtomicLong implements FlowSubscriber<T>, FlowSubscription {
    private static final long serialVersionUID = 7917814472626990048L;
    public FlowSubscription upstream;
    public final FlowSubscriber downstream;
    public R pendingValue;
    public long produced;

    public AbstractSingleSubscriber(FlowSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(FlowSubscription subscription) {
        // isValidUpdate decides whether this subscription may replace the current one. Only an
        // accepted subscription is stored and announced downstream, with this object acting as the
        // downstream's subscription.
        if (SubscriptionChecks.isValidUpdate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionChecks.isValidRequest(j)) {
            while (true) {
                long current = get();
                // The sign bit marks that the value is ready; the first request then emits it.
                if ((Long.MIN_VALUE & current) != 0) {
                    // Only the exact change from MIN_VALUE to MIN_VALUE+1 emits, so one caller at
                    // most sends the value. Any other sign-bit state, including MIN_VALUE+1 after
                    // emission, returns without sending.
                    if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                        R r = this.pendingValue;
                        FlowSubscriber downstream = this.downstream;
                        downstream.onNext(r);
                        downstream.onComplete();
                        return;
                    }
                    return;
                }
                // Requests add up and clamp on overflow. For example, MAX_VALUE-1 plus 5 wraps
                // negative and becomes MAX_VALUE. A failed CAS loops and reads the state again.
                long next = current + j;
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
                if (compareAndSet(current, next)) {
                    this.upstream.request(j);
                    return;
                }
            }
        }
    }
}
