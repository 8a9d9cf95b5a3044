/*
 * Moves a source's signals onto a scheduler worker while limiting how many items are requested
 * ahead. subscribeActual makes one worker per subscriber and wraps the downstream in a subscriber
 * that queues items. That subscriber counts pending work in its inherited integer counter and
 * schedules a drain pass on the worker whenever the counter leaves zero. Each pass runs one of
 * three loops: a synchronous loop when the upstream queue already holds every item, an
 * asynchronous loop that refills upstream demand in batches, or a backfill loop when the
 * downstream polls this subscriber itself. Terminal signals are stored in done and error and reach
 * the downstream only from a drain pass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureFlowable<T> extends UpstreamOperator<T, T> {
    /**
     * Each subscribeActual call creates a fresh worker from this factory; the subscriber disposes
     * it on cancel or termination.
     */
    public final WorkerFactory worker;
    /**
     * Number of items requested from upstream at first, the capacity of the default queue, and the
     * base of the refill threshold.
     */
    public final int prefetch;

    public BackpressureFlowable(FlowableBase source, WorkerFactory worker, int prefetch) {
        super(source);
        this.worker = worker;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        Scheduler.Worker w = this.worker.createWorker();
        // A conditional downstream gets a variant whose demand is used only by items the
        // downstream accepts.
        if (subscriber instanceof ConditionalFlowSubscriber) {
            this.source.subscribe(new ConditionalFusedSubscriber<>((ConditionalFlowSubscriber) subscriber, w, this.prefetch));
        } else {
            this.source.subscribe(new BackpressureSubscriber<>(subscriber, w, this.prefetch));
        }
    }

    /**
     * Shared state and signal handling for both subscribers. The inherited counter is the
     * work-in-progress count, so at most one drain pass runs at a time, and later signals only
     * raise the count that the running pass must catch up with.
     */
    public abstract static class QueueDrainSubscriber<T> extends IntQueueSubscription<T> implements FlowSubscriber<T>, Runnable {
        private static final long serialVersionUID = -8241002408341274697L;
        /**
         * A running count saved between drain passes; its meaning depends on the loop that stores
         * it.
         */
        public long consumed;
        public volatile boolean cancelled;
        public volatile boolean done;
        public FlowSubscription upstream;
        public Throwable error;
        /**
         * Refill threshold of three quarters of prefetch: prefetch 128 gives 128 - (128 >> 2) =
         * 96, so a batch of 96 is requested once 96 items are taken; prefetch 1 gives 1 - 0 = 1.
         */
        public final int limit;
        /**
         * Set once the downstream fuses with this subscriber; from then on drain passes only
         * signal the downstream to poll.
         */
        public boolean outputFused;
        public final int prefetch;
        public FlowQueue<T> queue;
        /**
         * 0 means no upstream fusion and items are offered into a BoundedQueue; 1 means the
         * upstream queue is polled synchronously and null marks the end; 2 means the upstream
         * queue fills on its own and onNext only triggers a drain.
         */
        public byte fusionMode;
        /**
         * Outstanding downstream demand, raised in request with a cap instead of overflowing.
         */
        public final AtomicLong requested;
        public final Scheduler.Worker worker;

        public abstract void drainAsync();

        public abstract void drainBackfill();

        public abstract void drainSync();

        public QueueDrainSubscriber(Scheduler.Worker worker, int prefetch) {
            this.worker = worker;
            this.prefetch = prefetch;
            this.requested = new AtomicLong();
            this.limit = prefetch - (prefetch >> 2);
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // In mode 2 the item already sits in the upstream queue, so offering it again would
            // duplicate it.
            if (this.fusionMode == 2) {
                drain();
                return;
            }
            // The queue holds prefetch items and upstream is never asked for more, so a refused
            // offer means upstream exceeded demand; the stream fails with an error that the next
            // drain pass delivers.
            if (!this.queue.offer(t)) {
                this.upstream.cancel();
                this.error = new BackpressureException("Queue is full?!");
                this.done = true;
            }
            drain();
        }

        @Override
        public final void onError(Throwable th) {
            // A second terminal signal cannot go downstream, so it is handed to the global error
            // hook.
            if (this.done) {
                ErrorHooks.onUnhandledError(th);
                return;
            }
            this.error = th;
            this.done = true;
            drain();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                drain();
            }
        }

        @Override
        public final void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                this.worker.dispose();
                // The queue is cleared here only when the counter moves from 0, meaning no pass is
                // running; otherwise the running pass sees cancelled and clears it in
                // checkTerminated. In output-fused mode the downstream owns polling, so the queue
                // is left alone.
                if (!this.outputFused && getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final int requestFusion() {
            // Any fusion request is accepted as asynchronous; after this, run uses drainBackfill
            // and the downstream pulls items through poll.
            this.outputFused = true;
            return 2;
        }

        @Override
        public final void clear() {
            this.queue.clear();
        }

        @Override
        public final boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public final void request(long n) {
            // Amounts rejected by validateRequest are ignored; valid ones raise requested and
            // start a pass that emits into the new demand.
            if (SubscriptionChecks.validateRequest(n)) {
                FlagValueSupplier.addCapped(this.requested, n);
                drain();
            }
        }

        /**
         * Returns true when the pass must stop. Cancellation clears the queue and stops without a
         * signal. An error is delivered as soon as done is seen and drops queued items. Completion
         * waits until the queue is empty. Setting cancelled before signaling stops later passes
         * from emitting again.
         */
        public final boolean checkTerminated(boolean isDone, boolean empty, FlowSubscriber subscriber) {
            if (this.cancelled) {
                clear();
                return true;
            } else if (isDone) {
                Throwable th = this.error;
                if (th != null) {
                    this.cancelled = true;
                    clear();
                    subscriber.onError(th);
                    this.worker.dispose();
                    return true;
                } else if (empty) {
                    this.cancelled = true;
                    subscriber.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
            return false;
        }

        /**
         * Only the caller that moves the counter from 0 to 1 schedules a pass; concurrent callers
         * only increment it, and the running pass keeps looping until it has subtracted every
         * increment.
         */
        public final void drain() {
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

        @Override
        public final void run() {
            // Output fusion is checked first because in that mode items must stay in the queue for
            // the downstream's own polls.
            if (this.outputFused) {
                drainBackfill();
            } else if (this.fusionMode == 1) {
                drainSync();
            } else {
                drainAsync();
            }
        }
    }

    /**
     * Variant for ordinary downstream subscribers; every item passed to onNext uses one unit of
     * demand.
     */
    public static final class BackpressureSubscriber<T> extends QueueDrainSubscriber<T> {
        private static final long serialVersionUID = -4547113800637756442L;
        public final FlowSubscriber downstream;

        public BackpressureSubscriber(FlowSubscriber downstream, Scheduler.Worker worker, int prefetch) {
            super(worker, prefetch);
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(FlowSubscription subscription) {
            if (SubscriptionChecks.validateSubscription(this.upstream, subscription)) {
                this.upstream = subscription;
                if (subscription instanceof FusedSubscription) {
                    FusedQueue fusedQueue = (FusedSubscription) subscription;
                    int mode = fusedQueue.requestFusion();
                    // Mode 1: every item is already available from the upstream queue, so done is
                    // set at once and nothing is requested; poll returning null marks the end.
                    if (mode == 1) {
                        this.fusionMode = 1;
                        this.queue = fusedQueue;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        return;
                    } else if (mode == 2) {
                        this.fusionMode = 2;
                        this.queue = fusedQueue;
                        this.downstream.onSubscribe(this);
                        subscription.request((long) this.prefetch);
                        return;
                    }
                }
                // Without fusion, a queue sized to prefetch carries items from the upstream thread
                // to the worker.
                this.queue = new BoundedQueue<>(this.prefetch);
                // The downstream is subscribed before upstream is asked for items, so it can
                // request or fuse before any item arrives.
                this.downstream.onSubscribe(this);
                subscription.request((long) this.prefetch);
            }
        }

        @Override
        public final void drainSync() {
            // missed starts at 1 to account for the increment that scheduled this pass.
            int missed = 1;
            FlowSubscriber subscriber = this.downstream;
            FlowQueue<T> q = this.queue;
            // Here consumed is the total emitted, and requested is never lowered. For example,
            // with requested 5 the pass stops after 5 items and stores 5; a later request(3) makes
            // requested 8, and the next pass emits 3 more.
            long emitted = this.consumed;
            while (true) {
                long requestedCount = this.requested.get();
                while (emitted != requestedCount) {
                    Object value;
                    try {
                        value = q.poll();
                    } catch (Throwable th) {
                        ProviderAvailability.rethrowFatal(th);
                        this.cancelled = true;
                        this.upstream.cancel();
                        subscriber.onError(th);
                        this.worker.dispose();
                        return;
                    }
                    // The downstream may have cancelled during the previous onNext.
                    if (this.cancelled) {
                        return;
                    }
                    if (value == null) {
                        this.cancelled = true;
                        subscriber.onComplete();
                        this.worker.dispose();
                        return;
                    }
                    subscriber.onNext(value);
                    emitted++;
                }
                if (this.cancelled) {
                    return;
                }
                // Demand is used up, but an empty synchronous queue still means the source ended,
                // so completion needs no demand.
                if (q.isEmpty()) {
                    this.cancelled = true;
                    subscriber.onComplete();
                    this.worker.dispose();
                    return;
                }
                // Signals that arrived during this pass raise the counter, so the loop runs again
                // with the new value instead of leaving.
                int current = get();
                if (missed != current) {
                    missed = current;
                    continue;
                }
                this.consumed = emitted;
                // Subtracting the handled count leaves 0 only when nothing arrived in between;
                // otherwise the pass repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public final void drainAsync() {
            int missed = 1;
            FlowSubscriber subscriber = this.downstream;
            FlowQueue<T> q = this.queue;
            long emitted = this.consumed;
            while (true) {
                long requestedCount = this.requested.get();
                while (emitted != requestedCount) {
                    // done is read before poll: if it was already true and poll then returns null,
                    // no item can still arrive, so completion is never sent while items remain.
                    boolean isDone = this.done;
                    Object value;
                    try {
                        value = q.poll();
                    } catch (Throwable th) {
                        ProviderAvailability.rethrowFatal(th);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        subscriber.onError(th);
                        this.worker.dispose();
                        return;
                    }
                    boolean empty = value == null;
                    if (checkTerminated(isDone, empty, subscriber)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    subscriber.onNext(value);
                    emitted++;
                    // After limit items, the batch is taken off requested unless demand is
                    // unbounded, the same amount is requested from upstream, and emitted restarts
                    // at 0. For example, with prefetch 128 and requested 200, after 96 items
                    // requested drops to 104 and upstream is asked for 96 more.
                    if (emitted == this.limit) {
                        if (requestedCount != Long.MAX_VALUE) {
                            requestedCount = this.requested.addAndGet(-emitted);
                        }
                        this.upstream.request(emitted);
                        emitted = 0;
                    }
                }
                // Once demand is used up, terminal state is still checked so completion or an
                // error is not held back for lack of demand.
                if (emitted == requestedCount && checkTerminated(this.done, q.isEmpty(), subscriber)) {
                    return;
                }
                int current = get();
                if (missed != current) {
                    missed = current;
                    continue;
                }
                // Here consumed is the count emitted since the last refill, resumed by the next
                // pass.
                this.consumed = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        /**
         * Output-fused loop: onNext(null) tells the downstream to pull items through poll. done is
         * read before signaling, so the downstream is signaled for every item queued before the
         * terminal event, which follows right after.
         */
        @Override
        public final void drainBackfill() {
            int missed = 1;
            while (true) {
                if (this.cancelled) {
                    return;
                }
                boolean isDone = this.done;
                this.downstream.onNext(null);
                if (isDone) {
                    this.cancelled = true;
                    Throwable th = this.error;
                    if (th != null) {
                        this.downstream.onError(th);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public final T poll() throws Exception {
            // Outside mode 1, each non-null poll counts toward a refill: with limit 96 the 96th
            // poll resets consumed to 0 and requests 96 from upstream. Mode 1 skips this because a
            // synchronous queue takes no requests.
            T poll = this.queue.poll();
            if (!(poll == null || this.fusionMode == 1)) {
                long next = this.consumed + 1;
                if (next == ((long) this.limit)) {
                    this.consumed = 0;
                    this.upstream.request(next);
                } else {
                    this.consumed = next;
                }
            }
            return poll;
        }
    }

    /**
     * Variant for conditional subscribers: when tryOnNext returns false, the item is dropped
     * without using demand, so items taken from upstream (produced) and items accepted downstream
     * (consumed) are counted apart.
     */
    public static final class ConditionalFusedSubscriber<T> extends QueueDrainSubscriber<T> {
        private static final long serialVersionUID = 644624475404284533L;
        public final ConditionalFlowSubscriber downstream;
        /**
         * Items polled since the last upstream refill, shared by the asynchronous loop and poll.
         */
        public long produced;

        @Override
        public final void drainBackfill() {
            int missed = 1;
            while (true) {
                if (this.cancelled) {
                    return;
                }
                boolean isDone = this.done;
                this.downstream.onNext(null);
                if (isDone) {
                    this.cancelled = true;
                    Throwable th = this.error;
                    if (th != null) {
                        this.downstream.onError(th);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        public ConditionalFusedSubscriber(ConditionalFlowSubscriber downstream, Scheduler.Worker worker, int prefetch) {
            super(worker, prefetch);
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(FlowSubscription subscription) {
            if (SubscriptionChecks.validateSubscription(this.upstream, subscription)) {
                this.upstream = subscription;
                if (subscription instanceof FusedSubscription) {
                    FusedQueue fusedQueue = (FusedSubscription) subscription;
                    int mode = fusedQueue.requestFusion();
                    if (mode == 1) {
                        this.fusionMode = 1;
                        this.queue = fusedQueue;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        return;
                    } else if (mode == 2) {
                        this.fusionMode = 2;
                        this.queue = fusedQueue;
                        this.downstream.onSubscribe(this);
                        subscription.request((long) this.prefetch);
                        return;
                    }
                }
                this.queue = new BoundedQueue<>(this.prefetch);
                this.downstream.onSubscribe(this);
                subscription.request((long) this.prefetch);
            }
        }

        @Override
        public final void drainSync() {
            int missed = 1;
            ConditionalFlowSubscriber subscriber = this.downstream;
            FlowQueue<T> q = this.queue;
            long emitted = this.consumed;
            while (true) {
                long requestedCount = this.requested.get();
                while (emitted != requestedCount) {
                    Object value;
                    try {
                        value = q.poll();
                    } catch (Throwable th) {
                        ProviderAvailability.rethrowFatal(th);
                        this.cancelled = true;
                        this.upstream.cancel();
                        subscriber.onError(th);
                        this.worker.dispose();
                        return;
                    }
                    if (this.cancelled) {
                        return;
                    }
                    if (value == null) {
                        this.cancelled = true;
                        subscriber.onComplete();
                        this.worker.dispose();
                        return;
                    }
                    // Only accepted items use demand; rejected ones are skipped and the loop polls
                    // the next one.
                    if (subscriber.tryOnNext(value)) {
                        emitted++;
                    }
                }
                if (this.cancelled) {
                    return;
                }
                if (q.isEmpty()) {
                    this.cancelled = true;
                    subscriber.onComplete();
                    this.worker.dispose();
                    return;
                }
                int current = get();
                if (missed != current) {
                    missed = current;
                    continue;
                }
                this.consumed = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public final void drainAsync() {
            int missed = 1;
            ConditionalFlowSubscriber subscriber = this.downstream;
            FlowQueue<T> q = this.queue;
            long emitted = this.consumed;
            long polled = this.produced;
            while (true) {
                long requestedCount = this.requested.get();
                // Here emitted is cumulative and requested is never lowered; refills follow polls
                // instead, so dropped items still lead to new upstream requests.
                while (emitted != requestedCount) {
                    boolean isDone = this.done;
                    Object value;
                    try {
                        value = q.poll();
                    } catch (Throwable th) {
                        ProviderAvailability.rethrowFatal(th);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        subscriber.onError(th);
                        this.worker.dispose();
                        return;
                    }
                    boolean empty = value == null;
                    if (checkTerminated(isDone, empty, subscriber)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    if (subscriber.tryOnNext(value)) {
                        emitted++;
                    }
                    polled++;
                    // For example, with limit 96, after 96 polls of which 40 were accepted,
                    // upstream gets request(96) while 40 units of downstream demand are used.
                    if (polled == this.limit) {
                        this.upstream.request(polled);
                        polled = 0;
                    }
                }
                if (emitted == requestedCount && checkTerminated(this.done, q.isEmpty(), subscriber)) {
                    return;
                }
                int current = get();
                if (missed != current) {
                    missed = current;
                    continue;
                }
                this.consumed = emitted;
                // Both counters are saved so the next pass resumes demand and refill tracking
                // where this one stopped.
                this.produced = polled;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public final T poll() throws Exception {
            // Counts toward refills with produced, the same counter the asynchronous loop uses.
            T poll = this.queue.poll();
            if (!(poll == null || this.fusionMode == 1)) {
                long next = this.produced + 1;
                if (next == ((long) this.limit)) {
                    this.produced = 0;
                    this.upstream.request(next);
                } else {
                    this.produced = next;
                }
            }
            return poll;
        }
    }
}
