/*
 * Moves delivery of a stream's signals onto a scheduler worker. Each subscriber gets a new worker
 * and an OperatorObserver that queues upstream items and terminal events, then drains them to the
 * downstream observer in a task run on that worker. The inherited atomic counter serves as a
 * work-in-progress count: only the caller that moves it from 0 schedules a drain, and the drain
 * loops until every missed increment is consumed. Upstream may hand over its own queue, and
 * downstream may in turn poll this observer's queue itself.
 */
package unnamed;

public final class ObserveOnOperator<T> extends SourceWrapper<T, T> {

    public final DispatchScheduler scheduler;
    public final int bufferSize;

    public ObserveOnOperator(BaseStream source, DispatchScheduler scheduler, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        DispatchScheduler s = scheduler;
        StreamSource<T> source = this.source;
        // One worker is created per subscription; the observer disposes it on termination or
        // dispose.
        TaskScheduler.Worker worker = s.createWorker();
        source.subscribe(new OperatorObserver<>(observer, worker, bufferSize));
    }

    public static final class OperatorObserver<T> extends FusedQueueBase<T>
            implements StreamObserver<T>, Runnable {

        private static final long serialVersionUID = 6576896619930983584L;
        public final TaskScheduler.Worker worker;
        public final StreamObserver<? super T> downstream;

        public final int bufferSize;
        /**
         * Either the upstream's own fusable queue or an ArrayBackedQueue sized by bufferSize,
         * chosen in onSubscribe.
         */
        public ValueQueue<T> queue;

        public DisposableHandle upstream;

        /**
         * error is written before the volatile done flag, so a drain that reads done as true also
         * sees the error.
         */
        public Throwable error;
        public volatile boolean done;
        public volatile boolean cancelled;

        /**
         * 1: the upstream queue is treated as already complete, so done is set at subscribe; 2:
         * upstream fills its own queue and onNext only requests a drain; 0: onNext offers items to
         * the local queue.
         */
        public int sourceMode;

        /**
         * Set once downstream calls fusionMode. From then on, run takes drainFused, which only
         * signals downstream to poll, and dispose leaves the queue for the poller instead of
         * clearing it.
         */
        public boolean outputFenced;

        public OperatorObserver(StreamObserver<? super T> actual, TaskScheduler.Worker worker, int bufferSize) {
            this.downstream = actual;
            this.worker = worker;
            this.bufferSize = bufferSize;
        }


        @Override
        public final void onComplete() {
            // Repeated or late terminal signals are ignored once done is set.
            if (done) {
                return;
            }
            done = true;
            // Only the move from 0 schedules a drain; if a drain is already running, the increment
            // makes it loop once more.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void onSubscribe(DisposableHandle d) {
            if (DisposableChecks.validate(upstream, d)) {
                upstream = d;
                // If the upstream handle is a TypedBinding, it is used as a fusable queue and
                // asked for its mode; any other mode falls through to a local queue.
                if (d instanceof TypedBinding) {
                    @SuppressWarnings("unchecked")
                    FusableQueue<T> qd = (FusableQueue<T>) d;

                    int m = qd.fusionMode();
                    // In this mode every item is already available, so done is set at once and a
                    // drain is scheduled right after downstream is subscribed.
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        done = true;

                        // Downstream receives this handle before any drain is scheduled, so it can
                        // dispose or fuse before the first item arrives.
                        downstream.onSubscribe(this);

                        if (getAndIncrement() == 0) {
                            worker.schedule(this);
                        }
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        downstream.onSubscribe(this);

                        return;
                    }
                }

                // Without fusion, items from onNext are buffered here.
                queue = new ArrayBackedQueue<>(bufferSize);

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            // In mode 2 the item already sits in the upstream's queue, so nothing is offered and
            // only a drain is requested.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }


        @Override
        public final void dispose() {
            // Runs only once: it disposes upstream and the worker. The queue is cleared here only
            // when no drain holds the counter; a running drain sees cancelled and clears it in
            // checkTerminated.
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                worker.dispose();
                if (!outputFenced && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public final void onError(Throwable e) {
            // An error arriving after termination cannot be delivered downstream, so it is handed
            // to ErrorReporter.
            if (done) {
                ErrorReporter.report(e);
                return;
            }
            this.error = e;
            this.done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final int fusionMode() {
            outputFenced = true;
            return 2;
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        @Override
        public final void run() {
            // The drain path is chosen on each run: a fused downstream gets wake-up signals only,
            // and otherwise items are polled and emitted here.
            if (outputFenced) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        void drainFused() {
            int missed = 1;

            StreamObserver<? super T> a = downstream;
            for (; ; ) {

                if (cancelled) {
                    return;
                }

                boolean d = done;
                Throwable e = error;

                // With a fused downstream, an error is delivered as soon as done is seen, without
                // waiting for the poller to empty the queue.
                if (d && e != null) {
                    cancelled = true;
                    a.onError(error);
                    worker.dispose();
                    return;
                }

                // A null onNext only tells the fused downstream that items may be waiting; the
                // downstream then polls them itself.
                a.onNext(null);

                if (d) {
                    cancelled = true;
                    e = error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                // Subtracts the increments this pass accounted for. For example, with missed 1 and
                // two signals during the pass, the counter is 3, so 2 remains and the loop repeats
                // with missed 2, then reaches 0 and exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void drainNormal() {
            int missed = 1;

            final ValueQueue<T> q = queue;
            final StreamObserver<? super T> a = downstream;

            for (; ; ) {

                // Checked before polling, so a cancel, or a completed stream with an empty queue,
                // ends the drain without polling.
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (; ; ) {
                    // done is read before poll, so if it was already true, an empty poll means no
                    // further items can arrive.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // After rethrowFatal, a failing poll cancels upstream, drops queued items
                        // and ends downstream with that error.
                        ProviderAvailability.rethrowFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Returns true when the drain must stop: after a cancel (the queue is cleared), on error
         * (delivered even if items remain queued), or on completion only once the queue is empty.
         * cancelled is set before signalling, so later drains and disposes do nothing.
         */
        public final boolean checkTerminated(boolean d, boolean empty, StreamObserver<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    queue.clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }

            return false;
        }
    }
}
